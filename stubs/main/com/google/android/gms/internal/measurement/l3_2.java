// Stand-in (stubs/): the shrunk name of Glide's request-tracker connectivity listener; n = the pending requests,
// o = the request manager whose lock guards them.
package com.google.android.gms.internal.measurement;

public class l3_2 {
    public final Object n;
    public final Object o;

    public l3_2(Object pendingRequests, Object requestManager) {
        this.n = pendingRequests;
        this.o = requestManager;
    }
}
