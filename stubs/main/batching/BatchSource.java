// Stand-in (stubs/): a library's batch source (type only).
package batching;

public interface BatchSource {
}
