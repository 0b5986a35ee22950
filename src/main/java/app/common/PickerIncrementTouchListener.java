/*
 * On finger up or cancel, it stops the picker's increment if one is running.
 */
package app.common;

import android.view.MotionEvent;
import android.view.View;

import com.chinaums.pppay.util.CustomNumberPicker;

public class PickerIncrementTouchListener implements View.OnTouchListener
{

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        // Action 3 is MotionEvent.ACTION_CANCEL and action 1 is ACTION_UP, so this reads
        // "incrementing and action is 3 or 1".
        if(CustomNumberPicker.isIncrementing(picker) && (!(event.getAction() != 3) || !(event.getAction() != 1)))
            CustomNumberPicker.setIncrementing(picker, false);
        // Returning false lets the view's normal touch handling go on.
        return false;
    }

    public final CustomNumberPicker picker;

    public PickerIncrementTouchListener(CustomNumberPicker numberPicker) {
        picker = numberPicker;
    }
}
