package spinwheel;

/**
 * One slice of the spin wheel: the text drawn on it and its fill colour.
 */
public class SpinItem {
    public String label;
    public int color;
}
