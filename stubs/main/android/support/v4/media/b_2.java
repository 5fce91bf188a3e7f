// Stand-in (stubs/): a grab-bag of helpers the shrinker merged under this name: v() hides the app's progress
// dialog; j, n, o and p are outlined string concatenations.
package android.support.v4.media;

import app.ludo.util.AppUtils;

public final class b_2 {
    public static void v() {
        AppUtils.dismissProgress();
    }

    public static String j(String text, int value) {
        return text + value;
    }

    public static String n(String text, Object value) {
        return text + value;
    }

    public static String o(String first, String second) {
        return first + second;
    }

    public static String p(String first, String second, String third) {
        return first + second + third;
    }

    /** Number of entries in the match's users list (seats, empty ones included). */
    public static int h(com.w2p.ludo.ludo.LudoModel.MatchStartData data) {
        return data.getData().getUsers().size();
    }

    /** A state code as the fragment operations compare it (here the code itself). */
    public static int c(int state) {
        return state;
    }

    /** Entry k of the match's users list. */
    public static Object i(com.w2p.ludo.ludo.LudoModel.MatchStartData data, int k) {
        return data.getData().getUsers().get(k);
    }

    /** The name of a gRPC frame direction the shrinker turned into 1 or 2. */
    public static String G(int direction) {
        return direction == 1 ? "INBOUND" : "OUTBOUND";
    }
}
