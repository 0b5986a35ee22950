/*
 * Handles a tap on the status button of one daily-task row and picks an action from that row's
 * status code. It reads the task from the adapter's group list using the stored group and child
 * indexes. It then reaches the host fragment through the adapter's child-click listener, which it
 * treats as a PointsScrollListener. Status 0 opens a page or list chosen by the group's type,
 * status 1 posts a claim request for the task, and status 2 hands the tap back to the listener.
 * Any other status does nothing, and so does any tap while no child-click listener is set.
 */
package app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.home.listeners.PointsScrollListener;

import app.helper.HttpClient;

import app.util.StringUtil;

import app.util.AppUtils;

import com.qz.tongxun.activity.BaseActivity;
import com.qz.tongxun.activity.WebViewActivity;
import com.qz.tongxun.activity.ZeroBuyListActivity;
import com.qz.tongxun.fragment.BaseFragment;
import com.qz.tongxun.fragment.ZhuanJiFenFragment;
import com.qz.tongxun.response.ZhuanJiFenResponse;

import java.util.Map;

public class ChildClickListener implements View.OnClickListener {

    public final ZhuanJiExpandAdapter adapter;
    /**
     * These indexes are fixed when the adapter binds the row, and they must still be valid in the
     * adapter's group list when the tap arrives, or the list lookups throw.
     */
    public final int groupIndex;
    public final int childIndex;

    public ChildClickListener(ZhuanJiExpandAdapter adapter, int groupIndex, int childIndex) {
        this.adapter = adapter;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
    }

    @Override
    public void onClick(View v) {
        if (ZhuanJiExpandAdapter.getChildClickListener(this.adapter) != null) {
            // For status 0 the route comes from the group's type in the fragment's own response
            // data, not from the adapter's list, so both must hold the same groups at the same
            // indexes.
            if (((ZhuanJiFenResponse.DataBean.DailyListBean) ZhuanJiExpandAdapter.getGroups(this.adapter).get(this.groupIndex)).getChild().get(this.childIndex).getStatus() == 0) {
                ZhuanJiExpandAdapter.OnChildClickListener childListener = ZhuanJiExpandAdapter.getChildClickListener(this.adapter);
                int group = this.groupIndex;
                PointsScrollListener listener = (PointsScrollListener) childListener;
                // Type 0 opens the group's link in a web view, with the stored iccid appended as a
                // query parameter. Type 2 opens the zero-buy list, and other types do nothing.
                if (ZhuanJiFenFragment.getZjfResponse(listener.fragment).getData().getDaily_list().get(group).getType() == 0) {
                    Intent intent = new Intent(listener.fragment.activity, WebViewActivity.class);
                    intent.putExtra("url",
                            ZhuanJiFenFragment.getZjfResponse(listener.fragment).getData().getDaily_list().get(group).getLink()
                            + "?iccid=" + AppUtils.getString(listener.fragment.activity, "iccid"));
                    listener.fragment.startActivity(intent);
                } else if (ZhuanJiFenFragment.getZjfResponse(listener.fragment).getData().getDaily_list().get(group).getType() == 2) {
                    Intent intent = new Intent(listener.fragment.activity, ZeroBuyListActivity.class);
                    listener.fragment.startActivity(intent);
                }
            } else if (((ZhuanJiFenResponse.DataBean.DailyListBean) ZhuanJiExpandAdapter.getGroups(this.adapter).get(this.groupIndex)).getChild().get(this.childIndex).getStatus() == 1) {
                // Status 1 sets the fragment's reward type to 3 and starts from the fragment's
                // base parameters. It adds the iccid and the child id as daily_id, then posts to
                // the daily-log endpoint with the fragment as the result callback.
                ZhuanJiExpandAdapter.OnChildClickListener childListener = ZhuanJiExpandAdapter.getChildClickListener(this.adapter);
                // Concatenating with an empty string turns the child's id into text for the
                // daily_id parameter.
                String dailyId = ""
                        + ((ZhuanJiFenResponse.DataBean.DailyListBean) ZhuanJiExpandAdapter.getGroups(this.adapter).get(this.groupIndex)).getChild().get(this.childIndex).getId();
                PointsScrollListener listener = (PointsScrollListener) childListener;
                ZhuanJiFenFragment.setRewardType(listener.fragment, 3);
                BaseFragment fragment = listener.fragment;
                BaseActivity activity = fragment.activity;
                Map params = StringUtil.getParams(fragment);
                // The iccid key is left out when the stored value is empty, so the request never
                // carries a blank iccid.
                if (!TextUtils.isEmpty(AppUtils.getString(activity, "iccid"))) {
                    params.put("iccid", AppUtils.getString(activity, "iccid"));
                }
                params.put("daily_id", dailyId);
                HttpClient.getInstance().doPost(activity, params, null, fragment, "/api/app_mr/daily_log_win");
            } else if (((ZhuanJiFenResponse.DataBean.DailyListBean) ZhuanJiExpandAdapter.getGroups(this.adapter).get(this.groupIndex)).getChild().get(this.childIndex).getStatus() == 2) {
                ZhuanJiExpandAdapter.OnChildClickListener childListener = ZhuanJiExpandAdapter.getChildClickListener(this.adapter);
                int group = this.groupIndex;
                int child = this.childIndex;
                ((PointsScrollListener) childListener).onScrolled(v, group, child);
            }
        }

    }
}
