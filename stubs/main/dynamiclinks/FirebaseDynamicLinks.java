// Stand-in (stubs/): the Dynamic Links entry type under a shrunk name.
package dynamiclinks;

public abstract class FirebaseDynamicLinks {
}
