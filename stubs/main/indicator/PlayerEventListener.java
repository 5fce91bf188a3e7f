// Stand-in (stubs/): the dots indicator's page-scroll callback under a shrunk name.
package indicator;

public interface PlayerEventListener {
    void onScroll(int position, float offset);
}
