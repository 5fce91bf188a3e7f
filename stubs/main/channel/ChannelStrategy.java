// Stand-in (stubs/): a message channel's delivery strategy.
package channel;

public interface ChannelStrategy {
}
