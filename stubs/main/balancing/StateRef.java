// Stand-in (stubs/): gRPC's RoundRobinLoadBalancer.Ref (a StateInfo holder).
package balancing;

public class StateRef {
    public Object value;

    public StateRef(Object value) {
        this.value = value;
    }
}
