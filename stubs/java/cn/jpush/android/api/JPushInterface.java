/*
 * Stand-in for the JPush push SDK's JPushInterface (the SDK is not served by any registry here).
 * Nothing reaches a network. What the app hands it is kept in this stand-in's own preferences
 * file, PREFS ("jpush_standin"), so a test can read it:
 *   "registration_id" (String, made by init), "alias" (String), "tags" (String set),
 *   "stopped" (boolean, set by stopPush/resumePush).
 * Messages arrive when something on this machine broadcasts to the app's receiver: see
 * cn.jpush.android.service.JPushMessageReceiver.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {

    public static final String PREFS = "jpush_standin";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Registers this device once: it gets a local registration id. */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains("registration_id")) {
            prefs.edit().putString("registration_id", UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }

    /** The id init made, or "" before init. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
    }

    /** Replaces the tags with the given ones. */
    public static void setTags(Context context, int sequence, Set<String> tags) {
        prefs(context).edit().putStringSet("tags", new HashSet<>(tags)).apply();
    }

    /** Removes the given tags. */
    public static void deleteTags(Context context, int sequence, Set<String> tags) {
        Set<String> kept = new HashSet<>(prefs(context).getStringSet("tags", new HashSet<>()));
        kept.removeAll(tags);
        prefs(context).edit().putStringSet("tags", kept).apply();
    }

    /** While push is stopped, the receiver hands nothing on. */
    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean("stopped", true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("stopped", false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean("stopped", false);
    }
}
