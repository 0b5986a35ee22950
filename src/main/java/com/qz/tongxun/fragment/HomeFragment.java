/*
 * Drives the home screen of a SIM-card app: it fills the card header, balance, traffic, prompts,
 * reward bubbles, ads and message marquee from server responses and turns taps into web pages,
 * check-ins and reward claims. Every request passes this fragment as its callback, and onText
 * dispatches each response by its URL or key string, updating fields that later clicks and dialogs
 * read. Reward flows run in two steps: a first claim shows a CountdownDialog, and a rewarded video
 * can then double it through onReward, which picks the follow-up request from videoPlayTag. The
 * public static helpers and public fields let the listener objects built here read and change the
 * same fragment state.
 */
package com.qz.tongxun.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.AppUtils;
import app.event.CardChangeEvent;
import app.event.CloseEvent;
import app.event.ExitEvent;
import app.event.ReloadEvent;
import app.event.UpdateEvent;
import app.helper.ApiRequests;
import app.helper.HttpClient;
import app.home.listeners.ApkDownloadClickListener;
import app.home.listeners.BannerResizeTask;
import app.home.listeners.CountdownTimerTask;
import app.home.listeners.HomeActionListener;
import app.home.listeners.HomeBalanceListener;
import app.home.listeners.HomeCallback;
import app.home.listeners.HomeCallbackForward;
import app.home.listeners.HomeCompleteCallback;
import app.home.listeners.HomeDialogActionListener;
import app.home.listeners.HomeDismissListener;
import app.home.listeners.HomeFragmentRefListener;
import app.home.listeners.HomeImageLoadListener;
import app.home.listeners.HomeInfoClickListener;
import app.home.listeners.HomePaymentListener;
import app.home.listeners.HomeRefreshListener;
import app.home.listeners.HomeReloadListener;
import app.home.listeners.HomeScrollListener;
import app.home.listeners.HomeTouchListener;
import app.home.listeners.HotActivityItemListener;
import app.home.listeners.MessageClickListener;
import ad.banner.AdBannerView;
import ad.banner.RewardVideoView;
import ad.banner.third.ChoiceDialog;
import ad.banner.third.TitledConfirmDialog;
import ad.banner.third.CountdownDialog;
import ad.banner.third.ResetCardDialog;
import ad.banner.third.ThirdAdView;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.qz.tongxun.R;
import com.qz.tongxun.activity.BaseActivity;
import com.qz.tongxun.activity.MainActivity;
import com.qz.tongxun.activity.WebViewActivity;
import com.qz.tongxun.adapter.HotActivityAdapter;
import com.qz.tongxun.response.BubbleResponse;
import com.qz.tongxun.response.DeviceInfoResponse;
import com.qz.tongxun.response.FourJinBiResponse;
import com.qz.tongxun.response.GalleriesBean;
import com.qz.tongxun.response.HomeActivityResponse;
import com.qz.tongxun.response.HomeXuanFuScoreResponse;
import com.qz.tongxun.response.IsDianXinBean;
import com.qz.tongxun.response.IsagentbindBean;
import com.qz.tongxun.response.JiFenDaojishiResponse;
import com.qz.tongxun.response.JinBiBaseResponse;
import com.qz.tongxun.response.MessageListResponse;
import com.qz.tongxun.response.MusicAppResponse;
import com.qz.tongxun.response.QianDaoResponse;
import com.qz.tongxun.response.RemainderResponse;
import com.qz.tongxun.utils.CustomSwipe;
import com.qz.tongxun.widget.MarqueeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;
import com.bumptech.glide.Glide;

public class HomeFragment extends BaseFragment implements BaseFragment.RetryListener, RewardVideoView.RewardCallback {
    /**
     * Set once a blocking tip dialog has been shown, so the getnews branch skips its real-name
     * prompt; the newslog branch sets it when it shows a package prompt and clears it only when
     * the package has more than 7 days left.
     */
    public boolean realNameTipShown = false;
    @BindView(R.id.swipe_ly)
    public CustomSwipe swipe_ly; //下拉刷新
    @BindView(R.id.tv_card_number)
    public TextView tvCardNumber;
    @BindView(R.id.cl_top)
    public ConstraintLayout clTop;
    @BindView(R.id.iv_xuanfu_jifen)
    public ImageView ivXuanfuJifen;
    @BindView(R.id.marqueeView)
    public MarqueeView marqueeView;
    @BindView(R.id.scrollview_sub)
    public NestedScrollView scrollview;
    @BindView(R.id.tv_shengyu_liuliang)
    public TextView tvShengyuLiuliang;
    @BindView(R.id.tv_balance_day)
    public TextView tvBalanceDay;
    @BindView(R.id.tv_balance_money)
    public TextView tvBalanceMoney;
    @BindView(R.id.tv_bottom_daojishi)
    public TextView tvBottomDaojishi;
    @BindView(R.id.tv_qiandao)
    public TextView tvQiandao;
    @BindView(R.id.tv_no_liuliang)
    public TextView noShengyuLiuliang;
    @BindView(R.id.rl_jinbi1)
    public RelativeLayout rlJinbi1;
    @BindView(R.id.rl_jinbi2)
    public RelativeLayout rlJinbi2;
    @BindView(R.id.rl_jinbi3)
    public RelativeLayout rlJinbi3;
    @BindView(R.id.rl_jinbi4)
    public RelativeLayout rlJinbi4;

    @BindView(R.id.home_guanggao_recyclerview)
    public RecyclerView guanggaoRecycleView; // 广告列表
    @BindView(R.id.tv_card_status)
    public TextView tvCardStatus;
    @BindView(R.id.tv_real_name)
    public TextView tvRealName;
    @BindView(R.id.tv_guangao1)
    public ImageView tvGuangao1; // 广告
    public ChoiceDialog videoRewardDialog; // 选择弹框
    public CountdownDialog checkinDialog; // 签到弹框
    public TitledConfirmDialog alertDialog;
    /** 推广的音乐 app：下载地址和封面（MusicAppResponse） */
    public static final String MUSIC_APP_URL = "https://api.promo-host.example/app/promote/url?package=com.qz.music&channel=2";
    public ResetCardDialog loadingDialog;
    @BindView(R.id.homebanner_linear)
    public LinearLayout homebanner_linear; // 广告横幅

