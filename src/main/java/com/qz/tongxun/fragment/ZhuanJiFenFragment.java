/*
 * Runs a points page: initView builds three list adapters, and onResume, initData and an ExitEvent
 * send ApiRequests calls that report back to onText or onFailure with this fragment as the
 * callback. onText picks a branch by the reply's url; each branch fills views, builds ad views or
 * opens a CountdownDialog. Values from earlier replies are shared through fields: banner id and
 * platform code from the "BANNER" reply, the temporary log id and score from
 * "/api/app/add_porary_log", and rewardScore. rewardType, also set from outside through the static
 * setters, picks the reward dialog text and which request onReward sends after a reward video.
 */
package com.qz.tongxun.fragment;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.adapter.ZhuanJiExpandAdapter;
import ad.banner.AdBannerView;
import ad.banner.RewardVideoView;
import ad.banner.third.CountdownDialog;
import ad.banner.third.ThirdAdView;
import app.util.StringUtil;
import app.event.CardChangeEvent;
import app.event.ExitEvent;
import app.event.RedPointEvent;
import app.event.UpdateEvent;
import app.helper.ApiRequests;
import app.home.listeners.PointsHotActListener;
import app.home.listeners.PointsLoadListener;
import app.home.listeners.PointsRefreshListener;
import app.home.listeners.PointsScrollListener;
import app.home.listeners.PointsTouchListener;
import app.home.listeners.ZhuanJiFenCheckInCancelCallback;
import app.home.listeners.ZhuanJiFenRewardCancelCallback;
import app.home.listeners.ZhuanJiFenRewardConfirmCallback;
import app.home.listeners.ZhuanJiFenRecordListener;
import app.util.AppUtils;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.qz.tongxun.R;
import com.qz.tongxun.activity.WebViewActivity;
import com.qz.tongxun.adapter.HotActAdapter;
import com.qz.tongxun.adapter.QianDaoRecordAdapter;
import com.qz.tongxun.response.GalleriesBean;
import com.qz.tongxun.response.HomeXuanFuScoreResponse;
import com.qz.tongxun.response.JinBiBaseResponse;
import com.qz.tongxun.response.QianDaoResponse;
import com.qz.tongxun.response.ZhuanJiFenResponse;
import com.qz.tongxun.utils.CustomSwipe;
import com.qz.tongxun.widget.DailyExpandListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements RewardVideoView.RewardCallback so that it can be passed as the callback of the
 * RewardVideoView built on the "EXCITATIONVIDEO" reply.
 */
public class ZhuanJiFenFragment extends BaseFragment implements RewardVideoView.RewardCallback {
    @BindView(R.id.point)
    public TextView point;
    @BindView(R.id.tomorrow_point)
    public TextView tomorrowPoint;
    @BindView(R.id.daily_num)
    public TextView dailyNum;
    @BindView(R.id.zjf_customswipe)
    public CustomSwipe zjfCustomswipe;
    @BindView(R.id.money)
    public TextView money;

    @BindView(R.id.qiandao_recycle)
    public RecyclerView qiandao_recycle;
    @BindView(R.id.hot_act_recycle)
    public RecyclerView hotActRecycle;
    @BindView(R.id.expandableListview)
    public DailyExpandListView expandableListview;

    @BindView(R.id.zjf_banner_linear)
    public LinearLayout zjfBannerLinear;
    @BindView(R.id.jifen_relative)
    public ConstraintLayout jifenRelative;

