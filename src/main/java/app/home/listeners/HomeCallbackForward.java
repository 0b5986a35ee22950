/*
 * Cancel handler holding one CountdownDialog, given at construction, which it releases when cancel
 * is clicked. With a null dialog the click does nothing.
 */
package app.home.listeners;

import ad.banner.third.CountdownDialog;

import com.qz.tongxun.fragment.HomeFragment;

public class HomeCallbackForward implements CountdownDialog.CancelListener {

    public final CountdownDialog callback;

    public HomeCallbackForward(HomeFragment homeFragment, CountdownDialog dialog){
        this.callback = dialog;
    }

    @Override
    public void onCancelClick() {
        if (callback != null) {
            callback.release();
        }
    }
}
