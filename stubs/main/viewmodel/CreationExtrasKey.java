// Stand-in (stubs/): androidx lifecycle's CreationExtras.Key.
package viewmodel;

public interface CreationExtrasKey {
}
