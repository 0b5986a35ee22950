package app.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's own version, read from the package manager. init must run before
 * getVersionCode.
 */
public class AppInfoUtil {

    public static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static PackageInfo getPackageInfo(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new PackageInfo();
        }
    }

    public static int getVersionCode() {
        return getPackageInfo(context).versionCode;
    }
}
