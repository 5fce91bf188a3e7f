// Stand-in: the PhonePe SDK's object-factory init strategy (the SDK is not served); kept beside app.pay.sdk.ParamMap
// (a first-commit file) because its signature names that class.
package com.phonepe.intent.sdk.core;

import app.pay.sdk.ComponentContainer;
import app.pay.sdk.ParamMap;

public interface ObjectFactoryInitializationStrategy {
    /** Whether the factory may keep and hand out one instance. */
    boolean isCachingAllowed();

    /** Called once after the object is made, with the factory context and the parameters it was asked with. */
    void init(ComponentContainer factoryContext, ParamMap paramMap);
}
