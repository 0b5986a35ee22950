/*
 * Shows HotActListBean entries in a RecyclerView, one item_hot_act row each, with the entry's
 * title and its picture loaded into ivImg. Two fields per entry decide badge visibility: type 1
 * shows ivBuxianliang and is_chick 0 shows ivRedPoint. The list given to the constructor is kept
 * as the live store. setData empties and refills it, then refreshes all rows. Row taps go to a
 * HotActClickListener holding the adapter and position.
 */
package com.qz.tongxun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HotActClickListener;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qz.tongxun.R;
import com.qz.tongxun.response.ZhuanJiFenResponse;

import java.util.List;

public class HotActAdapter extends RecyclerView.Adapter<HotActAdapter.ViewHolder>{

    public Context context;
    public List<ZhuanJiFenResponse.DataBean.HotActListBean> hotActs;
    public HotActAdapter.OnItemClickListener clickListener;


    public HotActAdapter(Context context, List<ZhuanJiFenResponse.DataBean.HotActListBean> hotActs) {
        this.context = context;
        this.hotActs = hotActs;
    }

    @Override
    public void onBindViewHolder(@NonNull HotActAdapter.ViewHolder holder, int position) {
        holder.tvTitle.setText(hotActs.get(position).getTitle());
        AppUtils.loadRoundImage(context,hotActs.get(position).getPic(),holder.ivImg,5);
        // A fresh listener per bind replaces the previous one on the reused itemView, so it always
        // has this row's position.
        holder.itemView.setOnClickListener(new HotActClickListener(this,position));
        // Any type other than 1 hides ivBuxianliang. Both branches set visibility because holders
        // are reused across entries.
        if (hotActs.get(position).getType() == 1) {
            holder.ivBuxianliang.setVisibility(View.VISIBLE);
        }else {
            holder.ivBuxianliang.setVisibility(View.GONE);
        }
        // For is_chick values other than 0 and 1, neither branch runs, e.g. 2 leaves ivRedPoint as
        // the holder's previous row set it.
        if (hotActs.get(position).getIs_chick() == 0) {
            holder.ivRedPoint.setVisibility(View.VISIBLE);
        }else if (hotActs.get(position).getIs_chick() == 1) {
            holder.ivRedPoint.setVisibility(View.GONE);
        }
    }
    public interface OnItemClickListener {
    }
    @Override
    public int getItemCount() {
        return hotActs.size();
    }

    public void setOnItemClickListener(HotActAdapter.OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public HotActAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotActAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hot_act, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_img)
        public ImageView ivImg;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.iv_buxianliang)
        public ImageView ivBuxianliang;
        @BindView(R.id.iv_red_point)
        public ImageView ivRedPoint;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void setData(List<ZhuanJiFenResponse.DataBean.HotActListBean> hotActs) {
        // The argument must not be this same list: clear runs before addAll, so passing hotActs
        // itself would leave nothing to copy.
        this.hotActs.clear();
        this.hotActs.addAll(hotActs);
        notifyDataSetChanged();
    }
}
