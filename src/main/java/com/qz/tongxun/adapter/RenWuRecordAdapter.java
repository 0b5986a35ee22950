/*
 * Lists video-watching tasks. Each row has a picture, a title, counters and one action button. The
 * button's look and its click handling depend on mode and on each bean's state string. The
 * constructor starts a RenWuTimerTask every second on the supplied Timer. updateCountdown shows a
 * bean's remaining time and asks once per bean for a reload when that time runs out. Button clicks
 * read the task from the owning ZeroBuyListActivity's taskList, which they reach through a
 * listener that must be a ZeroBuyTaskListener.
 */
package com.qz.tongxun.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.AppUtils;
import app.helper.ApiRequests;
import app.listener.ZeroBuyTaskListener;
import app.adapter.RenWuTimerTask;

import com.qz.tongxun.R;
import com.qz.tongxun.activity.ConvertedActivity;
import com.qz.tongxun.activity.ZeroBuyListActivity;
import com.qz.tongxun.response.GetTaskListBean;

import java.text.ParseException;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.Timer;

/**
 * The adapter is raw, so onBindViewHolder casts to this class's own ViewHolder.
 */
public  class RenWuRecordAdapter extends RecyclerView.Adapter {
    public Context context;
    public String mode;
    public List<GetTaskListBean.DataBean.ListBean> items;
    public OnTaskClickListener listener;
    public Timer timer;
    /**
     * Membership is by identity. A bean from a freshly loaded list is new even if it has the same
     * values, so it can trigger its own reload.
     */
    private final Set<GetTaskListBean.DataBean.ListBean> reloadRequested =
            Collections.newSetFromMap(new IdentityHashMap<GetTaskListBean.DataBean.ListBean, Boolean>());

    public RenWuRecordAdapter(Context context, List<GetTaskListBean.DataBean.ListBean> items, String mode, OnTaskClickListener mlist, Timer timer) {
        this.context = context;
        this.items = items;
        this.listener = mlist;
        this.timer = timer;
        this.mode = mode;

        // The task starts at once and repeats every 1000 ms. Each new adapter adds one more task
        // to the same Timer.
        timer.schedule(new RenWuTimerTask(this), 0, 1000);// 每秒执行一次
    }

