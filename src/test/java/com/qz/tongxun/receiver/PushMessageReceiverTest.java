/*
 * Tests the push receiver: a custom message broadcast reaches the app, the receiver posts a
 * notification, and the test reads which screen that notification's tap intent opens. With a card
 * number stored, msg_content decides the target. Prefix A opens the message whose id follows the
 * underscore, and prefix B opens the main screen. With no stored card number, the login screen
 * opens.
 */
package com.qz.tongxun.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.qz.tongxun.activity.LoginActivity;
import com.qz.tongxun.activity.MainActivity;
import com.qz.tongxun.activity.MessageDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AppUtils;
import cn.jpush.android.service.JPushMessageReceiver;

@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Delivers a custom message as the push service does and returns what tapping its notification opens. */
    private Intent deliver(String msgContent) {
        // Limited to the app's package so the app's own receiver gets it; the extras JSON carries
        // msg_content for the receiver to read.
        app.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_MESSAGE).setPackage(app.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_TITLE, "新消息")
                .putExtra(JPushMessageReceiver.EXTRA_CONTENT, "您有一条新消息")
                .putExtra(JPushMessageReceiver.EXTRA_EXTRAS, "{\"msg_content\":\"" + msgContent + "\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("新消息", notification.extras.getString(Notification.EXTRA_TITLE));
        // The saved intent is what the notification's PendingIntent starts when tapped.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void messageNotificationOpensTheMessage() {
        AppUtils.putString(app, "iccid", "89860011112222333344");
        Intent open = deliver("A_12");
        assertEquals(MessageDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("12", open.getStringExtra("id"));
    }

    @Test
    public void otherTypeOpensTheMainScreen() {
        AppUtils.putString(app, "iccid", "89860011112222333344");
        assertEquals(MainActivity.class.getName(), deliver("B_3").getComponent().getClassName());
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        // No iccid is stored here, so even a message id sends the user to login.
        assertEquals(LoginActivity.class.getName(), deliver("A_12").getComponent().getClassName());
    }
}
