/*
 * Binds a MyCenterFragment to the views of its inflated layout through ButterKnife's Utils
 * helpers, and later undoes that binding. The constructor looks up each required view by resource
 * id under source and casts it to its expected widget type. It stores 17 of them in fragment
 * fields and attaches a separate listener object, built from this binding and the fragment, to
 * each of 21 clickable views. Those clickable views are also kept in this object's own fields so
 * that unbind can detach their listeners. unbind works once per binding: it clears the fragment
 * fields, detaches and drops every listener view, then runs the BaseFragment_ViewBinding teardown.
 */
package com.qz.tongxun.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import app.home.listeners.MyCenterFeedbackClickListener;
import app.home.listeners.MyCenterSettingsClickListener;
import app.home.listeners.MyCenterConvertedClickListener;
import app.home.listeners.MyCenterHotActJoinClickListener;
import app.home.listeners.MyCenterMoreHotActsClickListener;
import app.home.listeners.MyCenterMyCouponsClickListener;
import app.home.listeners.MyCenterRechargeClickListener;
import app.home.listeners.MyCenterOrderPlanClickListener;
import app.home.listeners.MyCenterRestartCardClickListener;
import app.home.listeners.MyCenterRealNameClickListener;
import app.home.listeners.MyCenterAvatarClickListener;
import app.home.listeners.MyCenterBuyCardClickListener;
import app.home.listeners.MyCenterCouponCenterClickListener;
import app.home.listeners.MyCenterSwitchCardClickListener;
import app.home.listeners.MyCenterBalanceClickListener;
import app.home.listeners.MyCenterCoinsClickListener;
import app.home.listeners.MyCenterTodayCoinsClickListener;
import app.home.listeners.MyCenterOrderHistoryClickListener;
import app.home.listeners.MyCenterLogisticsClickListener;
import app.home.listeners.MyCenterDistributionClickListener;
import app.home.listeners.MyCenterMessagesClickListener;

import com.qz.tongxun.R;
import com.qz.tongxun.utils.CustomSwipe;
import com.stx.xhb.xbanner.XBanner;

/**
 * Extends the base fragment binding so that views common to the base layout are bound by super
 * before this class binds the screen-specific ones.
 */