    /**
     * Sent with the double-reward claim in onReward case 0: onBubbleClicked sets "0" and a
     * check-in tap sets "1", so the last of the two flows started decides the value.
     */
    public String rewardType = "0"; // 签到奖励类型
    public IsDianXinBean cardTypeInfo;
    public DeviceInfoResponse deviceInfo;
    /**
     * Kept after /api/app/checkin; its point value is copied into pointValue, which a later
     * check-in video reward sends back.
     */
    public QianDaoResponse checkinResponse;
    public QianDaoResponse doubleCheckinResponse;
    public HomeActivityResponse activityResponse; // 活动推荐model
    public RemainderResponse remainderResponse;
    /**
     * Activity page opened when the check-in button shows the share text; taps are ignored while
     * it is empty.
     */
    public String actLink;
    public HotActivityAdapter hotActivityAdapter; // 热点广告适配器
    public AdBannerView adLoader;
    public RewardVideoView videoAd; // 视频model
    /**
     * Points of the last single claim (check-in, bubble or timed score), read again by onReward
     * case 0 to request the doubled claim.
     */
    public String pointValue; // 分数
    /**
     * advId and advCode come from the latest BANNER response and are reused for every AdBannerView
     * and CountdownDialog built later; until that response arrives they are null.
     */
    public String advId; // 广告id
    public String advCode; // 广告code
    public List<HomeActivityResponse.DataBean.RemenBean> hotActivityList; // 热点广告集合
    /**
     * Index 0 to 3 of the bubble tapped last; set before /api/app/handlebubble is posted so the
     * response can hide the matching bubble view.
     */
    public int clickedJinBiPosition = 0;
    /**
     * Seconds left before the timed score can be claimed, set from /api/app/get_score_interval;
     * when the server reports 0, the claim dialog opens at once.
     */
    public int countdownSeconds; //计数
    public String countdownScore;
    public int videoPlayTag = 0; // 看视频来源：0 签到，1 悬浮积分，2 定时积分
    public IsagentbindBean agentBindInfo;
    public MessageListResponse messageList;

    //小气球
    public List<BubbleResponse.DataBean> bubbleList;
    public FourJinBiResponse jinBiResponse;
    //积分弹屏
    public Timer countdownTimer;
    public TimerTask countdownTask;
    //视频
    public String videoAdvId;
    /**
     * logId, pendingScore and scoreToMoney hold the pending floating-score record from
     * /api/app/add_porary_log until a video confirms it.
     */
    public String logId;
    public String pendingScore;
    public String scoreToMoney;
    /**
     * Created in initListener and read through getClickListener; null before initListener runs.
     */
    public View.OnClickListener clickListener;

    @BindView(R.id.iv_choujiang)
    public ImageView ivChoujiang;
    @BindView(R.id.download)
    public ImageView download;

    /**
     * Assigns the tag and returns the same value, so a caller can set the video source inside an
     * expression.
     */
    public static int setVideoPlayTag(HomeFragment fragment, int videoPlayTag) {
        fragment.videoPlayTag = videoPlayTag;
        return videoPlayTag;
    }

    public static RemainderResponse getRemainderResponse(HomeFragment fragment) {
        return fragment.remainderResponse;
    }

    public static IsDianXinBean getCardTypeInfo(HomeFragment fragment) {
        return fragment.cardTypeInfo;
    }

    public static DeviceInfoResponse getDeviceInfo(HomeFragment fragment) {
        return fragment.deviceInfo;
    }

    public static ChoiceDialog getVideoRewardDialog(HomeFragment fragment) {
        return fragment.videoRewardDialog;
    }

    public static int getCountdownSeconds(HomeFragment fragment) {
        return fragment.countdownSeconds;
    }

    // 返回减一前的值
    public static int decrementCountdownSeconds(HomeFragment fragment) {
        return fragment.countdownSeconds--;
    }

    public static View.OnClickListener getClickListener(HomeFragment fragment) {
        return fragment.clickListener;
    }

    public static MessageListResponse getMessageList(HomeFragment fragment) {
        return fragment.messageList;
    }

    public static CountdownDialog getCheckinDialog(HomeFragment fragment) {
        return fragment.checkinDialog;
    }

    public static String getAdvCode(HomeFragment fragment) {
        return fragment.advCode;
    }

    public static String getAdvId(HomeFragment fragment) {
        return fragment.advId;
    }

    public static TitledConfirmDialog getAlertDialog(HomeFragment fragment) {
        return fragment.alertDialog;
    }

    /**
     * Each call creates and shows a new ResetCardDialog and overwrites loadingDialog; a dialog
     * created earlier is not dismissed here.
     */
    public static void showLoadingDialog(HomeFragment fragment) {
        fragment.showLoadingDialog();
    }

    public static RewardVideoView getVideoAd(HomeFragment fragment) {
        return fragment.videoAd;
    }

    /**
     * Returns the dialog it stores; passing null lets the next zero countdown build a fresh choice
     * dialog with the current score.
     */
    public static ChoiceDialog setVideoRewardDialog(HomeFragment fragment, ChoiceDialog dialog) {
        fragment.videoRewardDialog = dialog;
        return dialog;
    }

    public static AdBannerView setAdLoader(HomeFragment fragment, AdBannerView adLoader) {
        fragment.adLoader = adLoader;
        return adLoader;
    }

    public static TitledConfirmDialog setAlertDialog(HomeFragment fragment, TitledConfirmDialog dialog) {
        fragment.alertDialog = dialog;
        return dialog;
    }

    public static void openWebPage(HomeFragment fragment, String url, String isHuoDong, String actUrl) {
        fragment.openWebPage(url, isHuoDong, actUrl);
    }

