/*
 * Stand-in for the JPush push SDK's JPushMessageReceiver (the SDK is not served by any registry
 * here). Nothing comes from a network: a message arrives when something on this machine
 * broadcasts one of these actions to the app's subclass, and onReceive hands it to the matching
 * callback. While JPushInterface.stopPush is in force, nothing is handed on.
 *
 *   ACTION_MESSAGE ("cn.jpush.android.standin.MESSAGE") -> onMessage(CustomMessage):
 *       EXTRA_TITLE "title", EXTRA_CONTENT "content", EXTRA_CONTENT_TYPE "content_type",
 *       EXTRA_EXTRAS "extras" (a JSON object as text, e.g. {"msg_content":"A_12"})
 *   ACTION_NOTIFICATION_OPENED ("cn.jpush.android.standin.NOTIFICATION_OPENED")
 *       -> onNotifyMessageOpened(NotificationMessage): "title", "content", "extras" as above
 *   ACTION_COMMAND ("cn.jpush.android.standin.COMMAND") -> onCommandResult(CmdMessage):
 *       EXTRA_CMD "cmd" (int), EXTRA_CMD_MSG "msg" (String), EXTRA_CMD_EXTRA "cmd_extra" (Bundle)
 *
 * The app declares its subclass in the manifest with these actions in an intent-filter; a
 * sender names the app's package (Intent.setPackage) so the broadcast stays in the app.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_MESSAGE = "cn.jpush.android.standin.MESSAGE";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.standin.NOTIFICATION_OPENED";
    public static final String ACTION_COMMAND = "cn.jpush.android.standin.COMMAND";

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_CONTENT_TYPE = "content_type";
    public static final String EXTRA_EXTRAS = "extras";
    public static final String EXTRA_CMD = "cmd";
    public static final String EXTRA_CMD_MSG = "msg";
    public static final String EXTRA_CMD_EXTRA = "cmd_extra";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.isPushStopped(context) || intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            case ACTION_MESSAGE:
                CustomMessage message = new CustomMessage();
                message.title = intent.getStringExtra(EXTRA_TITLE);
                message.message = intent.getStringExtra(EXTRA_CONTENT);
                message.contentType = intent.getStringExtra(EXTRA_CONTENT_TYPE);
                message.extra = intent.getStringExtra(EXTRA_EXTRAS);
                onMessage(context, message);
                break;
            case ACTION_NOTIFICATION_OPENED:
                NotificationMessage notification = new NotificationMessage();
                notification.notificationTitle = intent.getStringExtra(EXTRA_TITLE);
                notification.notificationContent = intent.getStringExtra(EXTRA_CONTENT);
                notification.notificationExtras = intent.getStringExtra(EXTRA_EXTRAS);
                onNotifyMessageOpened(context, notification);
                break;
            case ACTION_COMMAND:
                CmdMessage command = new CmdMessage();
                command.cmd = intent.getIntExtra(EXTRA_CMD, 0);
                command.msg = intent.getStringExtra(EXTRA_CMD_MSG);
                command.extra = intent.getBundleExtra(EXTRA_CMD_EXTRA);
                onCommandResult(context, command);
                break;
            default:
                break;
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    // The callbacks below are the SDK's other events; this stand-in raises none of them.

    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }

    public void onConnected(Context context, boolean connected) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
