/*
 * Binds the fragment's views: the constructor looks up each required view in the inflated layout,
 * stores it in the fragment's public fields and puts a click listener on the money view. unbind
 * then reverses this. It nulls the fields, detaches the listener and runs the base unbind, and it
 * throws if called a second time. The constructor must run before the fragment uses its views.
 */
package com.qz.tongxun.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import app.home.listeners.ZhuanJiFenClickListener;

import com.qz.tongxun.R;
import com.qz.tongxun.utils.CustomSwipe;
import com.qz.tongxun.widget.DailyExpandListView;

public class ZhuanJiFenFragment_ViewBinding extends BaseFragment_ViewBinding {
    public ZhuanJiFenFragment target;

    public View moneyView;

    @UiThread
    public ZhuanJiFenFragment_ViewBinding(ZhuanJiFenFragment target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType needs the id to be in the layout and the view to match the class;
        // the string names the field in its error.
        target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", TextView.class);
        target.tomorrowPoint = Utils.findRequiredViewAsType(source, R.id.tomorrow_point, "field 'tomorrowPoint'", TextView.class);
        target.dailyNum = Utils.findRequiredViewAsType(source, R.id.daily_num, "field 'dailyNum'", TextView.class);
        NestedScrollView zjfScrollView = Utils.findRequiredViewAsType(source, R.id.zjf_scroll_view, "field 'zjfScrollView'", NestedScrollView.class);
        target.zjfCustomswipe = Utils.findRequiredViewAsType(source, R.id.zjf_customswipe, "field 'zjfCustomswipe'", CustomSwipe.class);
        // The money view is looked up once and then cast, and the same View object is kept in
        // moneyView so unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.money, "field 'money' and method 'onViewClicked'");
        target.money = Utils.castView(view, R.id.money, "field 'money'", TextView.class);
        moneyView = view;
        // ZhuanJiFenClickListener receives both this binding and the fragment.
        view.setOnClickListener(new ZhuanJiFenClickListener(this, target));
        target.jifenRelative = Utils.findRequiredViewAsType(source, R.id.jifen_relative, "field 'jifenRelative'", ConstraintLayout.class);
        target.qiandao_recycle = Utils.findRequiredViewAsType(source, R.id.qiandao_recycle, "field 'qiandao_recycle'", RecyclerView.class);
        target.hotActRecycle = Utils.findRequiredViewAsType(source, R.id.hot_act_recycle, "field 'hotActRecycle'", RecyclerView.class);
        target.zjfBannerLinear = Utils.findRequiredViewAsType(source, R.id.zjf_banner_linear, "field 'zjfBannerLinear'", LinearLayout.class);
        target.expandableListview = Utils.findRequiredViewAsType(source, R.id.expandableListview, "field 'expandableListview'", DailyExpandListView.class);
    }

    @Override
    public void unbind() {
        ZhuanJiFenFragment target = this.target;
        // A second unbind throws here, because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields is what makes the fragment's null check on zjfCustomswipe drop
        // replies that arrive late.
        target.point = null;
        target.tomorrowPoint = null;
        target.dailyNum = null;
        target.zjfCustomswipe = null;
        target.money = null;
        target.jifenRelative = null;
        target.qiandao_recycle = null;
        target.hotActRecycle = null;
        target.zjfBannerLinear = null;
        target.expandableListview = null;

        // Removing the listener means the money view no longer holds the listener that refers to
        // this binding and the fragment.
        moneyView.setOnClickListener(null);
        moneyView = null;

        // The base binding is cleared last, after this class has released its own views.
        super.unbind();
    }
}
