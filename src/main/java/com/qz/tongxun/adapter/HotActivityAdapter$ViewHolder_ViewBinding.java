/*
 * Finds the single imageview of a HotActivityAdapter row in the given root view and stores it in
 * the holder, then clears it on unbind.
 */
package com.qz.tongxun.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qz.tongxun.R;

public class HotActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HotActivityAdapter.ViewHolder target;

  @UiThread
  public HotActivityAdapter$ViewHolder_ViewBinding(HotActivityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws with the field name if the row has no imageview id or that view is not an ImageView.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotActivityAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
  }
}
