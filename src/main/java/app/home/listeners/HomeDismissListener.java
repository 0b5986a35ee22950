/*
 * Cancel callback for the check-in dialog. It releases the dialog if the fragment still holds one
 * and, unlike the confirm callbacks, starts no video.
 */
package app.home.listeners;

import ad.banner.third.CountdownDialog;

import com.qz.tongxun.fragment.HomeFragment;

/**
 * 取消按鈕点击回调
 */
public class HomeDismissListener implements CountdownDialog.CancelListener {
    public final HomeFragment homeFragment;

    public HomeDismissListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onCancelClick() {
        if (HomeFragment.getCheckinDialog(homeFragment) != null) HomeFragment.getCheckinDialog(homeFragment).release();
    }
}
