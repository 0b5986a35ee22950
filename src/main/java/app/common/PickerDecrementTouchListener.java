/*
 * On finger up or cancel, it stops the picker's decrement if one is running.
 */
package app.common;

import android.view.MotionEvent;
import android.view.View;

import com.chinaums.pppay.util.CustomNumberPicker;

public class PickerDecrementTouchListener
        implements View.OnTouchListener
{

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        // Action 3 is MotionEvent.ACTION_CANCEL and action 1 is ACTION_UP, so the double negations
        // mean "action is 3 or 1".
        if(CustomNumberPicker.isDecrementing(picker) && (!(event.getAction() != 3) || !(event.getAction() != 1)))
            CustomNumberPicker.setDecrementing(picker, false);
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    public final CustomNumberPicker picker;

    public PickerDecrementTouchListener(CustomNumberPicker numberPicker) {
        picker = numberPicker;
    }
}
