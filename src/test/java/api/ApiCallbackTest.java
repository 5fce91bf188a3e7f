/*
 * Sends the app-update request through the shared repository to GameServer and checks that
 * ApiCallback kind 8 posts the parsed AppUpdateResponse into the LiveData it was given. The
 * server's update fields are set before the call and put back afterwards.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.z_2;
import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.i_2;
import com.w2p.ludo.model.AppUpdateResponse;

import gameserver.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiCallbackTest {

    /** Runs the main looper until the LiveData holds a value (the call answers on an OkHttp thread). */
    static Object await(z_2 liveData) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds, idling the main looper each round so
        // a posted value is delivered. The value is returned either way, so a timeout shows up as
        // null.
        for (int i = 0; i < 500 && liveData.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return liveData.getValue();
    }

    @Test
    public void updateCheckPostsTheServersAnswer() throws Exception {
        GameServer server = GameServer.shared();
        server.updateVersion = 12;
        server.updateList.add("New board");
        try {
            i_2 repository = i_2.g((Application) ApplicationProvider.getApplicationContext());
            z_2 liveData = new z_2();
            repository.b.getAppUpdate(i_2.l, i_2.m, "10").enqueue(new ApiCallback(repository, liveData, 8));

            AppUpdateResponse response = (AppUpdateResponse) await(liveData);
            assertTrue(response.success);
            assertEquals(12, response.data.updateVersion);
            assertEquals("New board", response.data.updateList.get(0));
        } finally {
            // The finally block puts the fields back even when an assertion fails, so version 12
            // and the extra entry do not reach later tests.
            server.updateVersion = 10;
            server.updateList.clear();
        }
    }
}
