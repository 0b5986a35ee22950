/*
 * Drives the settings screen. initView fills the version and contact text, restores the push
 * switch from preferences and posts a request for the huanka link; onText then receives network
 * replies by endpoint path and either stores that link or starts the update flow. The update flow
 * runs in order: a newer server version code opens a confirm dialog whose listener gets the update
 * path, showUpdateDialog shows a progress dialog and starts and binds UpdateService, and
 * checkInstallPermission either installs the APK or first sends the user to the unknown-sources
 * settings, whose result returns through onActivityResult with request code 100. onViewClicked
 * dispatches each row tap.
 */
package com.qz.tongxun.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebStorage;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.AppUtils;

import ad.banner.third.AlertDialogHelper;
import ad.banner.third.ConfirmDialog;
import ad.banner.third.TitledConfirmDialog;

import app.helper.ApiRequests;
import app.helper.AppInfoUtil;
import app.helper.HttpClient;
import app.listener.InstallPermissionListener;
import app.listener.PushSwitchListener;
import app.listener.SettingDialogCallback;
import app.listener.UpdateNoticeClickListener;
import app.listener.UpdateServiceConnection;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.qz.tongxun.R;
import com.qz.tongxun.response.BaseResponse;
import com.qz.tongxun.response.GetVersionBean;
import com.qz.tongxun.service.UpdateService;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.jcgx)//检查更新
    public TextView jcgx;

    /**
     * Installed versionName, read in initView and shown in jcgx.
     */
    public String appVersion;

    /**
     * Created anew for each newer-version reply; onDestroy dismisses and clears it only if it is
     * showing.
     */
    public ConfirmDialog noticeDialog;
    //确认更新的dialog

    public TitledConfirmDialog clearCacheDialog;//清除缓存

    /**
     * Nothing in this class assigns it, yet checkInstallPermission and onActivityResult call
     * installApk on it, so it must be non-null before the install step or those calls throw
     * NullPointerException.
     */
    public UpdateService updateService;
    /**
     * Replaced each time showUpdateDialog runs; progressBar is looked up inside the inflated
     * dialog_update layout rather than the activity layout.
     */
    public AlertDialog alertDialog;
    public ProgressBar progressBar;
    public Intent serviceIntent;

    /**
     * Built with this activity and passed to bindService in startService(String).
     */
    public ServiceConnection serviceConnection = new UpdateServiceConnection(this);

    /**
     * Each bound id maps to one case; an id with no case falls to default and does nothing.
     */
    @OnClick({R.id.gywm_relative, R.id.lxwm, R.id.qchc_relative, R.id.jcgx_relative, R.id.yszc_relative, R.id.fwxy_relative, R.id.tv_tcdl, R.id.beiyong_relative})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gywm_relative:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.lxwm://联系我们
                {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    // Dials the number currently shown in lxwm, which initView fills from the
                    // stored contact_phone; ACTION_DIAL only opens the dialer with the number and
                    // does not place the call.
                    intent.setData(Uri.parse("tel:" + lxwm.getText()));
                    startActivity(intent);
                }
                break;
            case R.id.qchc_relative:
                // Built on the first tap and reused afterwards, so its callback is registered only
                // once.
                if(clearCacheDialog == null) {
                    clearCacheDialog = new TitledConfirmDialog(this, "清除缓存", "确定清除缓存吗？","是的","取消");
                    clearCacheDialog.setOnOkOrCancelDialogListener(new SettingDialogCallback(this));
                }
                clearCacheDialog.show();
                break;
            case R.id.jcgx_relative:
                 ApiRequests.getVersion(SettingActivity.this);
                 break;
            case R.id.yszc_relative:
                // The key and is_refresh extras are the same for every web page this screen opens.
                Intent intent_ysxyzc = new Intent(SettingActivity.this, WebViewActivity.class);
                intent_ysxyzc.putExtra("url", "http://web.app.example/h5/yinsizhengce.html");
                intent_ysxyzc.putExtra("key", "nokey");
                intent_ysxyzc.putExtra("is_refresh", false);
                startActivity(intent_ysxyzc);
                break;
            case R.id.fwxy_relative:
                Intent intent_fwxy = new Intent(SettingActivity.this, WebViewActivity.class);
                intent_fwxy.putExtra("url", "http://web.app.example/h5/fuwuxieyi.html");
                intent_fwxy.putExtra("key", "nokey");
                intent_fwxy.putExtra("is_refresh", false);
                startActivity(intent_fwxy);
                break;
            // Stored profile values are overwritten with empty strings rather than removed, then
            // the push alias and the cid and gid tags are dropped, and every activity is finished
            // before the login screen starts.
            case R.id.tv_tcdl:
                //首先清楚所有的个人信息，然后关闭所有的activity，然后再跳转就可以到登录页面，再次登录了
                AppUtils.putString(SettingActivity.this, "iccid", "");
                AppUtils.putString(SettingActivity.this, "phone", "");
                AppUtils.putString(SettingActivity.this, "invite_code", "");
                AppUtils.putString(SettingActivity.this, "balance", "");
                AppUtils.putString(SettingActivity.this, "point", "");
                AppUtils.putString(SettingActivity.this, "avatar", "");
                AppUtils.putString(SettingActivity.this, "username", "");
                AppUtils.putString(SettingActivity.this, "contact_phone", "");
                // The millisecond clock cast to int serves as the request sequence number; the
                // cast keeps only the low 32 bits, so the value can be negative.
                JPushInterface.deleteAlias(SettingActivity.this,(int) System.currentTimeMillis());
                // A LinkedHashSet keeps insertion order and holds a single entry if cid and gid
                // are equal.
                Set<String> set = new LinkedHashSet<>();
                set.add(AppUtils.getString(SettingActivity.this, "cid"));
                set.add(AppUtils.getString(SettingActivity.this, "gid"));
                JPushInterface.deleteTags(SettingActivity.this,(int) System.currentTimeMillis(),set);

                BaseActivity.finishAll();

                Intent intent_login = new Intent(SettingActivity.this, MainLoginActivity.class);
                startActivity(intent_login);

                break;
            case R.id.beiyong_relative:
                // huanKaUrl stays null until the huanka_link reply arrives, so a tap before that,
                // or an empty link, does nothing.
                if (TextUtils.isEmpty(huanKaUrl)) {
                    return;
                }

                Intent intent_huanka = new Intent(SettingActivity.this, WebViewActivity.class);
                intent_huanka.putExtra("url", huanKaUrl);
                intent_huanka.putExtra("key", "nokey");
                intent_huanka.putExtra("is_refresh", false);
                startActivity(intent_huanka);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @BindView(R.id.push_switch)
    public Switch pushSwitch;//开关
    @BindView(R.id.lxwm)
    public TextView lxwm;

    public String huanKaUrl;

    /**
     * Request code 100 is the one openUnknownAppSourcesSettings uses; results for any other
     * request code are ignored here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The unknown-sources settings screen answers RESULT_CANCELED even after the permission
        // was turned on, so the permission itself is asked.
        if (requestCode == 100 && (resultCode == RESULT_OK || getPackageManager().canRequestPackageInstalls())) {
            // 安装应用逻辑
            updateService.installApk();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs still on screen are dismissed so their windows do not outlive the activity; a
        // dialog that is not showing keeps its reference.
        if (noticeDialog != null && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
            noticeDialog = null;
        }
        if (clearCacheDialog != null && clearCacheDialog.isShowing()) {
            clearCacheDialog.dismiss();
            clearCacheDialog = null;
        }
        // Also closes the install-permission alert that checkInstallPermission may have shown.
        AlertDialogHelper.dismissAlert();
    }

    @Override
    public void initView() {

        AppUtils.setStatusBarColor(this, R.color.white);
        setBackListener();
        setTitleText("设置");
        // init must run before AppInfoUtil.context is read on the next line.
        AppInfoUtil.init(SettingActivity.this);

        appVersion = AppInfoUtil.getPackageInfo(AppInfoUtil.context).versionName;

        jcgx.setText(appVersion);
        lxwm.setText(AppUtils.getString(SettingActivity.this, "contact_phone"));

        // The huanka link is requested with empty params and this activity as callback; onText
        // matches its reply by the same path.
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        HttpClient.getInstance().doPostLegacy(this, params, null, this, "/api/app/huanka_link");

        SharedPreferences mSharedPreferences = getSharedPreferences("config_tongxun", Context.MODE_PRIVATE);
        // Defaults to true when the key was never written, so push starts enabled.
        Boolean pushHelper = mSharedPreferences.getBoolean("txyyzx_push_msg", true);//获取推送开关的状态
        pushSwitch.setChecked(pushHelper);
        // The listener is attached after setChecked so restoring the saved state does not fire it.
        pushSwitch.setOnCheckedChangeListener(new PushSwitchListener(this));
    }





    /**
     * Starting the service before binding keeps it running after the connection is unbound, and
     * BIND_AUTO_CREATE creates it if needed; this private overload wraps
     * Context.startService(Intent), which it calls inside.
     */
    private void startService(String path){
        serviceIntent = new Intent(SettingActivity.this, UpdateService.class);
        serviceIntent.putExtra("url", path);
        startService(serviceIntent);
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * A blank or whitespace-only path returns without a dialog; a null path throws at trim().
     */
    public final void showUpdateDialog(String path) {
        if(path.trim().equals("")){
            return;
        }
        alertDialog = new AlertDialog.Builder(this,R.style.no_title_style).create();
        View dialogview = LayoutInflater.from(this).inflate(R.layout.dialog_update, null);
        progressBar=dialogview.findViewById(R.id.progressBar);
        // Not cancelable, so neither back nor an outside tap can close it.
        alertDialog.setCancelable(false);
        alertDialog.show();
        // setContentView comes after show() because an AlertDialog installs its own content when
        // first shown, which would replace a view set earlier.
        alertDialog.setContentView(dialogview);

        startService(path);
    }

    /**
     * Below Android 8 there is no per-app install permission, so the APK installs directly; from
     * Android 8 the alert appears only when the permission is missing and the activity is not
     * finishing.
     */
    public final void checkInstallPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean hasInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!hasInstallPermission && !isFinishing()) {
                AlertDialogHelper.showAlert(this, "安装权限", "需要打开允许来自此来源，请去设置中开启此权限", new InstallPermissionListener(this));
            } else {
                updateService.installApk();
            }
        } else {
            updateService.installApk();
        }
    }

    /**
     * Android 8以上需要的特殊权限，不然无法安装APP
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void openUnknownAppSourcesSettings() {
        // The package URI opens the settings page for this app alone, and request code 100 ties
        // the result to onActivityResult.
        Uri packageUri = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        startActivityForResult(intent, 100);
    }

    /**
     * Static, and uses the activity only as a Context source. CookieSyncManager.createInstance
     * runs first for older platforms, flush writes the cleared cookie store to disk, and
     * WebStorage.deleteAllData also drops web storage.
     */
    public static void clearAllCookies(SettingActivity settingActivity) {
        CookieSyncManager.createInstance(settingActivity.getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookies(null);
        cookieManager.removeAllCookie();
        cookieManager.flush();
        WebStorage.getInstance().deleteAllData();
    }

    /**
     * Routes replies by identifier after the base class has handled them; any other identifier is
     * ignored here.
     */
    @Override
    public void onText(String response, String identifier) {
        super.onText(response, identifier);

        Gson gson = new Gson();
        if (identifier.equals("/api/app/getversion")) {

            AppInfoUtil.init(SettingActivity.this);
            int appVersionCode = AppInfoUtil.getVersionCode();//本地版本
            GetVersionBean versionBean = gson.fromJson(response, GetVersionBean.class);
            // Example: a server code of 12 against a local 11 shows the dialog, while 11 against
            // 11 shows the up-to-date toast.
            if ((versionBean.getData().getCode()) > appVersionCode) {
                String updatePath = versionBean.getData().getPath();
                String versionDesciption = versionBean.getData().getInfo();
                // The state is turned into a String by concatenation and handed to ConfirmDialog
                // along with the description.
                String updateCode = versionBean.getData().getState() + "";

                Log.e("SettingActivity", "showNoticeDialog()");

                noticeDialog = new ConfirmDialog(this,0.8,-1.0,versionDesciption,updateCode);
                noticeDialog.setOnBtnClickLinistener(new UpdateNoticeClickListener(this,updatePath));
                noticeDialog.show();

            } else {
                showToast("当前为最新版本！");
            }

        } else if (identifier.equals("/api/app/huanka_link")) {
            BaseResponse baseResponse = gson.fromJson(response, BaseResponse.class);
            // Kept for the beiyong row; it may be null or empty, which that click case checks.
            huanKaUrl = baseResponse.getData();

        }

    }
}
