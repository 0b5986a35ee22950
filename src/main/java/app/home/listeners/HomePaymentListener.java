/*
 * Cancel callback that, when it was given a dialog, gives the fragment a new AdBannerView from its
 * advert code and id and then releases the dialog; given null, it does nothing. It does the same
 * work as HomeBalanceListener does on confirm.
 */
package app.home.listeners;

import ad.banner.AdBannerView;
import ad.banner.third.CountdownDialog;

import com.qz.tongxun.fragment.HomeFragment;

/**
 * 取消按鈕点击回调：重新创建广告加载器
 */
public class HomePaymentListener implements CountdownDialog.CancelListener {
    public final HomeFragment homeFragment;
    public final CountdownDialog callback;

    public HomePaymentListener(HomeFragment homeFragment, CountdownDialog callback) {
        this.homeFragment = homeFragment;
        this.callback = callback;
    }

    @Override
    public void onCancelClick() {
        if (callback != null) {
            HomeFragment.setAdLoader(homeFragment, new AdBannerView(homeFragment.activity, HomeFragment.getAdvCode(homeFragment), HomeFragment.getAdvId(homeFragment), 1));
            // 释放资源
            callback.release();
        }
    }
}
