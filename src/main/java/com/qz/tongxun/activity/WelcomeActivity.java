/*
 * Runs the splash screen: on first launch it shows a privacy dialog that cannot be cancelled, and
 * afterwards it checks the phone-state and coarse-location permissions, showing an explanatory
 * dialog when either is missing. Once permissions are granted it saves a device identifier under
 * "SMID" and registers a connectivity receiver. A network change then either posts an "adv/config"
 * request or schedules WelcomeStartRunnable. The config response is saved to preferences and
 * WelcomeAdRunnable is scheduled, while an "OPENSCREEN" response builds a splash ad in the
 * container. The screen is left through gotoMain, which the listener and runnable classes reach
 * through the static accessors, or when permissions are denied, or on message 1.
 */
package com.qz.tongxun.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import app.util.AppUtils;
import app.listener.WelcomePermissionListener;
import app.listener.WelcomePrivacyListener;
import app.listener.WelcomeProtocolListener;
import app.listener.WelcomeSkipRunnable;
import app.listener.WelcomeAdRunnable;
import app.listener.WelcomeStartRunnable;
import app.dialog.PrivacyPolicyDialog;
import app.dialog.WelcomePermissionDialog;
import app.helper.HttpClient;
import app.helper.PermissionCallback;
import app.helper.PermissionRequester;
import app.helper.SafeHandler;
import ad.banner.SplashAdView;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.qz.tongxun.R;
import com.qz.tongxun.receiver.NetworkConnectChangedReceiver;
import com.qz.tongxun.response.AdvConfigBean;
import com.qz.tongxun.response.GalleriesBean;

import java.util.HashMap;
import java.util.Map;

public class WelcomeActivity extends BaseActivity implements PermissionCallback,SafeHandler.MessageListener {

    private static final String TAG = "WelcomeActivity";
    /**
     * Read and replaced only through the static accessors. onRequestPermissionsResult gives it the
     * first chance to handle each result.
     */
    public PermissionRequester permissionHelper;
    public PrivacyPolicyDialog protocolDialog;

    /**
     * Set by the listener classes through setAdShowing. While it is true, message 1 does not leave
     * the splash screen.
     */
    public boolean isAdShowing;

    /**
     * Non-null only while the receiver is registered. onPermissionsGranted uses the null check to
     * register it once, and onDestroy unregisters it and clears the field.
     */
    public NetworkConnectChangedReceiver mNetworkConnectChangedReceiver ;
    @BindView(R.id.adsplash_container_ad)
    public FrameLayout mSplashContainer ;
    @BindView(R.id.skip_view)
    public TextView skipView ;

    public WelcomeActivity() {
        new SafeHandler(this);
    }

    // accessors used by the listener classes
    public static void accessGotoMain(WelcomeActivity activity) {
        activity.gotoMain();
    }

    public static boolean accessHasPermissions(WelcomeActivity activity) {
        return activity.hasPermissions();
    }

    public static void accessShowPermissionDialog(WelcomeActivity activity) {
        activity.showPermissionDialog();
    }

    public static PermissionRequester getPermissionHelper(WelcomeActivity activity) {
        return activity.permissionHelper;
    }

    /**
     * Returns the value it stores, in the manner of an assignment expression.
     */
    public static boolean setAdShowing(WelcomeActivity activity, boolean isAdShowing) {
        activity.isAdShowing = isAdShowing;
        return isAdShowing;
    }

    public static PermissionRequester setPermissionHelper(WelcomeActivity activity, PermissionRequester permissionHelper) {
        activity.permissionHelper = permissionHelper;
        return permissionHelper;
    }

    @Override
    public int getLayoutId(){
       return R.layout.activity_welcome;
    }

    @Override
    public int getRequestCode() {
        return 10000;
    }

