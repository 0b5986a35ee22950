/*
 * Item-click listener for a string list on the web view activity; it only stores that activity and
 * declares no methods of its own.
 */
package app.listener;

import app.adapter.StringListAdapter;

import com.qz.tongxun.activity.WebViewActivity;

public class WebViewActionListener implements StringListAdapter.OnItemClickListener {

   public final WebViewActivity activity;

   public WebViewActionListener(WebViewActivity activity) {
      this.activity = activity;
   }
}
