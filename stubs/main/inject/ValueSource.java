// Stand-in (stubs/): a dependency provider under another name.
package inject;

public interface ValueSource extends InstanceProvider {
}
