/*
 * Shows a row of daily sign-in cells in a RecyclerView and styles each cell by its CenterBean
 * state. onCreateViewHolder inflates item_qiandao_record. onBindViewHolder picks one of four
 * layouts for states 0 to 3. The last position is always drawn as a treasure box instead of a
 * coin. Clicks go through a QianDaoRecordClickListener built for each bind. setItems swaps the
 * list and posts a QianDaoRecordNotifier to the calling thread's queue.
 */
package com.qz.tongxun.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.adapter.QianDaoRecordClickListener;
import app.adapter.QianDaoRecordNotifier;

import com.qz.tongxun.response.ZhuanJiFenResponse;
import com.qz.tongxun.R;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public  class QianDaoRecordAdapter extends RecyclerView.Adapter<QianDaoRecordAdapter.ViewHolder> {
    public Context context;
    public List<ZhuanJiFenResponse.DataBean.CenterBean> items;
    public OnItemClickListener itemClickListener;
    /**
     * One Animation object is shared by every row that is in state 2 or 3, so all animated cells
     * use the same instance.
     */
    public Animation animation;

    /**
     * The listener is stored but never read in this class, and OnItemClickListener declares no
     * methods.
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        this.itemClickListener = l;
    }

    public QianDaoRecordAdapter(Context context, Animation animation, List<ZhuanJiFenResponse.DataBean.CenterBean> items) {
        this.context = context;
        this.items = items;
        this.animation = animation;
    }

    public interface OnItemClickListener {
    }

    @NonNull
    @Override
    public QianDaoRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_qiandao_record, parent, false));
    }
    /**
     * Each branch sets the visibility of the views it uses. A state other than 0 to 3 sets no
     * views, so a recycled row keeps its previous look and only gets a new click listener.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // State 0 is a day not yet reached. It shows the coin and the points, or the box when it
        // is the final cell.
        if (items.get(position).getState()==0){
            // With 7 items, only position 6 meets this test and becomes the "幸运宝箱" box.
            if (position == items.size()-1){
                holder.tv_two.setText("");
                holder.linear_one.setVisibility(View.VISIBLE);
                holder.tvamin_one.setText("幸运宝箱");
                holder.tv_two.setBackground(context.getResources().getDrawable(R.mipmap.day_box));
                holder.jia_tv.setVisibility(View.GONE);
                holder.jb_image.setVisibility(View.GONE);
            }else {
                holder.linear_one.setVisibility(View.GONE);
                holder.tv_two.setText(items.get(position).getPoint());
                holder.tv_two.setBackground(context.getResources().getDrawable(R.mipmap.day_coin));
                holder.jia_tv.setVisibility(View.VISIBLE);
                holder.jb_image.setVisibility(View.VISIBLE);
            }
            holder.gifimage.setVisibility(View.GONE);
            holder.tv_two.setVisibility(View.VISIBLE);
            // The expression is evaluated left to right, so position 2 gives 3 and then the text
            // "3天".
            holder.one.setText(position+1+"天");
        }else if (items.get(position).getState()==1){
            if (position == items.size()-1){
                holder.tv_two.setBackground(context.getResources().getDrawable(R.mipmap.day_box_open));
                holder.tv_two.setText("");
            }else {
                holder.tv_two.setBackground(context.getResources().getDrawable(R.mipmap.day_coin_done));
                holder.tv_two.setText(items.get(position).getPoint());
            }
            holder.gifimage.setVisibility(View.GONE);
            holder.tv_two.setVisibility(View.VISIBLE);
            holder.linear_one.setVisibility(View.GONE);
            holder.one.setText("已领");
        }else if (items.get(position).getState()==2){
            if (position==items.size()-1){
                holder.tv_two.setText("");
                holder.jia_tv.setVisibility(View.GONE);
                holder.jb_image.setVisibility(View.GONE);
                holder.tvamin_one.setText("幸运宝箱");
                holder.gifimage.setVisibility(View.GONE);
                holder.tv_two.setBackground(context.getResources().getDrawable(R.mipmap.day_box));
                holder.tv_two.setVisibility(View.VISIBLE);
            }else {
                holder.jia_tv.setVisibility(View.VISIBLE);
                holder.jb_image.setVisibility(View.VISIBLE);
                holder.tvamin_one.setText(items.get(position).getPoint());
                holder.gifimage.setVisibility(View.VISIBLE);
                holder.tv_two.setVisibility(View.GONE);
            }
            holder.one.setText("可签到");
            holder.linear_one.setVisibility(View.VISIBLE);
            holder.linear_one.setAnimation(animation);
        }else if (items.get(position).getState()==3){
            if (position==items.size()-1) {
                holder.tv_two.setText("");
                holder.jia_tv.setVisibility(View.GONE);
                holder.jb_image.setVisibility(View.GONE);
                holder.tvamin_one.setText("幸运宝箱");
                holder.gifimage.setVisibility(View.GONE);
                holder.tv_two.setBackground(context.getResources().getDrawable(R.mipmap.day_box));
                holder.tv_two.setVisibility(View.VISIBLE);
            }else {
                holder.jia_tv.setVisibility(View.VISIBLE);
                holder.jb_image.setVisibility(View.VISIBLE);
                holder.tvamin_one.setText(items.get(position).getPoint());
                holder.gifimage.setVisibility(View.VISIBLE);
                holder.tv_two.setVisibility(View.GONE);
            }
            holder.one.setText("可翻倍");
            holder.linear_one.setVisibility(View.VISIBLE);
            holder.linear_one.setAnimation(animation);
        }
        // A new listener is made on each bind, so it holds the position from this bind.
        holder.itemView.setOnClickListener(new QianDaoRecordClickListener(this,position));
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields through
     * QianDaoRecordAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.linear_one)
        public LinearLayout linear_one;
        @BindView(R.id.tvamin_one)
        public TextView tvamin_one;
        @BindView(R.id.gifimage)
        public GifImageView gifimage;
        @BindView(R.id.tv_two)
        public TextView tv_two;
        @BindView(R.id.one)
        public TextView one;
        @BindView(R.id.jia_tv)
        public TextView jia_tv;
        @BindView(R.id.jb_image)
        public ImageView jb_image;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * new Handler() uses the Looper of the calling thread, so the call needs a thread that has
     * one. The notifier runs after the current message, not inside this call.
     */
    public void setItems(List<ZhuanJiFenResponse.DataBean.CenterBean> data) {
        this.items =data;
        Handler handler= new Handler();
        handler.post(new QianDaoRecordNotifier(this));
    }

}
