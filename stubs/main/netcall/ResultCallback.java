// Stand-in (stubs/): the PhonePe SDK's availability-check callback (not served).
package netcall;

public interface ResultCallback {
    void onCheckFailure(int code, String error);

    void onCheckSuccess(String response);
}
