/*
 * A confirm dialog with an optional title and an optional cancel button, whose clicks are handed
 * to an OkCancelListener. The constructor inflates the layout, sizes the window to four fifths of
 * the screen, and shows or hides parts depending on which strings are given. show checks the
 * owning activity first. onClick forwards to the listener without dismissing, so the listener
 * decides when the dialog closes.
 */
package ad.banner.third;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.qz.tongxun.R;
import com.qz.tongxun.activity.BaseActivity;

public class TitledConfirmDialog extends Dialog implements View.OnClickListener {

    public OkCancelListener listener;
    public Context context;
    public View contentView;
    public TextView titleText;
    public TextView messageText;
    public TextView cancelSubText;
    public TextView okButton;
    public TextView cancelButton;

    public TitledConfirmDialog(Context context, String title, String message, String okBtn, String cancelBtn) {
        super(context, R.style.CommonDialog);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_confirm2, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        int screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        // Integer division runs first: a 1080 px screen gives 216 * 4 = 864 px.
        windowParams.width = screenWidth / 5 * 4;
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(windowParams);

        getWindow().setBackgroundDrawableResource(R.color.transparent);

        titleText = contentView.findViewById(R.id.tv_title);
        messageText = contentView.findViewById(R.id.message);

        okButton = contentView.findViewById(R.id.btn_ok);
        cancelButton = contentView.findViewById(R.id.yes_btn);
        cancelSubText = contentView.findViewById(R.id.tv_cancel_2);

        titleText = contentView.findViewById(R.id.tv_title);
        // A null title hides the title view; an empty but non-null title stays visible with no
        // text.
        if (title != null) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        } else {
            titleText.setVisibility(View.GONE);
        }
        if (message != null) {
            messageText.setText(message);
        }
        // A null or empty ok label falls back to a fixed label.
        if (TextUtils.isEmpty(okBtn)) {
            okButton.setText("确定");
        } else {
            okButton.setText(okBtn);
        }

        // A null or empty cancel label hides both the cancel button and the text view next to it.
        if (TextUtils.isEmpty(cancelBtn)) {
            cancelButton.setVisibility(View.GONE);
            cancelSubText.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
            cancelSubText.setVisibility(View.VISIBLE);

            cancelButton.setText(cancelBtn);
        }

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    // 沿着ContextWrapper链查找所属的Activity，找不到时返回null
    private Activity getActivity(Context context) {
        Activity activity = null;
        // Unwraps ContextWrapper layers until an Activity appears or the chain ends; for example,
        // a ContextThemeWrapper around an activity yields that activity.
        while (!(context instanceof Activity) && (context instanceof ContextWrapper)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        return activity;
    }

    @Override
    public void show() {
        // Finishing is checked on the unwrapped activity, while destroyed is checked by casting
        // context directly to BaseActivity.
        if (context != null && !getActivity(context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
            super.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                // The listener must be set before either button is clicked, because it is called
                // without a null check.
                listener.onOkClick();
                break;
            case R.id.yes_btn: {
                listener.onCancelClick();
                break;
            }
            default:
                dismiss();
                break;
        }
    }

    public void setOnOkOrCancelDialogListener(OkCancelListener listener) {
        this.listener = listener;
    }

    public interface OkCancelListener {
        void onOkClick();

        void onCancelClick();
    }
}
