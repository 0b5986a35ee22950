/*
 * On click, requests the true score interval through ApiRequests with the fragment as the result
 * callback; the click itself changes no views.
 */
package app.home.listeners;

import android.view.View;

import app.helper.ApiRequests;

import com.qz.tongxun.fragment.HomeFragment;

public class HomeInfoClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public HomeInfoClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        ApiRequests.getTrueScoreInterval(homeFragment.activity, homeFragment);
    }
}
