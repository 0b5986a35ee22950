package com.qz.tongxun.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The title bar of BaseActivity's layout: back arrow and title.
 */
public class TitleBar extends LinearLayout {

    /** Whether the swipe-back gesture may close the screen. */
    public boolean enableGesture = true;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableGesture(boolean enableGesture) {
        this.enableGesture = enableGesture;
    }
}
