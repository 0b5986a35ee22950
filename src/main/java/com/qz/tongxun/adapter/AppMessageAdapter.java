/*
 * Shows a list of message entries in a RecyclerView. onCreateViewHolder inflates
 * item_message_list, whose views the ViewHolder binds, and onBindViewHolder fills title, content
 * and time from the entry at the position. The adapter keeps the list passed in rather than a
 * copy, so appendData and any outside change to that list share one store. Taps on rl_detail go to
 * a MessageItemClickListener built from the adapter, holder and position.
 */
package com.qz.tongxun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MessageItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qz.tongxun.R;
import com.qz.tongxun.response.MessageListResponse;

import java.util.List;

public class AppMessageAdapter extends RecyclerView.Adapter<AppMessageAdapter.ViewHolder>{

    public Context context;
    /**
     * Read by getItemCount and every bind, so it must not be null.
     */
    public List<MessageListResponse.DataBean> messages;
    public AppMessageAdapter.OnItemClickListener clickListener;


    public AppMessageAdapter(Context context, List<MessageListResponse.DataBean> people) {
        this.context = context;
        this.messages = people;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.messge_title.setText(messages.get(position).getTitle());
        holder.messge_content.setText(messages.get(position).getContent());
        holder.messge_time.setText(messages.get(position).getCtime());
        // Any is_read other than 0 hides the indicator, e.g. 1 gives GONE. Both branches set
        // visibility because a recycled holder keeps whatever its previous row left.
        if (messages.get(position).getIs_read() == 0) {
            holder.iv_status.setVisibility(View.VISIBLE);
        }else {
            holder.iv_status.setVisibility(View.GONE);
        }
        // A new listener is made on each bind and replaces the old one on the reused row, so it
        // carries the position of the entry bound last.
        holder.rl_detail.setOnClickListener(new MessageItemClickListener(this,holder,position));
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    @Override
    public int getItemCount() {
        return messages.size();
    }

    public void setOnItemClickListener(AppMessageAdapter.OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public AppMessageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppMessageAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_message_list, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.messge_title)
        public TextView messge_title;
        @BindView(R.id.messge_content)
        public TextView messge_content;
        @BindView(R.id.messge_time)
        public TextView messge_time;
        @BindView(R.id.rl_detail)
        public RelativeLayout rl_detail;
        @BindView(R.id.iv_status)
        public ImageView iv_status;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView before any bind, so onBindViewHolder can
            // use them without lookups.
            ButterKnife.bind(this, itemView);
        }
    }


    public void appendData(List<MessageListResponse.DataBean> files) {
        // Adds to the end of the shared list, then redraws every row rather than only the added
        // range.
        messages.addAll(files);
        notifyDataSetChanged();
    }
}
