// Stand-in (stubs/): Lottie's LottieResult (a value or the exception that stopped it).
package anim;

public final class ResultValue<V> {
    public final V value;
    public final Throwable exception;

    public ResultValue(V value) {
        this.value = value;
        this.exception = null;
    }

    public ResultValue(Throwable exception) {
        this.value = null;
        this.exception = exception;
    }
}
