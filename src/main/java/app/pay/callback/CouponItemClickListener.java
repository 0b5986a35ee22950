/*
 * Click handler bound to one coupon row: it passes the adapter's activity and the row index stored
 * at construction to SelectCouponActivity.selectCoupon.
 */
package app.pay.callback;

import android.view.View;

import com.chinaums.pppay.SelectCouponActivity;

public final class CouponItemClickListener implements View.OnClickListener {

	public final SelectCouponActivity.CouponAdapter owner;
	public final int index;

	public CouponItemClickListener(SelectCouponActivity.CouponAdapter owner, int index) {
		this.owner = owner;
		this.index = index;
	}

	@Override
	public final void onClick(View view) {
		SelectCouponActivity.selectCoupon(owner.activity, index);
	}
}
