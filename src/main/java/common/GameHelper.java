package common;

/**
 * Board helper slot of the classic board screen; the screen declares a field of this type and
 * calls nothing on it.
 */
public final class GameHelper {
}
