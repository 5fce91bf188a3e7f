// Stand-in (stubs/): a Firebase In-App Messaging headless service its Dagger component provides (type only).
package game;

public class GameStateListener {
}
