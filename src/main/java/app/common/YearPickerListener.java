/*
 * Forwards a change of the year spinner to the date picker. It only stores the year and notifies
 * listeners, without the spinner refresh or date update that the day and month listeners perform.
 */
package app.common;

import com.chinaums.pppay.util.CustomDatePicker;
import com.chinaums.pppay.util.CustomNumberPicker;

public class YearPickerListener implements CustomNumberPicker.OnChangedListener
{

    @Override
    public void onChanged(CustomNumberPicker numberPicker, int oldVal, int newVal)
    {
        CustomDatePicker.setYear(picker, newVal);
        CustomDatePicker.notifyDateChanged(picker);
    }

    public final CustomDatePicker picker;

    public YearPickerListener(CustomDatePicker datePicker)
    {
        picker = datePicker;
    }
}
