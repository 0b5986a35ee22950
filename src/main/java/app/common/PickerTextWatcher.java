/*
 * Keeps a number picker in step with its text field. After each edit it parses the text and, when
 * the number lies within the picker's minimum and maximum, makes it the current value and redraws.
 * Empty, non-numeric and out-of-range text is ignored, so the previous value stays.
 */
package app.common;

import android.text.Editable;
import android.text.TextWatcher;

import com.chinaums.pppay.util.CustomNumberPicker;

public class PickerTextWatcher
        implements TextWatcher
{

    @Override
    public void afterTextChanged(Editable editable)
    {
        // An empty field, for example after deleting every digit, leaves the current value alone.
        if(editable == null || editable.length() == 0)
        {
            return;
        } else
        {
            int value;
            try
            {
                // Partial input such as "-" fails parsing and is ignored.
                value = Integer.parseInt(editable.toString());
            } catch(NumberFormatException e)
            {
                return;
            }
            // Both bounds are inclusive. With range 1 to 12, "12" is accepted and "13" is ignored.
            if(value < CustomNumberPicker.getMinValue(picker) || value > CustomNumberPicker.getMaxValue(picker))
                return;
            CustomNumberPicker.setCurrent(picker, value);
            CustomNumberPicker.updateView(picker);
            return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count)
    {
    }

    public final CustomNumberPicker picker;

    public PickerTextWatcher(CustomNumberPicker numberPicker) {
        picker = numberPicker;
    }
}
