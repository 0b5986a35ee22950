/*
 * Checks the shop and service tabs. Each is a KeFuFragment whose web view loads an H5 page with a
 * qdata value of at least 20 non-space characters. A call on the page bridge opens the next page
 * in WebViewActivity.
 */
package com.qz.tongxun.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.qz.tongxun.R;
import com.qz.tongxun.activity.MainActivity;
import com.qz.tongxun.activity.MainScreen;
import com.qz.tongxun.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;

public class KeFuFragmentTest extends MainScreen {
    @Before
    public void setUp() {
        logIn("89860000000000000004", "13800000004");
    }

    @Test
    public void shopAndServiceTabsLoadTheirPagesAndThePageOpensAnother() {
        MainActivity main = open();
        click(main.findViewById(R.id.ll_shop));
        KeFuFragment shop = (KeFuFragment) main.currentFragment;
        String url = shadowOf(shop.webview).getLastLoadedUrl();
        assertTrue(url, url.matches("http://h5\\.service\\.example/buy/goods_list\\.html\\?qdata=\\S{20,}"));

        click(main.findViewById(R.id.ll_kefu));
        // Switching tabs makes a new KeFuFragment the current fragment, so the service URL is read
        // from its own web view.
        KeFuFragment service = (KeFuFragment) main.currentFragment;
        url = shadowOf(service.webview).getLastLoadedUrl();
        assertTrue(url, url.matches("http://h5\\.service\\.example/h5/server\\.html\\?qdata=\\S{20,}"));

        // The page calls the bridge "qz" as a page would.
        service.jumpToNextHtml("http://h5.service.example/h5/detail.html?smid=");
        // jumpToNextHtml is called directly, as the page would; the check below fixes only the
        // URL's prefix.
        settle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").startsWith("http://h5.service.example/h5/detail.html?smid="));
    }
}
