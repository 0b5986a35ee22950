/*
 * Handles the coupon-info reply for the pay display screen. On success it refreshes three static
 * coupon lists shared through BasicActivity, shows or hides the coupon count views according to
 * the first list, and finally calls the activity's j. Timeouts and errors only show a toast.
 */
package app.pay.callback;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.net.action.GetCouponInfoAction;
import com.chinaums.pppay.net.base.BaseResponse;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.net.TransportCallback;
import app.pay.model.CouponInfo;

import java.util.ArrayList;

public final class DisplayViewCouponInfoCallback extends TransportCallback {
    public final DisplayViewPayActivity activity;

    public DisplayViewCouponInfoCallback(DisplayViewPayActivity owner) { activity = owner; }

    @Override
    public void onTimeout(Context ctx) {
        ToastUtil.showToast(ctx, ctx.getResources().getString(R.string.connect_timeout));
    }

    @Override
    public void onResponse(Context ctx, BaseResponse baseRes) {
        GetCouponInfoAction.Response rsp = (GetCouponInfoAction.Response) baseRes;
        // An empty or non-"0000" code returns silently, so the shared lists and the views keep
        // whatever they held before.
        if (TextUtils.isEmpty(rsp.d)
                || !rsp.d.equals("0000")) {
            return;
        }
        ArrayList<CouponInfo> coupons = rsp.l;
        // All three lists follow one rule. A non-blank companion string plus a non-null list makes
        // the static field point at the response's list. Otherwise the current static list is
        // emptied in place, so it must already be non-null.
        if (!PayUtils.isBlank(rsp.k) && (coupons != null)) {
            BasicActivity.k_3 = coupons;
        } else {
            BasicActivity.k_3.clear();
        }

        ArrayList<CouponInfo> coupons1 = rsp.n;
        if (!PayUtils.isBlank(rsp.m) && (coupons1 != null)) {
            BasicActivity.m_2 = coupons1;
        } else {
            BasicActivity.m_2.clear();
        }

        ArrayList<CouponInfo> coupons2 = rsp.p;
        if (!PayUtils.isBlank(rsp.o) && (coupons2 != null)) {
            BasicActivity.l = coupons2;
        } else {
            BasicActivity.l.clear();
        }

        // Example: three coupons make both views VISIBLE and fill the text from format_num_coupon
        // with 3. INVISIBLE keeps the views' layout space. activity.j() runs in both cases.
        if ((BasicActivity.k_3 != null) && (BasicActivity.k_3.size() > 0)) {
            DisplayViewPayActivity.k(activity).setVisibility(View.VISIBLE);
            DisplayViewPayActivity.l(activity).setVisibility(View.VISIBLE);
            String showText = String.format(activity.getResources().getString(R.string.format_num_coupon), BasicActivity.k_3.size());
            DisplayViewPayActivity.k(activity).setText(showText);
        } else {
            DisplayViewPayActivity.k(activity).setVisibility(View.INVISIBLE);
            DisplayViewPayActivity.l(activity).setVisibility(View.INVISIBLE);
        }
        activity.j();
    }

    @Override
    public void onError(Context ctx, String retCode, String msg, BaseResponse baseRes) {
        ToastUtil.showToast(ctx, msg);
    }
}
