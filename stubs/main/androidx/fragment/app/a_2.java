// Stand-in (stubs/): the shrunk name of the fragment transaction (BackStackRecord): o = reordering allowed,
// e(container, fragment, tag, op) = add, d(allowStateLoss) = commit.
package androidx.fragment.app;

public final class a_2 {
    private final FragmentManager manager;
    private int containerId;
    private Fragment fragment;
    private String tag;
    public boolean o;

    public a_2(FragmentManager manager) {
        this.manager = manager;
    }

    public void e(int containerViewId, Fragment fragment, String tag, int opcmd) {
        this.containerId = containerViewId;
        this.fragment = fragment;
        this.tag = tag;
    }

    public int d(boolean allowStateLoss) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setReorderingAllowed(o);
        transaction.add(containerId, fragment, tag);
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
