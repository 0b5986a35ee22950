/*
 * Keeps the add-card page's clear icon and next button in step with the watched field, and only
 * afterTextChanged does any work. An empty trimmed value hides the icon and disables the button on
 * a gray background. Any other value shows the icon and enables the red button.
 */
package app.pay.callback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.chinaums.pppay.AddCardActivity;
import com.chinaums.pppay.R;

public final class AddCardClearIconTextWatcher implements TextWatcher {

    public final AddCardActivity activity;

    public AddCardClearIconTextWatcher(AddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Nothing changes while the card number field is blank after trimming, so the watched
        // field only drives the UI once a card number is present.
        if (!TextUtils.isEmpty(AddCardActivity.getCardNumEdit(activity).getText().toString().trim())) {
            if (s.toString().trim().length() == 0) {
                AddCardActivity.getClearView(activity).setVisibility(View.GONE);
                AddCardActivity.getNextButton(activity).setClickable(false);
                AddCardActivity.getNextButton(activity).setBackgroundColor(activity.getResources().getColor(R.color.bg_gray_dfd9d9));
            } else {
                AddCardActivity.getClearView(activity).setVisibility(View.VISIBLE);
                AddCardActivity.getNextButton(activity).setClickable(true);
                AddCardActivity.getNextButton(activity).setBackgroundResource(R.drawable.bg_shape_btn_rounded_rect_red_selector);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

}
