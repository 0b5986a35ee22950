/*
 * Handles a tap on one entry in the hot-activities list by reading that entry's type from the host
 * fragment's response data. The adapter's click listener is treated as a PointsHotActListener and
 * supplies the fragment; with no listener set, the tap is ignored. Types 0, 1 and 2 each first
 * report the tap through a hot-activity check request. Then type 0 opens a web page, type 1 opens
 * the zero-buy list and type 2 shows the fragment's rewarded ad; other types do nothing.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import app.home.listeners.PointsHotActListener;

import app.helper.ApiRequests;

import app.util.AppUtils;

import com.qz.tongxun.activity.WebViewActivity;
import com.qz.tongxun.activity.ZeroBuyListActivity;
import com.qz.tongxun.adapter.HotActAdapter;
import com.qz.tongxun.fragment.ZhuanJiFenFragment;

public class HotActClickListener implements View.OnClickListener {

    public final HotActAdapter adapter;
    public final int position;

    public HotActClickListener(HotActAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.clickListener != null) {
            int position = this.position;
            PointsHotActListener adapter = (PointsHotActListener) this.adapter.clickListener;
            if (ZhuanJiFenFragment.getZjfResponse(adapter.fragment).getData().getHot_act_list().get(position).getType() == 0) {
                // The check request sends the position as a one-based index, so the first entry
                // (position 0) is reported as "1".
                ApiRequests.hotActCheck(adapter.fragment.activity, adapter.fragment, "" + (position + 1));
                Intent intent = new Intent(adapter.fragment.activity, WebViewActivity.class);
                // Both iccid and phone are read from stored settings and appended to the entry's
                // link as query parameters.
                intent.putExtra("url", ZhuanJiFenFragment.getZjfResponse(adapter.fragment).getData().getHot_act_list().get(position).getLink()
                        + "?iccid=" + AppUtils.getString(adapter.fragment.activity, "iccid")
                        + "&phone=" + AppUtils.getString(adapter.fragment.activity, "phone"));
                adapter.fragment.startActivity(intent);
            } else {
                if (ZhuanJiFenFragment.getZjfResponse(adapter.fragment).getData().getHot_act_list().get(position).getType() == 1) {
                    ApiRequests.hotActCheck(adapter.fragment.activity, adapter.fragment, "" + (position + 1));
                    adapter.fragment.startActivity(new Intent(adapter.fragment.activity, ZeroBuyListActivity.class));
                } else if (ZhuanJiFenFragment.getZjfResponse(adapter.fragment).getData().getHot_act_list().get(position).getType() == 2) {
                    ApiRequests.hotActCheck(adapter.fragment.activity, adapter.fragment, "" + (position + 1));
                    // Reward type 1 is recorded before the ad is shown. If the fragment holds no
                    // ad object, only the check request and the type change take effect.
                    ZhuanJiFenFragment.setRewardType(adapter.fragment, 1);
                    if (ZhuanJiFenFragment.getExcitationAd(adapter.fragment) != null) {
                        ZhuanJiFenFragment.getExcitationAd(adapter.fragment).show();
                    }
                }
            }
        }
    }
}
