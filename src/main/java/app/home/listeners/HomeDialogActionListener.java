/*
 * Handles the OK and Cancel buttons of the fragment's titled confirm dialog. Both buttons first
 * dismiss the dialog and clear the fragment's reference to it. OK then dispatches on the key given
 * at construction to open a page, show the loading dialog or post a request. A key that matches no
 * case only closes the dialog.
 */
package app.home.listeners;

import ad.banner.third.TitledConfirmDialog;

import app.helper.HttpClient;

import com.qz.tongxun.fragment.HomeFragment;

import java.util.HashMap;
import java.util.Map;

import app.util.AppUtils;

/**
 * 自定义弹框确认/取消点击回调
 */
public class HomeDialogActionListener implements TitledConfirmDialog.OkCancelListener {
    public final HomeFragment homeFragment;
    /**
     * An action key, not a web address; onOkClick compares it with equals, so it must match
     * exactly.
     */
    public final String url;

    public HomeDialogActionListener(HomeFragment homeFragment, String url) {
        this.homeFragment = homeFragment;
        this.url = url;
    }

    @Override
    public void onOkClick() {
        // 先关闭弹框，再按类型处理：
        HomeFragment.getAlertDialog(homeFragment).dismiss();
        HomeFragment.setAlertDialog(homeFragment, null);
        // 1、设备重启
        if (url.equals("chongqi")) {
            HomeFragment.showLoadingDialog(homeFragment);
        }
        // 2、充值
        if (url.equals("yuechongzhi")) {
            HomeFragment.openWebPage(homeFragment, "payIndex.html?", "", "");
        }
        // 3、订购套餐
        if (url.equals("dinggoutaocan")) {
            HomeFragment.openWebPage(homeFragment, "book.html?", "", "");
        }
        // 4、续费提醒
        if (url.equals("xufeitixing")) {
            // Only a balance of exactly "0" goes to the top-up page; any other string, such as
            // "0.00", goes to the package page.
            if (HomeFragment.getRemainderResponse(homeFragment).getData().getBalance().equals("0")) {
                HomeFragment.openWebPage(homeFragment, "payIndex.html?", "", "");
            } else {
                HomeFragment.openWebPage(homeFragment, "book.html?", "", "");
            }
        }
        // 5、实名认证
        if (url.equals("shimingrenzheng")) {
            if (HomeFragment.getCardTypeInfo(homeFragment) != null) {
                if (HomeFragment.getCardTypeInfo(homeFragment).getData().getType().equals("1")) {
                    // An iccid longer than 10 characters opens the card info URL directly; a
                    // shorter one falls back to the device's authentication status, if device info
                    // is loaded.
                    if (AppUtils.getString(homeFragment.activity, "iccid").length() > 10) {
                        HomeFragment.openWebPage(homeFragment, "", "nokey", HomeFragment.getCardTypeInfo(homeFragment).getData().getUrl());
                    } else if (HomeFragment.getDeviceInfo(homeFragment) != null) {
                        // Only the exact status text 已认证 selects the fixed authentication page;
                        // any other status uses the card info URL.
                        if (HomeFragment.getDeviceInfo(homeFragment).getData().getIspick().equals("已认证"))
                            HomeFragment.openWebPage(homeFragment, "", "nokey", "http://iotapp.iot.189.cn:9090/uapp/certifhtml/certif_entry.html?userCode=YOUR_USER_CODE&passWord=YOUR_PASSWORD");
                        else
                            HomeFragment.openWebPage(homeFragment, "", "nokey", HomeFragment.getCardTypeInfo(homeFragment).getData().getUrl());
                    }
                } else {
                    // Any card type other than "1" skips both the iccid check and the device
                    // check.
                    HomeFragment.openWebPage(homeFragment, "", "nokey", HomeFragment.getCardTypeInfo(homeFragment).getData().getUrl());
                }
            }
        }
        // 6、是否停机
        if (url.equals("shifoutingji")) {
            Map<String, String> map = new HashMap<>();
            map.put("iccid", AppUtils.getString(homeFragment.activity, "iccid"));
            map.put("phone", AppUtils.getString(homeFragment.activity, "phone"));

            // The post is sent only when the fragment implements the HTTP result callback, so the
            // response comes back to the fragment.
            if (homeFragment instanceof HttpClient.HttpResultCallback) {
                HttpClient.getInstance().doPostLegacy(homeFragment.activity, map, null, homeFragment, "/api/app/xufei");
            }
        }
        // 7、打开 bu_url 链接
        if (url.equals("islink_one")) {
            // Needs the remainder response from an earlier request; until it arrives, this key
            // only closes the dialog.
            if (HomeFragment.getRemainderResponse(homeFragment) != null)
                HomeFragment.openWebPage(homeFragment, "", "nokey", HomeFragment.getRemainderResponse(homeFragment).getData().getBu_url());
        }
    }

    @Override
    public void onCancelClick() {
        HomeFragment.getAlertDialog(homeFragment).dismiss();
        HomeFragment.setAlertDialog(homeFragment, null);
    }
}
