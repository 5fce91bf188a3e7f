package callbacks;

/** The name some screens use for the app's base screen, app.ludo.callbacks.BaseActivity. */
public class BaseActivity extends app.ludo.callbacks.BaseActivity {
}
