// Stand-in (stubs/): kotlinx.coroutines' Job under the package the shrinker gave it.
package eventloop;

public interface Job extends kotlinx.coroutines.Job {
}
