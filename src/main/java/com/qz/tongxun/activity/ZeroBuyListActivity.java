/*
 * Shows a list of tasks with a countdown, and serves reward-video and banner ads tied to
 * completing them. initPresenter requests the task list and two ad configurations, and every
 * response comes back to onText, which branches on the page key. The task list response refills
 * the shared list, restarts the countdown timer and switches the header between the refresh-time
 * display and the remaining-time display. A finished reward video calls onReward, which posts the
 * chosen task to handletasklog. That response opens a result dialog, while a taskorder response
 * fetches the list again. Listener classes read and write state through the static accessors, and
 * onDestroy cancels both timers.
 */
package com.qz.tongxun.activity;

import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.AppUtils;
import app.listener.ToolbarPostRunnable;
import app.listener.ZeroBuyTaskListener;
import app.listener.AppBarOffsetListener;
import app.listener.CountdownTask;
import app.listener.CancelClickListener;
import app.listener.ConfirmClickListener;
import app.listener.ExitDialogListener;
import app.helper.ApiRequests;
import app.helper.HttpClient;
import app.adapter.RenWuRecordNotifier;
import ad.banner.AdBannerView;
import ad.banner.RewardVideoView;
import ad.banner.third.TitledConfirmDialog;
import ad.banner.third.CountdownDialog;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.qz.tongxun.R;
import com.qz.tongxun.adapter.RenWuRecordAdapter;
import com.qz.tongxun.response.GalleriesBean;
import com.qz.tongxun.response.GetTaskListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * 任务记录
 */
public class ZeroBuyListActivity extends BaseActivity implements RewardVideoView.RewardCallback {

    @BindView(R.id.use_time_tv)
    public TextView useTimeTv;

