/*
 * Touch listener that ignores the fragment and returns false, so every touch event goes on to the
 * view's own handling.
 */
package app.home.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.qz.tongxun.fragment.HomeFragment;

public class HomeTouchListener implements View.OnTouchListener {
    public HomeTouchListener(HomeFragment homeFragment) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
