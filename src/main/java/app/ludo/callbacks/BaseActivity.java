package app.ludo.callbacks;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base screen. The other base names (screens.AppActivity and the rest) extend it, so every
 * screen is one of these.
 */
public class BaseActivity extends AppCompatActivity {
}
