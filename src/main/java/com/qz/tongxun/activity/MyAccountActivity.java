/*
 * Shows the saved avatar and a six-line summary of the account read from prefs, with no request of
 * its own.
 */
package com.qz.tongxun.activity;

import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;

import com.qz.tongxun.R;

/**
 * 个人信息: the account as the prefs hold it (stored at login and by the My tab's myinfo).
 */
public class MyAccountActivity extends BaseActivity {

    public ImageView avatarView;
    public TextView infoView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_account;
    }

    @Override
    public void initView() {
        setBackListener();
        setTitleText(getString(R.string.my_account_title));
        avatarView = findViewById(R.id.account_avatar);
        infoView = findViewById(R.id.account_info);
        // An empty avatar value skips the image load and leaves the view as inflated.
        if (!AppUtils.getString(this, "avatar").isEmpty()) {
            AppUtils.loadImage(this, AppUtils.getString(this, "avatar"), avatarView);
        }
        // balance and point are not written at login, so they show whatever other requests stored
        // under those keys.
        infoView.setText("昵称：" + AppUtils.getString(this, "username")
                + "\n手机号：" + AppUtils.getString(this, "phone")
                + "\n卡号：" + AppUtils.getString(this, "iccid")
                + "\n余额：" + AppUtils.getString(this, "balance")
                + "\n金币：" + AppUtils.getString(this, "point")
                + "\n邀请码：" + AppUtils.getString(this, "invite_code"));
    }
}