    /**
     * After a card switch, drops the push alias and the tags built from the stored cid and gid,
     * which still belong to the old card at this point, then reloads all data for the card. The
     * iccid text comes from stored preferences, so the new number must already be saved before
     * this event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCard(CardChangeEvent cardChangeEvent) {
        // Each push call gets the current time in milliseconds cast to int as its sequence number;
        // the cast keeps only the low 32 bits, so the value can be negative.
        JPushInterface.deleteAlias(activity, (int) System.currentTimeMillis());
        // A LinkedHashSet keeps cid before gid and holds a single entry when both stored values
        // are equal.
        Set<String> set = new LinkedHashSet<>();
        set.add(AppUtils.getString(activity, "cid"));
        set.add(AppUtils.getString(activity, "gid"));
        JPushInterface.deleteTags(activity, (int) System.currentTimeMillis(), set);
        tvCardNumber.setText(AppUtils.getString(activity, "iccid"));
        ApiRequests.getIccidType(activity, this);
        ApiRequests.getNews(activity, this);
        ApiRequests.getNewsLog(activity, this);
        ApiRequests.checkAgentBind(activity, this);
        ApiRequests.getIndexActive(activity, this);
        ApiRequests.getBubble(activity, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMessageList(ReloadEvent messageRefreshEvent) {
        ApiRequests.getMessageList(activity, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCheckinEvent(CloseEvent closeEvent) {
        ApiRequests.getIccidType(activity, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each dialog is dismissed only if it is currently showing; one that is built but hidden
        // keeps its reference.
        if (checkinDialog != null && checkinDialog.isShowing()) {
            checkinDialog.dismiss();
            checkinDialog = null;
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (videoRewardDialog != null && videoRewardDialog.isShowing()) {
            videoRewardDialog.dismiss();
            videoRewardDialog = null;
        }

        // Stopping the timer ends the one-second CountdownTimerTask, which would otherwise keep
        // running after the fragment is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @Override
    public void onFailure(int requestCode, String json, String url, String responseTime) {
        // A failed request stops the pull-to-refresh spinner; without this the spinner stays on
        // after a network error. The null check covers a failure that arrives after the views are
        // unbound.
        super.onFailure(requestCode, json, url, responseTime);
        if (swipe_ly == null) return;
        if (swipe_ly.isRefreshing()) {
            swipe_ly.setRefreshing(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding the fragment, for example when another tab is shown, pauses the marquee and
        // showing it again resumes it, just as onPause and onResume do.
        if (hidden) {
            if (marqueeView != null) {
                marqueeView.pause();
            }
        } else {
            if (marqueeView != null) {
                marqueeView.resume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (marqueeView != null) {
            marqueeView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (marqueeView != null) {
            marqueeView.resume();
        }
    }

    @Override
    public void initData() {
        // Starts every first-load request at once; responses arrive in any order and each goes
        // through onText. The two gallery calls are matched later by their keys BANNER and
        // EXCITATIONVIDEO, and the promoted app is fetched directly from MUSIC_APP_URL.
        ApiRequests.getIndexActive(activity, this);
        ApiRequests.getBubble(activity, this);
        ApiRequests.getIccidType(activity, this);
        ApiRequests.getNews(activity, this);
        ApiRequests.getNewsLog(activity, this);
        ApiRequests.checkAgentBind(activity, this);
        ApiRequests.getGalleries(activity, "BANNER", this);
        ApiRequests.getGalleries(activity, "EXCITATIONVIDEO", this);
        ApiRequests.addTemporaryLog(activity, this);
        ApiRequests.getScoreInterval(activity, this);
        ApiRequests.getMessageList(activity, this);
        HttpClient.getInstance().doGet(activity, MUSIC_APP_URL, this);
    }

    @Override
    public void initListener() {
        // hotActivityAdapter is created in initView, so this needs initView to have run first or
        // the call fails on null.
        hotActivityAdapter.setOnItemClickListener(new HotActivityItemListener(this));
        swipe_ly.setOnRefreshListener(new HomeRefreshListener(this)); // 刷新监听
        swipe_ly.setOnTouchListener(new HomeTouchListener(this));
        // The scroll listener is attached to the scroll view's tree observer, so it gets every
        // scroll change of the home content.
        scrollview.getViewTreeObserver().addOnScrollChangedListener(new HomeScrollListener(this));
        clickListener = new HomeInfoClickListener(this);
        marqueeView.setOnClickListener(new MessageClickListener(this));
    }

    @Override
    public void initView() {
        setRetryListener(this);
        swipe_ly.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        AppUtils.getTTAdManager().createAdNative(activity);
        // Top padding equal to the status bar height keeps the header below the status bar; the
        // bottom gets a fixed 20dp.
        clTop.setPadding(0, AppUtils.getStatusBarHeight(activity), 0, (int) AppUtils.dp2px(activity, 20.0F));
        hotActivityList = new ArrayList<>();
        bubbleList = new ArrayList<>();
        // The adapter wraps hotActivityList; the index_activice response later replaces its data
        // through setData.
        hotActivityAdapter = new HotActivityAdapter(activity, hotActivityList);
        guanggaoRecycleView.setLayoutManager(new LinearLayoutManager(activity));
        guanggaoRecycleView.setAdapter(hotActivityAdapter);

        tvCardNumber.setText(AppUtils.getString(activity, "iccid"));
        // The banner resize runs in post(), after the image view has been laid out and its size is
        // known.
        tvGuangao1.post(new BannerResizeTask(this));
        Glide.with(this).load(Integer.valueOf(R.drawable.hand_one)).listener(new HomeImageLoadListener(this)).into(ivXuanfuJifen);
        // The countdown task runs on the Timer's own thread, first after 1 s and then every 1 s,
        // until onDestroy cancels the timer.
        countdownTimer = new Timer();
        countdownTask = new CountdownTimerTask(this);
        if (countdownTimer != null) {
            countdownTimer.schedule(countdownTask, 1000L, 1000L);
        }
        AppUtils.addRipple(activity, tvQiandao);
    }

    @OnClick({R.id.btn_chongliuliang, R.id.tv_normal_question, R.id.tv_change_card, R.id.tv_copy_number, R.id.tv_balance_money, R.id.btn_money_chongzhi,
            R.id.btn_card_reset, R.id.btn_real_name, R.id.rl_jinbi1, R.id.rl_jinbi2, R.id.rl_jinbi3, R.id.rl_jinbi4,
            R.id.tv_qiandao, R.id.btn_dinggou_taocan, R.id.tv_guangao1, R.id.tv_dinggoujilu})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.btn_chongliuliang:
            case R.id.btn_money_chongzhi:
                // Relative page names end with "?" because openWebPage appends
                // "phone=...&iccid=..." directly; for example "book.html?" becomes
                // "book.html?phone=P&iccid=I".
                openWebPage("payIndex.html?", "", "");
                break;
            case R.id.btn_dinggou_taocan:
                openWebPage("book.html?", "", "");
                break;
            case R.id.tv_dinggoujilu:
                openWebPage("bookHistory.html?", "", "");
                break;
            case R.id.tv_change_card:
                openWebPage("switch.html?", "", "");
                break;
            case R.id.btn_real_name:
                Log.e("String-->", AppUtils.getString(activity, "iccid").length() + "");
                // Nothing happens while the card type is still unknown. For type "1" an iccid
                // longer than 10 characters opens the type's URL; a shorter one opens a fixed
                // certification page when the device is reported as 已认证, and the type's URL
                // otherwise, or nothing if device info has not loaded. Any other type opens the
                // type's URL.
                if (cardTypeInfo != null) {
                    if (cardTypeInfo.getData().getType().equals("1")) {
                        if (AppUtils.getString(activity, "iccid").length() > 10) {
                            openWebPage("", "nokey", cardTypeInfo.getData().getUrl());
                        } else {
                            if (deviceInfo != null) {
                                if (deviceInfo.getData().getIspick().equals("已认证")) {
                                    openWebPage("", "nokey", "http://iotapp.iot.189.cn:9090/uapp/certifhtml/certif_entry.html?userCode=YOUR_USER_CODE&passWord=YOUR_PASSWORD");
                                } else {
                                    openWebPage("", "nokey", cardTypeInfo.getData().getUrl());
                                }
                            }
                        }
                    } else if (cardTypeInfo.getData().getType().equals("2"))
                    {
                        openWebPage("", "nokey", cardTypeInfo.getData().getUrl());
                    } else
                    {
                        openWebPage("", "nokey", cardTypeInfo.getData().getUrl());
                    }
                }
                break;
            case R.id.tv_qiandao:
                // The button's text stands for the check-in state set by newslog and checkin
                // responses: the share text opens the activity link with the iccid appended, the
                // check-in text starts a check-in, and any other text does nothing.
                if (tvQiandao.getText().equals(getResources().getString(R.string.prize_share))) { // 活动
                    if (TextUtils.isEmpty(actLink)) {
                        return;
                    }
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("url", actLink + "?iccid=" + AppUtils.getString(activity, "iccid"));
                    startActivity(intent);
                } else if (tvQiandao.getText().equals(getResources().getString(R.string.now_checkin))) {
                    rewardType = "1";
                    ApiRequests.checkIn(activity, this);
                }
                break;
            case R.id.tv_normal_question:
                ((MainActivity) activity).selectTab(2);
                break;
            case R.id.tv_copy_number:
                if (AppUtils.copyToClipboard(activity, tvCardNumber.getText().toString())) {
                    showToast("复制成功");
                }
                break;
            case R.id.rl_jinbi1:
                onBubbleClicked(0);
                break;
            case R.id.rl_jinbi2:
                onBubbleClicked(1);
                break;
            case R.id.rl_jinbi3:
                onBubbleClicked(2);
                break;
            case R.id.rl_jinbi4:
                onBubbleClicked(3);
                break;
            case R.id.btn_card_reset:
                // The "chongqi" tag tells HomeDialogActionListener that the card-reset prompt was
                // confirmed.
                showTipDialog(getResources().getString(R.string.contact_card_back),
                        getResources().getString(R.string.contact_card_action_instructions),
                        getResources().getString(R.string.contact_card_backcard),
                        getResources().getString(R.string.contact_card_cancel_return), "chongqi");
                break;
            case R.id.tv_guangao1: // 广告图
                if (activityResponse != null) {
                    // Opens the recommended activity's content URL; a tap before index_activice
                    // has returned does nothing.
                    openWebPage("", "nokey", activityResponse.getData().getTuijian().getContent());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Claims one of the four reward bubbles. At least four entries must be loaded, which also
     * keeps index 0 to 3 valid for get(). The position is stored before the post, because the
     * handlebubble response reads it to hide the right view. The iccid key is left out when the
     * stored iccid is empty.
     */
    public final void onBubbleClicked(int index) {
        if (bubbleList != null && bubbleList.size() >= 4) {
            rewardType = "0";
            StatService.onEvent(activity, "home_question_gold_coin", "首页-问号金币");
            clickedJinBiPosition = index;
            BaseActivity activity = this.activity;
            String id = bubbleList.get(clickedJinBiPosition).getId() + "";
            String point = bubbleList.get(clickedJinBiPosition).getPoint() + "";
            showLoading();
            Map<String, String> map = new HashMap<>();
            if (!TextUtils.isEmpty(AppUtils.getString(activity, "iccid"))) {
                map.put("iccid", AppUtils.getString(activity, "iccid"));
            }
            map.put("id", id);
            map.put("point", point);
            HttpClient.getInstance().doPostLegacy(activity, map, null, this, "/api/app/handlebubble");
        }
    }


