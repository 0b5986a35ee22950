/*
 * Wraps the home fragment in an object that can be passed to ChoiceDialog as its choice listener.
 */
package app.home.listeners;

import ad.banner.third.ChoiceDialog;

import com.qz.tongxun.fragment.HomeFragment;

/**
 * 弹框内容选择监听
 */
public class HomeFragmentRefListener implements ChoiceDialog.ChoiceListener {
    public final HomeFragment homeFragment;

    public HomeFragmentRefListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }
}
