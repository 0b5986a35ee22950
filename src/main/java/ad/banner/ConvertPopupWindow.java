/*
 * Full-width payment popup with two pay buttons and a cancel button. The window is the click
 * listener for all three and forwards the pay clicks to listener, which must be a
 * ConvertPopupHandler; cancel dismisses handler.activity.convertPopup and nulls that field.
 * Touches that reach the content view go to PopupDismissTouchListener, which dismisses when a
 * touch is released above fl_root. showAtLocation is skipped while the owning BaseActivity is
 * finishing or destroyed.
 */
package ad.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.listener.ConvertPopupHandler;

import com.qz.tongxun.R;
import com.qz.tongxun.activity.BaseActivity;

/**
 * 支付弹窗
 */

public class ConvertPopupWindow extends PopupWindow implements View.OnClickListener{

    public Context context;

    public View contentView;

    public TextView buttonOne;
    public TextView buttonTwo;
    public TextView cancelButton;

    /**
     * 点击监听接口
     */
    public PspActionListener listener;

    @SuppressLint("InflateParams")
    public ConvertPopupWindow(Context context){
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_convert_window, null);
        buttonOne = (TextView) contentView.findViewById(R.id.btn_wxpay);
        buttonTwo = (TextView) contentView.findViewById(R.id.btn_alipay);
        cancelButton = (TextView) contentView.findViewById(R.id.btn_cancel);
        this.context = context;
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);//获取焦点
        setAnimationStyle(R.style.PopupAnimation);//动画

        // Handles touches that reach the content view itself, such as those above fl_root; taps on
        // the buttons go to onClick instead.
        contentView.setOnTouchListener(new PopupDismissTouchListener(this));
        buttonOne.setOnClickListener(this);
        buttonTwo.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * Static accessor that PopupDismissTouchListener uses to reach the inflated view.
     */
    public static View contentViewOf(ConvertPopupWindow popup) {
        return popup.contentView;
    }

    @Override
    public void onClick(View v) {
        // listener must be a ConvertPopupHandler before any button is clicked: a null listener
        // throws NullPointerException in every branch, and any other PspActionListener type throws
        // ClassCastException.
        switch (v.getId()) {
            case R.id.btn_cancel: {
                ConvertPopupHandler handler = (ConvertPopupHandler) listener;
                // Cancel dismisses through the activity's convertPopup field rather than this,
                // then nulls the field so the activity no longer holds the popup.
                handler.activity.convertPopup.dismiss();
                handler.activity.convertPopup = null;
                break;
            }
            case R.id.btn_wxpay:
                ((ConvertPopupHandler) listener).onWxPay(v);
                break;
            case R.id.btn_alipay:
                ((ConvertPopupHandler) listener).onAliPay(v);
                break;
            default:
                break;
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The call is skipped for a finishing or destroyed activity so no window is shown for it;
        // context must be a BaseActivity or the cast throws.
        if (context != null && !((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
            super.showAtLocation(parent, gravity, x, y);
        }
    }

    /**
     * 弹窗点击监听接口
     */
    public interface PspActionListener {
    }
}
