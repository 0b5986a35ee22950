/*
 * Connects the seven view fields of a QianDaoRecordAdapter.ViewHolder to the views of one row, and
 * clears them again. The constructor finds each id under the source view with ButterKnife's
 * Utils.findRequiredViewAsType, which throws if the view is missing. unbind nulls every field, and
 * works only once per binding.
 */
package com.qz.tongxun.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.droidsonroids.gif.GifImageView;
import com.qz.tongxun.R;

public class QianDaoRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  public QianDaoRecordAdapter.ViewHolder holder;

  @UiThread
  public QianDaoRecordAdapter$ViewHolder_ViewBinding(QianDaoRecordAdapter.ViewHolder holder,
      View source) {
    // The holder is kept so that unbind can later reach the same fields it fills here.
    this.holder = holder;

    holder.linear_one = Utils.findRequiredViewAsType(source, R.id.linear_one, "field 'linear_one'", LinearLayout.class);
    holder.tvamin_one = Utils.findRequiredViewAsType(source, R.id.tvamin_one, "field 'tvamin_one'", TextView.class);
    holder.gifimage = Utils.findRequiredViewAsType(source, R.id.gifimage, "field 'gifimage'", GifImageView.class);
    holder.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    holder.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", TextView.class);
    holder.jia_tv = Utils.findRequiredViewAsType(source, R.id.jia_tv, "field 'jia_tv'", TextView.class);
    holder.jb_image = Utils.findRequiredViewAsType(source, R.id.jb_image, "field 'jb_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QianDaoRecordAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      // A second call lands here, because the first call already set the holder to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The link is cleared before the fields are nulled, so any repeated call is stopped by the
    // check above.
    this.holder = null;

    holder.linear_one = null;
    holder.tvamin_one = null;
    holder.gifimage = null;
    holder.tv_two = null;
    holder.one = null;
    holder.jia_tv = null;
    holder.jb_image = null;
  }
}
