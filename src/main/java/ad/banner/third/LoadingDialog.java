/*
 * Keeps at most one showing loading dialog through a static instance, with all access guarded by
 * class-level synchronization. The showLoading overloads all lead to the three-argument one,
 * defaulting to a fixed message and cancelable true. dismissLoading dismisses the dialog and
 * always clears the instance, so the next show builds a fresh dialog.
 */
package ad.banner.third;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qz.tongxun.R;
import com.qz.tongxun.activity.BaseActivity;

import java.lang.ref.WeakReference;

public class LoadingDialog extends Dialog implements DialogInterface.OnCancelListener {
    /**
     * Held weakly so that this field does not keep the activity alive.
     */
    public WeakReference<Context> contextRef = new WeakReference<Context>(null);
    public static volatile LoadingDialog instance = null;

    public LoadingDialog(Context context, CharSequence message) {
        super(context, R.style.LoadingDialogStyle);
        contextRef = new WeakReference<Context>(context);
        View dialog = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        TextView viewMsg = (TextView) dialog.findViewById(R.id.message);
        // A null or empty message keeps the layout's default text.
        if (!TextUtils.isEmpty(message))
            viewMsg.setText(message);
        addContentView(dialog, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setOnCancelListener(this);
    }

    public static synchronized void showLoading(Context context) {
        showLoading(context, "加载中...");
    }

    public static synchronized void showLoading(Context context, CharSequence message) {
        showLoading(context, message, true);
    }

    public static synchronized void showLoading(Context context, CharSequence message, boolean cancelable) {
        // A dialog that is already showing is kept, and the new message and cancelable flag are
        // ignored.
        if (instance != null && instance.isShowing()) {
            return;
        }
        if (context == null) {
            return;
        }
        // Non-activity contexts, and activities that are finishing or destroyed, are turned away
        // before anything is built.
        if (!(context instanceof Activity) || ((BaseActivity) context).isFinishing() || ((BaseActivity) context).isDestroyed()) {
            return;
        }
        instance = new LoadingDialog(context, message);

        instance.setCancelable(cancelable);
        if (context != null && instance != null
                && !instance.isShowing()
                && !((Activity) context).isFinishing()) {
            instance.show();
        }
    }

    public static synchronized void dismissLoading() {
        if (instance != null && instance.isShowing())
            instance.dismiss();
        instance = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Only logs; cancelling by back key or outside touch leaves the static instance set, and
        // only dismissLoading clears it.
        Log.e("RequestDialog", "onCancel()");
        Context context = contextRef.get();
    }
}
