package app.common;

import android.view.MotionEvent;
import android.view.View;

import com.chinaums.pppay.util.CustomNumberPicker;

public class PickerTouchListenerA implements View.OnTouchListener
{

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        if(CustomNumberPicker.isIncrementing(picker) && (!(event.getAction() != 3) || !(event.getAction() != 1)))
            CustomNumberPicker.setIncrementing(picker, false);
        return false;
    }

    public final CustomNumberPicker picker;

    public PickerTouchListenerA(CustomNumberPicker numberPicker) {
        picker = numberPicker;
    }
}
