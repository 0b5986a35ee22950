/*
 * Confirm callback like HomeActionListener except for order. It releases the check-in dialog, sets
 * the video play tag to 0 before showing loading, then shows the video ad if one exists; with no
 * dialog, nothing happens.
 */
package app.home.listeners;

import com.qz.tongxun.fragment.HomeFragment;

import ad.banner.third.CountdownDialog;

/**
 * 确认按鈕点击回调
 */
public class HomeReloadListener implements CountdownDialog.ConfirmListener {
    public final HomeFragment homeFragment;

    public HomeReloadListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onConfirmClick() {
        if (HomeFragment.getCheckinDialog(homeFragment) != null) {
            // 释放弹窗资源-再显示播放广告
            HomeFragment.getCheckinDialog(homeFragment).release();

            HomeFragment.setVideoPlayTag(homeFragment, 0);
            homeFragment.showLoading();
            if (HomeFragment.getVideoAd(homeFragment) != null) HomeFragment.getVideoAd(homeFragment).show();
        }
    }
}
