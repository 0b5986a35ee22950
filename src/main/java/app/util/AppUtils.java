package app.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qz.tongxun.R;

import java.io.File;
import java.util.Locale;

/**
 * App-wide helpers: preferences in the file "config_tongxun", sizes, image loading through Glide,
 * view animations, the clipboard, time formats and file URIs.
 */
public class AppUtils {

    public static final String PREFS = "config_tongxun";
    public static final String FILE_PROVIDER = "com.qz.tongxun.fileprovider";
    /** Clicks closer together than this count as one. */
    public static final long FAST_CLICK_MS = 1000;

    /** The last animations handed out, kept so a caller can stop them. */
    public static Animation animation;
    public static Animation floatAnimation;
    public static long lastClickTime;

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored string, or "" when none is stored. */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static float dp2px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /** Loads a URL or a resource id (GIFs play). */
    public static void loadImage(Context context, Object model, ImageView view) {
        Glide.with(context).load(model).into(view);
    }

    /** Loads the image with its corners rounded by radiusDp. */
    public static void loadRoundImage(Context context, String url, ImageView view, float radiusDp) {
        int radius = Math.max(1, (int) dp2px(context, radiusDp));
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(view);
    }

    /** Loads the image at sizeMultiplier of its size. */
    public static void loadImageScaled(Context context, String url, ImageView view, float sizeMultiplier) {
        Glide.with(context).load(url).apply(RequestOptions.sizeMultiplierOf(sizeMultiplier)).into(view);
    }

    /** The gold bubbles float up and down. */
    public static void startFloatAnimation(Context context, View view) {
        floatAnimation = AnimationUtils.loadAnimation(context, R.anim.bubble_float);
        view.startAnimation(floatAnimation);
    }

    /** A button that can be claimed pulses. */
    public static void applyButtonAnimation(Context context, View view) {
        animation = AnimationUtils.loadAnimation(context, R.anim.button_scale);
        view.startAnimation(animation);
    }

    public static void addRipple(Context context, View view) {
        applyButtonAnimation(context, view);
    }

    public static void animateView(Context context, View view) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.coin_shake));
    }

    /** Puts text on the clipboard; false when the device has no clipboard. */
    public static boolean copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null) {
            return false;
        }
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    /** Decodes a Base64-encoded image; null when the bytes are no image. */
    public static Bitmap base64ToBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** True when this click follows the last one by less than FAST_CLICK_MS. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != 0 && now - lastClickTime < FAST_CLICK_MS;
        lastClickTime = now;
        return fast;
    }

    /** Seconds as "HH:mm:ss". */
    public static String formatTime(long seconds) {
        long s = Math.max(0, seconds);
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, FILE_PROVIDER, file);
    }

    /** The Pangle ad manager, which TongXunApplication.initSdk() sets up once. */
    public static TTAdManager getTTAdManager() {
        return TTAdSdk.getAdManager();
    }
}
