/*
 * Asks the activity for the permissions its PermissionCallback lists and reports the outcome back
 * through that callback. requestPermissions asks only for those not yet granted and calls
 * onPermissionsGranted at once when none are missing. The activity must forward its
 * onRequestPermissionsResult here so that the answer for the callback's request code reaches
 * onPermissionsGranted or onPermissionsDenied.
 */
package app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequester {

    public Activity activity;
    public PermissionCallback callback;

    public PermissionRequester(Activity activity, PermissionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == callback.getRequestCode()) {
            // Starts true only when there are results, so an empty array counts as denied, as does
            // any single denial, e.g. {GRANTED, DENIED}; other request codes return false so the
            // caller can handle them.
            boolean granted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    granted = false;
                    break;
                }
            }
            if (granted) {
                callback.onPermissionsGranted();
            } else {
                callback.onPermissionsDenied();
            }
            return true;
        }
        return false;
    }

    //请求权限
    public void requestPermissions() {
        Context context = activity;
        String permissions[] = callback.getPermissions();
        String[] reqPermissions = null;
        // Below API 23 reqPermissions stays null, so the callback gets onPermissionsGranted
        // without asking, since permissions there are granted at install time.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        } else {
            List<String> permissionList = new ArrayList<>();
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(permission);
                }
            }
            if (permissionList.size() > 0) {
                reqPermissions = permissionList.toArray(new String[permissionList.size()]);
            }
        }
        if (reqPermissions != null && reqPermissions.length > 0) {
            PermissionHelper.requestPermissions(activity, reqPermissions, callback.getRequestCode());
        } else {
            callback.onPermissionsGranted();
        }
    }
}
