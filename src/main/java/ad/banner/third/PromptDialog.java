/*
 * Prompt dialog four fifths of the screen wide, with a height that wraps its content. Both buttons
 * need listener to be a ConvertedActivityCallback. Confirm dismisses the dialog held by that
 * callback's activity, opens MyConvertedActivity and finishes the activity; cancel dismisses and
 * finishes only. show and dismiss are both guarded against a finishing or destroyed BaseActivity.
 */
package ad.banner.third;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.listener.ConvertedActivityCallback;

import com.qz.tongxun.R;
import com.qz.tongxun.activity.BaseActivity;
import com.qz.tongxun.activity.ConvertedActivity;
import com.qz.tongxun.activity.MyConvertedActivity;

/**
 * 提示弹窗
 */

public class PromptDialog extends Dialog implements android.view.View.OnClickListener{

    /**
     * 取消按钮
     */
    public TextView cancelButton;

    /**
     * 确认按钮
     */
    public TextView confirmButton;

    /**
     * 提示内容
     */
    public TextView messageView;

    /**
     * 上下文
     */
    public Context context;

    /**
     * 确认回调监听接口
     */
    public PromptActionListener listener;

    /**
     * 展示的内容
     */
    public String message;


    public View contentView;


    public PromptDialog(Context context, String message) {
        super(context, R.style.Dialog_NoTitle_Transparent);
        this.context = context;
        this.message = message;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_prompt, null);
        setContentView(contentView);
        // Outside taps do not close it, but the back key still can, because setCancelable is never
        // called.
        setCanceledOnTouchOutside(false);
        // Width is four fifths of the screen, e.g. 1080 px gives 864, and the height wraps the
        // content.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        //宽度为屏幕宽度的4/5
        lp.width = context.getResources().getDisplayMetrics().widthPixels / 5 * 4;
        //高度自适应
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // Replaces the default window background with the transparent colour resource.
        getWindow().setBackgroundDrawableResource(R.color.transparent);

        messageView = (TextView) contentView.findViewById(R.id.tv_prompt_msg);

        cancelButton = (TextView) contentView.findViewById(R.id.btn_prompt_cancel);
        confirmButton = (TextView) contentView.findViewById(R.id.btn_prompt_confirm);
        // An empty or null message keeps the layout's default text.
        if (!TextUtils.isEmpty(this.message)) {
            messageView.setText(this.message);
        }
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_prompt_confirm:
                // With no listener set, both buttons do nothing, not even dismiss.
                if (listener != null) {
                    ConvertedActivityCallback callback = (ConvertedActivityCallback) listener;
                    // The dialog dismissed is the one ConvertedActivity.getDialog returns for the
                    // callback's activity.
                    ConvertedActivity.getDialog(callback.activity).dismiss();
                    Intent intent = new Intent(callback.activity, MyConvertedActivity.class);
                    callback.activity.startActivity(intent);
                    // Finishing after starting MyConvertedActivity takes the current screen off
                    // the back stack.
                    callback.activity.finish();
                }
                break;
            case R.id.btn_prompt_cancel:
                if (listener != null) {
                    ConvertedActivityCallback callback = (ConvertedActivityCallback) listener;
                    ConvertedActivity.getDialog(callback.activity).dismiss();
                    callback.activity.finish();
                }
                break;
            default:
                // Clicks from any other view only dismiss.
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        // context must be a BaseActivity; the dialog is not shown for a finishing or destroyed
        // activity.
        if (context != null && !((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        // Dismissal is skipped when the dialog is not showing or the activity is destroyed;
        // context must be a BaseActivity.
        if(isShowing() && !((BaseActivity) context).isDestroyed()){
            super.dismiss();
        }
    }

    /**
     * 弹框监听器
     */
    public interface PromptActionListener {
    }
}
