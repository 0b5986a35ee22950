/*
 * ViewFlipper that shows one notice title at a time and slides to the next at a fixed interval.
 * The constructor reads the interval, animation duration, text size and color from XML attributes,
 * falling back to the field defaults, and sets up bottom-in and top-out animations. showNotices
 * replaces the children with one single-line, end-ellipsized TextView per notice. pause and resume
 * let the host stop and restart the cycling.
 */
package com.qz.tongxun.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.qz.tongxun.R;
import com.qz.tongxun.response.MessageListResponse;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends ViewFlipper {

    public Context context;

    /**
     * 通知列表
     */
    public List<MessageListResponse.DataBean> notices;

    /**
     * 滚动间隔
     */
    public int flipInterval = 2000;

    /**
     * 动画时间
     */
    public int animDuration = 500;

    /**
     * 文本字体大小
     */
    public int textSize = 15;

    /**
     * 文本字体颜色
     */
    public int textColor = 0xFFFFFFFF;

    public MarqueeView(Context context) {
        // With null attrs, obtainStyledAttributes yields no values, so every field keeps its
        // default.
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The field has no initializer, so this always starts with an empty list.
        if (notices == null) {
            notices = new ArrayList<>();
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MarqueeView, 0, 0);
        flipInterval = typedArray.getInteger(R.styleable.MarqueeView_flipInterval, flipInterval);
        animDuration = typedArray.getInteger(R.styleable.MarqueeView_animDuration, animDuration);
        if (typedArray.hasValue(R.styleable.MarqueeView_marqueeSize)) {
            // getDimension returns pixels. Example: 30px at scaledDensity 2.0 gives 30 / 2.0 + 0.5
            // = 15.5, truncated to 15, and setTextSize later treats 15 as sp.
            textSize = (int) typedArray.getDimension(R.styleable.MarqueeView_marqueeSize, textSize);
            // 仍然转换一次采用 android 的标准单位 sp（唯一不同的是这里设置的大小不随手机文字大小改变）
            textSize = (int) (textSize / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
        }
        textColor = typedArray.getColor(R.styleable.MarqueeView_marqueeColor, textColor);
        typedArray.recycle();

        // The interval is in milliseconds; 2000 by default.
        setFlipInterval(flipInterval);

        Animation in = AnimationUtils.loadAnimation(this.context, R.anim.anim_bottom_in);
        // Replaces the duration defined in the animation resource with animDuration.
        in.setDuration(animDuration);
        setInAnimation(in);

        Animation out = AnimationUtils.loadAnimation(this.context, R.anim.anim_top_out);
        out.setDuration(animDuration);
        setOutAnimation(out);
    }

    /**
     * 设置通知，并开始滚动
     *
     * @param noticeList 消息列表
     */
    public void showNotices(List<MessageListResponse.DataBean> noticeList) {
        // The list is stored before the check, so a null or empty list returns early and leaves
        // the previously shown views in place.
        setNotices(noticeList);
        if (notices == null || notices.size() == 0) {
            return;
        }
        // Clears the old titles, so repeated calls do not pile up views.
        removeAllViews();
        // 为每条通知添加文本控件
        for (MessageListResponse.DataBean notice : notices) {
            String title = notice.getTitle();
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            textView.setTextSize(textSize);
            textView.setTextColor(textColor);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setText(title);
            addView(textView);
        }

        // 通知数量大于一的时候才滚动
        if (notices.size() > 1) {
            // A single notice stays still. resume() still starts flipping whenever flipping is
            // off, whatever the notice count.
            startFlipping();
        }
    }

    /**
     * resume the auto roll
     */
    public void resume() {
        if (!isFlipping()) {
            startFlipping();
        }
    }

    /**
     * pause the auto roll
     */
    public void pause() {
        if (isFlipping()) {
            stopFlipping();
        }
    }

    public List<MessageListResponse.DataBean> getNotices() {
        return notices;
    }

    public void setNotices(List<MessageListResponse.DataBean> notices) {
        this.notices = notices;
    }
}
