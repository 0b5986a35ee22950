/*
 * Checks that a download-complete broadcast whose id is -1, carrying no download, starts no
 * activity; idling the main looper first lets the registered receiver handle it.
 */
package com.qz.tongxun.receiver;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OtherAppBroadcastReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void broadcastWithoutDownloadIdDoesNothing() {
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
