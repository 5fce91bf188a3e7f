/*
 * Checks AppUtils' preference helpers under Robolectric: the defaults before anything is stored,
 * then that each put reads back.
 */
package app.ludo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.w2p.ludo.ApplicationMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void preferencesReadBackWhatIsWritten() {
        // The helpers are only exercised once ApplicationMain.instance is confirmed to be the
        // test's application.
        assertSame(ApplicationProvider.getApplicationContext(), ApplicationMain.instance);
        AppUtils.getInstance();
        // Before any write, a missing boolean reads false, the OrDefault form returns the given
        // default, and a missing string reads "0".
        assertFalse(AppUtils.getBoolPref("isAlreadyLoggedIn"));
        assertTrue(AppUtils.getBoolPrefOrDefault("isAlreadyLoggedIn", true));
        assertEquals("0", AppUtils.getStringPref("token"));

        AppUtils.putBoolPref("isAlreadyLoggedIn", true);
        AppUtils.putStringPref("token", "abc");
        assertTrue(AppUtils.getBoolPref("isAlreadyLoggedIn"));
        assertEquals("abc", AppUtils.getStringPref("token"));

        // A stored false must win over the default true, so OrDefault falls back only when the key
        // is absent.
        AppUtils.putBoolPref("isAlreadyLoggedIn", false);
        assertFalse(AppUtils.getBoolPrefOrDefault("isAlreadyLoggedIn", true));
    }
}
