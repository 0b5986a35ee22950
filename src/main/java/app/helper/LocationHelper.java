/*
 * Watches the device location through an AMap client and warns the user with a system notification
 * when they are outside Henan province. The constructor builds the client in high-accuracy mode
 * with a 60-second interval and registers this object as its listener, but does not start it;
 * callers do that through the public mlocationClient. Each successful fix is checked only when the
 * stored cid value equals cid3, and the mNocationIsShow flag limits the warning to once per helper
 * instance.
 */
package app.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.qz.tongxun.R;

import app.util.AppUtils;

public class LocationHelper implements AMapLocationListener {
    public Context context;
    public LocationHelper(Context context) {
        this.context = context;
        try {
            // If anything here throws, the exception is only printed, so mlocationClient or
            // mLocationOption can stay null afterwards.
            mlocationClient = new AMapLocationClient(this.context.getApplicationContext());
            //设置定位监听
            mlocationClient.setLocationListener(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(60000);
            mLocationOption.setMockEnable(true);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static LocationHelper instance;
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption;
    /**
     * Set once the out-of-province notification has been posted and never reset here, so later
     * fixes outside Henan post nothing more.
     */
    public boolean mNocationIsShow = false;


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        String provinceName = "";
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                provinceName = aMapLocation.getProvince();
                Log.e("LocationUtil", "provinceName = " + provinceName);
                Log.e("LocationUtil", "cid = " + AppUtils.getString(context, "cid") + " , mNocationIsShow = " + mNocationIsShow);
                // Only a stored cid of exactly cid3 gets the province check; AppUtils.getString
                // must not return null here, or equals throws.
                if (!AppUtils.getString(context, "cid").equals("cid3")) {
                    return;
                }
                // Matches by substring, so a province name such as 河南省 counts as inside and posts
                // nothing.
                if (!provinceName.contains("河南")) {// 不在河南
                    if (mNocationIsShow) {
                        return;
                    }
                    mNocationIsShow = true;
                    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // On Android O and later a channel must exist before posting; the builder
                        // below uses the same channel id "1".
                        NotificationChannel channel = new NotificationChannel("1", "channel_name", NotificationManager.IMPORTANCE_HIGH);
                        manager.createNotificationChannel(channel);
                    }

                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "1");
                    builder.setAutoCancel(true)
                            .setContentText("您的卡为河南省内流量，出省会导致无法正常使用！")
                            .setContentTitle("出省警告")
                            .setSmallIcon(R.drawable.ic_launcher_background)
                            .setDefaults(Notification.DEFAULT_ALL);
                    // Derives the notification id from the current time in whole seconds, so
                    // warnings posted in different seconds do not replace each other.
                    manager.notify((int) (System.currentTimeMillis() / 1000), builder.build());
                }

            } else {
                // Non-zero error codes are only logged; the flag is left unchanged and no
                // notification is posted.
                Log.e("LocationUtil", new StringBuilder().append("location Error, ErrCode:")
                        .append(aMapLocation.getErrorCode()).append(", errInfo:")
                        .append(aMapLocation.getErrorInfo()).toString());
            }
        }
    }
}
