// Stand-in (stubs/): Kotlin's string helpers and the PhonePe SDK's web-view URL checks, merged under this name.
// The stand-in accepts no host for the payment web view.
package ludo.util;

public final class StringChecks {
    private StringChecks() {
    }

    /** A KYC state string is "true" when the step is verified (state "2"); null or any other state is false. */
    public static boolean isTrue(String state) {
        return "2".equals(state);
    }

    public static boolean isBlank(CharSequence text) {
        return text.toString().trim().isEmpty();
    }

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        if (a == null) {
            return b == null;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }

    public static boolean isAcceptedHost(String host) {
        return false;
    }

    public static boolean hasRejectedPattern(String url) {
        return false;
    }
}
