/*
 * Toggles the next button of AddCardActivity as text changes. When the card field holds non-blank
 * text, the button is enabled with the red selector background if the edited text is also
 * non-blank, and disabled with a gray color otherwise.
 */
package app.pay.callback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

import com.chinaums.pppay.AddCardActivity;
import com.chinaums.pppay.R;

public final class AddCardTextWatcher implements TextWatcher {
    public final AddCardActivity activity;

    public AddCardTextWatcher(AddCardActivity addCardAction) {
        activity = addCardAction;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String editString = AddCardActivity.getCardInput(activity).getText().toString().trim();

        // If the card field is blank, nothing changes, so the button keeps the state set by the
        // previous change.
        if (!TextUtils.isEmpty(editString)) {
            int bgColor;
            // Example: the card field holds "abc" and the edited text is "  ", which trims to
            // empty, so the button is disabled and the method returns.
            if (((CharSequence)editable.toString().trim()).length() == 0) {
                (AddCardActivity.getNextButton(activity)).setClickable(false);
                (AddCardActivity.getNextButton(activity)).setBackgroundColor(activity.getResources().getColor(R.color.bg_gray_dfd9d9));
                return;
            }

            (AddCardActivity.getNextButton(activity)).setClickable(true);
            Button buttonNext = AddCardActivity.getNextButton(activity);
            bgColor = R.drawable.bg_shape_btn_rounded_rect_red_selector;
            buttonNext.setBackgroundResource(bgColor);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
