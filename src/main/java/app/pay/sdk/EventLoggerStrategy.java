/*
 * Initialises a logging strategy by storing the component container and the "bridgeCallback" entry
 * from the parameter map, logging before and after. It reports caching as not allowed.
 */
package app.pay.sdk;

import com.phonepe.intent.sdk.core.ObjectFactoryInitializationStrategy;

import bridge.BridgeCallback;

public final class EventLoggerStrategy implements ObjectFactoryInitializationStrategy {
    public BridgeCallback bridgeCallback;
    public ComponentContainer factoryContext;

    @Override
    public final boolean isCachingAllowed() {
        return false;
    }

    @Override
    public final void init(ComponentContainer paramFactoryContext, ParamMap paramMap) {

        com.bumptech.glide.e_2.s("EventLoggerJS", "initializing EventLoggerJS ..");
        factoryContext = paramFactoryContext;
        // A missing key yields null; a value of another type makes the cast throw
        // ClassCastException.
        Object bCallback = paramMap.getOrFallback("bridgeCallback", null);
        bridgeCallback = (BridgeCallback) bCallback;
        com.bumptech.glide.e_2.s("EventLoggerJS", String.format("initialization completed bridgeCallback = {%s} is set", bridgeCallback));

    }
}
