/*
 * Supplies the permissions and request code to ask for, and receives the outcome.
 */
package app.helper;

public interface PermissionCallback {

  String[] getPermissions();
  int getRequestCode();
  void onPermissionsGranted();
  void onPermissionsDenied();
}
