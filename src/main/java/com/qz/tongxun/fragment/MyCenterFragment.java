/*
 * Runs the "my center" page: it sends several API requests and shows the results. initData and
 * onResume send the requests, and onText routes each response by its url string. Gson parses the
 * JSON into beans that are kept in fields, shown in views or cached in shared preferences.
 * onViewClicked later reads those fields and cached values to open WebViewActivity through
 * openWebView, or to start other activities. Event-bus events, retry and resume all request the
 * user info again. onResume and onStop start and stop banner autoplay, and onDestroy dismisses any
 * dialog still showing.
 */
package com.qz.tongxun.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.AppUtils;
import app.event.CardChangeEvent;
import app.event.UpdateEvent;
import app.event.ReloadEvent;
import app.home.listeners.MyCenterBannerAdapter;
import app.home.listeners.MyCenterRefreshListener;
import app.home.listeners.MyCenterTouchListener;
import app.home.listeners.MyCenterScrollListener;
import app.home.listeners.MyCenterBannerClickListener;
import app.home.listeners.MyCenterDialogCallback;
import app.helper.ApiRequests;
import ad.banner.third.ThirdAdView;
import ad.banner.third.TitledConfirmDialog;
import ad.banner.third.ResetCardDialog;

import com.google.gson.Gson;
import com.qz.tongxun.R;
import com.qz.tongxun.activity.AppMessageListActivity;
import com.qz.tongxun.activity.MyAccountActivity;
import com.qz.tongxun.activity.MyConvertedActivity;
import com.qz.tongxun.activity.SettingActivity;
import com.qz.tongxun.activity.WebViewActivity;
import com.qz.tongxun.response.BelinkBean;
import com.qz.tongxun.response.DeviceInfoResponse;
import com.qz.tongxun.response.GalleriesBean;
import com.qz.tongxun.response.GetActListBean;
import com.qz.tongxun.response.IsDianXinBean;
import com.qz.tongxun.response.IsagentbindBean;
import com.qz.tongxun.response.MyinfoBean;
import com.qz.tongxun.utils.CustomSwipe;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.youth.banner.listener.OnBannerListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MyCenterFragment extends BaseFragment implements BaseFragment.RetryListener, OnBannerListener {

    public TitledConfirmDialog confirmDialog;

    public ResetCardDialog loadingDialog;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;
    @BindView(R.id.swipe_ly)
    public CustomSwipe swipe_ly;
    @BindView(R.id.audioImage)
    public ImageView audioImage;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.yue)
    public TextView yue;

    @BindView(R.id.tv_message_count)
    public TextView tv_message_count;

    public GalleriesBean adData;
    @BindView(R.id.fxgl_linear)
    public RelativeLayout fxglLinear;

    public MyinfoBean myInfo;

    public BelinkBean belink;
    @BindView(R.id.banner_linear)
    public LinearLayout banner_linear;
    @BindView(R.id.banner)
    public XBanner banner;
    @BindView(R.id.jb_jrjb)
    public TextView jb_jrjb;
    @BindView(R.id.tv_jinbi)
    public TextView tvJinbi;
    @BindView(R.id.jb_jinbi)
    public TextView jb_jinbi;
    @BindView(R.id.tv_jrjb)
    public TextView tv_jrjb;
    public IsagentbindBean agentBind;

    public IsDianXinBean iccidType;

    public DeviceInfoResponse newsInfo;
    @BindView(R.id.rmhd_image)
    public ImageView rmhd_image;
    public GetActListBean actList;
    @BindView(R.id.hd_title)
    public TextView hd_title;
    @BindView(R.id.hd_content)
    public TextView hd_content;
    @BindView(R.id.top_my)
    public LinearLayout top_my;
    public List bannerList = new ArrayList<>();

    @Override
    public boolean useEventBus(){
        // Returning true signals the base fragment that the Subscribe handlers below expect event
        // delivery.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_center;
    }

    @Override
    public void initView() {
        setRetryListener(this);
        swipe_ly.setColorSchemeColors(this.getResources().getColor(R.color.my_refresh));
        // Top padding equal to the status bar height keeps the header content from drawing under
        // the status bar.
        top_my.setPadding(0, AppUtils.getStatusBarHeight(activity), 0, 0);
        scrollView.scrollTo(0,0);
        // The adapter gets this fragment, so it can reach the fragment's public fields such as
        // bannerList.
        banner.setmAdapter(new MyCenterBannerAdapter(MyCenterFragment.this));
        banner.setPageTransformer(Transformer.Alpha);
        banner.setPageTransformer(Transformer.ZoomFade);
        banner.setPageTransformer(Transformer.ZoomCenter);
        banner.setPageTransformer(Transformer.Zoom);
        banner.setPageChangeDuration(1000);
    }

    @Override
    public void initListener() {
        // Each listener is built with this fragment, so its handling can use the fragment's public
        // fields and methods.
        swipe_ly.setOnRefreshListener(new MyCenterRefreshListener(MyCenterFragment.this));
        swipe_ly.setOnTouchListener(new MyCenterTouchListener(MyCenterFragment.this));
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new MyCenterScrollListener(MyCenterFragment.this));
        banner.setOnItemClickListener(new MyCenterBannerClickListener(MyCenterFragment.this));
    }


    @Override
    public void initData() {
        // Each response comes back through onText with a url string naming its request. The
        // branches there are independent, so arrival order does not matter. User info is not
        // requested here; onResume sends that request.
        ApiRequests.getNews(activity,this);
        ApiRequests.getGalleries(activity,"BANNER",this);
        ApiRequests.bindLink(activity,this);
        ApiRequests.checkAgentBind(activity,this);
        ApiRequests.getIccidType(activity,this);
        ApiRequests.getActList(activity,this);
    }

    /**
     * The dialog is kept in loadingDialog so that onDestroy can dismiss it if it is still showing.
     */
    public final void showLoadingDialog() {
        loadingDialog = new ResetCardDialog(activity);
        loadingDialog.show();
    }

    @OnClick({R.id.audioImage, R.id.tv_card, R.id.yue, R.id.tv_jinbi, R.id.tv_jrjb, R.id.myaccount_linear, R.id.yqm_linear, R.id.wlcx_linear,
            R.id.fxgl_linear, R.id.tsjy_linear, R.id.sz_linear, R.id.yuechongzhi_linear, R.id.dinggoutaocan_linear, R.id.chongqikapian_linear, R.id.shimingrenzheng_linear, R.id.goumaixinka_linear, R.id.couponCenterRl,
            R.id.ll_my_converted, R.id.wdxx_relative, R.id.tv_ljcy, R.id.tv_morehd})
    public void onViewClicked(View view) {

        // ignore repeated taps
        if (!AppUtils.isFastClick())

        switch (view.getId()) {
            case R.id.audioImage:
                startActivity(new Intent(activity, MyAccountActivity.class));
                break;

            case R.id.tv_card:
                // openWebView appends phone and iccid parameters for an empty key, so these URLs
                // end with "?" to receive them.
                openWebView("","http://app.example/h5/switch.html?");
                break;
            case R.id.yuechongzhi_linear:
                openWebView("","http://app.example/h5/payIndex.html?");
                break;

            case R.id.yqm_linear:
                openWebView("","http://app.example/h5/myCoupon.html?");
                break;
            case R.id.yue:
                openWebView("","http://app.example/h5/wallet.html?");
                break;

            case R.id.tv_jinbi:
            case R.id.tv_jrjb:
                openWebView("","http://app.example/h5/goldCoins.html?");
                break;
            case R.id.fxgl_linear:
                openWebView("","http://app.example/bai/offline.html?");
                break;
            case R.id.chongqikapian_linear:
                // The confirm dialog is created once, given its callback, and then reused on later
                // taps.
                if (confirmDialog == null) {
                    confirmDialog = new TitledConfirmDialog(activity,"","","", "");
                    confirmDialog.setOnOkOrCancelDialogListener(new MyCenterDialogCallback(MyCenterFragment.this));
                }
                confirmDialog.show();
                break;
            case R.id.couponCenterRl:
                openWebView("","https://open.weixin.qq.com/cgi-bin/businessapply?action=all&t=payApply/index&lang=zh_CN&token=YOUR_TOKEN&appid=YOUR_WX_APP_ID");
                break;
            case R.id.goumaixinka_linear:
                // buy_url is cached by the belink response in onText; until it is cached, the
                // fixed shop link is used. The "nokey" key makes openWebView pass the URL
                // unchanged.
                if (!TextUtils.isEmpty(AppUtils.getString(activity,"buy_url"))){
                    openWebView("nokey",AppUtils.getString(activity,"buy_url"));
                }else{
                    openWebView("nokey","https://shop.example/wap/order/paymentShortvideo3?id=173");
                }

                break;
            case R.id.shimingrenzheng_linear:

                // Nothing opens until the geticcidtype response has been parsed into iccidType.
                if (iccidType!=null){

                    // For type "1", a cached iccid longer than 10 characters opens the
                    // verification URL directly. Otherwise the decision falls to the getnews
                    // response: an empty ispick opens an empty URL, and any other result opens the
                    // verification URL. Any other type always opens the verification URL.
                    if (iccidType.getData().getType().equals("1")){
                        if (AppUtils.getString(activity,"iccid").length()>10){
                            openWebView("nokey",iccidType.getData().getUrl());
                        }else {
                            if (newsInfo!=null){
                                if (newsInfo.getData().getIspick().equals("")){
                                    openWebView("nokey","");
                                }else {
                                    openWebView("nokey",iccidType.getData().getUrl());
                                }

                            }else {
                                openWebView("nokey",iccidType.getData().getUrl());
                            }

                        }

                    }else {
                        openWebView("nokey",iccidType.getData().getUrl());
                    }

                }

                break;

            case R.id.wlcx_linear:
                openWebView("","http://app.example/h5/wuliu.html?");
                break;
            case R.id.myaccount_linear:
                openWebView("","http://app.example/h5/bookHistory.html?");
                break;
            case R.id.tsjy_linear:
                openWebView("","http://app.example/h5/suggest.html?");
                break;
            case R.id.sz_linear:
                startActivity(new Intent(activity, SettingActivity.class));
                break;
            case R.id.dinggoutaocan_linear:
                openWebView("","http://app.example/h5/book.html?");
                break;
            case R.id.ll_my_converted:
                startActivity(new Intent(activity, MyConvertedActivity.class));
                break;
            case R.id.wdxx_relative:
                startActivity(new Intent(activity, AppMessageListActivity.class));
                break;
            case R.id.tv_ljcy:
                // firstRsLink and actLink are filled by the get_act_list response. Before it
                // arrives they are empty, so the URL is just "?" plus the phone and iccid
                // parameters.
                openWebView("",firstRsLink + "?");
                break;
            case R.id.tv_morehd:
                openWebView("",actLink + "?");
                break;

        }
    }

    /**
     * UpdateEvent, CardChangeEvent and ReloadEvent all lead to the same user-info request, which
     * is delivered on the main thread so onText can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void member_family_set(UpdateEvent event) {
        ApiRequests.getMyInfo(activity,this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCard(CardChangeEvent event) {
        ApiRequests.getMyInfo(activity,this);


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Coming back into view resets the page to the top; scrollView is null-checked in case the
        // views are not bound.
        if (!hidden && scrollView!=null)  scrollView.scrollTo(0,0);
    }


    @Override
    public void onFailure(int statusCode, String message, String url, String text) {
        super.onFailure(statusCode, message, url, text);
    }





    @Override
    public void onText(String result, String url) {
        super.onText(result, url);
        Gson gson = new Gson();
        // A null swipe_ly means the views are not bound, so the response is dropped before any
        // view is touched.
        if (swipe_ly == null)
            return;
        // Any response ends the pull-to-refresh spinner, not only the user-info response.
        if (swipe_ly.isRefreshing())
            swipe_ly.setRefreshing(false);
        // Shows balance, points, today's points and their money values, then caches profile fields
        // in shared preferences under the keys used elsewhere, for example invite_code and
        // username.
        if (url.equals("/api/app_mr/myinfo")) {//我的信息
            myInfo = gson.fromJson(result, MyinfoBean.class);
            yue.setText(myInfo.getData().getBalance());
            tvJinbi.setText(myInfo.getData().getPoint());

            tv_jrjb.setText(myInfo.getData().getDay_point());


            jb_jinbi.setText(myInfo.getData().getPoint_to_money()+"");
            jb_jrjb.setText(myInfo.getData().getDay_point_to_money()+"");
            // A count of 0 hides the badge. A count of 150 shows "99", and a count of 7 shows "7".
            if (myInfo.getData().getMessage_num() ==0 ){
                tv_message_count.setVisibility(View.GONE);
            }else {
                tv_message_count.setVisibility(View.VISIBLE);
                if (myInfo.getData().getMessage_num()>99){
                    tv_message_count.setText("99");
                }else {
                    tv_message_count.setText(myInfo.getData().getMessage_num()+"");
                }
            }
            AppUtils.loadImage(activity,myInfo.getData().getAvatar(),audioImage);
            name.setText(myInfo.getData().getUsername());
            AppUtils.putString(activity,"invite_code",myInfo.getData().getInvite_code());
            AppUtils.putString(activity,"balance",myInfo.getData().getBalance());
            AppUtils.putString(activity,"point",myInfo.getData().getPoint());
            AppUtils.putString(activity,"avatar",myInfo.getData().getAvatar());
            AppUtils.putString(activity,"username",myInfo.getData().getUsername());
            AppUtils.putString(activity,"contact_phone",myInfo.getData().getContact_phone());
        }
        // "BANNER" is the string passed to getGalleries in initData and onRetry. It is matched
        // here in place of an API path.
        if (url.equals("BANNER")){
            adData = gson.fromJson(result, GalleriesBean.class);
            if (adData.getData()!=null && !TextUtils.isEmpty(adData.getData().getAdv_platform_adv_id())){
                // Old views are removed first, so each repeated banner response leaves only one ad
                // view.
                banner_linear.removeAllViews();
                ThirdAdView adView = new ThirdAdView(activity, adData.getData().getAdv_platform_code(),adData.getData().getAdv_platform_adv_id(), 3, 30);
                banner_linear.addView(adView.rootView);
            }
        }


        if (url.equals("/api/app/belink")){
            belink = gson.fromJson(result, BelinkBean.class);
            AppUtils.putString(activity,"buy_url",belink.getData().getBuy_url());
        }

        if (url.equals("/api/app/isagentbind")){
            agentBind = gson.fromJson(result, IsagentbindBean.class);
            // An is_bind of "0" makes the row INVISIBLE, which keeps its layout space; any other
            // value shows it.
            if (agentBind.getData().getIs_bind().equals("0")){

                fxglLinear.setVisibility(View.INVISIBLE);
            }else{

                fxglLinear.setVisibility(View.VISIBLE);
            }
        }

        // newsInfo and iccidType are only stored here; the real-name verification tap reads them
        // later.
        if (url.equals("/api/app/getnews")){
            newsInfo = gson.fromJson(result, DeviceInfoResponse.class);
        }

        if (url.equals("/api/app/geticcidtype")){
            iccidType = gson.fromJson(result, IsDianXinBean.class);
        }


        if (url.equals("/api/app_mr/get_act_list")){//活动列表
            actList = gson.fromJson(result, GetActListBean.class);
            // The first activity in the list fills the highlighted card. Every activity's banner
            // image then feeds the XBanner, and an empty list clears and hides the banner.
            if (actList.getData().getRs().size()>0){
                if (firstRsLink!=null){

                    firstRsLink = actList.getData().getRs().get(0).getLink();
                }
                // The list is cleared before refilling, so repeated responses do not duplicate
                // banner images.
                bannerList.clear();
                AppUtils.loadImageScaled(activity,actList.getData().getRs().get(0).getPic(),rmhd_image,1.0f);
                hd_title.setText(actList.getData().getRs().get(0).getTitle());
                hd_content.setText(actList.getData().getRs().get(0).getInfo());


                for (int i = 0; i < actList.getData().getRs().size(); i++) {
                    bannerList.add(actList.getData().getRs().get(i).getBanner());
                }
                banner.setData(bannerList,null);
                banner.setVisibility(View.VISIBLE);

            }else {
                bannerList.clear();
                banner.setData(bannerList,null);

              banner.setVisibility(View.GONE);
            }
            if (actLink!=null){

                actLink = actList.getData().getLink();
            }



        }


    }

    /**
     * Hold the activity links from the latest get_act_list response for the tv_ljcy and tv_morehd
     * taps.
     */
    public String firstRsLink = "";
    public String actLink = "";

    @Override
    public void OnBannerClick(int position) {
        // Only logs the position; taps on the XBanner go to the listener set in initListener.
        Log.i("tag", position + "");
    }
    public final void openWebView(String key,String url) {

        Intent intent_wuliu = new Intent(activity, WebViewActivity.class);

        if (!TextUtils.isEmpty(key)){
            intent_wuliu.putExtra("key",key);
            intent_wuliu.putExtra("url",url);
        }else {
            intent_wuliu.putExtra("url",url+"phone="+AppUtils.getString(activity,"phone")+"&iccid="+AppUtils.getString(activity,"iccid"));
        }

        startActivity(intent_wuliu);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMessageList(ReloadEvent event) {
        ApiRequests.getMyInfo(activity,this);

    }

    @Override
    public void onResume() {
        Log.e("", "onResume: ");
        super.onResume();
        if (banner!=null)
        banner.startAutoPlay();
        // User info is fetched again each time the fragment resumes, so balances stay current
        // after returning from other screens.
        ApiRequests.getMyInfo(activity,this);

    }

    @Override
    public void onStop() {
        super.onStop();

        // Stops the autoplay that onResume started, so the banner does not keep paging while the
        // fragment is not visible.
        banner.stopAutoPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog is dismissed and nulled only when it is still showing; a dialog that is already
        // closed keeps its reference.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

    }

    @Override
    public void onRetry() {
        // A retry requests only the banner ad and user info again; the other initData requests are
        // not repeated.
        ApiRequests.getGalleries(activity,"BANNER",this);
        ApiRequests.getMyInfo(activity,this);

    }
}