    @Override
    public String[] getPermissions() {
        // These are the same two permissions that hasPermissions checks, so granting both here
        // makes hasPermissions return true.
        return new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onPermissionsGranted() {
        TelephonyManager telephonyManager =(TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        String deviceId = telephonyManager.getDeviceId();
        Log.e("SMID",deviceId+"---------");
        // The telephony device ID is preferred. When it is null or empty the ANDROID_ID setting is
        // used instead, and whichever value is chosen is saved under SMID.
        if (deviceId == null || TextUtils.isEmpty(deviceId)) {
            deviceId= Settings.Secure.getString(getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        Log.e("SMID",deviceId);
        AppUtils.putString(this,"SMID",deviceId);
        // This guard stops a repeated grant from registering a second receiver, which onDestroy
        // would not unregister because it only handles the one held in the field.
        if(mNetworkConnectChangedReceiver==null){
            Log.e(TAG, "WelcomeActivity注册网络监听广播");
            mNetworkConnectChangedReceiver=new NetworkConnectChangedReceiver(this);
            this.registerReceiver (mNetworkConnectChangedReceiver, NetworkConnectChangedReceiver.intentFilter());
        }
    }

    /**
     * Denial does not block the app; it goes straight on to the login screen or the main screen.
     */
    @Override
    public void onPermissionsDenied() {

        // 用户取消了权限申请
        gotoMain();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        // This undoes the registration made in onPermissionsGranted. Clearing the field keeps that
        // method's null check in step with the registration.
        if(mNetworkConnectChangedReceiver!=null){
            unregisterReceiver(mNetworkConnectChangedReceiver);
            mNetworkConnectChangedReceiver=null;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // BACK is consumed so the user stays on the splash screen until gotoMain runs.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode==KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The helper gets the first claim on the result. Only a result it does not consume reaches
        // the base implementation.
        if (permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void initView() {
        hideTitleBar();
        AppUtils.setStatusBarColor(this,R.color.color_1A1A1A);
        // The "isshowProtocol" flag in the "config_tongxun" preferences picks the path. When it is
        // false or absent, the privacy dialog is shown with WelcomeProtocolListener; when it is
        // true, the permission check runs.
        SharedPreferences sharedPreferences=getSharedPreferences("config_tongxun",MODE_PRIVATE);
        boolean isShown=sharedPreferences.getBoolean("isshowProtocol",false);
        if(isShown){
            boolean hasPermission = hasPermissions();
            // When both permissions are already granted, the explanatory dialog is skipped and the
            // granted path runs directly.
            if (hasPermission) {
                onPermissionsGranted();
                return;
            }
            // 弹窗说明要使用位置和设备信息
            showPermissionDialog();
        }else{
            protocolDialog = new PrivacyPolicyDialog(WelcomeActivity.this);
            protocolDialog.show();
            // The dialog cannot be dismissed with back or an outside touch, so the only way
            // forward is through the listener's buttons.
            protocolDialog.setCancelable(false);
            protocolDialog.setCanceledOnTouchOutside(false);
            protocolDialog.okCancelListener = new WelcomeProtocolListener(this);
        }
    }

    public final void gotoMain() {
        // Records a "welcome" analytics event before leaving.
        StatService.onEvent(this,"welcome","welcome");
        String iccid=AppUtils.getString(this,"iccid");
        // A stored "iccid" picks the destination. If it is empty or absent the user goes to
        // MainLoginActivity; otherwise to MainActivity.
        if(TextUtils.isEmpty(iccid)){
            startActivity(new Intent(this, MainLoginActivity.class));
        }else{
            startActivity(new Intent(this, MainActivity.class));
        }
        // finish removes the splash screen, so pressing back on the next screen does not return
        // here.
        finish();
    }
     public final boolean hasPermissions(){
         int locationPermission = ContextCompat.checkSelfPermission(this,
                 Manifest.permission.ACCESS_COARSE_LOCATION);
         int phoneStatePermission = ContextCompat.checkSelfPermission(this,
                 Manifest.permission.READ_PHONE_STATE);
         Log.e(TAG, "hasPermission: "+locationPermission+";"+phoneStatePermission);
         // Both permissions must be granted; if either is missing the result is false.
         return locationPermission == PackageManager.PERMISSION_GRANTED
                 && phoneStatePermission == PackageManager.PERMISSION_GRANTED;
     }

    public final void showPermissionDialog(){
        WelcomePermissionDialog permissionDialog = new WelcomePermissionDialog(WelcomeActivity.this);
        permissionDialog.show();
        permissionDialog.setCancelable(false);
        permissionDialog.setCanceledOnTouchOutside(false);
        permissionDialog.okCancelListener = new WelcomePermissionListener(this);
    }

    @Override
    public void onFailure(int tag, String error, String message, String page) {
        // Only a failed "adv/config" request is handled, by running WelcomeSkipRunnable after 1000
        // ms. Other pages are ignored, and page must be non-null because equals is called on it.
        if(page.equals("adv/config")){
            new Handler().postDelayed(new WelcomeSkipRunnable(this),1000);
        }
    }

    @Override
    public void onNetworkChanged(boolean isConnect, int type) {
        super.onNetworkChanged(isConnect, type);
        SharedPreferences sharedPreferences=getSharedPreferences("config_tongxun",MODE_PRIVATE);
        // A stored "net_used" flag overrides connectivity, and isConnect decides only when the
        // flag was never stored. For example, with no stored flag and isConnect false,
        // WelcomeStartRunnable runs after 1000 ms instead of the config request being sent.
        boolean net_used = sharedPreferences.getBoolean("net_used", isConnect);
        if(net_used){
            Map<String,String> params=new HashMap<>();
            // Sends an empty parameter map. The response comes back to onText or onFailure with
            // page "adv/config".
            HttpClient.getInstance().doPostApi(this,params,null,this,"adv/config","adv/config");
        }else{
            new Handler().postDelayed(new WelcomeStartRunnable(this),1000);
        }
    }

    @Override
    public void onText(String result, String page) {
        super.onText(result, page);
        Gson gson = new Gson();
        // Every page other than "OPENSCREEN" is parsed as the ad config, so "adv/config" responses
        // take the else branch.
        if(page.equals("OPENSCREEN")){
            GalleriesBean galleriesBean = gson.fromJson(result, GalleriesBean.class);
            String main = galleriesBean.getData().getAdv_platform_code();//获取广告平台编码
            String openScreenAdid = galleriesBean.getData().getAdv_platform_adv_id();//获取广告位id
            // The splash ad draws into mSplashContainer together with skipView, and its callback
            // is a WelcomePrivacyListener.
            SplashAdView splashAdView =new SplashAdView(this,main, openScreenAdid,mSplashContainer,skipView);
            splashAdView.callback = new WelcomePrivacyListener(this);
        }else{
            AdvConfigBean advConfigBean=gson.fromJson(result,AdvConfigBean.class);
            // Both values are stored as strings before WelcomeAdRunnable is scheduled, so they are
            // already saved when it runs 1000 ms later.
            AppUtils.putString(this,"adv_enabled",advConfigBean.getData().getAdv_enabled());
            AppUtils.putString(this,"adv_delay_days",advConfigBean.getData().getAdv_delay_days());
            new Handler().postDelayed(new WelcomeAdRunnable(this),1000);
        }
    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what){
            case 1:
                // Message 1 moves on to the next screen unless a splash ad is showing. All other
                // what values are ignored.
                if(!isAdShowing) {
                    gotoMain();
                }
                break;
            default:
        }
    }

}
