// Stand-in (stubs/): the shrunk name of Play services' OnSuccessListener; e(result) is onSuccess.
package n4;

import com.google.android.gms.tasks.OnSuccessListener;

public interface e_2 extends OnSuccessListener<Object> {
    void e(Object result);

    @Override
    default void onSuccess(Object result) {
        e(result);
    }
}
