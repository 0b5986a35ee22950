/*
 * Touch listener that consumes no event: onTouch returns false, so the view's normal touch
 * handling still runs.
 */
package app.home.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.qz.tongxun.fragment.MyCenterFragment;

public class MyCenterTouchListener  implements View.OnTouchListener {

    public MyCenterTouchListener(MyCenterFragment myCenterFragment){
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