    @BindView(R.id.time_seg)
    public TextView timeSeg;
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.tv_tips)
    public TextView tvTips;
    @BindView(R.id.tv_time_hour)
    public TextView tvTimeHour;
    @BindView(R.id.tv_time_min)
    public TextView tvTimeMin;
    @BindView(R.id.tv_time_second)
    public TextView tvTimeSecond;
    @BindView(R.id.group_use_time)
    public Group groupUseTime;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.app_bar)
    public AppBarLayout app_bar;
    /**
     * This is the same list instance that is handed to the adapter; onText clears and refills it
     * in place.
     */
    public List<GetTaskListBean.DataBean.ListBean> taskList;
    public RenWuRecordAdapter taskAdapter;
    /**
     * The initial mode handed to the adapter. Each task list response replaces the adapter's mode
     * with is_start.
     */
    public String startStatus = "0";
    public GetTaskListBean taskListBean;
    /**
     * Recreated for each task list response that has time left, because a cancelled Timer cannot
     * schedule again.
     */
    public Timer countdownTimer;
    /**
     * Created once in initView and shared with the adapter. It is cancelled only in onDestroy.
     */
    public Timer recordTimer;
    /**
     * Loaded from left_time and lowered through decrementLeftTime.
     */
    public long leftTime;
    public GalleriesBean bannerBean;
    public String bannerAdId;
    public AdBannerView bannerAd;
    public GalleriesBean rewardBean;
    public String rewardAdId;
    public RewardVideoView rewardVideoAd;
    public String rewardPlatformCode;
    public String bannerPlatformCode;

    // accessors used by the listener classes
    public static String getTaskId(ZeroBuyListActivity activity) {
        return activity.taskId;
    }

    public static String setTaskId(ZeroBuyListActivity activity, String taskId) {
        activity.taskId = taskId;
        return taskId;
    }

    public static String setTaskPoint(ZeroBuyListActivity activity, String taskPoint) {
        activity.taskPoint = taskPoint;
        return taskPoint;
    }

    public static long getLeftTime(ZeroBuyListActivity activity) {
        return activity.leftTime;
    }

    // returns the value before decrementing
    public static long decrementLeftTime(ZeroBuyListActivity activity) {
        // For example, with leftTime 3 this returns 3 and leaves the field at 2.
        return activity.leftTime--;
    }

    public static TitledConfirmDialog getExitDialog(ZeroBuyListActivity activity) {
        return activity.exitDialog;
    }

    public static TitledConfirmDialog setExitDialog(ZeroBuyListActivity activity, TitledConfirmDialog exitDialog) {
        activity.exitDialog = exitDialog;
        return exitDialog;
    }

    public static RewardVideoView getRewardVideoAd(ZeroBuyListActivity activity) {
        return activity.rewardVideoAd;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zero_buy_list;
    }

    @Override
    public void initPresenter() {
        // Three separate requests are sent here. Each response is routed by its page key in
        // onText.
        ApiRequests.getTaskList(this);
        ApiRequests.getGalleriesByCode(this, "BANNER");
        ApiRequests.getGalleriesByCode(this,"EXCITATIONVIDEO");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled so that their scheduled tasks stop running after the screen is
        // gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (recordTimer != null) {
            recordTimer.cancel();
        }
    }

    @OnClick(R.id.iamge_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initListeners() {
        // 100 dp converted to pixels; this is the scroll distance given to the offset listener.
        int totalSc = (int) AppUtils.dp2px(this, 100f);
        app_bar.addOnOffsetChangedListener(new AppBarOffsetListener(this, totalSc));
    }

    @Override
    public void initView() {
        hideTitleBar();
        // The top padding moves the toolbar content below the status bar, and the height grows by
        // the same amount. For example, a 72 px status bar plus 46 dp at density 3 (138 px) gives
        // 210 px.
        toolbar.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
        ViewGroup.LayoutParams tvParams = toolbar.getLayoutParams();
        int toolbar_h = (int) AppUtils.dp2px(this, 46f);
        tvParams.height = toolbar_h + AppUtils.getStatusBarHeight(this);
        toolbar.post(new ToolbarPostRunnable(this));
        taskList = new ArrayList<>();
        recordTimer = new Timer();
        // The adapter receives the shared list, the initial mode, a task listener and recordTimer.
        taskAdapter = new RenWuRecordAdapter(this, taskList, startStatus, new ZeroBuyTaskListener(this), recordTimer);
        //布局管理器
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        LayoutAnimationController layoutAnimationController = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_anim_falldown_animation);
        recycler.setLayoutAnimation(layoutAnimationController);

        recycler.setLayoutManager(mLinearLayoutManager);
        // After the adapter is set, change animations are turned off so that item updates redraw
        // in place instead of cross-fading.
        recycler.setAdapter(taskAdapter);
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    public void startCountdown() {
        // Runs CountdownTask at once and then every 1000 ms. countdownTimer must already exist;
        // onText creates it just before calling this.
        countdownTimer.schedule(new CountdownTask(this), 0, 1000);
    }

    /**
     * Set through setTaskId and setTaskPoint. onReward sends them as tid and point, so they need
     * to be set before a reward arrives.
     */
    public String taskId;
    public String taskPoint;
    public TitledConfirmDialog exitDialog;

    @Override
    public void onReward() {
        String tid = taskId;
        String point = taskPoint;
        showLoading();
        Map<String,String> params=new HashMap<>();
        // iccid is sent only when one is stored, while tid and point are always added. The
        // response returns to onText under "/api/app/handletasklog".
        if(!TextUtils.isEmpty(AppUtils.getString(this,"iccid"))){
            params.put("iccid", AppUtils.getString(this,"iccid"));
        }
        params.put("tid",tid);
        params.put("point",point);
        HttpClient.getInstance().doPostLegacy(this, params, null, this, "/api/app/handletasklog");
    }

    public static void showExitDialog(ZeroBuyListActivity activity, String title, String message, String leftBtn, String rightBtn) {
        // The dialog is built only once. Later calls reuse it, so the title, message and button
        // texts passed in those calls are ignored.
        if (activity.exitDialog == null) {
            activity.exitDialog = new TitledConfirmDialog(activity, title, message, leftBtn, rightBtn);
            activity.exitDialog.setOnOkOrCancelDialogListener(new ExitDialogListener(activity));
        }
        activity.exitDialog.show();
    }

    @Override
    public void onText(String result, String page) {
        super.onText(result, page);
        Gson gson = new Gson();
        if (page.equals("/api/app/gettasklist")) {
            taskList.clear();
            taskListBean = gson.fromJson(result, GetTaskListBean.class);

            leftTime = taskListBean.getData().getLeft_time();
            // The formatted time is split on colons into hour, minute and second, so it needs at
            // least three parts. For "01:02:03" the three views show 01, 02 and 03.
            String timeStr = AppUtils.formatTime(taskListBean.getData().getLeft_time());
            if (tvTimeHour != null) {
                tvTimeHour.setText(timeStr.split(":")[0]);
            }
            if (tvTimeMin != null) {
                tvTimeMin.setText(timeStr.split(":")[1]);
            }
            if (tvTimeSecond != null) {
                tvTimeSecond.setText(timeStr.split(":")[2]);
            }
            // Any running countdown is stopped before a new one starts, so two tasks never lower
            // leftTime at once. When leftTime is 0 or less, no new timer is started.
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            if (leftTime > 0) {
                countdownTimer = new Timer();
                startCountdown();
            }

            taskList.addAll(taskListBean.getData().getList());
            taskAdapter.items = taskList;
            // The notify is posted to this thread's looper, so it runs after this method returns,
            // by which time mode has already been set below.
            new Handler().post(new RenWuRecordNotifier(taskAdapter));
            taskAdapter.mode = taskListBean.getData().getIs_start();
            // An is_start of "0" shows the refresh hour (time_seg plus its suffix) and hides the
            // remaining-time group. Any other value does the reverse.
            if (taskListBean.getData().getIs_start().equals("0")) {
                if (timeSeg != null) {
                    timeSeg.setText(taskListBean.getData().getTime_seg() + "点刷新");
                }
                if (useTimeTv != null) {
                    useTimeTv.setText(getResources().getString(R.string.use_time));
                }
                if (groupUseTime != null) {
                    groupUseTime.setVisibility(View.GONE);
                }
                if (timeSeg != null) {
                    timeSeg.setVisibility(View.VISIBLE);
                }
            }else{
                 if (groupUseTime != null) {
                    groupUseTime.setVisibility(View.VISIBLE);
                }
                if (timeSeg != null) {
                    timeSeg.setVisibility(View.GONE);
                }
            }
            if (tvTips != null) {
                // The tips arrive as HTML and are rendered with Html.fromHtml.
                tvTips.setText(Html.fromHtml(taskListBean.getData().getTips()));
            }
        } else if(page.equals("BANNER")){
            bannerBean = gson.fromJson(result, GalleriesBean.class);
            // Gson returns null for empty input, and this check skips building the ad in that
            // case. The banner view is built from the platform code and the ad ID.
            if(bannerBean!=null) {
                bannerAdId = bannerBean.getData().getAdv_platform_adv_id();//获取广告位id
                bannerPlatformCode = bannerBean.getData().getAdv_platform_code();//获取广告平台编码
                bannerAd = new AdBannerView(this, bannerPlatformCode, bannerAdId, 1);
            }
        } else if(page.equals("EXCITATIONVIDEO")){
            rewardBean = gson.fromJson(result, GalleriesBean.class);
            if(rewardBean!=null) {
                rewardAdId = rewardBean.getData().getAdv_platform_adv_id();//获取广告位id
                rewardPlatformCode = rewardBean.getData().getAdv_platform_code();
                // Passing this as the RewardCallback makes onReward the method that is called back
                // when the video grants its reward.
                rewardVideoAd = new RewardVideoView(this, rewardPlatformCode, rewardAdId, this);
            }
        } else if (page.equals("/api/app/handletasklog")) {
            // The result dialog carries the banner from the BANNER response, so bannerAdId and
            // bannerAd are null if that response has not arrived yet.
            CountdownDialog tipsDialog = new CountdownDialog(this, "", "",
                    "", "",bannerAdId,bannerAd,"notime");
            tipsDialog.setTitleText(getResources().getString(R.string.dialog_get_point_success_title));
            if (TextUtils.isEmpty("")) {
                tipsDialog.setContentText(getResources().getString(R.string.dialog_one_buy_error_content));
                tipsDialog.hideBottomLayout();
                tipsDialog.hideSubtitle();
            }
            tipsDialog.show();
            // Both button listeners get the activity and the dialog they act on.
            tipsDialog.setOnCancelButtonListener(new CancelClickListener(this, tipsDialog));
            tipsDialog.setOnBtnClickListener(new ConfirmClickListener(this, tipsDialog));
        } else if (page.equals("/api/app/taskorder")) {
            // A taskorder response refreshes the screen by requesting the task list again.
            ApiRequests.getTaskList(this);
        }
    }



}
