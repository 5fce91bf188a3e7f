// Stand-in (stubs/): a lazily resolved set of dependencies: sources queue in pendingSources until resolved exists.
package components;

import java.util.HashSet;
import java.util.Set;

import inject.ValueSource;

public class PendingSet {
    public volatile Set<Object> resolved;
    public final Set<ValueSource> pendingSources = new HashSet<>();
}
