/*
 * Forwards a change of the month spinner to the date picker, refreshes the spinners, notifies
 * listeners and updates the date only when the picker reports it should.
 */
package app.common;

import com.chinaums.pppay.util.CustomDatePicker;
import com.chinaums.pppay.util.CustomNumberPicker;

public class MonthPickerListener implements CustomNumberPicker.OnChangedListener
{

    @Override
    public void onChanged(CustomNumberPicker numberPicker, int oldVal, int newVal)
    {
        // The stored month is one less than the spinner value, so a spinner value of 3 is stored
        // as 2.
        CustomDatePicker.setMonth(picker, newVal - 1);
        CustomDatePicker.updateSpinners(picker);
        CustomDatePicker.notifyDateChanged(picker);
        if (CustomDatePicker.shouldUpdateDate(picker))
            CustomDatePicker.updateDate(picker);
    }

    public final CustomDatePicker picker;

    public MonthPickerListener(CustomDatePicker datePicker)
    {
        picker = datePicker;
    }
}
