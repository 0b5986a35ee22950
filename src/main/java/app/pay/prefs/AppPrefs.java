/*
 * Stores the payment plug-in's strings in one private preferences file. Every getter goes through
 * get, which reads by key with "" as the default, and every setter goes through put, so each named
 * helper only fixes a key. A value written by one helper is read back by the helper that uses the
 * same key string.
 */
package app.pay.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The payment plug-in's saved values (tokens, bound cards, default card, coupon, amount limits),
 * kept in its own preferences file.
 */
public final class AppPrefs {
    public static final String FILE = "pppay_prefs";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String get(Context context, String key) {
        // A missing key reads as "", never null, so callers cannot tell an unset value from an
        // empty one.
        return prefs(context).getString(key, "");
    }

    public static void put(Context context, String key, String value) {
        // apply() updates the in-memory copy at once and writes the file in the background, so a
        // following get already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Writes under "qToken"; this class defines no getter for this key or for "lastQToken".
     */
    public static void saveQToken(Context context, String value) { put(context, "qToken", value); }

    public static void saveLastQToken(Context context, String value) { put(context, "lastQToken", value); }

    public static String getAllUserBindcardInfo(Context context) { return get(context, "allUserBindcardInfo"); }

    public static void setAllUserBindcardInfo(Context context, String value) { put(context, "allUserBindcardInfo", value); }

    public static String getDefaultPayCard(Context context) { return get(context, "defaultPayCard"); }

    public static void setDefaultPayCard(Context context, String value) { put(context, "defaultPayCard", value); }

    public static String getCouponHexNo(Context context) { return get(context, "couponHexNo"); }

    public static void setCouponHexNo(Context context, String value) { put(context, "couponHexNo", value); }

    public static String getPasswordLessAmt(Context context) { return get(context, "passwordLessAmt"); }

    public static void setPasswordLessAmt(Context context, String value) { put(context, "passwordLessAmt", value); }

    public static void setWithoutPinAmt(Context context, String value) { put(context, "withoutPinAmt", value); }

    public static String getSelectCouponInfo(Context context) { return get(context, "selectCouponInfo"); }

    public static String getSelectParkcardPayInfo(Context context) { return get(context, "selectParkcardPayInfo"); }
}
