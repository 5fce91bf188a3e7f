// Stand-in (stubs/): a dependency provider (Provider.get).
package inject;

public interface InstanceProvider {
    Object get();
}
