/*
 * Entry screen before sign-in. One button opens LoginActivity and the other opens the card
 * registration page in WebViewActivity. At start it registers a connectivity receiver, and
 * initPresenter asks the server for the latest version; when the server's code is higher than the
 * installed one, a confirm dialog shows the release info, and confirming downloads the apk. The
 * download runs in UpdateService, which is both started and bound, while a non-cancellable dialog
 * holds a progress bar. Static accessors expose these fields to the listener and connection
 * classes, and onDestroy unregisters the receiver and dismisses the notice.
 */
package com.qz.tongxun.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import ad.banner.third.ConfirmDialog;

import app.helper.ApiRequests;
import app.helper.AppInfoUtil;
import app.listener.MainLoginDialogListener;
import app.listener.MainLoginServiceConnection;

import com.google.gson.Gson;
import com.qz.tongxun.R;
import com.qz.tongxun.receiver.NetworkConnectChangedReceiver;
import com.qz.tongxun.response.GetVersionBean;
import com.qz.tongxun.service.UpdateService;

/**
 * 登录入口：登录（LoginActivity）或注册激活（H5 页面），并检查新版本
 */
public class MainLoginActivity extends BaseActivity implements View.OnClickListener {

    /** The H5 page that registers and activates a card; its JS bridge stores the account, so it comes over https. */
    public static final String REGISTER_URL = "https://portal.example/h5/zhuce.html";

    public ConfirmDialog confirmDialog;//更新提示
    public UpdateService updateService;
    public AlertDialog alertDialog;//下载进度
    public ProgressBar progressBar;
    public Intent updateIntent;
    /**
     * Created along with the activity, so it exists before any bindService call.
     */
    public ServiceConnection serviceConnection = new MainLoginServiceConnection(this);
    public NetworkConnectChangedReceiver receiver;

    // accessors used by the listener classes
    public static ConfirmDialog getConfirmDialog(MainLoginActivity activity) {
        return activity.confirmDialog;
    }

    public static ConfirmDialog setConfirmDialog(MainLoginActivity activity, ConfirmDialog dialog) {
        activity.confirmDialog = dialog;
        return dialog;
    }

    /**
     * Confirm of the update notice (MainLoginDialogListener): downloads the apk at the path the
     * notice was made with.
     */
    public static void doLogin(MainLoginActivity activity, String apkPath) {
        activity.showDownloadDialog(apkPath);
    }

    public static UpdateService getUpdateService(MainLoginActivity activity) {
        return activity.updateService;
    }

    public static UpdateService setUpdateService(MainLoginActivity activity, UpdateService service) {
        activity.updateService = service;
        return service;
    }

    public static ProgressBar getProgressBar(MainLoginActivity activity) {
        return activity.progressBar;
    }

    public static AlertDialog getAlertDialog(MainLoginActivity activity) {
        return activity.alertDialog;
    }

    public static AlertDialog setAlertDialog(MainLoginActivity activity, AlertDialog dialog) {
        activity.alertDialog = dialog;
        return dialog;
    }

    public static Intent getUpdateIntent(MainLoginActivity activity) {
        return activity.updateIntent;
    }

    /**
     * Throws if no service has been stored in updateService yet.
     */
    public static void installApk(MainLoginActivity activity) {
        activity.updateService.installApk();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_login;
    }

    @Override
    public void initView() {
        hideTitleBar();
        // 网络环境变更广播（跳过权限时欢迎页不注册）
        if (receiver == null) {
            receiver = new NetworkConnectChangedReceiver(this);
            this.registerReceiver(receiver, NetworkConnectChangedReceiver.intentFilter());
        }
        findViewById(R.id.tv_main_login).setOnClickListener(this);
        findViewById(R.id.tv_main_register).setOnClickListener(this);
    }

    @Override
    public void initPresenter() {
        ApiRequests.getVersion(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_main_login:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.tv_main_register:
                // WebViewActivity sends pages opened from here back to MainActivity
                Intent intent = new Intent(this, WebViewActivity.class);
                // Along with the URL, "nokey" goes as the key and "from" names this screen for
                // WebViewActivity.
                intent.putExtra("url", REGISTER_URL);
                intent.putExtra("key", "nokey");
                intent.putExtra("from", "MainLoginActivity");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    public final void showDownloadDialog(String apkPath) {
        // A blank path ends here with no dialog and no download; a null path would throw on trim.
        if (apkPath.trim().equals("")) {
            return;
        }
        alertDialog = new AlertDialog.Builder(this, R.style.no_title_style).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_update, null);
        progressBar = view.findViewById(R.id.progressBar);
        // Not cancellable, so the back key cannot close the progress dialog while the download
        // runs.
        alertDialog.setCancelable(false);
        alertDialog.show();
        // The content view is set after show, once the dialog exists, so the inflated layout with
        // the progress bar is what it displays.
        alertDialog.setContentView(view);

        updateIntent = new Intent(this, UpdateService.class);
        updateIntent.putExtra("url", apkPath);
        // Starting keeps the service running by itself; binding then connects serviceConnection to
        // it, and BIND_AUTO_CREATE creates it if it is not already running.
        startService(updateIntent);
        bindService(updateIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // receiver is nulled after unregistering so it is never unregistered twice.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }

    @Override
    public void onText(String result, String page) {
        super.onText(result, page);
        if (page.equals("/api/app/getversion")) {
            // Loads the installed version before the comparison.
            AppInfoUtil.init(this);
            GetVersionBean versionBean = new Gson().fromJson(result, GetVersionBean.class);
            // For example, server code 12 against installed 11 shows the notice; 11 or lower shows
            // nothing.
            if (versionBean.getData().getCode() > AppInfoUtil.getVersionCode()) {
                confirmDialog = new ConfirmDialog(this, 0.8, -1.0, versionBean.getData().getInfo(),
                        versionBean.getData().getState() + "");
                // The apk path is fixed into the listener when the notice is built, so confirming
                // downloads the version this reply named.
                confirmDialog.setOnBtnClickLinistener(new MainLoginDialogListener(this, versionBean.getData().getPath()));
                confirmDialog.show();
            }
        }
    }
}
