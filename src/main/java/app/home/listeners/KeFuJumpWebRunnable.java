/*
 * Runnable that shows the fragment's loading state, then opens WebViewActivity with the stored url
 * plus a stored SMID value, a "nokey" key and is_refresh set to false.
 */
package app.home.listeners;

import android.content.Intent;
import android.util.Log;

import com.qz.tongxun.activity.WebViewActivity;
import com.qz.tongxun.fragment.KeFuFragment;

import app.util.AppUtils;

public class KeFuJumpWebRunnable implements Runnable {

    public final KeFuFragment fragment;
    public final String url;

    public KeFuJumpWebRunnable(KeFuFragment keFuFragment,String url){
        this.fragment = keFuFragment;
        this.url = url;
    }
    @Override
    public void run() {

        fragment.showLoading();
        Intent intent = new Intent(fragment.activity, WebViewActivity.class);
        // The SMID value is appended as plain text with no separator; for example, url "a?id=" and
        // value "7" give "a?id=7".
        intent.putExtra("url", url + AppUtils.getString(fragment.activity, "SMID"));
        Log.e("KeFuFragment", AppUtils.getString(fragment.activity, "SMID"));
        intent.putExtra("key", "nokey");
        intent.putExtra("is_refresh", false);
        fragment.startActivity(intent);
    }
}
