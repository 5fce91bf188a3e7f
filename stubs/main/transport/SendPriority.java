// Stand-in (stubs/): the data-transport send priority.
package transport;

public enum SendPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
