/*
 * A full-screen reward dialog with a confirm button, an optional money line, an optional ad view
 * and a five-step countdown that controls when the close icon appears. When a time string is
 * given, the constructor builds the views and starts a Timer. Its CountdownTask posts a
 * CountdownUpdater to the activity's UI thread once a second, and the updater decrements a shared
 * one-element counter and restyles the button according to the title text. Confirm and cancel
 * clicks are forwarded to listeners set by the caller. release stops the timer, detaches the ad
 * view and dismisses the dialog.
 */
package ad.banner.third;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.AppUtils;
import ad.banner.AdBannerView;
import com.qz.tongxun.R;
import com.qz.tongxun.activity.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

public class CountdownDialog extends Dialog implements DialogInterface.OnKeyListener {

    /**
     * Created only when a time string is given; release cancels it.
     */
    public Timer timer;
    public TimerTask timerTask;
    public Context context;
    public View contentView;
    public AdBannerView adBanner;
    public ConstraintLayout contentLayout;
    public ConstraintLayout confirmLayout;
    public TextView titleText;
    public TextView countdownText;
    public TextView subtitleText;
    public TextView contentText;
    public TextView bottomLayout;
    public TextView moneyText;
    public ImageView cancelIcon;
    public ImageView loadingIcon;
    public RelativeLayout animLayout;
    public LinearLayout buttonContainer;
    public int screenWidth;
    /**
     * Decides in the constructor whether the ad view and the animation layer are shown.
     */
    public String message;
    public ConfirmListener confirmListener;
    public CancelListener cancelListener;

    public interface CancelListener {
        void onCancelClick();
    }

    public interface ConfirmListener {
        void onConfirmClick();
    }

