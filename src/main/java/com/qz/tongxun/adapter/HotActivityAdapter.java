/*
 * Shows RemenBean entries as picture rows in a RecyclerView. Each bind sizes imageview to the
 * screen width minus 10 dp on either side, with a height of two sevenths of that width, then loads
 * the entry's picture into it. Taps go to a HotActivityClickListener with the adapter and
 * position. The list passed to the constructor is the live store; setData clears and refills it
 * and redraws all rows.
 */
package com.qz.tongxun.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HotActivityClickListener;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qz.tongxun.R;
import com.qz.tongxun.response.HomeActivityResponse;

import java.util.List;

public class HotActivityAdapter extends RecyclerView.Adapter<HotActivityAdapter.ViewHolder>{

    public List<HomeActivityResponse.DataBean.RemenBean> activities;
    public Context context;
    public OnItemClickListener clickListener;

    public HotActivityAdapter(Context context, List<HomeActivityResponse.DataBean.RemenBean> activities) {
        this.context=context;
        this.activities=activities;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The params object is changed in place, then passed back through setLayoutParams so the
        // view is laid out again with the new size.
        ViewGroup.LayoutParams layoutParams = holder.imageview.getLayoutParams();
        // The context must be an Activity or this cast throws. For example, a 1080 px screen where
        // dp2px gives 30 yields 1080 - 60 = 1020.
        int width = (int) (AppUtils.getScreenWidth((Activity) context)-2*AppUtils.dp2px(context,10));
        Log.e("HotActivityAdapter","width = "+width);
        layoutParams.width = width;
        // Division happens before multiplication in integers: 1020 / 7 is 145, times 2 gives 290,
        // one less than 1020 * 2 / 7 = 291.
        layoutParams.height = width/7*2;
        holder.imageview.setLayoutParams(layoutParams);
        AppUtils.loadRoundImage(context,activities.get(position).getPic(),holder.imageview,5);
        holder.itemView.setOnClickListener(new HotActivityClickListener(this,position));
    }
    public interface OnItemClickListener {
    }
    @Override
    public int getItemCount() {
        return activities.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hot_activity, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageview)
        public ImageView imageview;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<HomeActivityResponse.DataBean.RemenBean> activities) {
        // The argument must be a different list from activities, since clearing first would empty
        // it before addAll reads it.
        this.activities.clear();
        this.activities.addAll(activities);
        notifyDataSetChanged();
    }
}
