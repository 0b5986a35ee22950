/*
 * Connects ConvertedActivity's fields and clicks to its layout, and undoes this in unbind. The
 * constructor looks up each required view in source, stores the four display views on the target,
 * and gives the address block and the commit button click listeners that hold both this binding
 * and the target. unbind can run only once: it clears the target's fields and removes the
 * listeners, so the views no longer reach the activity.
 */
package com.qz.tongxun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qz.tongxun.R;

import app.listener.ConvertedAddressClickListener;
import app.listener.ConvertedCommitClickListener;

public class ConvertedActivity_ViewBinding implements Unbinder {
  public ConvertedActivity target;

  public View addressView;
  public View commitView;

  @UiThread
  public ConvertedActivity_ViewBinding(ConvertedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    // The cast only checks the view type. The activity has no field for the block, so the result
    // is dropped.
    Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    addressView = view;
    view.setOnClickListener(new ConvertedAddressClickListener(this, target));
    target.tvAddressee = Utils.findRequiredViewAsType(source, R.id.tv_addressee, "field 'tvAddressee'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new ConvertedCommitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvertedActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvAddressee = null;
    target.tvAddress = null;

    addressView.setOnClickListener(null);
    addressView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
