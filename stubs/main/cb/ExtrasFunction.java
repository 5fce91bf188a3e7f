// Stand-in (stubs/): Kotlin's Function1 role as the view-model initializer takes it (extras in, view model out).
package cb;

public interface ExtrasFunction {
    Object invoke(Object extras);
}
