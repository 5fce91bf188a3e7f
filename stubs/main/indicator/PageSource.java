// Stand-in (stubs/): DotsIndicator's pager view (page count and current page).
package indicator;

public interface PageSource {
    int getCount();

    int getCurrentItem();
}
