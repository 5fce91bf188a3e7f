// Stand-in (stubs/): RxJava's Consumer under the name the shrinker gave it.
package functions;

public interface Consumer {
    void accept(Object t) throws Exception;
}
