/*
 * Shows ListBean entries in item_awards rows with picture, title and add_time. A tvStatus label's
 * text, colour, background and click handling depend on the entry. Type 1 entries show both
 * tvYouxiaoqi views. For them, is_send 0 gives a red outlined label handled by
 * MyConvertedClickListener, and any other is_send gives a grey plain label with no click. Other
 * types hide both views and get a grey plain label. The constructor's list is the live store,
 * which setData clears, refills and redraws.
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

import app.adapter.MyConvertedClickListener;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qz.tongxun.R;
import com.qz.tongxun.response.MyConvertedResponse;

import java.util.List;

public class MyConvertedAdapter extends RecyclerView.Adapter<MyConvertedAdapter.ViewHolder>{

    public Context context;
    public List<MyConvertedResponse.DataBean.ListBean> items;
    public MyConvertedAdapter.OnItemClickListener clickListener;


    public MyConvertedAdapter(Context context, List<MyConvertedResponse.DataBean.ListBean> hotActs) {
        this.context = context;
        this.items = hotActs;
    }

    @Override
    public void onBindViewHolder(@NonNull MyConvertedAdapter.ViewHolder holder, int position) {
        AppUtils.loadRoundImage(context,items.get(position).getPic(),holder.ivCommodity,5);
        holder.tvCommodityName.setText(items.get(position).getTitle());
        // Concatenating with an empty string always passes text to setText. If add_time were an
        // int, passing it directly would select setText(int), which reads the number as a resource
        // id.
        holder.tvDate.setText(items.get(position).getAdd_time()+"");
        if (items.get(position).getType() == 1) {
            holder.tvYouxiaoqi.setVisibility(View.VISIBLE);
            holder.tvYouxiaoqi1.setVisibility(View.VISIBLE);
            // Only this branch attaches a listener. The other two branches pass null, so a
            // recycled holder that last showed this clickable state stops responding.
            if (items.get(position).getIs_send() == 0) {
                holder.tvStatus.setText("立即使用");
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.red));
                holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.rect_stroke_red_square_bg));
                holder.tvStatus.setOnClickListener(new MyConvertedClickListener(this,position));
            }else {
                holder.tvStatus.setText("已使用");
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.grey_999999));
                // Background and listener are reset because this holder may have last shown the
                // red outlined clickable label.
                holder.tvStatus.setBackground(null);
                holder.tvStatus.setOnClickListener(null);
            }
        }else {
            // Any type other than 1, e.g. 0 or 2, takes this branch whatever is_send holds.
            holder.tvYouxiaoqi.setVisibility(View.GONE);
            holder.tvYouxiaoqi1.setVisibility(View.GONE);
            holder.tvStatus.setText("已兑换");
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.grey_999999));
            holder.tvStatus.setBackground(null);
            holder.tvStatus.setOnClickListener(null);
        }
    }
    public interface OnItemClickListener {
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(MyConvertedAdapter.OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public MyConvertedAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyConvertedAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_awards, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_commodity)
        public ImageView ivCommodity;
        @BindView(R.id.tv_commodity_name)
        public TextView tvCommodityName;
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.tv_youxiaoqi)
        public TextView tvYouxiaoqi;
        @BindView(R.id.tv_youxiaoqi1)
        public TextView tvYouxiaoqi1;
        @BindView(R.id.tv_status)
        public TextView tvStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void setData(List<MyConvertedResponse.DataBean.ListBean> list) {
        // The argument must not be items itself, because clear runs first and would empty the
        // source before addAll copies from it.
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }
}
