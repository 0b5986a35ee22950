/*
 * Dialog button handler that sends the user to the Alipay download page through an external view
 * intent.
 */
package app.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class AlipayInstallListener implements DialogInterface.OnClickListener {
    public final WebViewNavigationClient webViewClient;
    public AlipayInstallListener(WebViewNavigationClient webViewClient){
        this.webViewClient = webViewClient;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The activity that launches the intent is taken from the navigation client that built
        // this dialog.
        Uri uri = Uri.parse("https://d.alipay.com");
        webViewClient.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
