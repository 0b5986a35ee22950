/*
 * Links ZeroBuyListActivity's view fields to its layout, and routes clicks on the back view
 * through BackClickListener to the activity. The constructor looks up every required view. unbind
 * nulls those fields and detaches the click listener, after which a second unbind throws.
 */
package com.qz.tongxun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listener.BackClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.qz.tongxun.R;

public class ZeroBuyListActivity_ViewBinding implements Unbinder {
  public ZeroBuyListActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  public View backView;

  @UiThread
  public ZeroBuyListActivity_ViewBinding(final ZeroBuyListActivity target, View source) {
    this.target = target;

    View view;
    target.useTimeTv = Utils.findRequiredViewAsType(source, R.id.use_time_tv, "field 'useTimeTv'", TextView.class);
    target.timeSeg = Utils.findRequiredViewAsType(source, R.id.time_seg, "field 'timeSeg'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'tvTimeHour'", TextView.class);
    target.tvTimeMin = Utils.findRequiredViewAsType(source, R.id.tv_time_min, "field 'tvTimeMin'", TextView.class);
    target.tvTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_time_second, "field 'tvTimeSecond'", TextView.class);
    target.groupUseTime = Utils.findRequiredViewAsType(source, R.id.group_use_time, "field 'groupUseTime'", Group.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    // findRequiredView throws if the back view is absent, and castView then checks that it is an
    // ImageView. Only backView and the listener keep a reference to it.
    view = Utils.findRequiredView(source, R.id.iamge_back, "field 'iamgeBack' and method 'onViewClicked'");
    ImageView iamgeBack = Utils.castView(view, R.id.iamge_back, "field 'iamgeBack'", ImageView.class);
    backView = view;
    // BackClickListener receives both this binding and the activity.
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ZeroBuyListActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.useTimeTv = null;
    target.timeSeg = null;
    target.recycler = null;
    target.tvTips = null;
    target.tvTimeHour = null;
    target.tvTimeMin = null;
    target.tvTimeSecond = null;
    target.groupUseTime = null;
    target.toolbar = null;
    target.app_bar = null;

    // Removing the listener stops the back view from holding a reference to the activity through
    // it.
    backView.setOnClickListener(null);
    backView = null;
  }
}
