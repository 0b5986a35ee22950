/*
 * Pull-to-refresh layout that stops intercepting a touch gesture once it turns mostly horizontal.
 * Horizontal swipes on child views then reach those children, while vertical pulls still reach the
 * refresh logic. The start point and the intercepting flag are reset on DOWN, and the flag is
 * cleared on UP and CANCEL.
 */
package com.qz.tongxun.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipe extends SwipeRefreshLayout {

    public final int touchSlop;    // 滑动距离及坐标

    public float startY;

    public float startX;

    public boolean intercepting;       // 是否拦截事件

    public CustomSwipe(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // The touch slop is in pixels, scaled for the screen density.
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                intercepting = false;
                break;
            case MotionEvent.ACTION_UP:
                intercepting = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                intercepting = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is judged horizontal, every later MOVE returns false without
                // reaching the refresh logic.
                if (intercepting) {
                    return false;
                }
                float currentY = ev.getY();
                float currentX = ev.getX();
                float disX = Math.abs(currentX - startX);
                float disY = Math.abs(currentY - startY);
                // Example with a slop of 24: dx 40 and dy 10 counts as horizontal. dx 20 stays
                // under the slop and falls through to super.
                if (disX > touchSlop && disX > disY) {
                    intercepting = true;
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
