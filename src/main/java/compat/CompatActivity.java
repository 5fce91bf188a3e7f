package compat;

/** The name some screens use for the app's base screen, app.ludo.callbacks.BaseActivity. */
public class CompatActivity extends app.ludo.callbacks.BaseActivity {
}
