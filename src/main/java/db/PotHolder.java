package db;

/**
 * Holds the pot of one bound row, so the row's click listener reaches that pot.
 */
public final class PotHolder {
    public Object pot;
    /** The spin wheel's slices (an ArrayList of SpinItem), built where the wheel is set up. */
    public Object items;
    /** A value a lambda reads and replaces (the Kotlin Ref role LudoUtils.mergeContexts uses). */
    public Object value;
}
