// Stand-in (stubs/): a library's reason-code constants.
package status;

public final class ReasonCodes {
    public static final String REASON_UNKNOWN = "REASON_UNKNOWN";

    private ReasonCodes() {
    }
}
