/*
 * Looks up the four views of one HotActAdapter row in the given root view, assigns them to the
 * holder's fields, and sets them back to null on unbind.
 */
package com.qz.tongxun.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qz.tongxun.R;

public class HotActAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HotActAdapter.ViewHolder target;

  @UiThread
  public HotActAdapter$ViewHolder_ViewBinding(HotActAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the row view must hold all four ids.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBuxianliang = Utils.findRequiredViewAsType(source, R.id.iv_buxianliang, "field 'ivBuxianliang'", ImageView.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotActAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.ivBuxianliang = null;
    target.ivRedPoint = null;
  }
}
