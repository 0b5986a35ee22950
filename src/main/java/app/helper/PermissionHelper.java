/*
 * Asks the activity for runtime permissions on API 23 and above; older versions return without
 * asking.
 */
package app.helper;

import android.app.Activity;
import android.os.Build;

public class PermissionHelper {

  public static void requestPermissions(Activity activity, String[] permissions, int code) {
    if (Build.VERSION.SDK_INT < 23) {
      return;
    }
    activity.requestPermissions(permissions, code);
  }

}
