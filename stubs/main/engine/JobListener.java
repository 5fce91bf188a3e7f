// Stand-in (stubs/): Glide's EngineJobListener (type only).
package engine;

public interface JobListener {
}
