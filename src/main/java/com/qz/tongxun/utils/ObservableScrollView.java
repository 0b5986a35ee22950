/*
 * Scroll view with the three standard view constructors. onScrollChanged only passes through to
 * ScrollView, and setScrollViewListener keeps nothing, so it scrolls and reports exactly as a
 * plain ScrollView does.
 */
package com.qz.tongxun.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView{

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

    }

    public void setScrollViewListener(ScrollListener scrollViewListener) {
    }

    public interface ScrollListener { }
}
