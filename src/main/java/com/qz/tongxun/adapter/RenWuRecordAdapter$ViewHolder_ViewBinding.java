/*
 * Connects the five view fields of a RenWuRecordAdapter.ViewHolder to the views of one task row,
 * and nulls them again. The constructor looks up each id with Utils.findRequiredViewAsType, which
 * throws if the view is missing. unbind may be called only once.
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

public class RenWuRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RenWuRecordAdapter.ViewHolder holder;

  @UiThread
  public RenWuRecordAdapter$ViewHolder_ViewBinding(RenWuRecordAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    holder.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    holder.now_param = Utils.findRequiredViewAsType(source, R.id.now_param, "field 'now_param'", TextView.class);
    holder.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", TextView.class);
    holder.is_finish = Utils.findRequiredViewAsType(source, R.id.is_finish, "field 'is_finish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenWuRecordAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      // The first unbind set the holder to null, so a repeated call throws here.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder is cleared first, so that a repeated call fails at the check above.
    this.holder = null;

    holder.pic = null;
    holder.title = null;
    holder.now_param = null;
    holder.look = null;
    holder.is_finish = null;
  }
}
