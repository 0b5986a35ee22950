/*
 * Dialog button handler that, on Android 8.0 (API 26) or later, asks the main activity to open its
 * unknown-sources settings. On older versions the click does nothing, and it never checks which
 * button was pressed.
 */
package app.listener;

import android.content.DialogInterface;
import android.os.Build;

import com.qz.tongxun.activity.MainActivity;

public class MainActivityDialogListener implements DialogInterface.OnClickListener {
   public final MainActivity activity;

   public MainActivityDialogListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         this.activity.openUnknownSourceSettings();
      }
   }
}
