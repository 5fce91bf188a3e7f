// Stand-in (stubs/): static helpers the shrinker merged under this name; h wraps an exception as a Kotlin failure Result.
package com.google.android.gms.internal.measurement;

import kotlin.ResultKt;

public final class h3_2 {
    private h3_2() {
    }

    /** The boxed Result.failure(exception) a continuation's resumeWith takes. */
    public static Object h(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** True when value is null (the named field of owner is not set). */
    public static boolean s(Object value, String owner, String field) {
        return value == null;
    }
}
