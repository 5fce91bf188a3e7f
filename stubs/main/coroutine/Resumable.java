// Stand-in (stubs/): Kotlin's Continuation under the name the shrinker gave it.
package coroutine;

public interface Resumable {
    /** Resumes with a boxed Kotlin Result (a value or a failure). */
    void resumeWith(Object result);
}
