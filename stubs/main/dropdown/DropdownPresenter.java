// Stand-in (stubs/): Material's dropdown end-icon delegate role (show or hide the dropdown).
package dropdown;

public interface DropdownPresenter {
    void setDropdownShown(boolean shown);
}
