// Stand-in (stubs/): the PhonePe SDK's network request listener (a marker its callbacks carry).
package netcall;

public interface RequestListener {
}
