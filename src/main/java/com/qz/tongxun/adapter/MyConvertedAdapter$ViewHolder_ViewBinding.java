/*
 * Finds the six views of one MyConvertedAdapter row in the given root view and stores them in the
 * holder's fields. unbind sets all six back to null and ends the binding.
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

public class MyConvertedAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyConvertedAdapter.ViewHolder target;

  @UiThread
  public MyConvertedAdapter$ViewHolder_ViewBinding(MyConvertedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup throws with the field name when the id is missing or the view type differs, so
    // item_awards must provide all six ids.
    target.ivCommodity = Utils.findRequiredViewAsType(source, R.id.iv_commodity, "field 'ivCommodity'", ImageView.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'", TextView.class);
    target.tvYouxiaoqi1 = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi1, "field 'tvYouxiaoqi1'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyConvertedAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommodity = null;
    target.tvCommodityName = null;
    target.tvDate = null;
    target.tvYouxiaoqi = null;
    target.tvYouxiaoqi1 = null;
    target.tvStatus = null;
  }
}
