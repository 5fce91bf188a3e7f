// Stand-in (stubs/): a library's checked/locked flag pair.
package toggle;

public class ToggleHolder {
    public boolean checked;
    public boolean locked;
}
