/*
 * Holds a reusable StringBuilder, a Formatter that writes into it and a one-slot argument array,
 * all created once in the constructor.
 */
package app.common;

import com.chinaums.pppay.util.CustomNumberPicker;

import java.util.Formatter;

public final class PickerFormatter
        implements CustomNumberPicker.ValueFormatter
{
    public final StringBuilder buffer;
    public final Formatter formatter;
    public final Object[] formatArgs;

    public PickerFormatter()
    {
        buffer = new StringBuilder();
        formatter = new Formatter(buffer);
        // One slot, so one value can be placed here per formatting call.
        formatArgs = new Object[1];
    }
}
