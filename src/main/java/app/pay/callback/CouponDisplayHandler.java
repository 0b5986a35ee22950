/*
 * Switches an ActivityCouponDisplay between two list views in response to handler messages,
 * building a fresh a_2 adapter each time and storing it in the activity's t field before attaching
 * it. Message 0 shows the b(...) view with BasicActivity.m_2 and k_3 merged, message 1 shows the
 * a(...) view with k_3 alone, and any other what value is ignored.
 */
package app.pay.callback;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.chinaums.pppay.ActivityCouponDisplay;
import com.chinaums.pppay.BasicActivity;

import java.util.ArrayList;

// 处理优惠券列表切换显示
public final class CouponDisplayHandler extends Handler {
    public final ActivityCouponDisplay couponDisplay;

    public CouponDisplayHandler(ActivityCouponDisplay couponDisplay) {
        this.couponDisplay = couponDisplay;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // 显示第二个列表视图
                ActivityCouponDisplay.a(couponDisplay).setVisibility(View.GONE);
                ActivityCouponDisplay.b(couponDisplay).setVisibility(View.VISIBLE);

                // 合并两个优惠券列表
                ArrayList combinedList = new ArrayList(BasicActivity.m_2);
                // Appends k_3 after a copy of m_2, so m_2 itself stays unchanged; with 2 items in
                // m_2 and 3 in k_3 the adapter gets 5, m_2's first.
                combinedList.addAll(BasicActivity.k_3);
                couponDisplay.t = couponDisplay.new a_2(combinedList, 1);
                ActivityCouponDisplay.b(couponDisplay).setAdapter(couponDisplay.t);
                break;

            case 1:
                // 显示第一个列表视图
                ActivityCouponDisplay.b(couponDisplay).setVisibility(View.GONE);
                ActivityCouponDisplay.a(couponDisplay).setVisibility(View.VISIBLE);

                couponDisplay.t = couponDisplay.new a_2(BasicActivity.k_3, 0);
                ActivityCouponDisplay.a(couponDisplay).setAdapter(couponDisplay.t);
                break;
        }
    }
}