public class MyCenterFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Non-null from construction until unbind, so it also serves as the flag that detects a second
     * unbind call.
     */
    public MyCenterFragment fragment;
    /**
     * Raw clickable views are held here, even when the typed cast result is not stored on the
     * fragment, so unbind can still reach them to remove their listeners.
     */
    public View audioImageView;

    public View yueView;
    public View tvJinbiView;
    public View tvJrjbView;
    public View myaccountLinearView;
    public View wlcxLinearView;
    public View fxglLinearView;
    public View wdxxRelativeView;
    public View tsjyLinearView;
    public View szLinearView;
    public View llMyConvertedView;
    public View tvLjcyView;
    public View tvMorehdView;
    public View yqmLinearView;
    public View yuechongzhiLinearView;
    public View dinggoutaocanLinearView;
    public View chongqikapianLinearView;
    public View shimingrenzhengLinearView;
    public View goumaixinkaLinearView;
    public View couponCenterRlView;
    public View tvCardView;

    /**
     * Must run on the UI thread because it touches views and sets listeners; a missing id or a
     * view of the wrong type makes the Utils calls throw IllegalStateException here, so a layout
     * mismatch fails at bind time instead of on first click.
     */
    @UiThread
    public MyCenterFragment_ViewBinding(MyCenterFragment fragment, View source) {
        // The superclass binds first, and its unbind is called last, so the base teardown always
        // runs after this subclass's cleanup.
        super(fragment, source);
        this.fragment = fragment;

        // Scratch reference reused for each clickable lookup; the description strings name the
        // field and method, and Utils puts them in its error message when a lookup or cast fails.
        View view;
        // Each clickable view follows the same four steps: required lookup, typed cast, saving the
        // raw view in a binding field, then attaching its listener.
        view = Utils.findRequiredView(source, R.id.audioImage, "field 'audioImage' and method 'onViewClicked'");
        fragment.audioImage = Utils.castView(view, R.id.audioImage, "field 'audioImage'", ImageView.class);
        audioImageView = view;
        // Every listener receives this binding and the fragment; which listener class goes with
        // which id is fixed only here, so moving a click target means editing the listener line
        // and the matching unbind lines together.
        view.setOnClickListener(new MyCenterAvatarClickListener(this, fragment));
        fragment.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_card, "field 'tvCard' and method 'onViewClicked'");
        // The cast result is discarded, but the call still checks that tv_card is a TextView, so a
        // changed widget type fails fast.
        Utils.castView(view, R.id.tv_card, "field 'tvCard'", TextView.class);
        tvCardView = view;
        view.setOnClickListener(new MyCenterSwitchCardClickListener(this,fragment));
        // With no assignment and no listener, this call only asserts that info_relative exists and
        // is a LinearLayout.
        Utils.findRequiredViewAsType(source, R.id.info_relative, "field 'infoRelative'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.yue, "field 'yue' and method 'onViewClicked'");
        fragment.yue = Utils.castView(view, R.id.yue, "field 'yue'", TextView.class);
        yueView = view;
        view.setOnClickListener(new MyCenterBalanceClickListener(this,fragment));
        view = Utils.findRequiredView(source, R.id.tv_jinbi, "field 'tvJinbi' and method 'onViewClicked'");
        fragment.tvJinbi = Utils.castView(view, R.id.tv_jinbi, "field 'tvJinbi'", TextView.class);
        tvJinbiView = view;
        view.setOnClickListener(new MyCenterCoinsClickListener(this,fragment));
        view = Utils.findRequiredView(source, R.id.tv_jrjb, "field 'tv_jrjb' and method 'onViewClicked'");
        fragment.tv_jrjb = Utils.castView(view, R.id.tv_jrjb, "field 'tv_jrjb'", TextView.class);
        tvJrjbView = view;
        view.setOnClickListener(new MyCenterTodayCoinsClickListener(this,fragment));
        view = Utils.findRequiredView(source, R.id.myaccount_linear, "field 'myaccountLinear' and method 'onViewClicked'");
        // myaccount_linear gets MyCenterOrderHistoryClickListener; the pairing follows the
        // listener class, not the id name.
        Utils.castView(view, R.id.myaccount_linear, "field 'myaccountLinear'", RelativeLayout.class);
        myaccountLinearView = view;
        view.setOnClickListener(new MyCenterOrderHistoryClickListener(this,fragment));
        view = Utils.findRequiredView(source, R.id.wlcx_linear, "field 'wlcxLinear' and method 'onViewClicked'");
        Utils.castView(view, R.id.wlcx_linear, "field 'wlcxLinear'", RelativeLayout.class);
        wlcxLinearView = view;
        view.setOnClickListener(new MyCenterLogisticsClickListener(this,fragment));
        view = Utils.findRequiredView(source, R.id.fxgl_linear, "field 'fxglLinear' and method 'onViewClicked'");
        // fxglLinear is the only RelativeLayout row whose typed reference is also stored on the
        // fragment; the other rows are kept only as raw views in this binding.
        fragment.fxglLinear = Utils.castView(view, R.id.fxgl_linear, "field 'fxglLinear'", RelativeLayout.class);
        fxglLinearView = view;
        view.setOnClickListener(new MyCenterDistributionClickListener(this,fragment));
        view = Utils.findRequiredView(source, R.id.wdxx_relative, "field 'wdxx_relative' and method 'onViewClicked'");
        Utils.castView(view, R.id.wdxx_relative, "field 'wdxx_relative'", RelativeLayout.class);
        wdxxRelativeView = view;
        view.setOnClickListener(new MyCenterMessagesClickListener(this,fragment));
        view = Utils.findRequiredView(source, R.id.tsjy_linear, "field 'tsjyLinear' and method 'onViewClicked'");
        Utils.castView(view, R.id.tsjy_linear, "field 'tsjyLinear'", RelativeLayout.class);
        tsjyLinearView = view;
        view.setOnClickListener(new MyCenterFeedbackClickListener(this,fragment));
        view = Utils.findRequiredView(source, R.id.sz_linear, "field 'szLinear' and method 'onViewClicked'");
        Utils.castView(view, R.id.sz_linear, "field 'szLinear'", RelativeLayout.class);
        szLinearView = view;
        view.setOnClickListener(new MyCenterSettingsClickListener(this,fragment));
        view = Utils.findRequiredView(source, R.id.ll_my_converted, "field 'llMyConverted' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_my_converted, "field 'llMyConverted'", RelativeLayout.class);
        llMyConvertedView = view;
        view.setOnClickListener(new MyCenterConvertedClickListener(this,fragment));
        // Non-clickable views use findRequiredViewAsType, which combines lookup and cast; they get
        // no binding field because there is no listener to detach later.
        fragment.top_my = Utils.findRequiredViewAsType(source, R.id.top_my, "field 'top_my'", LinearLayout.class);
        // The banner is typed as XBanner from the xbanner library, so the layout must declare
        // exactly that widget class or the cast check throws.
        fragment.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
        fragment.rmhd_image = Utils.findRequiredViewAsType(source, R.id.rmhd_image, "field 'rmhd_image'", ImageView.class);
        fragment.hd_title = Utils.findRequiredViewAsType(source, R.id.hd_title, "field 'hd_title'", TextView.class);
        fragment.hd_content = Utils.findRequiredViewAsType(source, R.id.hd_content, "field 'hd_content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ljcy, "field 'tv_ljcy' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_ljcy, "field 'tv_ljcy'", TextView.class);
        tvLjcyView = view;
        view.setOnClickListener(new MyCenterHotActJoinClickListener(this,fragment));
        view = Utils.findRequiredView(source, R.id.tv_morehd, "field 'tv_morehd' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_morehd, "field 'tv_morehd'", TextView.class);
        tvMorehdView = view;
        view.setOnClickListener(new MyCenterMoreHotActsClickListener(this,fragment));
        fragment.jb_jinbi = Utils.findRequiredViewAsType(source, R.id.jb_jinbi, "field 'jb_jinbi'", TextView.class);
        fragment.jb_jrjb = Utils.findRequiredViewAsType(source, R.id.jb_jrjb, "field 'jb_jrjb'", TextView.class);
        // Required like the rest: if the layout drops the scroll view, binding fails instead of
        // leaving the fragment field null.
        fragment.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.yqm_linear, "field 'yqmLinear' and method 'onViewClicked'");
        Utils.castView(view, R.id.yqm_linear, "field 'yqmLinear'", RelativeLayout.class);
        yqmLinearView = view;
        // yqm_linear is paired with MyCenterMyCouponsClickListener, while couponCenterRl below
        // gets MyCenterCouponCenterClickListener; these are two separate targets.
        view.setOnClickListener(new MyCenterMyCouponsClickListener(this,fragment));
        view = Utils.findRequiredView(source, R.id.yuechongzhi_linear, "field 'yuechongzhiLinear' and method 'onViewClicked'");
        Utils.castView(view, R.id.yuechongzhi_linear, "field 'yuechongzhiLinear'", RelativeLayout.class);
        yuechongzhiLinearView = view;
        view.setOnClickListener(new MyCenterRechargeClickListener(this,fragment));
        view = Utils.findRequiredView(source, R.id.dinggoutaocan_linear, "field 'dinggoutaocanLinear' and method 'onViewClicked'");
        Utils.castView(view, R.id.dinggoutaocan_linear, "field 'dinggoutaocanLinear'", RelativeLayout.class);
        dinggoutaocanLinearView = view;
        view.setOnClickListener(new MyCenterOrderPlanClickListener(this,fragment));
        view = Utils.findRequiredView(source, R.id.chongqikapian_linear, "field 'chongqikapianLinear' and method 'onViewClicked'");
        Utils.castView(view, R.id.chongqikapian_linear, "field 'chongqikapianLinear'", RelativeLayout.class);
        chongqikapianLinearView = view;
        view.setOnClickListener(new MyCenterRestartCardClickListener(this,fragment));
        view = Utils.findRequiredView(source, R.id.shimingrenzheng_linear, "field 'shimingrenzhengLinear' and method 'onViewClicked'");
        Utils.castView(view, R.id.shimingrenzheng_linear, "field 'shimingrenzhengLinear'", RelativeLayout.class);
        shimingrenzhengLinearView = view;
        view.setOnClickListener(new MyCenterRealNameClickListener(this,fragment));
        fragment.banner_linear = Utils.findRequiredViewAsType(source, R.id.banner_linear, "field 'banner_linear'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.goumaixinka_linear, "field 'goumaixinka_linear' and method 'onViewClicked'");
        Utils.castView(view, R.id.goumaixinka_linear, "field 'goumaixinka_linear'", RelativeLayout.class);
        goumaixinkaLinearView = view;
        view.setOnClickListener(new MyCenterBuyCardClickListener(this,fragment));
        view = Utils.findRequiredView(source, R.id.couponCenterRl, "field 'couponCenterRl' and method 'onViewClicked'");
        Utils.castView(view, R.id.couponCenterRl, "field 'couponCenterRl'", RelativeLayout.class);
        couponCenterRlView = view;
        view.setOnClickListener(new MyCenterCouponCenterClickListener(this,fragment));
        // swipe_ly must be the project's CustomSwipe class, not a plain layout, for the cast to
        // succeed.
        fragment.swipe_ly = Utils.findRequiredViewAsType(source, R.id.swipe_ly, "field 'swipe_ly'", CustomSwipe.class);
        // Last fragment assignment; any new field bound above needs a matching null assignment in
        // unbind, or the fragment keeps the view after teardown.
        fragment.tv_message_count = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared right away while the local still reaches
        // the fragment for the nulling below.
        MyCenterFragment fragment = this.fragment;
        // A second unbind, or one after a failed teardown, finds the field null and throws instead
        // of acting on views that are already cleared.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other step, so a re-entrant call hits the guard above.
        this.fragment = null;

        // Exactly the 17 fragment fields assigned in the constructor are nulled, so the fragment
        // holds no view references once its layout is gone.
        fragment.audioImage = null;
        fragment.name = null;
        fragment.yue = null;
        fragment.tvJinbi = null;
        fragment.tv_jrjb = null;
        fragment.fxglLinear = null;
        fragment.top_my = null;
        fragment.banner = null;
        fragment.rmhd_image = null;
        fragment.hd_title = null;
        fragment.hd_content = null;
        fragment.jb_jinbi = null;
        fragment.jb_jrjb = null;
        fragment.scrollView = null;
        fragment.banner_linear = null;
        fragment.swipe_ly = null;
        fragment.tv_message_count = null;
        // The listener is removed before the reference is dropped; it was given this binding and
        // the fragment, so leaving it on the view would keep both reachable from the view tree.
        this.audioImageView.setOnClickListener(null);
        this.audioImageView = null;
        this.tvCardView.setOnClickListener(null);
        this.tvCardView = null;
        this.yueView.setOnClickListener(null);
        this.yueView = null;
        this.tvJinbiView.setOnClickListener(null);
        this.tvJinbiView = null;
        this.tvJrjbView.setOnClickListener(null);
        this.tvJrjbView = null;
        this.myaccountLinearView.setOnClickListener(null);
        this.myaccountLinearView = null;
        this.wlcxLinearView.setOnClickListener(null);
        this.wlcxLinearView = null;
        this.fxglLinearView.setOnClickListener(null);
        this.fxglLinearView = null;
        this.wdxxRelativeView.setOnClickListener(null);
        this.wdxxRelativeView = null;
        this.tsjyLinearView.setOnClickListener(null);
        this.tsjyLinearView = null;
        this.szLinearView.setOnClickListener(null);
        this.szLinearView = null;
        this.llMyConvertedView.setOnClickListener(null);
        this.llMyConvertedView = null;
        this.tvLjcyView.setOnClickListener(null);
        this.tvLjcyView = null;
        this.tvMorehdView.setOnClickListener(null);
        this.tvMorehdView = null;
        this.yqmLinearView.setOnClickListener(null);
        this.yqmLinearView = null;
        this.yuechongzhiLinearView.setOnClickListener(null);
        this.yuechongzhiLinearView = null;
        this.dinggoutaocanLinearView.setOnClickListener(null);
        this.dinggoutaocanLinearView = null;
        this.chongqikapianLinearView.setOnClickListener(null);
        this.chongqikapianLinearView = null;
        this.shimingrenzhengLinearView.setOnClickListener(null);
        this.shimingrenzhengLinearView = null;
        this.goumaixinkaLinearView.setOnClickListener(null);
        this.goumaixinkaLinearView = null;
        // Like the other 20 pairs above, this mirrors one listener assignment in the constructor;
        // the two lists must stay in step.
        this.couponCenterRlView.setOnClickListener(null);
        this.couponCenterRlView = null;

        // Runs last so the base binding's own fields are cleared only after this subclass has
        // finished with its views.
        super.unbind();
    }
}
