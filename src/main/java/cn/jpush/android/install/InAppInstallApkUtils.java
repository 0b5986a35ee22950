/*
 * Opens APK download links in a browser and starts installation of a local APK file, choosing the
 * launch method by Android version. installByWeb tries the stock browser and then falls back to
 * any browsable handler; only a launched page is reported as success and recorded in
 * InstallRecorder. startInstall sends API 26 and up through startInstallOreo, API 24–25 through a
 * FileProvider content URI resolved by reflection, and older releases through a plain file URI.
 * getInstallPermissionStatus maps the current install-permission state to a status code.
 */
package cn.jpush.android.install;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import app.util.StringUtil;
import cn.jpush.android.apputil.PackageUtils;
import cn.jpush.android.helper.InstallStatsReporter;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.record.InstallRecorder;

import java.io.File;
import java.lang.reflect.Method;

public class InAppInstallApkUtils {
    /**
     * Reports 1275 when a page was launched and 1274 otherwise, then records the install only on
     * success; a null context or an empty or null url skips any launch and counts as failure.
     */
    public static void installByWeb(Context context, String url, String msgId, String extra) {
        boolean flag = true;
        if (context != null) {
            try {
                if (!TextUtils.isEmpty(url)) {
                    if (PackageUtils.isPackageInstalled(context, "com.android.browser")) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
                        intent.putExtra("infoProvider", "JPush");
                        context.startActivity(intent);
                    } else {
                        Logger.dd("InAppInstallApkUtils",
                                "install apk not found com.android.browser,user will choose other browser");
                        // Throwing here routes the missing-browser case into the same fallback as
                        // a failed launch of the stock browser.
                        throw new Throwable("not found com.android.browser,user will choose other browser");
                    }
                } else {
                    flag = false;
                }
            } catch (Throwable error) {
                // Fall back to letting the user pick any app that handles the URL
                try {
                    // If this second launch also throws, flag becomes false; if it succeeds, flag
                    // stays true even though the stock browser was not used.
                    Intent fallbackIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    fallbackIntent.addCategory("android.intent.category.BROWSABLE");
                    fallbackIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    fallbackIntent.putExtra("infoProvider", "JPush");
                    context.startActivity(fallbackIntent);
                } catch (Throwable fallbackError) {
                    StringUtil.logThrowable(fallbackError,
                            StringUtil.newBuilder("[installByWeb] start install apk fail by web error:"),
                            "InAppInstallApkUtils");
                    flag = false;
                }
            }
        } else {
            flag = false;
        }
        InstallStatsReporter.report(msgId, flag ? 1275 : 1274, null, context);
        if (flag) {
            StringUtil.concat(msgId, ",").append(System.currentTimeMillis()).append(",").append(extra).toString();
            InstallRecorder.recordInstall(context, msgId, extra);
        }
    }

    /**
     * Below API 24 returns 0. On API 24 and up without the runtime check, returns 1280 if the
     * manifest permission is declared, else 1281. With the runtime check on API 26 and up, returns
     * 1286 if installs may be requested, else 1285. With the runtime check on API 24–25, falls
     * through to 0.
     */
    public static int getInstallPermissionStatus(Context context) {
        int canInstall = 0;
        int status = 1281;
        if (Build.VERSION.SDK_INT >= 24) {
            if (!InstallRecorder.useRuntimeInstallCheck) {
                if (PackageUtils.hasPermission(context, "android.permission.REQUEST_INSTALL_PACKAGES")) {
                    status = 1280;
                }
                return status;
            } else if (Build.VERSION.SDK_INT >= 26) {
                if (context != null) {
                    try {
                        // A null context or a thrown error leaves canInstall at 0, so those cases
                        // also yield 1285.
                        canInstall = context.getPackageManager().canRequestPackageInstalls() ? 1 : 0;
                        if (canInstall == 0) {
                            Logger.w("InAppInstallApkUtils", "user not grant the permission of installing app from unknown source");
                        } else {
                            Logger.d("InAppInstallApkUtils", "user grant the permission of installing app from unknown source");
                        }
                    } catch (Throwable error) {
                        Logger.w("InAppInstallApkUtils", "get can request package install failed, sdk version: " + Build.VERSION.SDK_INT + ", error: " + error.getMessage());
                    }
                }
                return canInstall != 0 ? 1286 : 1285;
            }
        }
        return 0;
    }

    /**
     * Makes the file readable by all apps before building a file URI, so an outside installer can
     * open it; returns null only for a null file or a failure.
     */
    public static Uri getApkUri(File file) {
        Uri uri = null;
        if (file == null) {
            return null;
        }
        try {
            file.setReadable(true, false);
            uri = Uri.fromFile(file);
            return uri;
        } catch (Throwable error) {
            StringUtil.logThrowable(error, StringUtil.newBuilder("get apk uri error: "), "InAppInstallApkUtils");
            return uri;
        }
    }

    /**
     * Each branch returns true only when the install activity was started without throwing, not
     * when the package was installed.
     */
    public static boolean startInstall(Context context, String apkPath) {
        if (Build.VERSION.SDK_INT >= 26) {
            return startInstallOreo(context, apkPath);
        }
        if (Build.VERSION.SDK_INT >= 24) {
            return startInstallWithFileProvider(context, apkPath);
        }
        return startInstallBelowN(context, apkPath);
    }

    public static boolean startInstallBelowN(Context context, String apkPath) {
        try {
            // getApkUri is used here only as a check and to set the file readable; the intent's
            // URI is built separately by prefixing the raw path.
            if (getApkUri(new File(apkPath)) != null && context != null) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse("file://" + apkPath), "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }
        } catch (Throwable error) {
            StringUtil.logThrowable(error, StringUtil.newBuilder("[startInstall] error, "), "InAppInstallApkUtils");
        }
        return false;
    }

    /**
     * Needs a FileProvider declared by this app (looked up by PackageUtils.getFileProviderInfo);
     * with none, an empty path or a null context, it returns false without launching.
     */
    public static boolean startInstallWithFileProvider(Context context, String apkPath) {
        boolean started = false;
        if (context != null) {
            try {
                if (!TextUtils.isEmpty(apkPath)) {
                    ProviderInfo providerInfo = PackageUtils.getFileProviderInfo(context);
                    if (providerInfo != null) {
                        // FileProvider is resolved by reflection so no support library dependency is needed
                        Method method = Class.forName(providerInfo.name).getMethod("getUriForFile", new Class[]{Context.class, String.class, File.class});
                        String authority = providerInfo.authority;
                        // getUriForFile is static, so it is invoked with a null receiver, using
                        // the provider's declared authority.
                        Uri uri = (Uri) method.invoke((Object) null, new Object[]{context, authority, new File(apkPath)});
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the
                        // installer read the content URI.
                        intent.addFlags(1);
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        context.startActivity(intent);
                        started = true;
                        Logger.d("InAppInstallApkUtils", "[startInstallN] method: " + method.getName() + ", authority: " + authority + ", className: " + providerInfo.name);
                    }
                }
            } catch (Throwable error) {
                StringUtil.logThrowable(error,
                        StringUtil.newBuilder("[startInstallN] FileProvider start install failed, error: "),
                        "InAppInstallApkUtils");
            }
        }
        return started;
    }

    /**
     * Missing permission to request installs only produces a warning; the install is still
     * attempted through the FileProvider path, and an error from the permission query returns
     * false.
     */
    public static boolean startInstallOreo(Context context, String apkPath) {
        if (context == null) {
            return false;
        }
        boolean granted = true;
        try {
            if (Build.VERSION.SDK_INT >= 26 ? !context.getPackageManager().canRequestPackageInstalls() : !granted) {
                Logger.w("InAppInstallApkUtils", "need grand permission");
            }
            return startInstallWithFileProvider(context, apkPath);
        } catch (Throwable error) {
            return false;
        }
    }
}
