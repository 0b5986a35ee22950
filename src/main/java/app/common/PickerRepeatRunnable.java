/*
 * Runnable that repeats a number picker step while a button is held. Each run moves the current
 * value by one in the active direction and reposts itself after the picker's speed delay.
 */
package app.common;

import com.chinaums.pppay.util.CustomNumberPicker;

public class PickerRepeatRunnable
        implements Runnable
{

    @Override
    public void run() {
        // When neither the incrementing nor the decrementing flag is set, nothing is reposted, so
        // the repetition stops on the next run.
        if(CustomNumberPicker.isIncrementing(picker))
        {
            CustomNumberPicker numberPicker = picker;
            CustomNumberPicker.changeCurrent(numberPicker, CustomNumberPicker.getCurrent(numberPicker) + 1);
            // postDelayed takes milliseconds, so a speed of 300 gives one step every 300 ms.
            CustomNumberPicker.getRepeatHandler(picker).postDelayed(this, CustomNumberPicker.getSpeed(picker));
        } else
            if(CustomNumberPicker.isDecrementing(picker))
            {
                CustomNumberPicker numberPicker = picker;
                CustomNumberPicker.changeCurrent(numberPicker, CustomNumberPicker.getCurrent(numberPicker) - 1);
                CustomNumberPicker.getRepeatHandler(picker).postDelayed(this, CustomNumberPicker.getSpeed(picker));
            }
    }

    public final CustomNumberPicker picker;

    public PickerRepeatRunnable(CustomNumberPicker numberPicker) {
        picker = numberPicker;
    }
}
