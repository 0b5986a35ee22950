/*
 * Cancel handler for a CountdownDialog. If HomeFragment.getCheckinDialog returns a dialog for this
 * fragment at click time, it releases that dialog.
 */
package app.home.listeners;

import ad.banner.third.CountdownDialog;

import com.qz.tongxun.fragment.HomeFragment;

public class HomeCallback implements CountdownDialog.CancelListener {

    public final HomeFragment fragment;

    public HomeCallback(HomeFragment homeFragment){
        this.fragment = homeFragment;
    }
    @Override
    public void onCancelClick() {
        if (HomeFragment.getCheckinDialog(fragment) != null) {
            HomeFragment.getCheckinDialog(fragment).release();
        }
    }
}
