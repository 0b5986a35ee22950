/*
 * Stand-in for the JPush push SDK's NotificationMessage: a notification as JPushMessageReceiver
 * hands it to onNotifyMessageOpened, filled from the broadcast's extras.
 */
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    /** The notification's extra data, a JSON object as text. */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{title=" + notificationTitle + ", content=" + notificationContent
                + ", extras=" + notificationExtras + "}";
    }
}
