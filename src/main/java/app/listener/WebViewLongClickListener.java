package app.listener;

import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView.HitTestResult;

import com.qz.tongxun.activity.WebViewActivity;

/**
 * @ClassName: WebViewLongClickListener
 * @Description: for handling long clicks in the web view
 */
public class WebViewLongClickListener implements View.OnLongClickListener {

   public final WebViewActivity activity;

   public WebViewLongClickListener(WebViewActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onLongClick(View v) {
      WebViewActivity.setHitTestResult(this.activity, this.activity.webview.getHitTestResult());
      final int type = WebViewActivity.getHitTestResult(this.activity).getType();
      WebViewActivity.echoString(this.activity, WebViewActivity.getHitTestResult(this.activity).getExtra());
      boolean flag = false;

      switch (type) {
         case HitTestResult.UNKNOWN_TYPE:
         case HitTestResult.PHONE_TYPE:
         case HitTestResult.GEO_TYPE:
         case HitTestResult.EMAIL_TYPE:
            break;
         case HitTestResult.IMAGE_TYPE:
            // only a long press on an image opens the popup menu
            Log.e("sssss", "pppppppppppppppppp");
            WebViewActivity.triggerShowImageMenu(this.activity);
            flag = true;
            break;
      }

      if (flag) {
         Point size = new Point();
         Display display = this.activity.getWindowManager().getDefaultDisplay();
         display.getSize(size);
         // keep the popup inside the screen
         int x = WebViewActivity.getPendingWidth(this.activity);
         if (WebViewActivity.getPendingWidth(this.activity) + WebViewActivity.getPopupWidth(this.activity) > size.x) {
            x = WebViewActivity.getPendingWidth(this.activity) - WebViewActivity.getPopupWidth(this.activity);
         }
         int y = WebViewActivity.getPendingHeight(this.activity);
         if (WebViewActivity.getPendingHeight(this.activity) + WebViewActivity.getPopupHeight(this.activity) > size.y) {
            y = WebViewActivity.getPendingHeight(this.activity) - WebViewActivity.getPopupHeight(this.activity);
         }
         WebViewActivity.getPopupMenu(this.activity).showAtLocation(v, Gravity.START | Gravity.TOP, x, y);
         return true;
      }

      return false;
   }
}
