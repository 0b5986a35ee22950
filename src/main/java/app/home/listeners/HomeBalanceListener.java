/*
 * Confirm callback that, when it was given a dialog, replaces the fragment's ad loader with a new
 * AdBannerView built from the fragment's advert code and id, then releases that dialog; given
 * null, it does nothing.
 */
package app.home.listeners;

import ad.banner.AdBannerView;
import ad.banner.third.CountdownDialog;

import com.qz.tongxun.fragment.HomeFragment;

/**
 * 确认按鈕点击回调2
 */
public class HomeBalanceListener implements CountdownDialog.ConfirmListener {
    public final HomeFragment homeFragment;
    public final CountdownDialog callback;

    public HomeBalanceListener(HomeFragment homeFragment, CountdownDialog callback) {
        this.homeFragment = homeFragment;
        this.callback = callback;
    }

    @Override
    public void onConfirmClick() {
        if (callback != null) {
            HomeFragment.setAdLoader(homeFragment, new AdBannerView(homeFragment.activity, HomeFragment.getAdvCode(homeFragment), HomeFragment.getAdvId(homeFragment), 1));
            callback.release();
        }
    }
}
