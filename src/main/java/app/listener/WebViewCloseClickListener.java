/*
 * Debounced click binding for the web view screen. It hands the tapped view to onViewClicked,
 * which tells this button apart from the others by that view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qz.tongxun.activity.WebViewActivity;
import com.qz.tongxun.activity.WebViewActivity_ViewBinding;

public class WebViewCloseClickListener extends DebouncingOnClickListener {
   public final WebViewActivity activity;

   /**
    * Only the activity is kept; the view binding is accepted but dropped.
    */
   public WebViewCloseClickListener(WebViewActivity_ViewBinding viewBinding, WebViewActivity activity) {
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onViewClicked(view);
   }
}
