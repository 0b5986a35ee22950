package app.home.listeners;

import ad.banner.third.CountdownDialog;

import com.qz.tongxun.fragment.HomeFragment;

public class HomeCompleteCallback implements CountdownDialog.ConfirmListener {

    public final HomeFragment fragment;
    public final CountdownDialog callback;

    public HomeCompleteCallback(HomeFragment homeFragment,CountdownDialog dialog){
        this.fragment = homeFragment;
        this.callback = dialog;
    }

    @Override
    public void onConfirmClick() {
        if (callback != null) {
            // Release the dialog, show loading and reset the video play tag to 0 before showing
            // the video ad. show runs only when getVideoAd is non-null.
            callback.release();
            this.fragment.showLoading();
            HomeFragment.setVideoPlayTag(fragment,0);
            if (HomeFragment.getVideoAd(fragment) != null) {
                HomeFragment.getVideoAd(fragment).show();
            }
        }
    }
}