    public final void showRewardDialog(String point, String total_point, String score_to_money, String advId,
                                  AdBannerView mAdLoader, String content) {
        // Passes an empty count and the given advert and loader; the cancel and main buttons get
        // listeners that are handed this dialog so they can act on it.
        CountdownDialog countdownDialog = new CountdownDialog(activity, point, "", total_point, score_to_money, advId, mAdLoader, "");
        countdownDialog.setTitleText(getResources().getString(R.string.got_rewards));
        countdownDialog.setContentText(content);
        countdownDialog.setSubtitleText(point + getResources().getString(R.string.jifen));
        countdownDialog.show();
        countdownDialog.setOnCancelButtonListener(new HomePaymentListener(this, countdownDialog));
        countdownDialog.setOnBtnClickListener(new HomeBalanceListener(this, countdownDialog));
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Dispatches each response by its path, or by the gallery key or promoted-app URL. A response
     * that arrives after the views are unbound is ignored. Every branch runs only after the
     * refresh spinner is stopped, and a response with no matching branch is dropped.
     */
    @Override
    public void onText(String responseText, String url) {
        super.onText(responseText, url);
        final Gson gson = new Gson();
        if (swipe_ly == null) return;
        if (swipe_ly.isRefreshing()) {
            swipe_ly.setRefreshing(false);
        }
        if (url.equals("/api/app/checkin")) {
            StatService.onEvent(activity, "check_in", "首页-签到领积分");
            // A successful check-in records ischeckin "1", switches the button to the share text,
            // shows the lottery icon and notifies other screens through ExitEvent and UpdateEvent
            // before the result dialog opens.
            checkinResponse = gson.fromJson(responseText, QianDaoResponse.class);
            tvQiandao.setText(getResources().getString(R.string.prize_share));
            ivChoujiang.setVisibility(View.VISIBLE);
            AppUtils.putString(activity, "ischeckin", "1");
            EventBus.getDefault().post(new ExitEvent());
            EventBus.getDefault().post(new UpdateEvent());
            pointValue = checkinResponse.getData().getPoint();
            // The dialog uses the current advId and adLoader, which stay null until a BANNER
            // response has arrived; the banner is fetched again afterwards so later dialogs get a
            // fresh advert.
            checkinDialog = new CountdownDialog(activity, pointValue, checkinResponse.getData().getNum(), checkinResponse.getData().getTotal_point(), checkinResponse.getData().getScore_to_money(), advId, adLoader, "");
            checkinDialog.setTitleText(getResources().getString(R.string.checkin_success));
            checkinDialog.setContentText(getResources().getString(R.string.check_in));
            checkinDialog.setSubtitleText(pointValue + getResources().getString(R.string.jifen));
            checkinDialog.show();
            if (checkinDialog != null) {
                checkinDialog.setOnBtnClickListener(new HomeReloadListener(this));
                checkinDialog.setOnCancelButtonListener(new HomeCallback(this));
            }
            ApiRequests.getGalleries(activity, "BANNER", this);
        } else if (url.equals("/api/app/checkin2")) {
            StatService.onEvent(activity, "points_double_points", "双倍积分");
            doubleCheckinResponse = gson.fromJson(responseText, QianDaoResponse.class);
            // The doubled check-in builds a new AdBannerView from the stored advert codes before
            // showing the reward dialog.
            adLoader = new AdBannerView(activity, advCode, advId, 1);
            showRewardDialog(doubleCheckinResponse.getData().getPoint(), doubleCheckinResponse.getData().getTotal_point(), doubleCheckinResponse.getData().getScore_to_money(), advId, adLoader, "翻倍奖励领取成功！");
            EventBus.getDefault().post(new UpdateEvent());
        } else if (url.equals("/api/app/getnews")) {
            deviceInfo = gson.fromJson(responseText, DeviceInfoResponse.class);
            tvShengyuLiuliang.setText(deviceInfo.getData().getSurplus());
            tvCardStatus.setText(deviceInfo.getData().getCardStatus());
            tvRealName.setText(deviceInfo.getData().getIspick());
            // Shows the real-name prompt once per reset of realNameTipShown and only when the card
            // is not reported as 已认证.
            if (!deviceInfo.getData().getIspick().equals("已认证")) {
                if (!realNameTipShown) {
                    realNameTipShown = true;
                    showTipDialog(getResources().getString(R.string.real_name_not_authenticated),
                            getResources().getString(R.string.prompt_command_real_name),
                            getResources().getString(R.string.login_package),
                            getResources().getString(R.string.sign_in_get_integral),
                            "shimingrenzheng");
                }
            }
        } else if (url.equals("/api/app/newslog")) {
            // Balance data always triggers a fresh device-info request, so traffic and real-name
            // state follow every balance reload.
            ApiRequests.getNews(activity, this);
            remainderResponse = gson.fromJson(responseText, RemainderResponse.class);
            actLink = remainderResponse.getData().getAct_link();
            tvBalanceMoney.setText(remainderResponse.getData().getBalance());
            tvBalanceDay.setText(remainderResponse.getData().getExpireAt());
            noShengyuLiuliang.setText(getResources().getText(R.string.residual_traffic) + remainderResponse.getData().getPinyin());
            // is_link "0" posts the stored iccid and phone to /api/app/searchphone, "1" shows the
            // card-removal prompt, and "2" does nothing.
            if (remainderResponse.getData().getIs_link().equals("0")) {
                BaseActivity activity = this.activity;
                Map<String, String> map = new HashMap<>();
                map.put("iccid", AppUtils.getString(activity, "iccid"));
                map.put("phone", AppUtils.getString(activity, "phone"));
                HttpClient.getInstance().doPostLegacy(activity, map, null, this, "/api/app/searchphone");
            } else if (remainderResponse.getData().getIs_link().equals("1")) {
                showTipDialog(getResources().getString(R.string.plug_in_and_out_card),
                        getResources().getString(R.string.contact_customer_for_card_extraction),
                        getResources().getString(R.string.login_package),
                        getResources().getString(R.string.sign_in_get_integral), "islink_one");
            } else if (remainderResponse.getData().getIs_link().equals("2")) {
            }
            JPushInterface.setAlias(activity, (int) System.currentTimeMillis(), AppUtils.getString(activity, "SMID"));
            // cid_gid "12_34" stores cid "12" and gid "34" and sets both as push tags; a value
            // with no underscore gives one element, so the stored tags stay unchanged.
            String[] cid_gid = remainderResponse.getData().getCid_gid().split("_");
            if (cid_gid.length >= 2) {
                AppUtils.putString(activity, "cid", cid_gid[0]);
                AppUtils.putString(activity, "gid", cid_gid[1]);
                Set<String> set = new LinkedHashSet<>();
                set.add(AppUtils.getString(activity, "cid"));
                set.add(AppUtils.getString(activity, "gid"));
                JPushInterface.setTags(activity, (int) System.currentTimeMillis(), set);
            }
            // This decides the check-in button state that onViewClicked reads back from the text:
            // 1 shows the share text with the lottery icon, any other value shows the check-in
            // text and hides the icon.
            if (remainderResponse.getData().getIs_checkin() == 1) {
                tvQiandao.setText(getResources().getText(R.string.prize_share));
                ivChoujiang.setVisibility(View.VISIBLE);
            } else {
                tvQiandao.setText(getResources().getText(R.string.now_checkin));
                ivChoujiang.setVisibility(View.GONE);
            }
            // terms "0" with term "0" prompts a recharge when the balance string is exactly "0"
            // and a package order otherwise; terms "1" warns when expire is 7 or less; terms "2"
            // shows the suspension prompt. Each of these prompts also blocks the later real-name
            // prompt.
            if (remainderResponse.getData().getTerms().equals("0")) {
                if (remainderResponse.getData().getTerm().equals("0")) {
                    realNameTipShown = true;
                    if (remainderResponse.getData().getBalance().equals("0")) { // 余额为0
                        showTipDialog(getResources().getString(R.string.no_remaining_package),
                                getResources().getString(R.string.recharge_immediately),
                                getResources().getString(R.string.login_package),
                                getResources().getString(R.string.sign_in_get_integral),
                                "yuechongzhi");
                    } else if (!remainderResponse.getData().getBalance().equals("0")) {
                        showTipDialog(getResources().getString(R.string.residual_package),
                                getResources().getString(R.string.order_packages),
                                getResources().getString(R.string.login_package),
                                getResources().getString(R.string.sign_in_get_integral),
                                "dinggoutaocan");
                    }
                }
            } else if (remainderResponse.getData().getTerms().equals("1")) {
                if (remainderResponse.getData().getExpire() <= 7) {
                    realNameTipShown = true;
                    showTipDialog(getResources().getString(R.string.package_expires_soon),
                            getResources().getString(R.string.recharge_to_continue_reminder),
                            getResources().getString(R.string.login_package),
                            getResources().getString(R.string.sign_in_get_integral), "xufeitixing");
                } else {
                    realNameTipShown = false;
                }
            } else if (remainderResponse.getData().getTerms().equals("2")) {
                realNameTipShown = true;
                showTipDialog(getResources().getString(R.string.check_if_the_package_is_suspended),
                        getResources().getString(R.string.immediate_recharge_prompt),
                        getResources().getString(R.string.login_package),
                        getResources().getString(R.string.sign_in_get_integral), "shifoutingji");
            }
        } else if (url.equals("/api/app/bubble")) {
            BubbleResponse bubbleResponse = gson.fromJson(responseText, BubbleResponse.class);
            // The list is cleared and refilled, so views are updated only when the server returns
            // at least four bubbles; with fewer, the four views keep their earlier state.
            bubbleList.clear();
            bubbleList.addAll(bubbleResponse.getData());
            if (bubbleList.size() >= 4) {
                // State 1 shows a bubble with the float animation, and any other state clears the
                // animation and hides it. Bubbles 2 and 4 load a new animation into the shared
                // AppUtils.floatAnimation, while 1 and 3 go through startFloatAnimation.
                if (bubbleList.get(0).getState() == 1) {
                    AppUtils.startFloatAnimation(activity, rlJinbi1);
                    rlJinbi1.setVisibility(View.VISIBLE);
                } else {
                    rlJinbi1.setAnimation(null);
                    rlJinbi1.setVisibility(View.GONE);
                }
                if (bubbleList.get(1).getState() == 1) {
                    AppUtils.floatAnimation = AnimationUtils.loadAnimation(activity, R.anim.bubble_float);
                    rlJinbi2.setAnimation(AppUtils.floatAnimation);
                    rlJinbi2.setVisibility(View.VISIBLE);
                } else {
                    rlJinbi2.setAnimation(null);
                    rlJinbi2.setVisibility(View.GONE);
                }
                if (bubbleList.get(2).getState() == 1) {
                    rlJinbi3.setVisibility(View.VISIBLE);
                    AppUtils.startFloatAnimation(activity, rlJinbi3);
                } else {
                    rlJinbi3.setAnimation(null);
                    rlJinbi3.setVisibility(View.GONE);
                }
                if (bubbleList.get(3).getState() == 1) {
                    AppUtils.floatAnimation = AnimationUtils.loadAnimation(activity, R.anim.bubble_float);
                    rlJinbi4.setAnimation(AppUtils.floatAnimation);
                    rlJinbi4.setVisibility(View.VISIBLE);
                } else {
                    rlJinbi4.setAnimation(null);
                    rlJinbi4.setVisibility(View.GONE);
                }
            }
        } else if (url.equals("/api/app/handlebubble")) {
            // The claimed bubble is hidden from clickedJinBiPosition; a position outside 0 to 3
            // hides none.
            EventBus.getDefault().post(new UpdateEvent());
            jinBiResponse = gson.fromJson(responseText, FourJinBiResponse.class);
            Log.e("HomeFragment", "mClickJinBiPosition = " + clickedJinBiPosition);
            switch (clickedJinBiPosition) {
                case 0:
                    rlJinbi1.setAnimation(null);
                    rlJinbi1.setVisibility(View.GONE);
                    break;
                case 1:
                    rlJinbi2.setAnimation(null);
                    rlJinbi2.setVisibility(View.GONE);
                    break;
                case 2:
                    rlJinbi3.setAnimation(null);
                    rlJinbi3.setVisibility(View.GONE);
                    break;
                case 3:
                    rlJinbi4.setAnimation(null);
                    rlJinbi4.setVisibility(View.GONE);
                    break;
            }
            pointValue = jinBiResponse.getData().getPoint();
            // total_point is turned into a string with + "", since CountdownDialog takes text
            // values.
            CountdownDialog countdownDialog = new CountdownDialog(activity, pointValue, "", jinBiResponse.getData().getTotal_point() + "", jinBiResponse.getData().getScore_to_money(), advId, adLoader, "");
            countdownDialog.setTitleText(getResources().getString(R.string.checkin_success));
            countdownDialog.setContentText(getResources().getString(R.string.get_coins));
            countdownDialog.setSubtitleText(pointValue + getResources().getString(R.string.jifen));
            countdownDialog.show();
            countdownDialog.setOnBtnClickListener(new HomeCompleteCallback(this, countdownDialog));
            countdownDialog.setOnCancelButtonListener(new HomeCallbackForward(this, countdownDialog));
            ApiRequests.getGalleries(activity, "BANNER", this); // banner 广告
        } else if (url.equals("BANNER")) {
            GalleriesBean galleriesBean = gson.fromJson(responseText, GalleriesBean.class);
            if (galleriesBean.getData() != null) {
                // Stores the advert platform codes that all later reward dialogs use and replaces
                // the banner container's content with a single new ThirdAdView.
                advId = galleriesBean.getData().getAdv_platform_adv_id();
                advCode = galleriesBean.getData().getAdv_platform_code();
                adLoader = new AdBannerView(activity, advCode, advId, 1);
                homebanner_linear.removeAllViews();
                ThirdAdView thirdAdView = new ThirdAdView(activity, advCode, advId, 3, 20);
                homebanner_linear.addView(thirdAdView.rootView);
            }
        } else if (url.equals("EXCITATIONVIDEO")) {
            GalleriesBean galleriesBean = gson.fromJson(responseText, GalleriesBean.class);
            if (galleriesBean != null && galleriesBean.getData() != null) {
                videoAdvId = galleriesBean.getData().getAdv_platform_adv_id();
                String videoAdvCode = galleriesBean.getData().getAdv_platform_code();
                // The reward video gets this fragment as its callback, so a completed video ends
                // in onReward; until this response arrives videoAd stays null.
                videoAd = new RewardVideoView(activity, videoAdvCode, videoAdvId, this);
            }
        } else if (url.equals("/api/app/index_activice")) {
            activityResponse = gson.fromJson(responseText, HomeActivityResponse.class);
            if (activityResponse == null) return;
            // The recommendation image shows only when is_tuijian is "1" and a picture URL is
            // present; the isagentbind response also sets this view's visibility, so whichever
            // response arrives last wins.
            if (activityResponse.getData().getIs_tuijian().equals("1")) {
                if (!TextUtils.isEmpty(activityResponse.getData().getTuijian().getPic())) {
                    tvGuangao1.setVisibility(View.VISIBLE);
                    AppUtils.loadRoundImage(activity, activityResponse.getData().getTuijian().getPic(), tvGuangao1, 5.0F);
                } else {
                    tvGuangao1.setVisibility(View.GONE);
                }
            } else {
                tvGuangao1.setVisibility(View.GONE);
            }
            hotActivityAdapter.setData(activityResponse.getData().getRemen());
        } else if (url.equals("/api/app/xufei")) {
            showToast("修复成功,请在二十分钟后刷新重试");
        } else if (url.equals("/api/app/isagentbind")) {
            agentBindInfo = gson.fromJson(responseText, IsagentbindBean.class);
            if (agentBindInfo.getData().getIs_bind().equals("0")) {
                tvGuangao1.setVisibility(View.GONE);
            } else {
                tvGuangao1.setVisibility(View.VISIBLE);
            }
        } else if (url.equals("/api/app/geticcidtype")) {
            cardTypeInfo = gson.fromJson(responseText, IsDianXinBean.class);
        } else if (url.equals("/api/app/add_porary_log")) {
            HomeXuanFuScoreResponse homeXuanFuScoreResponse = gson.fromJson(responseText, HomeXuanFuScoreResponse.class);
            logId = homeXuanFuScoreResponse.getData().getId();
            pendingScore = homeXuanFuScoreResponse.getData().getScore();
            scoreToMoney = homeXuanFuScoreResponse.getData().getScore_to_money();
        } else if (url.equals("/api/app/true_porary_log")) {
            // After a video confirms the floating score, a new temporary log is requested so the
            // next floating reward has its own logId, and the dialog shows the score saved earlier
            // in pendingScore.
            ApiRequests.addTemporaryLog(activity, this);
            adLoader = new AdBannerView(activity, advCode, advId, 1);
            showRewardDialog(pendingScore, "", scoreToMoney, advId, adLoader, getResources().getString(R.string.flow_obtain_score));
        } else if (url.equals("/api/app/get_score_interval")) {
            JiFenDaojishiResponse jiFenDaojishiResponse = gson.fromJson(responseText, JiFenDaojishiResponse.class);
            countdownSeconds = jiFenDaojishiResponse.getData().getTime();
            countdownScore = jiFenDaojishiResponse.getData().getScore();
            // At zero the user may take the score or watch a video for double: score "5" gives the
            // texts 领5 and 看视频立领10 followed by the points unit. parseInt throws on a non-numeric
            // score. The dialog is built once and reused, so its texts stay those of its first
            // build.
            if (countdownSeconds == 0) {
                String claimText = "领" + countdownScore + getResources().getString(R.string.jifen);
                String videoClaimText = "看视频立领" + Integer.parseInt(countdownScore) * 2 + getResources().getString(R.string.jifen);
                if (videoRewardDialog == null) {
                    videoRewardDialog = new ChoiceDialog(activity, claimText, videoClaimText);
                    videoRewardDialog.setOnOkOrCancelDialogListener(new HomeFragmentRefListener(this));
                }
                if (videoRewardDialog != null) {
                    videoRewardDialog.show();
                }
            }
        } else if (url.equals("/api/app/true_score_interval_2")) { // 领取分数
            JinBiBaseResponse baseResponse = gson.fromJson(responseText, JinBiBaseResponse.class);
            adLoader = new AdBannerView(activity, advCode, advId, 1);
            pointValue = baseResponse.getData().getScore();
            // Asking for the interval again starts the next countdown right after the single timed
            // claim.
            ApiRequests.getScoreInterval(activity, this);
            checkinDialog = new CountdownDialog(activity, baseResponse.getData().getScore(), "", "",
                    baseResponse.getData().getScore_to_money(), advId, adLoader, "");
            checkinDialog.setTitleText(getResources().getString(R.string.checkin_success));
            checkinDialog.setContentText(getResources().getString(R.string.receive_set_meal_flow));
            checkinDialog.setSubtitleText(baseResponse.getData().getScore() + getResources().getString(R.string.jifen));
            checkinDialog.show();
            if (checkinDialog != null) {
                checkinDialog.setOnBtnClickListener(new HomeActionListener(this));
            }
            checkinDialog.setOnCancelButtonListener(new HomeDismissListener(this));
            ApiRequests.getGalleries(activity, "BANNER", this);
        } else if (url.equals("/api/app/true_score_interval_double_2")) { //  领取双倍分数
            JinBiBaseResponse baseResponse = gson.fromJson(responseText, JinBiBaseResponse.class);
            adLoader = new AdBannerView(activity, advCode, advId, 1);
            // The doubled timed claim also restarts the countdown before showing its reward
            // dialog.
            ApiRequests.getScoreInterval(activity, this);
            showRewardDialog(baseResponse.getData().getScore(), "", baseResponse.getData().getScore_to_money(), advId, adLoader, getResources().getString(R.string.jifen_reward));
        } else if (url.equals("/api/app_mr/app_message_list")) { // 消息列表
            messageList = gson.fromJson(responseText, MessageListResponse.class);
            // The marquee gets the new message list; its entries are what MessageClickListener
            // works with.
            marqueeView.showNotices(messageList.getData());
        } else if (url.equals(MUSIC_APP_URL)) {
            // Any failure here, such as a null data object or bad JSON, hides the download image
            // instead of ending the response handler.
            try {
                MusicAppResponse appResponse = new Gson().fromJson(responseText, MusicAppResponse.class);
                if (appResponse.getCode() == 200) {
                    String apkUrl = appResponse.getData().getUrl();
                    if (!apkUrl.equals("")) {
                        download.setVisibility(View.VISIBLE);
                        int screenWidth = AppUtils.getScreenWidth(activity);
                        int padding = (int) AppUtils.dp2px(getContext(), 20.0F);
                        int imageWidth = screenWidth - padding;
                        // The image is sized at 1020:400: on a 1080 px screen with 20dp equal to
                        // 60 px, the width is 1020 and the height 400.
                        int imageActHeight = imageWidth * 400 / 1020; // 按 1020:400 比例计算图片高度
                        download.getLayoutParams().height = imageActHeight;
                        Glide.with(requireContext()).asDrawable().load(appResponse.getData().getCover()).into(download);
                        download.setOnClickListener(new ApkDownloadClickListener(this, apkUrl));
                    } else {
                        download.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                download.setVisibility(View.GONE);
            }
        }

    }

    /**
     * A prompt that is already showing is dismissed before the new one replaces it, so only one
     * prompt is up at a time; app_status tells HomeDialogActionListener which prompt the user
     * answered.
     */
    public final void showTipDialog(String title, String content, String regsiterTitle, String sureTitle, String app_status) {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog = new TitledConfirmDialog(activity, title, content, regsiterTitle, sureTitle);
        alertDialog.setOnOkOrCancelDialogListener(new HomeDialogActionListener(this, app_status));
        alertDialog.show();
    }

    public final void showLoadingDialog() {
        loadingDialog = new ResetCardDialog(activity);
        loadingDialog.show();
    }

    // 跳转页面
    public final void openWebPage(String url, String isHuoDong, String actUrl) {
        // Rapid repeat taps are dropped by isFastClick, so at most one web page opens per burst.
        if (AppUtils.isFastClick()) return;
        String pageUrl = "http://h5.app-host.example/h5/" + url + "phone=" + AppUtils.getString(activity, "phone") + "&iccid=" + AppUtils.getString(activity, "iccid");
        Log.e("sssssss", pageUrl);
        Intent intent = new Intent(activity, WebViewActivity.class);
        // A non-empty isHuoDong opens actUrl as given with the key extra. Otherwise the relative
        // page is joined to the H5 base with the stored phone and iccid appended. pageUrl is built
        // the same way but only logged.
        if (!TextUtils.isEmpty(isHuoDong)) {
            intent.putExtra("key", isHuoDong);
            intent.putExtra("url", actUrl);
        } else {
            intent.putExtra("url", "http://h5.app-host.example/h5/" + url + "phone=" + AppUtils.getString(activity, "phone") + "&iccid=" + AppUtils.getString(activity, "iccid"));
        }
        startActivity(intent);
    }

    @Override
    public void onRetry() {
        ApiRequests.getIccidType(activity, this);
        ApiRequests.getNews(activity, this);
        ApiRequests.getNewsLog(activity, this);
        ApiRequests.checkAgentBind(activity, this);
        ApiRequests.getBubble(activity, this);
        ApiRequests.getGalleries(activity, "BANNER", this);
        ApiRequests.getGalleries(activity, "EXCITATIONVIDEO", this);
        ApiRequests.addTemporaryLog(activity, this);
        ApiRequests.getScoreInterval(activity, this);
    }

    @Override
    public void onReward() {
        Log.e("HomeFragment", "onReward mVideoPlayTag = " + videoPlayTag);
        switch (videoPlayTag) {
            case 0:
                ApiRequests.checkInWithPoint(activity, this, pointValue, rewardType);
                break;
            case 1:
                ApiRequests.getTemporaryLog(activity, this, logId);
                break;
            case 2:
                BaseActivity activity = this.activity;
                showLoading();
                Map<String, String> map = new HashMap<>();
                if (!TextUtils.isEmpty(AppUtils.getString(activity, "iccid"))) {
                    map.put("iccid", AppUtils.getString(activity, "iccid"));
                }
                HttpClient.getInstance().doPostLegacy(activity, map, null, this, "/api/app/true_score_interval_double_2");
                break;
        }
    }
}
