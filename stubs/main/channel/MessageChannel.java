// Stand-in (stubs/): a message channel.
package channel;

public interface MessageChannel {
}
