/*
 * Dialog button handler that reads the year and month from a CustomDatePicker, hands a
 * two-digit-year plus two-digit-month string to the activity, shows the choice as month / full
 * year and closes the dialog.
 */
package app.pay.callback;

import android.content.DialogInterface;

import app.util.StringUtil;

import com.chinaums.pppay.InputCardInfoActivity;
import com.chinaums.pppay.util.CustomDatePicker;

public final class InputCardDateListener implements DialogInterface.OnClickListener {
    public final InputCardInfoActivity activity;
    public final CustomDatePicker picker;

    public InputCardDateListener(InputCardInfoActivity activity, CustomDatePicker picker) {
        super();
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String year = this.picker.getYear() + "";
        // getMonth() is taken as zero-based, so 1 is added; a one-digit result gets a leading
        // zero, e.g. 2 becomes 03.
        String month = this.picker.getMonth() + 1 + "";
        if(month.length() < 2) {
            month = StringUtil.concat("0", month);
        }

        // Only the last two characters of the year are kept, so a year ending in 31 with month 03
        // yields 3103.
        InputCardInfoActivity.d(this.activity, year.substring(year.length() - 2, year.length()) + month);
        // The visible text keeps the full four-digit year after the month and a spaced slash.
        InputCardInfoActivity.l(this.activity).setText(new StringBuilder().append(month).append(" / ").append(this.picker.getYear()).toString());
        dialog.dismiss();
    }
}
