/*
 * A raw HashMap that also acts as an initialization strategy, with a no-op init and caching
 * disallowed. It adds a lookup that falls back to a default for absent keys.
 */
package app.pay.sdk;

import com.phonepe.intent.sdk.core.ObjectFactoryInitializationStrategy;

import java.io.Serializable;
import java.util.HashMap;

public final class ParamMap extends HashMap implements ObjectFactoryInitializationStrategy {
    public Object getOrFallback(String key, Serializable defaultValue) {
        // Using containsKey rather than a null check means a key stored with a null value returns
        // null, not the default.
        return containsKey(key) ? get(key) : defaultValue;
    }

	@Override
	public boolean isCachingAllowed() {
        return false;
    }

	@Override
	public void init(ComponentContainer factoryContext, ParamMap parent) {}
}
