// Stand-in (stubs/): the holder of a library's renamed state, read by ApplicationMain only to load its class early.
package appstate;

public final class AppStateHolder {
    public static final AppState instance = new AppState();
}
