// Stand-in (stubs/): the storage handle Firebase ABT's component holder keeps (the analytics connector provider).
package l7;

public interface Storage {
    Object get();
}
