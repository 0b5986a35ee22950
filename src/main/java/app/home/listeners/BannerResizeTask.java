/*
 * Sets the banner view's width to the screen width minus 10dp on each side and its height to that
 * width divided by 4.5; if the view is not bound, it does nothing.
 */
package app.home.listeners;

import android.view.ViewGroup;

import com.qz.tongxun.fragment.HomeFragment;

import app.util.AppUtils;

/**
 * 延迟任务方式调整Banner宽高比
 */
public class BannerResizeTask implements Runnable {
    public final HomeFragment homeFragment;

    public BannerResizeTask(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void run() {
        if (homeFragment.tvGuangao1 != null) {
            // 屏幕宽度减去两侧10dp边距
            int screenWidth = AppUtils.getScreenWidth(homeFragment.activity);
            int desiredWidth = (int) (screenWidth - (AppUtils.dp2px(homeFragment.activity, 10.0F) * 2.0F));
            // Example: on a 1080px screen where 10dp is 30px, the width is 1080 - 60 = 1020 and
            // the height is (int)(1020 / 4.5) = 226, both truncated.
            int desiredHeight = (int) (desiredWidth / 4.5);// 宽高比4.5
            // 获取LayoutParams对象
            ViewGroup.LayoutParams params = homeFragment.tvGuangao1.getLayoutParams();

            // 设置新的宽度和高度
            params.width = desiredWidth;
            params.height = desiredHeight;

            // 应用修改后的LayoutParams
            homeFragment.tvGuangao1.setLayoutParams(params);
        }
    }
}
