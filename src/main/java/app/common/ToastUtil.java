/*
 * The toast methods all end in the string overload, which checks its input. The loading dialog
 * lives in one static field, which dismissLoading clears. showDialog passes fixed colours to the
 * payment helper.
 */
package app.common;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Toasts, the shared loading dialog and the titled two-button dialog of the payment plug-in.
 */
public final class ToastUtil {
    /** The one loading dialog shown while a request runs; null when none is shown. */
    public static LoadingDialog loadingDialog;

    public static void showToast(Context context, String message) {
        // A null context or a null or empty message shows nothing.
        if (context != null && message != null && message.length() > 0) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Context context, int resId) {
        showToastById(context, resId, "");
    }

    public static void showToastById(Context context, int resId, String suffix) {
        if (context != null) {
            // The resource text and the suffix are joined, so "Saved" plus "!" shows "Saved!".
            showToast(context, context.getResources().getString(resId) + suffix);
        }
    }

    public static void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Setting the field to null makes a second dismissLoading call do nothing.
            loadingDialog = null;
        }
    }

    public static Dialog showDialog(Context context, String title, String content, int gravity, String cancelText,
                                    String confirmText, View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
        // The confirm arguments come before the cancel ones here, the reverse of this method's own
        // order. The colours, 0 and false are fixed.
        return PayUtils.showTitledTwoButtonDialog(context, title, content, confirmText, cancelText,
                0xff3f51b5, 0xff757575, gravity, 0, false, confirmListener, cancelListener);
    }

    /** A modal progress dialog with one message. */
    public static class LoadingDialog extends ProgressDialog {
        public LoadingDialog(Context context, String message, boolean cancelable) {
            super(context);
            setMessage(message);
            setCancelable(cancelable);
            // Taps outside never close the dialog; cancelable only governs the back key.
            setCanceledOnTouchOutside(false);
        }
    }
}
