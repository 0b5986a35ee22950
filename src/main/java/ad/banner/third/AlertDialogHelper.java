/*
 * Shows one non-cancelable alert with a single positive button and keeps it in a static field so a
 * later call can dismiss it. The alert is shown only while the context, cast to BaseActivity, is
 * neither finishing nor destroyed.
 */
package ad.banner.third;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.qz.tongxun.activity.BaseActivity;

public class AlertDialogHelper extends Dialog {
    public static AlertDialog dialog;

    public static void showAlert(Context context, String title, String message, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("确定", onClickListener);


        builder.setCancelable(false);
        dialog = builder.create();

        // 检查Activity状态再显示弹窗
        if (context != null && !((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
            dialog.show();
        }
    }

    /**
     * Clears the static reference only when the alert was showing, so an alert that was never
     * shown stays referenced.
     */
    public static void dismissAlert() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();

            dialog = null;
        }
    }

    protected AlertDialogHelper() {
        super(null);
    }
}
