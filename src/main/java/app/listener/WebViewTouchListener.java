/*
 * Touch listener that records each event's raw screen coordinates on the web screen and returns
 * false so the web view still handles the touch.
 */
package app.listener;

import android.view.MotionEvent;
import android.view.View;

import com.qz.tongxun.activity.WebViewActivity;

public class WebViewTouchListener implements View.OnTouchListener{
    public final WebViewActivity activity;
    public WebViewTouchListener(WebViewActivity activity){this.activity = activity;}

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // X goes into pendingWidth and Y into pendingHeight, both truncated to int.
        activity.pendingWidth = (int)event.getRawX();
        activity.pendingHeight = (int)event.getRawY();
        return false;
    }
}
