// Stand-in (stubs/): kotlinx.coroutines' DispatchedTask role (a task an event loop runs).
package eventloop;

public interface u_2 extends Runnable {
}
