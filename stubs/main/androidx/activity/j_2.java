// Stand-in (stubs/): androidx ComponentActivity under the name the shrinker gave it.
package androidx.activity;

public class j_2 extends ComponentActivity {
}
