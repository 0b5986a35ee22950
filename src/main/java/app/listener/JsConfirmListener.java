/*
 * Dialog button handler that confirms a JavaScript alert result so the page's script can continue;
 * the chrome client argument is not stored.
 */
package app.listener;

import android.content.DialogInterface;

import com.tencent.smtt.export.external.interfaces.JsResult;

public class JsConfirmListener implements DialogInterface.OnClickListener {
    public final JsResult result;
    public JsConfirmListener(WebViewChromeClient client, JsResult result){
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
