// Stand-in (stubs/): Glide's EngineResource.ResourceListener (type only).
package engine;

public interface ResourceListener {
}
