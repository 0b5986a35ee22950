/*
 * Tracks the length of a six-character password field. Each change sends
 * ActivityInputPayPassword.u a message naming the slot view that was filled or emptied, and
 * reaching six characters calls d(activity). Android runs beforeTextChanged, onTextChanged and
 * afterTextChanged in that order, so the two fields hold the lengths before and after one edit.
 */
package app.pay.callback;

import android.annotation.SuppressLint;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.chinaums.pppay.ActivityInputPayPassword;

public final class PasswordTextWatcher implements TextWatcher {
    public final ActivityInputPayPassword activity;
    public int inputLength;
    public int previousLength;

    public PasswordTextWatcher(ActivityInputPayPassword owner) {
        activity = owner;
        inputLength = 0;
        previousLength = 0;
    }

    @Override
    public void afterTextChanged(Editable arg0) {
        // Only a change into length 6, such as 5 to 6, calls d. Replacing six characters with six
        // does not.
        if ((inputLength == 6) && (inputLength != previousLength)) {
            ActivityInputPayPassword.d(activity);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                            int arg3) {
        previousLength = arg0.length();
    }

    @SuppressLint("NewApi")
    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        inputLength = arg0.length();
        // Empty text hides slots 0 to 5, so c(activity) needs at least six TextViews.
        if (inputLength == 0) {
            for (int i = 0; i < 6; i++) {
                ((TextView) ActivityInputPayPassword.c(activity).get(i)).setVisibility(View.INVISIBLE);
            }
        } else {
            Message msg = new Message();
            // Slot example: growing from 3 to 4 targets slot 3 with what 1. Shrinking from 4 to 3
            // targets slot 3 with what 2. Equal lengths send nothing.
            if (previousLength < inputLength) {
                msg.what = 1;
                msg.obj = ActivityInputPayPassword.c(activity).get(inputLength - 1);
            } else if (previousLength > inputLength){
                msg.what = 2;
                msg.obj = ActivityInputPayPassword.c(activity).get(inputLength);
            } else {
                return;
            }
            ActivityInputPayPassword.u.sendMessage(msg);
        }
    }
}
