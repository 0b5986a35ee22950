/*
 * Handles long presses on the web view activity's page. It saves the web view's hit test result on
 * the activity. Only a press on an image makes the activity build its image menu and then show its
 * popup at the stored press point, shifted to stay on screen. For every other hit type it returns
 * false, so the press is not consumed.
 */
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
      // The result is kept on an activity field rather than in a local, so it outlives this call.
      this.activity.hitTestResult = this.activity.webview.getHitTestResult();
      final int type = this.activity.hitTestResult.getType();
      Log.e("WebViewActivity", "hit extra = " + this.activity.hitTestResult.getExtra());
      boolean flag = false;

      // Types not listed here, such as an image inside a link, match no case and leave the flag
      // false, just as the listed ones do.
      switch (type) {
         case HitTestResult.UNKNOWN_TYPE:
         case HitTestResult.PHONE_TYPE:
         case HitTestResult.GEO_TYPE:
         case HitTestResult.EMAIL_TYPE:
            break;
         case HitTestResult.IMAGE_TYPE:
            // only a long press on an image opens the popup menu
            Log.e("sssss", "pppppppppppppppppp");
            this.activity.showImageMenu();
            flag = true;
            break;
      }

      if (flag) {
         Point size = new Point();
         Display display = this.activity.getWindowManager().getDefaultDisplay();
         display.getSize(size);
         // keep the popup inside the screen
         int x = this.activity.pendingWidth;
         // For example, on a 1080-pixel-wide screen with pendingWidth 900 and popupWidth 300, the
         // sum of 1200 exceeds 1080, so x becomes 600 and the popup opens left of the point. The
         // height check below moves it above the point in the same way.
         if (this.activity.pendingWidth + this.activity.popupWidth > size.x) {
            x = this.activity.pendingWidth - this.activity.popupWidth;
         }
         int y = this.activity.pendingHeight;
         if (this.activity.pendingHeight + this.activity.popupHeight > size.y) {
            y = this.activity.pendingHeight - this.activity.popupHeight;
         }
         // Because of the START and TOP gravity, x and y are offsets from the top-left corner.
         this.activity.popupMenu.showAtLocation(v, Gravity.START | Gravity.TOP, x, y);
         return true;
      }

      return false;
   }
}
