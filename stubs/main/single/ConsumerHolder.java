// Stand-in (stubs/): the RxJava single operator that holds the consumer its observer calls.
package single;

public class ConsumerHolder {
    /** A functions.Consumer. */
    public final Object consumer;

    public ConsumerHolder(Object consumer) {
        this.consumer = consumer;
    }
}
