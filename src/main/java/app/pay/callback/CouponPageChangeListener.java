/*
 * Forwards the index of each newly selected coupon page, with the owning activity, to
 * SelectCouponActivity.onPageChanged. Scroll and scroll-state events are ignored.
 */
package app.pay.callback;

import androidx.viewpager.widget.ViewPager;

import com.chinaums.pppay.SelectCouponActivity;

/**
 * 滑动券监听类
 * 
 */
public final class CouponPageChangeListener implements ViewPager.OnPageChangeListener {

	public final SelectCouponActivity activity;
	public CouponPageChangeListener(SelectCouponActivity a) {
		activity= a;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		SelectCouponActivity.onPageChanged(activity,position);
	}

}
