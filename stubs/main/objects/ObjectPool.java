// Stand-in (stubs/): Glide's Pools.Pool role (type only).
package objects;

public interface ObjectPool {
}
