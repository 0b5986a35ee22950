/*
 * Keypad callback whose every method returns without acting. The ActivityInputPayPassword given to
 * the constructor is not stored, so clicks, deletes, finish and cancel events are all ignored.
 */
package app.pay.callback;

import com.chinaums.pppay.ActivityInputPayPassword;

import app.keypad.KeypadCallback;

public final class EmptyPasswordCallback implements KeypadCallback {

    public EmptyPasswordCallback(ActivityInputPayPassword owner) {
        // do nothing
    }

    @Override
    public void onClick(int keynum) {
        // do nothing
    }

    @Override
    public void onDelete(int deletecount) {
        // do nothing
    }

    @Override
    public void onFinish() {
        // do nothing
    }

    @Override
    public void onCancel() {
        // do nothing
    }
}
