package screens;

/** The splash screen's name for the app's base screen, app.ludo.callbacks.BaseActivity. */
public class AppActivity extends app.ludo.callbacks.BaseActivity {
}
