/*
 * Forwards debounced clicks on a MainActivity tab to its onViewClicked with the tapped view; the
 * binding argument is accepted but not stored.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qz.tongxun.activity.MainActivity;
import com.qz.tongxun.activity.MainActivity_ViewBinding;

public class MainActivityMineTabClickListener extends DebouncingOnClickListener {
   public final MainActivity activity;

   public MainActivityMineTabClickListener(MainActivity_ViewBinding viewBinding, MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      // The tab is identified by the view passed here, not by this class.
      this.activity.onViewClicked(view);
   }
}
