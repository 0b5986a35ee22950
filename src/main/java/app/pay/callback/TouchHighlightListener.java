package app.pay.callback;

import android.view.MotionEvent;
import android.view.View;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.R;

/**
 * Swaps an item's background while it is pressed. The adapter argument is not kept.
 */
public final class TouchHighlightListener implements View.OnTouchListener {
    public TouchHighlightListener(BasicActivity.ItemAdapter adapter) {
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Down (0) shows the blurred shadow and up (1) or cancel (3) restores the white one. Returning false
        // leaves the event to other handlers, such as clicks.
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                return false;
            }
            view.setBackgroundResource(R.drawable.bg_shadow_white);
            return false;
        }
        view.setBackgroundResource(R.drawable.bg_shadow_blur);
        return false;
    }
}
