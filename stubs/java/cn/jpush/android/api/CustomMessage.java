/*
 * Stand-in for the JPush push SDK's CustomMessage: a custom (pass-through) message as
 * JPushMessageReceiver hands it to onMessage, filled from the broadcast's extras.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String title;
    public String message;
    public String contentType;
    /** The message's extra data, a JSON object as text. */
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{title=" + title + ", message=" + message + ", contentType=" + contentType
                + ", extra=" + extra + "}";
    }
}
