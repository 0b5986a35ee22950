/*
 * Confirm callback for the check-in dialog. If the fragment holds that dialog, it releases it,
 * shows loading, resets the video play tag to 0 and shows the video ad when one exists; with no
 * dialog, nothing happens.
 */
package app.home.listeners;

import ad.banner.third.CountdownDialog;

import com.qz.tongxun.fragment.HomeFragment;

/**
 * 确认按鈕点击回调
 */
public class HomeActionListener implements CountdownDialog.ConfirmListener {
    public final HomeFragment homeFragment;

    public HomeActionListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onConfirmClick() {
        if (HomeFragment.getCheckinDialog(homeFragment) != null) {
            HomeFragment.getCheckinDialog(homeFragment).release();

            homeFragment.showLoading();
            HomeFragment.setVideoPlayTag(homeFragment, 0);
            if (HomeFragment.getVideoAd(homeFragment) != null) {
                HomeFragment.getVideoAd(homeFragment).show();
            }
        }
    }
}
