/*
 * Mirrors the length of a password field onto six pin views. beforeTextChanged records the old
 * length and onTextChanged records the new one. A change then posts a show or hide message for one
 * pin through the activity's handler B. An edit that brings the length to six calls the activity's
 * k.
 */
package app.pay.remote;

import android.annotation.SuppressLint;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import android.view.View;

import com.chinaums.pppay.quickpay.QuickPayInputPasswordActivity;

import java.util.ArrayList;

public final class PasswordTextWatcher implements TextWatcher {
    public final QuickPayInputPasswordActivity activity;
    public final ArrayList pinViews;
    public int currentLength;
    public int previousLength;

    public PasswordTextWatcher(final QuickPayInputPasswordActivity activity, final ArrayList pinViews) {
        this.activity = activity;
        this.pinViews = pinViews;
        this.currentLength = 0;
        this.previousLength = 0;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This fires only on an edit that brings the length to 6, not on one that keeps it at 6,
        // such as replacing a digit.
        if(this.currentLength == 6) {
            if(this.currentLength != this.previousLength) {
                activity.k();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.previousLength = s.length();
    }

    @SuppressLint("NewApi")
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.currentLength = s.length();
        // Clearing the field hides all six pins at once, since one message covers only one view.
        if(this.currentLength == 0) {
            for(int index = 0; index < 6; ++index) {
                ((TextView)this.pinViews.get(index)).setVisibility(View.INVISIBLE);
            }

        } else {
            Message msg = new Message();
            // Example: typing the third digit gives previous 2 and current 3, so pin index 2 is
            // shown. Deleting back to 2 hides pin index 2 again.
            if(this.previousLength < this.currentLength) {
                msg.what = 1;
                msg.obj = pinViews.get(this.currentLength - 1);
            } else if(this.previousLength > this.currentLength) {
                msg.what = 2;
                msg.obj = pinViews.get(this.currentLength);
            } else {
                // Equal lengths, as in a same-length replacement, change no pin.
                return;
            }
            activity.B.sendMessage(msg);
        }
    }
}
