/*
 * Modal confirm dialog sized as a fraction of the display, with an optional cancel button and an
 * HTML message. The dialog is its own click listener and forwards taps to a ConfirmActionListener
 * set with setOnBtnClickLinistener. Confirm only notifies the listener and leaves dismissal to it,
 * while cancel notifies the listener and then dismisses. show is skipped while the owning
 * BaseActivity is finishing or destroyed.
 */
package ad.banner.third;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.qz.tongxun.R;
import com.qz.tongxun.activity.BaseActivity;

import java.util.EventListener;

/**
 * 确认对话框
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {
    /**
     * 取消按钮
     */
    public TextView cancelButton;

    /**
     * 确认按钮
     */
    public Button confirmButton;

    /**
     * 提示内容
     */
    public TextView messageView;

    /**
     * Stays null until setOnBtnClickLinistener runs; clicks still work without it, and cancel
     * still dismisses.
     */
    public ConfirmActionListener listener;

    public View contentView;
    public Context context;

    public ConfirmDialog(Context context, double wScale, double hScale, String message, String cancelFlag) {
        super(context, R.style.Dialog_NoTitle_Transparent);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        setContentView(contentView);

        // Sizes come from the whole display in pixels: wScale 0.8 on a 1080 px wide screen gives
        // lp.width 864.
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = (int)(d.getWidth() * wScale);
        // An hScale of zero or less keeps the height already in the window attributes.
        if (hScale > 0) {
            lp.height = (int)(d.getHeight() * hScale);
        }
        getWindow().setAttributes(lp);

        // Neither outside taps nor the back key close the dialog, so the user closes it with the
        // buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        confirmButton = (Button) contentView.findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(this);

        cancelButton = (TextView) contentView.findViewById(R.id.btn_dialog_cancel);
        // The cancel button is shown only when cancelFlag is exactly "1"; null or any other value
        // hides it.
        cancelButton.setOnClickListener(this);

        //是否展示取消按钮
        if (cancelFlag != null && cancelFlag.equals("1"))
            cancelButton.setVisibility(View.VISIBLE);
        else
            cancelButton.setVisibility(View.GONE);

        messageView = (TextView) contentView.findViewById(R.id.tv_msg);
        // The message is parsed as HTML, so its tags are rendered; an empty or null message keeps
        // the layout's text.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(Html.fromHtml(message));
        }
    }

    /**
     * 设置监听
     */
    public void setOnBtnClickLinistener(ConfirmActionListener listener) {
        this.listener = listener;
    }

    /**
     * 按钮点击回调
     * @param v 被点击的按钮
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                if (listener != null) {
                    // Confirm does not dismiss; the listener has to do that if the dialog should
                    // close.
                    listener.onConfirm();
                }
                break;
            case R.id.btn_dialog_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                // Cancel dismisses even when no listener is set.
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 弹框监听器
     */
    public interface ConfirmActionListener extends EventListener {
        /**
         * 点击确认回调
         */
        void onConfirm();

        /**
         * 点击取消回调
         */
        void onCancel();
    }
    @Override
    public void show() {
        // context must be a BaseActivity; the check avoids showing a window for an activity that
        // is finishing or destroyed.
        if (context != null && !((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
            super.show();
        }
    }
}
