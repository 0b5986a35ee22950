/*
 * Backs an expandable list of daily-task groups, each holding its own list of child tasks, from a
 * list of response beans. Group rows show a title, a score, an icon loaded with Glide and an up or
 * down arrow. Child rows show a title and a status button whose look depends on the status code.
 * Each child bind attaches a new ChildClickListener carrying the row's indexes, which later reads
 * this adapter's list and child-click listener through the two static getters. updateData replaces
 * the list contents in place, expands the groups flagged open and then refreshes the views.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.StringUtil;

import app.util.AppUtils;

import com.qz.tongxun.R;
import com.qz.tongxun.response.ZhuanJiFenResponse;
import com.qz.tongxun.widget.DailyExpandListView;

import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

public class ZhuanJiExpandAdapter extends BaseExpandableListAdapter {
    /**
     * Set through setOnChildClickListener; while this is null, taps on status buttons do nothing.
     */
    public ZhuanJiExpandAdapter.OnChildClickListener childClickListener;
    public Context context;
    /**
     * Held by reference and later cleared and refilled by updateData, so any other holder of this
     * list object sees the same changes.
     */
    public List<ZhuanJiFenResponse.DataBean.DailyListBean> groups;

    public ZhuanJiExpandAdapter(Context context, List<ZhuanJiFenResponse.DataBean.DailyListBean> groups) {
        this.context = context;
        this.groups = groups;
    }

    public static ZhuanJiExpandAdapter.OnChildClickListener getChildClickListener(ZhuanJiExpandAdapter adapter) {
        return adapter.childClickListener;
    }

    /**
     * Returns the raw list type, so callers cast each element back to the group bean.
     */
    public static List getGroups(ZhuanJiExpandAdapter adapter) {
        return adapter.groups;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public ZhuanJiFenResponse.DataBean.DailyListBean.ChildBean getChild(int groupPosition, int childPosition) {
        return this.groups.get(groupPosition).getChild().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false keeps child rows from being selected as list items, so taps are handled
        // only by the status button's own listener.
        return false;
    }

    @Override
    public ZhuanJiFenResponse.DataBean.DailyListBean getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id is the position itself, so the group at position 2 has id 2 whichever task sits
        // there after updateData.
        return groupPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ZhuanJiExpandAdapter.ChildViewHolder holder;
        if (convertView == null) {
            // A row is inflated only when no recycled view is offered. The holder is stored as the
            // view's tag so that later reuse skips the findViewById lookups.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daily_child, parent, false);
            holder = new ZhuanJiExpandAdapter.ChildViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_daily_child_title);
            holder.statusView = (TextView) convertView.findViewById(R.id.tv_daily_child_status);
            convertView.setTag(holder);
        } else {
            holder = (ZhuanJiExpandAdapter.ChildViewHolder) convertView.getTag();
        }

        holder.titleView.setText(this.groups.get(groupPosition).getChild().get(childPosition).getTitle());
        holder.statusView.setText(this.groups.get(groupPosition).getChild().get(childPosition).getStatus_name());
        // Status 2 gets the done background and text color; every other status gets the active
        // button style.
        if (this.groups.get(groupPosition).getChild().get(childPosition).getStatus() == 2) {
            holder.statusView.setBackground(this.context.getResources().getDrawable(R.drawable.bg_task_done));
            holder.statusView.setTextColor(this.context.getResources().getColor(R.color.task_done_text));
        } else {
            holder.statusView.setBackground(this.context.getResources().getDrawable(R.drawable.bg_btn_on));
            holder.statusView.setTextColor(this.context.getResources().getColor(R.color.text_btn_on));
        }

        // Only status 1 rows get the scale animation, and the others clear it because a recycled
        // view may still carry the animation from an earlier bind. The loaded animation is also
        // stored in the shared AppUtils.animation field, so each such bind replaces what that
        // field holds.
        if (this.groups.get(groupPosition).getChild().get(childPosition).getStatus() == 1) {
            Context animationContext = this.context;
            View statusView = holder.statusView;
            AppUtils.animation = AnimationUtils.loadAnimation(animationContext, R.anim.button_scale);
            statusView.setAnimation(AppUtils.animation);
        } else {
            holder.statusView.setAnimation(null);
        }

        // A new listener is attached on every bind so that a recycled button always reports the
        // indexes it now shows.
        holder.statusView.setOnClickListener(new ChildClickListener(this, groupPosition, childPosition));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.groups.get(groupPosition).getChild().size();
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ZhuanJiExpandAdapter.GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daily_group, parent, false);
            holder = new ZhuanJiExpandAdapter.GroupViewHolder();
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_daily_icon);
            holder.arrowView = (ImageView) convertView.findViewById(R.id.iv_daily_arrow);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_daily_title);
            holder.scoreView = (TextView) convertView.findViewById(R.id.tv_jinbi);
            convertView.setTag(holder);
        } else {
            holder = (ZhuanJiExpandAdapter.GroupViewHolder) convertView.getTag();
        }

        holder.titleView.setText(this.groups.get(groupPosition).getTitle());
        // Appending to a builder turns the score into a string whatever its type, so setText never
        // receives a bare int, which it would read as a resource id.
        StringBuilder scoreText = StringUtil.newBuilder("");
        scoreText.append(this.groups.get(groupPosition).getScore());
        holder.scoreView.setText(scoreText.toString());
        Context groupContext = parent.getContext();
        String pic = this.groups.get(groupPosition).getPic();
        ImageView iconView = holder.iconView;
        RequestBuilder<Drawable> request = Glide.with(groupContext).asDrawable();
        request.load(pic);
        // The placeholder drawable shows while loading and again if the load fails. Images are
        // center-cropped and may be served from the memory cache.
        request.apply(new RequestOptions().placeholder(R.drawable.ic_task_placeholder).error(R.drawable.ic_task_placeholder).centerCrop().skipMemoryCache(false));
        request.into(iconView);
        // The arrow follows the expansion state that the list passes in on each bind.
        if (isExpanded) {
            holder.arrowView.setImageResource(R.mipmap.arrow_up);
        } else {
            holder.arrowView.setImageResource(R.mipmap.arrow_down);
        }

        return convertView;
    }

    public void setOnChildClickListener(ZhuanJiExpandAdapter.OnChildClickListener listener) {
        this.childClickListener = listener;
    }

    public void updateData(DailyExpandListView listView, List<ZhuanJiFenResponse.DataBean.DailyListBean> list) {
        // Clearing and refilling keeps the same list object that the constructor received; an
        // empty input leaves the adapter with no groups.
        this.groups.clear();
        this.groups.addAll(list);

        // expand the groups the server marks as open
        for (int i = 0; i < this.groups.size(); ++i) {
            if (this.groups.get(i).getIs_open() == 1) {
                // Groups that are not flagged keep their current state and are not collapsed here.
                listView.expandGroup(i);
            }
        }

        // The refresh comes after the expand calls, so the new rows are drawn along with their
        // expansion state.
        this.notifyDataSetChanged();
    }

    public interface OnChildClickListener {
        /**
         * Called by ChildClickListener for a status 2 tap, with the group index as y and the child
         * index as t. Callers also cast the set implementation to PointsScrollListener.
         */
        void onScrolled(View view, int y, int t);
    }

    /**
     * Cached views of one child row, kept in that row's tag.
     */
    static class ChildViewHolder {
        public TextView statusView;
        public TextView titleView;

        public ChildViewHolder() {}
    }

    /**
     * Cached views of one group row, kept in that row's tag.
     */
    static class GroupViewHolder {
        public ImageView arrowView;
        public ImageView iconView;
        public TextView scoreView;
        public TextView titleView;

        public GroupViewHolder() {}
    }
}
