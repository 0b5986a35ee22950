package com.qz.tongxun.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.qz.tongxun.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class OtherAppBroadcastReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void downloadComplete(long id) {
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void completedDownloadOpensTheInstaller() {
        AppTestSupport.resetStatics();
        File apk = new File(app.getFilesDir(), "game.apk");
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        dm.enqueue(new DownloadManager.Request(Uri.parse("https://download.example/other.apk"))); // Robolectric counts download ids from 0, a device from 1
        long id = dm.enqueue(new DownloadManager.Request(Uri.parse("https://download.example/game.apk")).setDestinationUri(Uri.fromFile(apk)));
        downloadComplete(id);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.qz.tongxun.fileprovider/files/game.apk", install.getData().toString());
    }

    @Test
    public void broadcastWithoutDownloadIdDoesNothing() {
        downloadComplete(-1);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
