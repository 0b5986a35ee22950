/*
 * Centered dialog, four fifths of the screen wide, that asks the user about permissions on the
 * welcome screen. Cancel tells the welcome activity that the permissions were denied. Confirm
 * creates a PermissionRequester for that activity, stores it on the activity and starts the
 * request. Both buttons dismiss the dialog afterwards. Both also cast okCancelListener to
 * WelcomePermissionListener, so that field must be set first.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.helper.PermissionRequester;
import app.listener.WelcomePermissionListener;

import app.util.AppUtils;

import com.qz.tongxun.R;
import com.qz.tongxun.activity.WelcomeActivity;

public class WelcomePermissionDialog extends Dialog implements View.OnClickListener{

    public Context context;
    public WelcomeDialogListener okCancelListener;

    public WelcomePermissionDialog(@NonNull Context context) {
        super(context);

        this.context = context;

        View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_welcome_permission,null);
        setContentView(view);
        getWindow().setGravity(Gravity.CENTER);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = AppUtils.getScreenWidth(this.context) / 5 * 4;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);

        TextView tv_pay = view.findViewById(R.id.button_pay);
        TextView tv_cancle = findViewById(R.id.button_cancel);

        tv_cancle.setOnClickListener(this);
        tv_pay.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_cancel:
                ((WelcomePermissionListener) this.okCancelListener).activity.onPermissionsDenied();
                // The dialog is dismissed after the callback, so it is still showing while
                // onPermissionsDenied runs.
                dismiss();
                break;
            case R.id.button_pay: {
                WelcomePermissionListener actionListener = (WelcomePermissionListener) this.okCancelListener;
                WelcomeActivity activity = actionListener.activity;
                // The requester is stored first and then read back through the getter, so the
                // request runs on the instance the activity holds.
                WelcomeActivity.setPermissionHelper(activity, new PermissionRequester(activity, activity));
                WelcomeActivity.getPermissionHelper(actionListener.activity).requestPermissions();
                dismiss();
                break;
            }
            default:
                break;
        }
    }

    public interface WelcomeDialogListener{
    }

}