    public void setOnBtnClickListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setOnCancelButtonListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void show() {
        // Shows only while the context, cast to BaseActivity, is neither finishing nor destroyed.
        if (context != null && !((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
            super.show();
        }
    }

    public CountdownDialog(Context context, String time, String title, String content, String money, String message, AdBannerView ad, String btnText) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.message = message;
        this.adBanner = ad;
        contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_countdown, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(false);

        screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        // The window fills the screen with a half-transparent background, and the card inside it
        // is sized separately below.
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(windowParams);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setBackgroundDrawableResource(R.color.transparent_half);

        contentLayout = contentView.findViewById(R.id.lay_content);
        ViewGroup.LayoutParams contentLayoutParams = contentLayout.getLayoutParams();
        // Card width is nine tenths of the screen after truncation: 1080 px gives 1080 / 10 * 9 =
        // 972 px, and the button area below uses 1080 / 5 * 4 = 864 px.
        contentLayoutParams.width = screenWidth / 10 * 9;
        contentLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        contentLayout.setLayoutParams(contentLayoutParams);

        confirmLayout = contentView.findViewById(R.id.lay_ok);

        titleText = contentView.findViewById(R.id.btn_text);
        cancelIcon = contentView.findViewById(R.id.iv_cancel);
        subtitleText = contentView.findViewById(R.id.tv_subtitle);
        contentText = contentView.findViewById(R.id.tv_content);
        bottomLayout = contentView.findViewById(R.id.tv_bottom_layout);
        moneyText = contentView.findViewById(R.id.tv_money);
        if (!TextUtils.isEmpty(money)) {
            moneyText.setVisibility(View.VISIBLE);
            // Prefixes the amount with an approximately-equal sign and appends the currency string
            // resource, so "1.5" shows as ≈1.5 followed by that text.
            moneyText.setText("\u2248" + money + this.context.getResources().getString(R.string.yuan));
        }
        countdownText = contentView.findViewById(R.id.tv_start_countdown);
        buttonContainer = contentView.findViewById(R.id.ll_btn_ad);
        animLayout = contentView.findViewById(R.id.rl_anim);
        loadingIcon = contentView.findViewById(R.id.iv_loading);

        ViewGroup.LayoutParams buttonParams = buttonContainer.getLayoutParams();
        buttonParams.width = screenWidth / 5 * 4;
        buttonParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        buttonContainer.setLayoutParams(buttonParams);

        // These listeners only forward to confirmListener and cancelListener, so clicks made
        // before the setters are called do nothing.
        confirmLayout.setOnClickListener(new ConfirmClickListener(this));
        cancelIcon.setOnClickListener(new CancelClickListener(this));


        // The ad is attached only when message is non-empty and there is an ad view. A View can
        // have only one parent and addView throws otherwise, so it is detached from its current
        // parent first.
        if (!TextUtils.isEmpty(this.message)) {
            // 先把广告视图从原来的父布局中移除
            if (adBanner != null && adBanner.rootView != null) {
                ViewGroup parent = (ViewGroup) adBanner.rootView.getParent();
                if (parent != null) {
                    parent.removeView(adBanner.rootView);
                }
                buttonContainer.addView(adBanner.rootView);
            }
            // The animation layer is shown whenever message is non-empty, even when there is no ad
            // view.
            animLayout.setVisibility(View.VISIBLE);
        }

        // Swallows every key, including back, because onKey always returns true.
        setOnKeyListener(this);

        // Without a time string the close icon is shown at once and no timer runs. Any non-empty
        // value starts the same five-step countdown, because the value itself is never read.
        if (TextUtils.isEmpty(time)) {
            if (cancelIcon != null) {
                cancelIcon.setVisibility(View.VISIBLE);
            }
            countdownText.setVisibility(View.GONE);
        } else {
            // A one-element array lets the task and the updater share and decrement one counter,
            // which a final local int would not allow.
            final int[] remainingCount = new int[]{5};
            timer = new Timer();
            timerTask = new CountdownTask(CountdownDialog.this, remainingCount);
            // The first tick runs immediately and then every 1000 ms on the Timer's own thread,
            // which is why the task moves the work to the UI thread.
            timer.schedule(timerTask, 0, 1000);
        }
        animLayout.setBackgroundResource(R.drawable.anim_reward_light);
        // The cast holds only if the drawable resource is an animation list.
        AnimationDrawable animDrawable = (AnimationDrawable) animLayout.getBackground();
        animDrawable.start();

        AppUtils.loadImage(this.context, R.mipmap.icon_loading, loadingIcon);
    }


    public void setTitleText(String text) {
        titleText.setText(text);
    }

    public void setSubtitleText(String text) {
        subtitleText.setText(text);
    }

    public void setContentText(String text) {
        contentText.setText(text);
    }

    /**
     * Cancels the timer and detaches the ad view from whatever parent holds it, so the view can be
     * added to another parent. It then drops the ad reference, clears the button area and
     * dismisses; calling dismiss alone leaves the timer running.
     */
    public void release() {
        if (timer != null) timer.cancel();
        if (adBanner != null) {
            if (adBanner.rootView != null) {
                ViewGroup ad1 = (ViewGroup) adBanner.rootView.getParent();
                if (ad1 != null) {
                    ad1.removeView(adBanner.rootView);
                }
            }
            adBanner = null;
        }
        if (buttonContainer != null) {
            buttonContainer.removeAllViews();
        }
        dismiss();
    }

    public void hideSubtitle() {
        subtitleText.setVisibility(View.GONE);
    }

    public void hideBottomLayout() {
        bottomLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return true;
    }

    // 嵌套类，用于处理确认按钮点击事件
    class ConfirmClickListener implements View.OnClickListener {
        private final CountdownDialog dialog;

        public ConfirmClickListener(CountdownDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            if (confirmListener != null) {
                confirmListener.onConfirmClick();
            }
        }
    }

    // 嵌套类，用于处理取消按钮点击事件
    class CancelClickListener implements View.OnClickListener {
        private final CountdownDialog dialog;

        public CancelClickListener(CountdownDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            if (cancelListener != null) {
                cancelListener.onCancelClick();
            }
        }
    }

    // 嵌套类，用于处理计时器任务
    class CountdownTask extends TimerTask {
        private final CountdownDialog dialog;
        private final int[] remainingCount;

        public CountdownTask(CountdownDialog dialog, int[] remainingCount) {
            this.dialog = dialog;
            this.remainingCount = remainingCount;
        }

        @Override
        public void run() {
            ((BaseActivity) context).runOnUiThread(new CountdownUpdater(CountdownTask.this));
        }
    }

    // 嵌套类，用于处理计时器更新UI的逻辑
    class CountdownUpdater implements Runnable {
        private final CountdownTask task;

        public CountdownUpdater(CountdownTask task) {
            this.task = task;
        }

        /**
         * At 0 the close icon appears and the countdown text hides; otherwise the current value is
         * shown and then decremented. For example, ticks show 5, 4, 3, 2, 1, and the sixth tick,
         * about five seconds in, finds 0. Later ticks keep entering the 0 branch because the timer
         * is not cancelled here.
         */
        @Override
        public void run() {
            if (task.remainingCount[0] == 0) {
                cancelIcon.setVisibility(View.VISIBLE);
                countdownText.setVisibility(View.GONE);

                // When the title matches the collect string, the button switches to its enabled
                // style and gets a click listener. When it matches the other string, it gets a
                // play icon and the loading image instead.
                if (titleText.getText().equals(context.getResources().getString(R.string.dialog_yukuaishouxia))) {
                    confirmLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_on));
                    titleText.setTextColor(context.getResources().getColor(R.color.text_btn_on));

                    loadingIcon.setVisibility(View.GONE);
                    titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                    // The new listener reaches confirmListener through this updater's task and
                    // that task's dialog, which is this same dialog.
                    confirmLayout.setOnClickListener(new DoubleClickListener(this));
                } else if (titleText.getText().equals(context.getResources().getString(R.string.jinbi2))) {
                    Log.e("666", "翻倍");
                    loadingIcon.setVisibility(View.VISIBLE);
                    titleText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.ic_video_play), null, null, null);
                    titleText.setCompoundDrawablePadding(10);
                }
            } else {
                cancelIcon.setVisibility(View.GONE);
                countdownText.setVisibility(View.VISIBLE);
                // This is a post-decrement, so the text shows the value before it drops by one.
                countdownText.setText(task.remainingCount[0]-- + "");
                if (titleText.getText().equals(context.getResources().getString(R.string.dialog_yukuaishouxia))) {
                    confirmLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_off));
                    titleText.setTextColor(context.getResources().getColor(R.color.text_btn_off));
                    loadingIcon.setVisibility(View.GONE);
                    titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                    // While counting, the collect-style button is disabled by removing its click
                    // listener, which replaces the one set in the constructor.
                    confirmLayout.setOnClickListener(null);
                } else if (titleText.getText().equals(context.getResources().getString(R.string.jinbi2))) {
                    Log.e("666", "翻倍");
                    loadingIcon.setVisibility(View.VISIBLE);
                    titleText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.ic_video_play), null, null, null);
                    titleText.setCompoundDrawablePadding(10);
                }
            }
        }
    }

    // 倒计时结束后确认按钮的点击事件
    class DoubleClickListener implements View.OnClickListener {
        private final CountdownUpdater updater;

        public DoubleClickListener(CountdownUpdater updater) {
            this.updater = updater;
        }

        @Override
        public void onClick(View v) {
            // confirmListener is read at click time, so a listener set after the countdown ended
            // is still used.
            if (updater.task.dialog.confirmListener != null) {
                updater.task.dialog.confirmListener.onConfirmClick();
            }
        }
    }
}
