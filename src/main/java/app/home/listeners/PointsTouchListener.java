/*
 * Returns false from onTouch for every event, so the touch is not consumed and the view's own
 * handling goes ahead.
 */
package app.home.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.qz.tongxun.fragment.ZhuanJiFenFragment;

public class PointsTouchListener implements View.OnTouchListener {
    public PointsTouchListener(ZhuanJiFenFragment zhuanJiFenFragment) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
