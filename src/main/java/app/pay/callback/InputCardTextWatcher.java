/*
 * Text watcher that re-checks the card form after every edit. It enables the button from e() only
 * when each field flagged "1" as required has non-blank trimmed text and the box from o() is
 * checked. Each failed check makes the button unclickable, restores the initial background and
 * returns early. The value of h() selects the fields checked: "1" or "c" in any case selects i/j
 * and k/l, and any other value selects m/n.
 */
package app.pay.callback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.chinaums.pppay.InputCardInfoActivity;
import com.chinaums.pppay.R;

public final class InputCardTextWatcher implements TextWatcher {
    public final InputCardInfoActivity activity;

    public InputCardTextWatcher(InputCardInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String required = "1";
        // When b() is "1", the text of c() is checked first: blank text also hides d(), while
        // non-blank text shows d() and checking goes on.
        if(required.equals(InputCardInfoActivity.b(this.activity))) {
            if(TextUtils.isEmpty(InputCardInfoActivity.c(this.activity).getText().toString().trim())) {
                InputCardInfoActivity.d(this.activity).setVisibility(View.GONE);
                InputCardInfoActivity.e(this.activity).setClickable(false);
                InputCardInfoActivity.e(this.activity).setBackgroundResource(R.drawable.button_initail);
                return;
            }
            else {
                InputCardInfoActivity.d(this.activity).setVisibility(View.VISIBLE);
            }
        }

        // This check on f() and g() applies whichever value h() has.
        if((required.equals(InputCardInfoActivity.f(this.activity))) && (InputCardInfoActivity.g(this.activity).getText().toString().trim().isEmpty())) {
            InputCardInfoActivity.e(this.activity).setClickable(false);
            InputCardInfoActivity.e(this.activity).setBackgroundResource(R.drawable.button_initail);
            return;
        }

        // h() is dereferenced directly here, so it must not be null when the watcher fires.
        if(!InputCardInfoActivity.h(this.activity).equals(required) && !InputCardInfoActivity.h(this.activity).equalsIgnoreCase("c")) {
            if((required.equals(InputCardInfoActivity.m(this.activity))) && (InputCardInfoActivity.n(this.activity).getText().toString().trim().isEmpty())) {
                InputCardInfoActivity.e(this.activity).setClickable(false);
                InputCardInfoActivity.e(this.activity).setBackgroundResource(R.drawable.button_initail);
                return;
            }
        }
        else {
            if((required.equals(InputCardInfoActivity.i(this.activity))) && InputCardInfoActivity.j(this.activity).getText().toString().trim().isEmpty()) {
                InputCardInfoActivity.e(this.activity).setClickable(false);
                InputCardInfoActivity.e(this.activity).setBackgroundResource(R.drawable.button_initail);
                return;
            }

            if((required.equals(InputCardInfoActivity.k(this.activity))) && InputCardInfoActivity.l(this.activity).getText().toString().trim().isEmpty()) {
                InputCardInfoActivity.e(this.activity).setClickable(false);
                InputCardInfoActivity.e(this.activity).setBackgroundResource(R.drawable.button_initail);
                return;
            }
        }

        // If every check passes but the box is unchecked, nothing is changed, so the button keeps
        // whatever state it had before.
        if(InputCardInfoActivity.o(this.activity).isChecked()) {
            InputCardInfoActivity.e(this.activity).setClickable(true);
            InputCardInfoActivity.e(this.activity).setBackgroundResource(R.drawable.bg_shape_btn_rounded_rect_red_selector);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
