/*
 * Wires a MyConvertedActivity to its layout. The constructor looks up the recycler view and the
 * tips text in source and stores them in the activity's fields. unbind() nulls those fields and
 * may run only once: a second call finds target already null and throws IllegalStateException.
 */
package com.qz.tongxun.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qz.tongxun.R;

public class MyConvertedActivity_ViewBinding implements Unbinder {
  public MyConvertedActivity target;

  @UiThread
  public MyConvertedActivity_ViewBinding(MyConvertedActivity target, View source) {
    this.target = target;

    target.convertedRecycle = Utils.findRequiredViewAsType(source, R.id.converted_recycler_view, "field 'convertedRecycle'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyConvertedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convertedRecycle = null;
    target.tvTips = null;
  }
}
