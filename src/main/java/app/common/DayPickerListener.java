/*
 * Forwards a change of the day spinner to the date picker: it stores the day, refreshes the
 * spinners, notifies listeners and updates the date only when the picker reports it should.
 */
package app.common;

import com.chinaums.pppay.util.CustomDatePicker;
import com.chinaums.pppay.util.CustomNumberPicker;

public class DayPickerListener implements CustomNumberPicker.OnChangedListener
{

    @Override
    public void onChanged(CustomNumberPicker numberPicker, int oldVal, int newVal)
    {
        // The spinner value is used as the day unchanged.
        CustomDatePicker.setDay(picker, newVal);
        CustomDatePicker.updateSpinners(picker);
        CustomDatePicker.notifyDateChanged(picker);
        if (CustomDatePicker.shouldUpdateDate(picker))
            CustomDatePicker.updateDate(picker);
    }

    public final CustomDatePicker picker;

    public DayPickerListener(CustomDatePicker datePicker)
    {
        picker = datePicker;
    }
}
