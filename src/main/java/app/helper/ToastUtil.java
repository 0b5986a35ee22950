/*
 * Shows short toasts through one shared static Toast built from the application context. Each call
 * replaces the shared toast with a new one carrying the given text, and shows it only while the
 * context, which must be a BaseActivity for the cast, is neither finishing nor destroyed.
 */
package app.helper;

import android.content.Context;
import android.widget.Toast;

import com.qz.tongxun.activity.BaseActivity;

public class ToastUtil {

    /**
     * toast
     */
    public static Toast toast;

    /**
     * show toast
     *
     * @param context context
     * @param text    text
     */
    public static void showToast(Context context, String text) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
            toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        if (context != null) {
            BaseActivity activity = (BaseActivity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                toast.show();
            }
        }

    }

}
