// Stand-in (stubs/): Engine.IO's Transport.ReadyState.
package engine;

public enum ReadyState {
    OPENING,
    OPEN,
    CLOSED,
    PAUSED
}