    /**
     * Shared with recordAdapter; every todaytask reply clears it and refills it.
     */
    public List<ZhuanJiFenResponse.DataBean.CenterBean> centerList;
    public Animation enterAnim;
    public QianDaoRecordAdapter recordAdapter;
    public GridLayoutManager gridLayoutManager;
    public List<ZhuanJiFenResponse.DataBean.HotActListBean> hotActList;
    public HotActAdapter hotActAdapter;
    public List<ZhuanJiFenResponse.DataBean.DailyListBean> dailyList;
    public ZhuanJiExpandAdapter expandAdapter;
    /**
     * Last parsed todaytask reply; it is null until the first one arrives.
     */
    public ZhuanJiFenResponse zjfResponse;
    public CountdownDialog qianDaoDialog;//签到弹窗
    public QianDaoResponse qianDaoResponse;//签到获取数据
    public QianDaoResponse doubleResponse;//签到双倍获取数据
    /**
     * Set only by the "BANNER" reply; until then both are null and are passed on as null to
     * AdBannerView and CountdownDialog.
     */
    public String bannerAdvId, platformCode;
    public String excitationAdvId;
    /**
     * Set by the checkin and daily_log_win replies and by setRewardScore; onReward sends it with
     * checkInWithPoint when rewardType is 0.
     */
    public String rewardScore;          //奖励的积分数值
    public GalleriesBean galleriesBean;//运营位
    public AdBannerView bannerAd;//广告view
    public RewardVideoView excitationAd;//广告view

    /**
     * Filled by the add_porary_log reply; the true_porary_log branch shows tempScore and
     * tempScoreToMoney, and onReward sends tempLogId when rewardType is 1.
     */
    public String tempLogId;
    public String tempScore;
    public String tempScoreToMoney;
    /**
     * 0 makes onReward send checkInWithPoint and 1 makes it send getTemporaryLog; 2 and 3 change
     * only the dialog text.
     */
    public int rewardType = 0;// selects the request made after a reward and the dialog text

    /**
     * Static accessors let classes outside the fragment read and change its state; none of them
     * check the fragment for null.
     */
    public static ZhuanJiFenResponse getZjfResponse(ZhuanJiFenFragment fragment) {
        return fragment.zjfResponse;
    }

    public static CountdownDialog getQianDaoDialog(ZhuanJiFenFragment fragment) {
        return fragment.qianDaoDialog;
    }

    public static RewardVideoView getExcitationAd(ZhuanJiFenFragment fragment) {
        return fragment.excitationAd;
    }

    public static int getRewardType(ZhuanJiFenFragment fragment) {
        return fragment.rewardType;
    }

    public static void setRewardType(ZhuanJiFenFragment fragment, int rewardType) {
        fragment.rewardType = rewardType;
    }

    public static void setRewardScore(ZhuanJiFenFragment fragment, String rewardScore) {
        fragment.rewardScore = rewardScore;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zhuan_ji_fen;
    }

