// Stand-in (stubs/): the photo picker's "images only" media type under a shrunk name.
package contract;

public final class PickImageContract {
    public static final PickImageContract INSTANCE = new PickImageContract();

    private PickImageContract() {
    }
}
