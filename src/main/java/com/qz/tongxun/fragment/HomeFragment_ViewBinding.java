/*
 * ButterKnife binding for HomeFragment. It extends the base binding, so one bind call sets both
 * the base state views and the home screen views. The constructor first lets the superclass bind
 * its four views, then looks up each home view by id, stores most of them in HomeFragment fields,
 * and wires sixteen views to click listener objects built from this binding and the fragment. The
 * clickable views are kept in this class's own fields so that unbind can remove their listeners
 * before the superclass clears the base views.
 */
package com.qz.tongxun.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import app.home.listeners.HomeThirdBubbleClickListener;
import app.home.listeners.HomeFourthBubbleClickListener;
import app.home.listeners.HomeOrderRecordClickListener;
import app.home.listeners.HomeCheckInClickListener;
import app.home.listeners.HomeRechargeTrafficClickListener;
import app.home.listeners.HomeFaqClickListener;
import app.home.listeners.HomeChangeCardClickListener;
import app.home.listeners.HomeCopyNumberClickListener;
import app.home.listeners.HomeBalanceClickListener;
import app.home.listeners.HomeRechargeClickListener;
import app.home.listeners.HomeOrderPackageClickListener;
import app.home.listeners.HomeCardResetClickListener;
import app.home.listeners.HomeButtonClickListener;
import app.home.listeners.HomeItemClickListener;
import app.home.listeners.HomeActionClickListener;
import app.home.listeners.HomeTabClickListener;