    public interface OnTaskClickListener {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_renwu_record, parent, false));
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;

        mHolder.title.setText(items.get(position).getTitle());

        AppUtils.loadRoundImage(context,items.get(position).getPic(),mHolder.pic,5.0F);

        // Html.fromHtml colours only the current watch count. For example, counts 2 and 5 give
        // "观看视频次数2/5" with the 2 in #FF3D00.
        mHolder.look.setText(Html.fromHtml("观看视频次数"+"<font color=\"#FF3D00\">"+items.get(position).getNow_count()+"</font>"
                +"/"+items.get(position).getCount()));

        // The remaining count is param minus now_param. For example, 5 and 2 give "今日剩余3次".
        mHolder.now_param.setText(Html.fromHtml("今日剩余"+ "<font color=\"#FF3D00\">"+(items.get(position).getParam()-items.get(position).getNow_param())+"</font>次"));

        // Mode "0" wins over every state. Each row then gets the inactive button with no click
        // handler.
        if (this.mode.equals("0")) {

            mHolder.is_finish.setText("观看视频");
            mHolder.is_finish.setAnimation(null);
            mHolder.is_finish.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_off));
            mHolder.is_finish.setTextColor(context.getResources().getColor(R.color.text_btn_off));
            mHolder.is_finish.setOnClickListener(null);
        }else if(items.get(position).getState().equals("0")){
            mHolder.is_finish.setText("观看视频");
            AppUtils.applyButtonAnimation(context,mHolder.is_finish);
            mHolder.is_finish.setTextColor(context.getResources().getColor(R.color.text_btn_on));
            mHolder.is_finish.setBackground(context.getResources().getDrawable(R.drawable.bg_task_btn_on));

            mHolder.is_finish.setOnClickListener(new TaskClickListener(context,position));

        }else if(items.get(position).getState().equals("1")){

            try {
                if (false) {
                    throw (ParseException) null;
                }
                // State "1" delegates the button entirely to updateCountdown.
                updateCountdown(mHolder,position);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else if(items.get(position).getState().equals("2")){
            mHolder.is_finish.setText("观看视频");
            mHolder.is_finish.setAnimation(null);
            mHolder.is_finish.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_off));
            mHolder.is_finish.setTextColor(context.getResources().getColor(R.color.text_btn_off));
            mHolder.is_finish.setOnClickListener(null);
        }else if(items.get(position).getState().equals("3")){
            mHolder.is_finish.setText("立即领取");
            AppUtils.applyButtonAnimation(context,mHolder.is_finish);
            mHolder.is_finish.setBackground(context.getResources().getDrawable(R.drawable.bg_task_btn_on));
            mHolder.is_finish.setTextColor(context.getResources().getColor(R.color.text_btn_on));
            mHolder.is_finish.setOnClickListener(new TaskClickListener(context,position));
        }
    }

    /**
     * While left_time is positive, the button shows it formatted and takes no clicks. At zero or
     * below, the button is shown inactive and the list is reloaded once per item. A listener that
     * is not a ZeroBuyTaskListener throws ClassCastException here.
     */
    public final void updateCountdown(ViewHolder mHolder,int position) {
        GetTaskListBean.DataBean.ListBean bean = items.get(position);
        // The inactive style is applied before the time check, so both branches leave the button
        // inactive.
        mHolder.is_finish.setAnimation(null);
        mHolder.is_finish.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_off));
        mHolder.is_finish.setTextColor(context.getResources().getColor(R.color.text_btn_off));
        mHolder.is_finish.setOnClickListener(null);
        if ( items.get(position).getLeft_time() > 0){
            long pushSurplusTime = bean.getLeft_time();
            mHolder.is_finish.setText(AppUtils.formatTime(pushSurplusTime));
        }else {
            mHolder.is_finish.setText("观看视频");
            // add returns false for a bean already in the set. When the same expired bean is bound
            // again, for example after scrolling, no further request is sent.
            if (listener!=null && reloadRequested.add(bean)){
                // countdown finished: reload the task list
                ApiRequests.getTaskList(((ZeroBuyTaskListener) listener).activity);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The fields are filled by ButterKnife.bind through RenWuRecordAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pic)
        public ImageView pic;
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.now_param)
        public TextView now_param;
        @BindView(R.id.look)
        public TextView look;
        @BindView(R.id.is_finish)
        public TextView is_finish;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * The position is fixed when the row is bound, and it indexes the activity's taskList, not
     * this adapter's items. The two lists must keep the same order.
     */
    class TaskClickListener implements View.OnClickListener {
        public int position;

        public TaskClickListener(Context context, int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            ZeroBuyTaskListener taskListener = (ZeroBuyTaskListener) listener;
            ZeroBuyListActivity activity = taskListener.activity;
            // The task's id and point are stored on the activity before the ad or dialog, so later
            // steps can read which task is in progress.
            ZeroBuyListActivity.setTaskId(activity, activity.taskList.get(position).getId());
            ZeroBuyListActivity.setTaskPoint(activity, activity.taskList.get(position).getPoint());
            Log.e("ZeroBuyListActivity", "mTaskId = " + ZeroBuyListActivity.getTaskId(activity));
            // State "0" shows the reward video only when the activity already holds an ad.
            // Otherwise the click does nothing.
            if (activity.taskList.get(position).getState().equals("0")) {
                if (ZeroBuyListActivity.getRewardVideoAd(activity) != null) {
                    ZeroBuyListActivity.getRewardVideoAd(activity).show();
                }
            } else if (activity.taskList.get(position).getState().equals("3")) {
                if (activity.taskList.get(position).getType() == 1) {
                    ZeroBuyListActivity.showExitDialog(activity, "提示",
                            activity.taskList.get(position).getTitle()
                            + " 领取成功，随后工作人员会直接将商品发送至您的账户，请耐心等待。",
                            "我知道了", "");
                } else if (activity.taskList.get(position).getType() == 0) {
                    Intent intent = new Intent(activity, ConvertedActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", activity.taskList.get(position));
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            }
        }
    }
}
