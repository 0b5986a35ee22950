/*
 * Runnable that opens WebViewActivity for a fixed url. On run it logs under the KeFuFragment tag,
 * builds an intent from the fragment's activity with the url and a "nokey" key extra, and starts
 * it through the fragment.
 */
package app.home.listeners;

import android.content.Intent;
import android.util.Log;

import com.qz.tongxun.activity.WebViewActivity;
import com.qz.tongxun.fragment.KeFuFragment;

public class KeFuJumpDetailRunnable implements Runnable {

    public final KeFuFragment fragment;
    public final String url;

    public KeFuJumpDetailRunnable(KeFuFragment keFuFragment,String url){
        this.fragment = keFuFragment;
        this.url = url;
    }

    @Override
    public void run() {

        Log.e("KeFuFragment","jumpKefuDetail");

        Intent intent = new Intent(fragment.activity, WebViewActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("key", "nokey");
        fragment.startActivity(intent);
    }
}