import com.qz.tongxun.R;
import com.qz.tongxun.utils.CustomSwipe;
import com.qz.tongxun.widget.MarqueeView;
import com.qz.tongxun.widget.WaveView;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Shadows the superclass target field. Both refer to the same fragment after construction, and
     * each unbind clears its own copy.
     */
    public HomeFragment target;

    /**
     * These are kept only so that unbind can detach listeners. Each holds the view instance that
     * was given its listener in the constructor, one per clickable id.
     */
    public View qiandaoView;
    public View chongliuliangView;
    public View normalQuestionView;
    public View changeCardView;
    public View copyNumberView;
    public View balanceMoneyView;
    public View moneyChongzhiView;
    public View dinggouTaocanView;
    public View cardResetView;
    public View realNameView;
    public View guanggao1View;
    public View jinbi1View;
    public View jinbi2View;
    public View jinbi3View;
    public View jinbi4View;
    public View dinggoujiluView;

    /**
     * Every lookup uses ButterKnife's required variants, which throw IllegalStateException when
     * the id is missing from the source view, and castView throws when a view has the wrong type.
     * So the home layout must contain every id listed here, including those whose lookup result is
     * discarded.
     */
    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        // This runs first, so the base fields (error button, error and empty panels, state
        // container) are set before any home view is looked up.
        super(target, source);

        this.target = target;

        // The result is discarded: the lookup only checks that the view exists and has the
        // expected type, and HomeFragment gets no field for it.
        Utils.findRequiredViewAsType(source, R.id.waveView, "field 'waveView'", WaveView.class);
        // Clickable views follow one pattern. The view is found, cast to check its type (and
        // stored in the fragment only where the fragment has a field for it), kept in a field of
        // this binding, and then given a listener that receives both this binding and the
        // fragment.
        View view = Utils.findRequiredView(source, R.id.tv_qiandao, "field 'tvQiandao' and method 'onViewClicked'");
        target.tvQiandao = Utils.castView(view, R.id.tv_qiandao, "field 'tvQiandao'", TextView.class);
        qiandaoView = view;
        qiandaoView.setOnClickListener(new HomeCheckInClickListener(this, target));
        target.tvShengyuLiuliang = Utils.findRequiredViewAsType(source, R.id.tv_shengyu_liuliang, "field 'tvShengyuLiuliang'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_chongliuliang, "field 'btnChongliuliang' and method 'onViewClicked'");
        // Here the cast result is dropped, so HomeFragment has no field for this button; only the
        // stored view and its listener remain.
        Utils.castView(view, R.id.btn_chongliuliang, "field 'btnChongliuliang'", TextView.class);
        chongliuliangView = view;
        chongliuliangView.setOnClickListener(new HomeRechargeTrafficClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_normal_question, "field 'tvNormalQuestion' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_normal_question, "field 'tvNormalQuestion'", TextView.class);
        normalQuestionView = view;
        normalQuestionView.setOnClickListener(new HomeFaqClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_change_card, "field 'tvChangeCard' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_change_card, "field 'tvChangeCard'", TextView.class);
        changeCardView = view;
        changeCardView.setOnClickListener(new HomeChangeCardClickListener(this, target));
        target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_copy_number, "field 'tvCopyNumber' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_copy_number, "field 'tvCopyNumber'", TextView.class);
        copyNumberView = view;
        copyNumberView.setOnClickListener(new HomeCopyNumberClickListener(this, target));
        // This is a type check only: the view gets no field and no listener.
        Utils.findRequiredViewAsType(source, R.id.tv_my_data, "field 'tvMyData'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_balance_money, "field 'tvBalanceMoney' and method 'onViewClicked'");
        // The balance view is both stored in the fragment and clickable, so unbind clears it in
        // both of its sections.
        target.tvBalanceMoney = Utils.castView(view, R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
        balanceMoneyView = view;
        balanceMoneyView.setOnClickListener(new HomeBalanceClickListener(this, target));
        target.tvBalanceDay = Utils.findRequiredViewAsType(source, R.id.tv_balance_day, "field 'tvBalanceDay'", TextView.class);
        target.tvCardStatus = Utils.findRequiredViewAsType(source, R.id.tv_card_status, "field 'tvCardStatus'", TextView.class);
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_money_chongzhi, "field 'btnMoneyChongzhi' and method 'onViewClicked'");
        Utils.castView(view, R.id.btn_money_chongzhi, "field 'btnMoneyChongzhi'", TextView.class);
        moneyChongzhiView = view;
        moneyChongzhiView.setOnClickListener(new HomeRechargeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_dinggou_taocan, "field 'btnDinggouTaocan' and method 'onViewClicked'");
        Utils.castView(view, R.id.btn_dinggou_taocan, "field 'btnDinggouTaocan'", TextView.class);
        dinggouTaocanView = view;
        dinggouTaocanView.setOnClickListener(new HomeOrderPackageClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_card_reset, "field 'btnCardReset' and method 'onViewClicked'");
        Utils.castView(view, R.id.btn_card_reset, "field 'btnCardReset'", TextView.class);
        cardResetView = view;
        cardResetView.setOnClickListener(new HomeCardResetClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_real_name, "field 'btnRealName' and method 'onViewClicked'");
        Utils.castView(view, R.id.btn_real_name, "field 'btnRealName'", TextView.class);
        realNameView = view;
        // Each clickable id gets its own listener class. The pairing made here decides what a tap
        // does, so moving a listener to another view changes behavior without any other code
        // change.
        realNameView.setOnClickListener(new HomeButtonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_guangao1, "field 'tvGuangao1' and method 'onViewClicked'");
        // This view is cast to ImageView, unlike the TextView casts above, so a layout that gives
        // it another type fails here at bind time.
        target.tvGuangao1 = Utils.castView(view, R.id.tv_guangao1, "field 'tvGuangao1'", ImageView.class);
        guanggao1View = view;
        guanggao1View.setOnClickListener(new HomeItemClickListener(this, target));
        // This lookup and the next one only verify that the view is present and has the right
        // type.
        Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", ConstraintLayout.class);
        Utils.findRequiredViewAsType(source, R.id.tv_hot_activity, "field 'tvHotActivity'", TextView.class);
        target.guanggaoRecycleView = Utils.findRequiredViewAsType(source, R.id.home_guanggao_recyclerview, "field 'guanggaoRecycleView'", RecyclerView.class);
        target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
        // The four views from here on are RelativeLayouts. Each is stored in the fragment and
        // wired to a different listener class.
        view = Utils.findRequiredView(source, R.id.rl_jinbi1, "field 'rlJinbi1' and method 'onViewClicked'");
        target.rlJinbi1 = Utils.castView(view, R.id.rl_jinbi1, "field 'rlJinbi1'", RelativeLayout.class);
        jinbi1View = view;
        jinbi1View.setOnClickListener(new HomeActionClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_jinbi2, "field 'rlJinbi2' and method 'onViewClicked'");
        target.rlJinbi2 = Utils.castView(view, R.id.rl_jinbi2, "field 'rlJinbi2'", RelativeLayout.class);
        jinbi2View = view;
        jinbi2View.setOnClickListener(new HomeTabClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_jinbi3, "field 'rlJinbi3' and method 'onViewClicked'");
        target.rlJinbi3 = Utils.castView(view, R.id.rl_jinbi3, "field 'rlJinbi3'", RelativeLayout.class);
        jinbi3View = view;
        jinbi3View.setOnClickListener(new HomeThirdBubbleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_jinbi4, "field 'rlJinbi4' and method 'onViewClicked'");
        target.rlJinbi4 = Utils.castView(view, R.id.rl_jinbi4, "field 'rlJinbi4'", RelativeLayout.class);
        jinbi4View = view;
        jinbi4View.setOnClickListener(new HomeFourthBubbleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_dinggoujilu, "field 'tvDinggoujilu' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_dinggoujilu, "field 'tvDinggoujilu'", TextView.class);
        dinggoujiluView = view;
        dinggoujiluView.setOnClickListener(new HomeOrderRecordClickListener(this, target));
        // From here on, the views are only stored in the fragment; this binding attaches no
        // listener to them.
        target.swipe_ly = Utils.findRequiredViewAsType(source, R.id.swipe_ly, "field 'swipe_ly'", CustomSwipe.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview_sub, "field 'scrollview'", NestedScrollView.class);
        target.noShengyuLiuliang = Utils.findRequiredViewAsType(source, R.id.tv_no_liuliang, "field 'noShengyuLiuliang'", TextView.class);
        target.homebanner_linear = Utils.findRequiredViewAsType(source, R.id.homebanner_linear, "field 'homebanner_linear'", LinearLayout.class);
        target.ivXuanfuJifen = Utils.findRequiredViewAsType(source, R.id.iv_xuanfu_jifen, "field 'ivXuanfuJifen'", ImageView.class);
        target.tvBottomDaojishi = Utils.findRequiredViewAsType(source, R.id.tv_bottom_daojishi, "field 'tvBottomDaojishi'", TextView.class);
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
        target.ivChoujiang = Utils.findRequiredViewAsType(source, R.id.iv_choujiang, "field 'ivChoujiang'", ImageView.class);
        target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", ImageView.class);
    }

    /**
     * unbind nulls the fragment fields first, then removes the listeners and drops the view
     * references, and only then lets super.unbind clear the base fields.
     */
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // Because this check comes before super.unbind, a repeated call fails here and never
        // reaches the superclass check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigned on the fragment is set to null, so HomeFragment
        // code that runs after unbind sees null views.
        target.tvQiandao = null;
        target.tvShengyuLiuliang = null;
        target.tvCardNumber = null;
        target.tvBalanceMoney = null;
        target.tvBalanceDay = null;
        target.tvCardStatus = null;
        target.tvRealName = null;
        target.tvGuangao1 = null;
        target.guanggaoRecycleView = null;
        target.clTop = null;
        target.rlJinbi1 = null;
        target.rlJinbi2 = null;
        target.rlJinbi3 = null;
        target.rlJinbi4 = null;
        target.swipe_ly = null;
        target.scrollview = null;
        target.noShengyuLiuliang = null;
        target.homebanner_linear = null;
        target.ivXuanfuJifen = null;
        target.tvBottomDaojishi = null;
        target.marqueeView = null;
        target.ivChoujiang = null;
        target.download = null;

        // Setting null listeners frees the views from the listener objects, which hold this
        // binding and the fragment.
        qiandaoView.setOnClickListener(null);
        qiandaoView = null;
        chongliuliangView.setOnClickListener(null);
        chongliuliangView = null;
        normalQuestionView.setOnClickListener(null);
        normalQuestionView = null;
        changeCardView.setOnClickListener(null);
        changeCardView = null;
        copyNumberView.setOnClickListener(null);
        copyNumberView = null;
        balanceMoneyView.setOnClickListener(null);
        balanceMoneyView = null;
        moneyChongzhiView.setOnClickListener(null);
        moneyChongzhiView = null;
        dinggouTaocanView.setOnClickListener(null);
        dinggouTaocanView = null;
        cardResetView.setOnClickListener(null);
        cardResetView = null;
        realNameView.setOnClickListener(null);
        realNameView = null;
        guanggao1View.setOnClickListener(null);
        guanggao1View = null;
        jinbi1View.setOnClickListener(null);
        jinbi1View = null;
        jinbi2View.setOnClickListener(null);
        jinbi2View = null;
        jinbi3View.setOnClickListener(null);
        jinbi3View = null;
        jinbi4View.setOnClickListener(null);
        jinbi4View = null;
        dinggoujiluView.setOnClickListener(null);
        dinggoujiluView = null;

        // This is called last; it clears the base state-view fields and the superclass's own
        // target reference.
        super.unbind();
    }
}
