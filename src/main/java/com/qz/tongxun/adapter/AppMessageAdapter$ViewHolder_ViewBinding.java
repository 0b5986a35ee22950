/*
 * Looks up the five views of one AppMessageAdapter row inside the given root view and stores them
 * in the holder's public fields, then sets them back to null on unbind. The constructor does all
 * lookups at once. Each binding instance can be unbound only once.
 */
package com.qz.tongxun.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qz.tongxun.R;

public class AppMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AppMessageAdapter.ViewHolder target;

  @UiThread
  public AppMessageAdapter$ViewHolder_ViewBinding(AppMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the row view must contain all five ids.
    target.messge_title = Utils.findRequiredViewAsType(source, R.id.messge_title, "field 'messge_title'", TextView.class);
    target.messge_content = Utils.findRequiredViewAsType(source, R.id.messge_content, "field 'messge_content'", TextView.class);
    target.messge_time = Utils.findRequiredViewAsType(source, R.id.messge_time, "field 'messge_time'", TextView.class);
    target.rl_detail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rl_detail'", RelativeLayout.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMessageAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messge_title = null;
    target.messge_content = null;
    target.messge_time = null;
    target.rl_detail = null;
    target.iv_status = null;
  }
}
