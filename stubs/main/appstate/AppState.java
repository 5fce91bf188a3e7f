// Stand-in (stubs/): a library's renamed state type, read by ApplicationMain only to load its class early.
package appstate;

public final class AppState {
}
