/*
 * Shows a title with a back arrow and the installed version name from the package manager,
 * prefixed with "V".
 */
package com.qz.tongxun.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.qz.tongxun.R;

/**
 * 关于我们: the app's name and version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        setBackListener();
        setTitleText(getString(R.string.my_about_title));
        String version = "";
        // Looks up this app's own package. If the lookup fails, version stays "" and the label
        // reads just "V".
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.about_version)).setText("V" + version);
    }
}
