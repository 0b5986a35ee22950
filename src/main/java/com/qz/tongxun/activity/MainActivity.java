/*
 * Hosts a five-tab bottom bar that swaps fragments inside one container, and runs the app-update
 * flow. A tab click, a BannerEvent or selectTab sets currentTab; then updateTabState restyles the
 * bar and switchFragment hides the old fragment and adds or shows the new one. Each switch also
 * posts a remind request. Server replies all come back through onText, keyed by API path: the
 * version reply may open an update dialog, and the other replies toggle two badge images.
 * showDownloadDialog starts and binds UpdateService, while checkInstallPermission and
 * onActivityResult gate installApk on the unknown-sources install permission.
 */
package com.qz.tongxun.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.AppUtils;
import app.listener.MainActivityUpdateListener;
import app.listener.MainServiceConnection;
import app.listener.MainActivityDialogListener;
import app.event.MemberFamilySetEvent;
import app.event.BannerEvent;
import app.event.RedPointEvent;
import app.helper.HttpClient;
import app.helper.AppInfoUtil;
import app.helper.LocationHelper;
import app.helper.ApiRequests;
import ad.banner.third.ConfirmDialog;
import ad.banner.third.AlertDialogHelper;
import lib.mobile.device.util.DeviceUtil;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationClient;
import com.google.gson.Gson;
import com.qz.tongxun.R;
import com.qz.tongxun.fragment.BaseFragment;
import com.qz.tongxun.fragment.HomeFragment;
import com.qz.tongxun.fragment.KeFuFragment;
import com.qz.tongxun.fragment.MyCenterFragment;
import com.qz.tongxun.fragment.ZhuanJiFenFragment;
import com.qz.tongxun.receiver.NetworkConnectChangedReceiver;
import com.qz.tongxun.response.GetVersionBean;
import com.qz.tongxun.response.RemindResponse;
import com.qz.tongxun.response.StringDataBean;
import com.qz.tongxun.service.UpdateService;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @BindView(R.id.img_home)
    public ImageView imgHome;

    @BindView(R.id.tv_home)
    public TextView tvHome;

    @BindView(R.id.img_jifen)
    public ImageView imgJifen;

    @BindView(R.id.tv_jifen)
    public TextView tvJiFen;

    @BindView(R.id.img_shop)
    public ImageView imgShop;

    @BindView(R.id.tv_shop)
    public TextView tvShop;

    @BindView(R.id.img_kefu)
    public ImageView imgKefu;

    @BindView(R.id.tv_kefu)
    public TextView tvKeFu;

    @BindView(R.id.img_my)
    public ImageView imgMy;

    @BindView(R.id.tv_my)
    public TextView tvMy;

    @BindView(R.id.ivLingjinbi)
    public ImageView ivLingjinbi;
    @BindView(R.id.red)
    public ImageView red_image;
    @BindView(R.id.point)
    public ImageView point;
    /**
     * Holds the last parsed reply of the menu_is_chick request; onText replaces it each time that
     * reply arrives.
     */
    public StringDataBean stringDataBean;

    /**
     * Index into fragments, from 0 to 4, in the order initView adds them. Any other value is
     * styled as the home tab by updateTabState.
     */
    public int currentTab = 0;
    public NetworkConnectChangedReceiver receiver;
    public List<BaseFragment> fragments;
    /**
     * The fragment now visible. switchFragment compares it by identity with the target so that
     * re-selecting the same tab starts no fragment transaction.
     */
    public Fragment currentFragment;

    public UpdateService updateService;
    public ConfirmDialog noticeDialog;
    public AlertDialog alertDialog;
    public ProgressBar progressBar;
    public Intent updateIntent;
    /**
     * Set only by the version reply in onText. member_family_set reads its download path, so that
     * reply must have been parsed before the event arrives.
     */
    public GetVersionBean versionBean;

    public ServiceConnection updateConnection = new MainServiceConnection(this);
    /**
     * 按下BACK键的时间
     */
    public long lastBackPressTime = 0;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The first back press is consumed and only records its time. A second press within 2000
        // ms closes every activity and is then passed to the superclass. Example: with
        // lastBackPressTime 0, a press at 10000 gives a gap of 10000, which is over 2000, so the
        // toast shows and 10000 is stored. A press at 11500 gives 1500, which calls finishAll.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {//说明退出
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                showToast("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
                return true;
            } else {
                BaseActivity.finishAll();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpToZeroBuy(BannerEvent event) {
        selectTab(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showRedPoint(RedPointEvent event) {
        Log.e("MainActivity", "showRedPoint() event.ismShow = " + event.enabled);
        if (event.enabled) {
            red_image.setVisibility(View.VISIBLE);
        } else {
            red_image.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void member_family_set(MemberFamilySetEvent memberFamilySetEvent) {
        showDownloadDialog(versionBean.getData().getPath());
    }

    @Override
    public void initPresenter() {
        // The reply is handled by the "/api/app/getversion" branch of onText, which decides
        // whether to show the update dialog.
        ApiRequests.getVersion(this); //获取是否需要更新信息
    }

    @Override
    public void initView() {
        Log.e("JPUSHINFO", JPushInterface.getRegistrationID(getApplicationContext()) + "mi:" + DeviceUtil.getMiId(this));
        getTitleBar().setEnableGesture(false);
        hideTitleBar();
        // 网络环境变更广播
        if (receiver == null) {
            Log.e("MainActivity", "注册网络监听广播");
            receiver = new NetworkConnectChangedReceiver(this);
            this.registerReceiver(receiver, NetworkConnectChangedReceiver.intentFilter());
        }
        // List position is the tab index used everywhere else: 0 home, 1 points, 2 the "shop"
        // KeFuFragment, 3 the "kefu" KeFuFragment, 4 my center. onViewClicked's cast at index 2
        // relies on this order.
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new ZhuanJiFenFragment());
        fragments.add(KeFuFragment.newInstance("shop"));
        fragments.add(KeFuFragment.newInstance("kefu"));
        fragments.add(new MyCenterFragment());

        // The fragment list must be filled before switchFragment. Otherwise getFragment returns
        // null and no fragment is attached.
        currentTab = 0;
        updateTabState();
        switchFragment();

        AppUtils.getTTAdManager().requestPermissionIfNecessary(this);

        AppUtils.animateView(this,ivLingjinbi);
        // 检查位置
        if (LocationHelper.instance == null) {
            LocationHelper.instance = new LocationHelper(this);
        }
        AMapLocationClient locationClient = LocationHelper.instance.mlocationClient;
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the red badge is refreshed from the server each time the screen
        // returns. The reply is applied in onText's menu_is_chick branch.
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("iccid", AppUtils.getString(this, "iccid"));
        requestParams.put("phone", AppUtils.getString(this, "phone"));
        HttpClient.getInstance().doPostLegacy(this, requestParams, null, this, "/api/app_mr/menu_is_chick");

    }

    public final void checkInstallPermission() {
        // On Android 8.0 and above, installing another APK needs the per-app unknown-sources
        // permission; below that no check is made. When permission is missing and the activity is
        // not finishing, the alert's listener takes over instead of installing. In every other
        // case installApk runs on updateService at once, so updateService must already be set.
        // Nothing in this class assigns it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 8.0及以上系统,需要先检查是否有安装未知来源应用的权限
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission && !isFinishing()) {
                AlertDialogHelper.showAlert(this, "安装权限", "需要打开允许来自此来源，请去设置中开启此权限", new MainActivityDialogListener(this));
            } else {
                // 用户已经开启安装权限
                // 进行APP安装
                updateService.installApk();
            }
        } else {
            // 低于8.0系统,直接可以进行APP安装
            updateService.installApk();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void openUnknownSourceSettings() {
        // Opens the unknown-sources settings page for this package only. Request code 100 is the
        // value onActivityResult matches to retry the install.
        final String mPackageName = "package:" + getPackageName();
        Uri packageUri = Uri.parse(mPackageName);
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The unknown-sources settings screen answers RESULT_CANCELED even after the permission
        // was turned on, so request 100 is judged by the permission itself.
        if (resultCode == Activity.RESULT_OK || requestCode == 100 && getPackageManager().canRequestPackageInstalls()) {
            // Only request 100 leads to an install. An OK result for any other request code passes
            // the outer test but matches no case and does nothing.
            switch (requestCode) {
                case 100:
                    // 安装权限申请成功回调
                    // 安装应用
                    updateService.installApk();
                    break;
            }
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {}

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }

        if (noticeDialog != null && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
            noticeDialog = null;
        }

        AlertDialogHelper.dismissAlert();
    }

    private void startService(String apkUrl) {
        // Starting the service before binding keeps it alive on its own even after the binding
        // ends. BIND_AUTO_CREATE creates it if it is not yet running. The URL travels in the "url"
        // extra.
        updateIntent = new Intent(this, UpdateService.class);
        updateIntent.putExtra("url", apkUrl);
        startService(updateIntent);
        bindService(updateIntent, updateConnection, Context.BIND_AUTO_CREATE);
    }

    @OnClick({R.id.ll_home, R.id.ll_kefu, R.id.ll_jifen, R.id.ll_shop, R.id.ll_my})
    public void onViewClicked(View view) {
        // Each tab follows the same three steps: set the index, restyle the bar, then switch
        // fragments. Restyling first keeps the bar in step with the index that switchFragment
        // reads.
        switch (view.getId()) {
            case R.id.ll_home:
                currentTab = 0;
                updateTabState();
                switchFragment();
                break;
            case R.id.ll_jifen:
                currentTab = 1;
                updateTabState();
                switchFragment();
                break;
            case R.id.ll_shop:
                currentTab = 2;
                updateTabState();
                switchFragment();
                // The cast holds because index 2 is always a KeFuFragment in initView's list. It
                // happens after switchFragment, so the fragment has already been added or shown.
                KeFuFragment keFuFragment = (KeFuFragment) getFragment(currentTab);
                keFuFragment.logDebug();
                break;
            case R.id.ll_kefu:
                currentTab = 3;
                updateTabState();
                switchFragment();
                break;
            case R.id.ll_my:
                currentTab = 4;
                updateTabState();
                switchFragment();
                break;
            // Resets to the home tab for any id not in the handled list.
            default:
                currentTab = 0;
                updateTabState();
                switchFragment();
                break;
        }
    }

    @SuppressLint("ResourceAsColor")
    public final void updateTabState() {
        imgHome.setEnabled(false);
        imgJifen.setEnabled(false);
        imgKefu.setEnabled(false);
        imgShop.setEnabled(false);
        imgMy.setEnabled(false);
        ivLingjinbi.setAnimation(null);
        ivLingjinbi.setVisibility(View.GONE);

        tvHome.setTextColor(getResources().getColor(R.color.color_page_bar_unselect_text));
        tvJiFen.setTextColor(getResources().getColor(R.color.color_page_bar_unselect_text));
        tvShop.setTextColor(getResources().getColor(R.color.color_page_bar_unselect_text));
        tvKeFu.setTextColor(getResources().getColor(R.color.color_page_bar_unselect_text));
        tvMy.setTextColor(getResources().getColor(R.color.color_page_bar_unselect_text));

        if (currentTab == 1) {
            imgJifen.setEnabled(true);
            tvJiFen.setTextColor(getResources().getColor(R.color.color_page_bar_selected_text));
        } else if (currentTab == 2) {
            imgShop.setEnabled(true);
            ivLingjinbi.setVisibility(View.VISIBLE);
            AppUtils.animateView(this,ivLingjinbi);
            tvShop.setTextColor(getResources().getColor(R.color.color_page_bar_selected_text));
        } else if (currentTab == 3) {
            imgKefu.setEnabled(true);
            ivLingjinbi.setVisibility(View.VISIBLE);
            AppUtils.animateView(this,ivLingjinbi);
            tvKeFu.setTextColor(getResources().getColor(R.color.color_page_bar_selected_text));
        } else if (currentTab == 4) {
            imgMy.setEnabled(true);
            ivLingjinbi.setVisibility(View.VISIBLE);
            AppUtils.animateView(this,ivLingjinbi);
            tvMy.setTextColor(getResources().getColor(R.color.color_page_bar_selected_text));
        } else {
            imgHome.setEnabled(true);
            ivLingjinbi.setVisibility(View.VISIBLE);
            AppUtils.animateView(this,ivLingjinbi);
            tvHome.setTextColor(getResources().getColor(R.color.color_page_bar_selected_text));
        }
    }

    public final void switchFragment() {
        Fragment fragmentNeedShow = getFragment(currentTab);
        Fragment lastFragment = currentFragment;
        // The first visit to a tab adds its fragment to R.id.content; later visits only show it.
        // Fragments are hidden, never removed, so each keeps its state between tabs.
        // commitAllowingStateLoss lets the switch proceed even after state has been saved.
        if (lastFragment != fragmentNeedShow) {
            currentFragment = fragmentNeedShow;
            if (fragmentNeedShow != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (!fragmentNeedShow.isAdded()) {
                    // 隐藏当前的fragment，add下一个到Activity中
                    if (null != lastFragment) {
                        transaction.hide(lastFragment);
                    }
                    transaction.add(R.id.content, fragmentNeedShow).commitAllowingStateLoss();
                } else {
                    // 隐藏当前的fragment，显示下一个
                    if (null != lastFragment) {
                        transaction.hide(lastFragment);
                    }
                    transaction.show(fragmentNeedShow).commitAllowingStateLoss();
                }
            }
        }
        // Runs even when the tab did not change, so every call, including a repeat tap on the same
        // tab, posts the kefuremind request. That reply sets the point badge in onText.
        onTabSwitched();
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("smid", AppUtils.getString(this, "SMID"));
        HttpClient.getInstance().doPostLegacy(this, requestParams, null, this, "/api/app/kefuremind");
    }

    /**
     * Logs which tab is now shown.
     */
    public final void onTabSwitched() {
        Log.e("MainActivity", "currentTab = " + currentTab);
    }

    public final BaseFragment getFragment(int position) {
        // Returns null when the list is missing or empty, which happens before initView runs. An
        // index outside 0 to 4 would throw from the list.
        if (fragments != null && fragments.size() > 0) {
            return fragments.get(position);
        }
        return null;
    }

    public void selectTab(int tabIndex) {
        this.currentTab = tabIndex;
        updateTabState();
        switchFragment();
    }

    @Override
    public void onText(String text, String apiPath) {
        // Dispatches on apiPath. Each branch parses its own response class with Gson, and unknown
        // paths are ignored here after the superclass has seen the text.
        super.onText(text, apiPath);

        Gson gson = new Gson();
        if (apiPath.equals("/api/app/getversion")) { // 版本检测
            AppInfoUtil.init(this);
            int versionCode = AppInfoUtil.getVersionCode();
            versionBean = gson.fromJson(text, GetVersionBean.class);
            // The update dialog appears only when the server's version code is strictly greater
            // than the installed one. For example, with installed 12, a server value of 13 shows
            // the dialog, while 12 or 11 does nothing. The state value is passed to the dialog as
            // a string.
            if (versionBean.getData().getCode() > versionCode) {
                final String apkUrl = versionBean.getData().getPath();
                final String upgradeContent = versionBean.getData().getInfo();
                final String isForce = versionBean.getData().getState() + "";
                // 显示提示更新对话框
                Log.e("MainActivity", "showNoticeDialog()");
                noticeDialog = new ConfirmDialog(this, 0.8, -1.0, upgradeContent, isForce);
                noticeDialog.setOnBtnClickLinistener(new MainActivityUpdateListener(this, apkUrl));
                noticeDialog.show();
            }
        } else if (apiPath.equals("/api/app_mr/menu_is_chick")) { //我的按钮是否点击过
            stringDataBean = gson.fromJson(text, StringDataBean.class);
            if (red_image != null) {
                // A data value of 0 shows the red badge and any other value hides it. The null
                // check skips the update when views are not bound.
                if (stringDataBean.getData() == 0) {
                    red_image.setVisibility(View.VISIBLE);
                } else {
                    red_image.setVisibility(View.GONE);
                }
            }

        } else if (apiPath.equals("/api/app/kefuremind")) {
            RemindResponse remindResponse = gson.fromJson(text, RemindResponse.class);
            // The point badge changes only for code 0 with a data object present. is_remind 1
            // shows it, and any other value makes it invisible, which still keeps its layout
            // space.
            if (remindResponse.getCode() == 0) {
                if (remindResponse.getData() != null) {
                    int is_remind = remindResponse.getData().getIs_remind();
                    point.setVisibility(is_remind == 1 ? View.VISIBLE : View.INVISIBLE);
                }
            }
        }
    }

    public final void showDownloadDialog(String apkUrl) {
        // A blank or whitespace-only path opens no dialog and starts no download.
        if (apkUrl.trim().equals("")) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DownloadDialog);
        alertDialog = builder.create();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_update_download, null);
        progressBar = view.findViewById(R.id.progressbar);
        // The download dialog cannot be dismissed by the user. Its content view is set after show,
        // and progressBar keeps a reference to the bar inside that inflated layout.
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setContentView(view);
        startService(apkUrl);
    }


}
