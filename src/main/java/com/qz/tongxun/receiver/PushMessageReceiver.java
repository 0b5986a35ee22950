/*
 * Receives JPush SDK callbacks, most of which only log their arguments. The real work is in
 * onMessage. A custom message whose extra JSON holds "msg_content" in the form "type_id" becomes a
 * local notification. Tapping it opens the login screen when no "iccid" is stored, the message
 * detail screen for type "A" (after posting a ReloadEvent so message lists reload), and the main
 * screen for any other type. onCommandResult logs a vendor-channel token, labelled according to
 * its platform code, and onMultiActionClicked logs which notification button was pressed.
 */
package com.qz.tongxun.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.util.AppUtils;
import app.event.ReloadEvent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.qz.tongxun.R;
import com.qz.tongxun.activity.LoginActivity;
import com.qz.tongxun.activity.MainActivity;
import com.qz.tongxun.activity.MessageDetailActivity;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 极光推送广播
 */
public class PushMessageReceiver extends JPushMessageReceiver {
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e("PushMessageReceiver", "onAliasOperatorResult jPushMessage = " + jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e("PushMessageReceiver", "onCheckTagOperatorResult jPushMessage = " + jPushMessage);
    }

    @Override
    public void onCommandResult(Context context, cn.jpush.android.api.CmdMessage cmdMessage) {
        // String concatenation turns a null cmdMessage into "null" here; the null check comes
        // after the log.
        String s = "[onCommandResult] " + cmdMessage;
        Log.e("PushMessageReceiver", s);
        if (cmdMessage != null) {
            if (cmdMessage.cmd == 10000) {
                //从厂商通道获取token的事件
                if (cmdMessage.extra != null) {
                    String token = cmdMessage.extra.getString("token");
                    // The platform code picks a label in the switch below, e.g. 4 maps to its
                    // vendor label. Codes without a case, such as 7 or 9, leave the label
                    // "unkown".
                    int platform = cmdMessage.extra.getInt("platform");
                    String platformString = "unkown";
                    switch (platform) {
                        case 1:
                            platformString = "小米";
                            break;
                        case 2:
                            platformString = "华为";
                            break;
                        case 3:
                            platformString = "魅族";
                            break;
                        case 4:
                            platformString = "OPPO";
                            break;
                        case 5:
                            platformString = "VIVO";
                            break;
                        case 6:
                            platformString = "ASUS";
                            break;
                        case 8:
                            platformString = "FCM";
                            break;
                        default:
                            break;
                    }
                    Log.e("PushMessageReceiver", "获取到 " + platformString + " 的token:" + token +  cmdMessage.msg);
                }
            }
        }
    }

    @Override
    public void onConnected(Context context, boolean connect) {
        String s = "[onConnected] " + connect;
        Log.e("PushMessageReceiver", s);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        String s = "[onMessage] " + customMessage;
        Log.e("PushMessageReceiver", s);
        Log.e("PushMessageReceiver", "processCustomMessage");
        //消息的内容
        String title = customMessage.title;
        String contentText = customMessage.message;
        String contentType = customMessage.contentType;
        ///消息的其它json数据，需解析
        String extra = customMessage.extra;
        // Stays null when extra is not valid JSON or lacks "msg_content"; the emptiness check
        // below then skips the notification entirely.
        String msg_content = null;
        try {
            msg_content = new JSONObject(extra).getString("msg_content");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(!TextUtils.isEmpty(msg_content) && msg_content.contains("_")){
            // For "A_123", type is "A" and id is "123". Only the first two pieces are read, so
            // "A_12_3" gives id "12".
            String type = msg_content.split("_")[0];
            String id = msg_content.split("_")[1];
            //跳转
            Intent intent = null;
            //iccid为空 跳转登录页面
            if(TextUtils.isEmpty(AppUtils.getString(context,"iccid"))){
                //跳转登录页面
                intent = new Intent(context, LoginActivity.class);
            }else {
                //根据消息的不同类型 进行不同的处理
                if(type.equals("A")){
                    //刷新我的消息列表
                    EventBus.getDefault().post(new ReloadEvent());
                    // The id travels as a String extra named "id"; the detail screen must read it
                    // under that key and type.
                    intent = new Intent(context, MessageDetailActivity.class);
                    intent.putExtra("id",id);
                    Log.e("PushMessageReceiver", "id = " + id);
                }else {
                    // Any type other than "A", e.g. "B_5", opens the main screen and drops the id.
                    intent = new Intent(context, MainActivity.class);
                }
            }
            //以新的任务栈启动
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            // The request code is a random value from 1 to 1000. Distinct codes usually keep each
            // notification's PendingIntent separate, so a later message does not overwrite an
            // earlier one's extras.
            PendingIntent pi = PendingIntent.getActivity(context, (int) (Math.random() * 1000+1), intent, 0);
            // 获取NotificationManager实例
            NotificationManager notifyManager =
                    (NotificationManager) context.getSystemService(
                            Context.NOTIFICATION_SERVICE);
            // 创建NotificationChannel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channel id "1" must equal the id passed to the builder below. Creating a channel
                // that already exists does not fail, so this runs on every message.
                NotificationChannel notificationChannel = new NotificationChannel("1",
                        "channel_name", NotificationManager.IMPORTANCE_HIGH);
                notifyManager.createNotificationChannel(notificationChannel);
            }
            NotificationCompat.Builder builder = new NotificationCompat.
                    Builder(context,"1");
            builder.setAutoCancel(true)//通知消失
                    .setContentText(contentText)//通知内容
                    .setContentTitle(title)//标题
                    .setSmallIcon(R.drawable.logo_tx)//通知栏消息
                    .setDefaults(Notification.DEFAULT_ALL)//所有的默认
                    .setContentIntent(pi);//跳转
            // The notification id is the current time in whole seconds. Messages arriving in
            // different seconds show as separate entries, while two within the same second replace
            // each other.
            notifyManager.notify( (int) (System.currentTimeMillis() / 1000), builder.build());
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle nBundle = intent.getExtras();
        // The button's action value arrives under this key. When it is absent, the method only
        // logs and returns.
        String nActionExtra = nBundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        if (nActionExtra == null) {
            Log.d("PushMessageReceiver", "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }

        //JPushInterface.EXTRA_NOTIFICATION_ACTION_EXTRA 与上传设置的Action Key值相同
        //对应的Action Value为用户编辑
        if (nActionExtra.equals("my_extra1")) {
            // "my_extra1" to "my_extra3" are compared exactly; any other value falls through to
            // the undefined-button log.
            Log.e("PushMessageReceiver","[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e("PushMessageReceiver","[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e("PushMessageReceiver","[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e("PushMessageReceiver","[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }


    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        String s = "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source;
        Log.e("PushMessageReceiver", s);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        String s = "[onNotifyMessageArrived] " + notificationMessage;
        Log.e("PushMessageReceiver", s);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        String s = "[onNotifyMessageDismiss] " + notificationMessage;
        Log.e("PushMessageReceiver", s);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // Only logs. Notifications built in onMessage navigate through their own PendingIntent
        // instead.
        Log.e("PushMessageReceiver", "onNotifyMessageOpened");
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e("PushMessageReceiver", "onTagOperatorResult jPushMessage = " + jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {

    }

    @Override
    public void onRegister(Context context, String registrationId) {
        String logMessage = "[onRegister] " + registrationId;
        // The registration id is only logged and not stored anywhere in this receiver.
        Log.e("PushMessageReceiver", logMessage);
    }
}