    @Override
    public void initView() {
        // The top padding equals the status bar height, so the content starts below the status
        // bar; the other three sides get 10dp.
        jifenRelative.setPadding((int) AppUtils.dp2px(activity, 10.0F), AppUtils.getStatusBarHeight(activity),
                (int) AppUtils.dp2px(activity, 10.0F), (int) AppUtils.dp2px(activity, 10.0F));
        enterAnim = AnimationUtils.loadAnimation(activity, R.anim.listview_enter_anim);
        zjfCustomswipe.setColorSchemeColors(getResources().getColor(R.color.colorMain));
        centerList = new ArrayList<>();
        recordAdapter = new QianDaoRecordAdapter(activity, enterAnim, centerList);
        recordAdapter.setOnItemClickListener(new ZhuanJiFenRecordListener(this));
        // Seven columns, so the items in centerList wrap onto a new row after every seventh.
        gridLayoutManager = new GridLayoutManager(activity, 7);
        qiandao_recycle.setLayoutManager(gridLayoutManager);
        qiandao_recycle.setAdapter(recordAdapter);
        hotActList = new ArrayList<>();
        hotActAdapter = new HotActAdapter(activity, hotActList);
        hotActRecycle.setLayoutManager(new GridLayoutManager(activity, 4));
        hotActRecycle.setAdapter(hotActAdapter);
        dailyList = new ArrayList<>();
        expandAdapter = new ZhuanJiExpandAdapter(activity, dailyList);
        expandableListview.setAdapter(expandAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("ZhuanJiFenFragment", "onResume()");
        // Runs on every resume, so the points, money and task lists are reloaded each time the
        // page comes back into view.
        ApiRequests.getTodayTask(activity, this);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initListener() {
        zjfCustomswipe.setOnRefreshListener(new PointsRefreshListener(this));
        zjfCustomswipe.setOnTouchListener(new PointsTouchListener(this));
        hotActAdapter.setOnItemClickListener(new PointsHotActListener(this));
        expandAdapter.setOnChildClickListener(new PointsScrollListener(this));
    }

    @Override
    public void initData() {
        // The two getGalleries type strings are the same keys that onText matches as urls for the
        // banner and reward video replies.
        ApiRequests.addTemporaryLog(activity, this);
        ApiRequests.getGalleries(activity, "BANNER", this);
        ApiRequests.getGalleries(activity, "EXCITATIONVIDEO", this);
    }

    @OnClick({R.id.money})
    public void onViewClicked() {
        // Opens the gold coins page in WebViewActivity, with the stored phone and iccid values
        // appended as query parameters.
        Intent intent = new Intent(activity, WebViewActivity.class);
        String key = "";
        if (!TextUtils.isEmpty(key)) {
            intent.putExtra("key", key);
            intent.putExtra("url", "http://h5.site.example/h5/goldCoins.html?");
        } else
            intent.putExtra("url", StringUtil.concatBuilder("http://h5.site.example/h5/goldCoins.html?", "phone=")
                    .append(AppUtils.getString(activity, "phone")).append("&iccid=")
                    .append(AppUtils.getString(activity, "iccid")).toString());
        startActivity(intent);
    }

    /**
     * Reloads the task data and the banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setZjfCheckinEvent(ExitEvent zjfCheckinEvent) {
        // Runs on the main thread for any posted ExitEvent; its replies arrive through onText like
        // the others.
        ApiRequests.getTodayTaskInfo(activity, this);
        ApiRequests.getTodayTask(activity, this);
        ApiRequests.getGalleries(activity, "BANNER", this);
    }

    @Override
    public void onFailure(int i, String url, String errmsg, String msgNo) {
        super.onFailure(i, url, errmsg, msgNo);
        // The view fields are null after unbind, so a failure that arrives after the view is gone
        // stops here instead of touching the spinner.
        if (zjfCustomswipe == null)
            return;
        if (zjfCustomswipe.isRefreshing()) {
            zjfCustomswipe.setRefreshing(false);
        }
    }

    @Override
    public void onText(String plaintxt, String url) {
        super.onText(plaintxt, url);
        Gson gson = new Gson();
        // A reply that arrives after unbind returns here, before any branch runs.
        if (zjfCustomswipe == null)
            return;
        if (zjfCustomswipe.isRefreshing()) {
            zjfCustomswipe.setRefreshing(false);
        }
        // Each branch handles the reply to one request; a url that matches no branch is ignored.
        if (url.equals("/api/app_mr/todaytask")) {
            // Clearing before addAll keeps repeated todaytask replies from duplicating the
            // check-in items.
            centerList.clear();
            zjfResponse = gson.fromJson(plaintxt, ZhuanJiFenResponse.class);
            centerList.addAll(zjfResponse.getData().getCenter());
            recordAdapter.setItems(centerList);
            hotActAdapter.setData(zjfResponse.getData().getHot_act_list());
            point.setText(zjfResponse.getData().getPoint());
            // Appending "" makes a String, so setText shows the value as text whatever type
            // getMoney returns.
            money.setText(zjfResponse.getData().getMoney() + "");
            tomorrowPoint.setText("每日签到领取海量金币");
            // For example, daily_num 3 builds 已连续签到<font color="#FF3D00">3天</font>, and
            // Html.fromHtml shows "3天" in that orange.
            dailyNum.setText(Html.fromHtml(StringUtil.newBuilder("已连续签到<font color=\"#FF3D00\">").append(zjfResponse.getData().getDaily_num()).append("天</font>").toString()));
            expandAdapter.updateData(expandableListview, zjfResponse.getData().getDaily_list());
//            获取热门活动红点的去除
            List<ZhuanJiFenResponse.DataBean.HotActListBean> list = zjfResponse.getData().getHot_act_list();
            Log.e("ZhuanJiFenFragment", "checkHideRedPoint()");
            int i = 0;
            // Counts hot activities whose is_chick is 0. One or more posts RedPointEvent(true); an empty
            // list posts RedPointEvent(false).
            for (ZhuanJiFenResponse.DataBean.HotActListBean hotAct : list) {
                if (hotAct.getIs_chick() == 0) {
                    i++;
                }
            }
            Log.e("ZhuanJiFenFragment", "i = " + i);
            if (i > 0) {
                EventBus.getDefault().post(new RedPointEvent(true));
            } else {
                EventBus.getDefault().post(new RedPointEvent(false));
            }
        } else if (url.equals("/api/app/checkin")) {
            // Records the stats event, then posts UpdateEvent and CardChangeEvent so their
            // subscribers can refresh after the check-in.
            StatService.onEvent(activity, "check_in", "签到");
            EventBus.getDefault().post(new UpdateEvent());
            EventBus.getDefault().post(new CardChangeEvent());
            qianDaoResponse = gson.fromJson(plaintxt, QianDaoResponse.class);
            String point = qianDaoResponse.getData().getPoint();
            // The checked-in point is kept, so a later onReward with rewardType 0 sends this same
            // amount with checkInWithPoint.
            rewardScore = point;
            String total_money = "" + qianDaoResponse.getData().getTotal_point();
            String score_to_money = qianDaoResponse.getData().getScore_to_money();
            String qiandao_key = bannerAdvId;
            AdBannerView adView = bannerAd;
            String ad_copyright = "";
            // The dialog uses the bannerAd and bannerAdvId from the last "BANNER" reply, which may
            // still be null at this point.
            qianDaoDialog = new CountdownDialog(activity, point, "", total_money, score_to_money, qiandao_key, adView, ad_copyright);
            qianDaoDialog.setTitleText(getResources().getString(R.string.qiandao_dialog_title));
            qianDaoDialog.setContentText(getResources().getString(R.string.continue_get_points_hint));
            qianDaoDialog.setSubtitleText(StringUtil.newBuilder(point)
                    .append(getResources().getString(R.string.subtitle_gold_return)).toString());
            qianDaoDialog.show();
            if (qianDaoDialog != null) {
                // PointsLoadListener handles the dialog button and ZhuanJiFenCheckInCancelCallback
                // handles cancel; both get this fragment.
                qianDaoDialog.setOnBtnClickListener(new PointsLoadListener(this));
            }
            qianDaoDialog.setOnCancelButtonListener(new ZhuanJiFenCheckInCancelCallback(this));
        } else if (url.equals("BANNER")) {
            galleriesBean = gson.fromJson(plaintxt, GalleriesBean.class);
            if (galleriesBean != null) {
                // The id and code are kept for the AdBannerView objects that the daily_log_win and
                // true_porary_log branches build later.
                bannerAdvId = galleriesBean.getData().getAdv_platform_adv_id();
                platformCode = galleriesBean.getData().getAdv_platform_code();
                bannerAd = new AdBannerView(activity, platformCode, bannerAdvId, 1);
                // Clearing the container first keeps banner replies from initData and from
                // ExitEvent from stacking several banners.
                zjfBannerLinear.removeAllViews();
                // A separate ThirdAdView, built with 3 and 60, is what goes on screen; bannerAd is
                // kept only for the dialogs.
                ThirdAdView thirdAdView = new ThirdAdView(activity, platformCode, bannerAdvId, 3, 60);
                zjfBannerLinear.addView(thirdAdView.rootView);
            }
        } else if (url.equals("/api/app/checkin2")) {
            StatService.onEvent(activity, "points_double_points", "双倍金币");
            // Shows the reply to the doubling request in a reward dialog whose text follows the
            // current rewardType.
            doubleResponse = gson.fromJson(plaintxt, QianDaoResponse.class);
            showRewardDialog(doubleResponse.getData().getPoint(), doubleResponse.getData().getScore_to_money(), bannerAdvId, bannerAd, "");
        } else if (url.equals("EXCITATIONVIDEO")) {
            galleriesBean = gson.fromJson(plaintxt, GalleriesBean.class);
            if (galleriesBean != null && galleriesBean.getData() != null) {
                excitationAdvId = galleriesBean.getData().getAdv_platform_adv_id();
                // The video platform code stays local, so platformCode keeps the BANNER reply's
                // value for the banner views built on later replies.
                String videoPlatformCode = galleriesBean.getData().getAdv_platform_code();
                excitationAd = new RewardVideoView(activity, videoPlatformCode, excitationAdvId, this);
            }
        } else if (url.equals("/api/app_mr/daily_log_win")) {
            JinBiBaseResponse baseResponse = gson.fromJson(plaintxt, JinBiBaseResponse.class);
            // Builds a new banner view for this dialog from the stored banner id and platform
            // code.
            bannerAd = new AdBannerView(activity, platformCode, bannerAdvId, 1);
            showRewardDialog(baseResponse.getData().getScore(), baseResponse.getData().getScore_to_money(), bannerAdvId, bannerAd, "");
            rewardScore = baseResponse.getData().getScore();
            // Reloads today's tasks so the lists show the task just rewarded.
            ApiRequests.getTodayTask(activity, this);
        } else if (url.equals("/api/app/add_porary_log")) {
            HomeXuanFuScoreResponse response = gson.fromJson(plaintxt, HomeXuanFuScoreResponse.class);
            tempLogId = response.getData().getId();
            tempScore = response.getData().getScore();
            tempScoreToMoney = response.getData().getScore_to_money();
        } else if (url.equals("/api/app/true_porary_log")) {
            // The new temporary log is requested before the dialog is shown, and its reply arrives
            // later, so the dialog shows the score stored for the log that was just confirmed.
            ApiRequests.addTemporaryLog(activity, this);
            bannerAd = new AdBannerView(activity, platformCode, bannerAdvId, 1);
            showRewardDialog(tempScore, tempScoreToMoney, bannerAdvId, bannerAd, "");
        }
    }

    /**
     * 提交用户奖励领取到弹窗
     */
    public final void showRewardDialog(String score, String scoreToMoney, String advId, AdBannerView adView, String recommend) {
        // Uses context rather than activity, and leaves the second and fourth CountdownDialog
        // arguments empty.
        CountdownDialog dialog = new CountdownDialog(context, score, "", "", scoreToMoney, advId, adView, recommend);
        dialog.setTitleText(getResources().getString(R.string.qiandao_points_title));
        // Picks the content text by rewardType; any value other than 0 to 3 keeps the dialog's
        // default content text.
        if (rewardType == 1) {
            dialog.setContentText(getResources().getString(R.string.qiandao_points_repeat_hint));
        } else if (rewardType == 0) {
            dialog.setContentText(getResources().getString(R.string.qiandao_points_hint));
        } else if (rewardType == 2) {
            dialog.setContentText(getResources().getString(R.string.qiandao_points_hint_activity));
        } else if (rewardType == 3) {
            dialog.setContentText(getResources().getString(R.string.qiandao_points_hint_activity));
            // Type 3 replaces the points title set above with the check-in dialog title.
            dialog.setTitleText(getResources().getString(R.string.qiandao_dialog_title));
        }
        // The subtitle is the score followed by the gold return string; a score of "20" gives "20"
        // plus that text.
        dialog.setSubtitleText(StringUtil.newBuilder(score)
                .append(getResources().getString(R.string.subtitle_gold_return)).toString());
        dialog.show();
        // Both callbacks get the dialog as well as the fragment, so they can act on this dialog.
        dialog.setOnCancelButtonListener(new ZhuanJiFenRewardCancelCallback(this, dialog));
        dialog.setOnBtnClickListener(new ZhuanJiFenRewardConfirmCallback(this, dialog));
    }

    @Override
    public void onReward() {
        // rewardType 0 sends checkInWithPoint with rewardScore and "1", and 1 sends
        // getTemporaryLog with tempLogId; any other value sends nothing.
        if (rewardType != 0) {
            if (rewardType == 1) {
                ApiRequests.getTemporaryLog(activity, this, tempLogId);
            }
        } else {
            ApiRequests.checkInWithPoint(activity, this, rewardScore, "1");
        }
    }
}
