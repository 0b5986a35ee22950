/*
 * Base for request payloads that carry device risk data. Subclasses supply a product code, the
 * constructor fills the shared identifiers, and serialize turns the whole object into JSON with
 * one shared Gson. collectRiskInfo works on its own: it gathers device and network attributes,
 * runs a chain of root checks and a chain of hook-framework checks, and returns a flat JSON object
 * of string values. Both chains stop at the first hit, so the quick probes (build tags, file
 * lookups, package list) run before spawning a process, reading the memory map or walking a stack
 * trace.
 */
package app.device.risk;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.common.PayUtils;
import app.pay.session.DeviceInfo;
import app.pay.session.LocationHelper;
import app.pay.session.PayManager;

import app.util.StringUtil;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class DeviceRiskInfo
{

    /**
     * Shared by every instance and by collectRiskInfo; a single Gson instance can be used from
     * several threads. Being static, it is left out of the serialized output by Gson's default
     * rules.
     */
    public static Gson gson = new Gson();
    /**
     * Holds the last result of serialize. Because the field is transient, Gson skips it, so a
     * later serialize call does not nest the previous JSON inside the new one.
     */
    public transient String json;

    /**
     * Read from PayManager once, when the instance is created, so a later change of user does not
     * show up in an existing payload.
     */
    public String requestId = PayManager.getUserId();
    public String sdkVersion = "3.0.4";
    public String channelId;

    public abstract String getProductCode();

    public DeviceRiskInfo()
    {
        DeviceInfo.getImei();
        LocationHelper.getLongitude();
        LocationHelper.getLatitude();
        LocationHelper.getLocationInfo();
        PayUtils.getRiskClientId();
        // channelId is the Android ID, looked up through the application context held by
        // PayManager.
        channelId = PayUtils.getAndroidId(PayManager.appContext);
    }

    /**
     * Gson works on the runtime class here, so fields that a subclass adds are included along with
     * these. The result is also kept in json.
     */
    public String serialize()
    {
        json = gson.toJson(this);
        return json;
    }

    public boolean isValid()
    {
        return true;
    }

    /**
     * Collects device information together with root and hook detection results.
     *
     * @param ip
     * @return the collected information as JSON
     */
    public String collectRiskInfo(String ip)
    {
        // IMEI；
        // IMSI；
        // 手机MAC；
        //  IP；
        // 设备型号；
        // 设备厂商；
        // 网络运营商；
        // 分辨率；
        // SSID
        // 网络状态；
        // 位置信息

        // 是否root|是否使用xposed
        Map<String, String> risk = new HashMap<String, String>();
        risk.put("imei", DeviceInfo.getImei());
        risk.put("imsi", DeviceInfo.getImsi());
        risk.put("wifimac", DeviceInfo.getMacAddress());
        // Every entry is stored as a string, and the ip argument is put in exactly as given.
        risk.put("ip", ip);
        risk.put("riskDevModel", PayUtils.getModel());
        risk.put("riskDevVerdor", PayUtils.getManufacturer());
        risk.put("riskNetOperator", PayUtils.getSimOperatorName(PayManager.appContext));
        risk.put("riskResolution", PayUtils.getScreenSize(PayManager.appContext));
        // Wi-Fi SSIDs often come back wrapped in double quotes, so every quote character is
        // stripped: "Office" becomes Office.
        risk.put("riskWifiSsid", PayUtils.getWifiSsid(PayManager.appContext).replace("\"", ""));
        risk.put("riskNetStatus", PayUtils.getNetworkType(PayManager.appContext));
        risk.put("sourceLocation", LocationHelper.getLocationInfo());
        //获取ROOT状态
        boolean isRooted = false;

        // 通过Build.TAGS值"test-keys"判断
        boolean checkByBuild = false;
        // A tag string such as "release-keys" leaves this false, while "test-keys" sets it to
        // true.
        String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys")) {
            checkByBuild =  true;
        }
        // 每项检查只在前面的检查都未命中时执行
        // 通过是否存在superuser包判断
        boolean checkBySuperuser = !checkByBuild && StringUtil.fileExists("/system/app/Superuser.apk");
        // 通过是否存在su文件判断
        boolean checkBySu = false;
        // These are the known su locations. The loop stops at the first one that exists, so the
        // order only affects how many lookups are made.
        String[] paths = { "/sbin/su",
                "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su",
                "/data/local/bin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su" };
        if (!checkByBuild && !checkBySuperuser) {
            for (String path : paths) {
                if (StringUtil.fileExists(path)) {
                    checkBySu = true;
                    break;
                }
            }
        }

        // 通过执行文件的命令，判断是否存在su文件
        boolean checkBySuCommand = false;
        if (!checkByBuild && !checkBySuperuser && !checkBySu) {
            Process process = null;
            try {
                // Runs which su: any line of output means su was found on the PATH. A missing
                // which binary or any other failure counts as a miss for this check.
                process = Runtime.getRuntime().exec(new String[] { "which", "su" });
                BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
                if (in.readLine() != null) {
                    checkBySuCommand = true;
                } else {
                    checkBySuCommand = false;
                }
            } catch (Throwable t) {
                checkBySuCommand = false;
            } finally {
                if (process != null) {
                    // The process is destroyed in every case so that no child outlives the check;
                    // only its first output line is ever read.
                    process.destroy();
                }
            }
        }
        // A single positive check is enough to mark the device as rooted.
        isRooted = checkByBuild || checkBySuperuser || checkBySu || checkBySuCommand;
        risk.put("rooted", isRooted?"true":"false");

        //检查xposed的状态
        //使用xposed管理工具检测
        boolean xposeds = false;
        List<ApplicationInfo> packages;
        PackageManager pm = PayManager.appContext.getPackageManager();
        // Each installed application's package name is compared with the two hook-framework
        // package names. A match skips both of the checks that follow.
        packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals("de.robv.android.xposed.installer")
                    || packageInfo.packageName.equals("com.saurik.substrate")) {
                xposeds =  true;
                break;
            }
        }

        //  检测Maps文件是否包含Xposed相关信息
        if (!xposeds) {
            Set<String> libraries = new HashSet<String>();
            // This is the current process's own memory map, so libraries loaded into the process
            // show up here even when no manager app is installed.
            String mapsFilename = "/proc/" + android.os.Process.myPid() + "/maps";
            boolean hookTraceFound = false;
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(mapsFilename));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.endsWith(".so") || line.endsWith(".jar")) {
                        // The mapped path is the last space-separated field. For a line ending in
                        // " /system/lib/libc.so", the text after the last space is
                        // /system/lib/libc.so. The set drops paths that are mapped several times.
                        int n = line.lastIndexOf(" ");
                        libraries.add(line.substring(n + 1));
                    }
                }
                // Matching uses substrings, so any path that contains either marker, in any
                // directory, counts.
                for (String library : libraries) {
                    if (library.contains("com.saurik.substrate") || library.contains("XposedBridge.jar")) {
                        hookTraceFound = true;
                        break;
                    }
                }
            } catch (Exception e) {
                // A failed read leaves hookTraceFound false, so the stack check below still runs.
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (!hookTraceFound) {
                try {
                    // The exception is thrown only to capture a stack trace. That trace belongs to
                    // whichever thread called collectRiskInfo.
                    throw new Exception("Detect hook");
                } catch (Exception e) {
                    int zygoteInitCount = 0;
                    for (StackTraceElement stackTraceElement : e.getStackTrace()) {
                        if (stackTraceElement.getClassName().equals("com.android.internal.os.ZygoteInit")) {
                            zygoteInitCount++;
                            // A second ZygoteInit frame in the same stack is treated as a hook,
                            // while a single one is not. The three checks below instead match
                            // exact class and method pairs.
                            if (zygoteInitCount == 2) {
                                hookTraceFound =  true; //有HOOK模式
                                break;
                            }
                        }
                        if (stackTraceElement.getClassName().equals("com.saurik.substrate.MS$2") &&
                                stackTraceElement.getMethodName().equals("invoke")) {
                            hookTraceFound = true;
                            break;
                        }
                        if (stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge") &&
                                stackTraceElement.getMethodName().equals("main")) {
                            hookTraceFound = true;
                            break;
                        }
                        if (stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge") &&
                                stackTraceElement.getMethodName().equals("handleHookedMethod")) {
                            hookTraceFound = true;
                            break;
                        }
                    }
                }
            }
            // This is reached only when the package scan found nothing, so the result here is
            // whatever the maps check or the stack check decided.
            xposeds = hookTraceFound;
        }
        risk.put("xposedDetected", xposeds?"true":"false");
        // The map is a HashMap, so the order of keys in the JSON is not fixed.
        return gson.toJson(risk);
    }
}
