/*
 * Chrome client for the web screen. New windows are routed back into the opener, and the page
 * stays hidden until loading completes. Script alerts become a native dialog, and the page title
 * goes into the header. File picking is handed to the activity, with the engine's callback stored
 * on it.
 */
package app.listener;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.qz.tongxun.activity.WebViewActivity;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class WebViewChromeClient extends WebChromeClient {

    public final WebViewActivity activity;
    public WebViewChromeClient(WebViewActivity activity){this.activity = activity;}

    @Override
    public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        WebView newView = new WebView(activity);
        // The popup's client loads every request into the opener, so the new view itself never
        // shows a page.
        newView.setWebViewClient(new PopupWebViewClient(this, webView));
        ((WebView.WebViewTransport) message.obj).setWebView(newView);
        // Sending the transport message returns the new view to the engine, and returning true
        // reports that a window was created.
        message.sendToTarget();
        return true;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        // The view is GONE for any value under 100, e.g. at 60 nothing shows, and turns visible
        // only at 100.
        if (progress < 100) {
            webView.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定",new JsConfirmListener(this, jsResult));
        // With cancel disabled, back cannot dismiss the dialog, so the result is answered only
        // through the confirm button.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.create();
        alertDialogBuilder.show();
        return true;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        Log.e("666",String.valueOf(title));
        // A null title clears the header text instead of leaving the previous title.
        if(title!=null) {
            activity.webTitle.setText(title);
        }else{
            activity.webTitle.setText("");
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams){
        Log.e("WebViewActivity", "onShowFileChooser()");
        // The callback is stored before pickFile so the activity can return the chosen files to
        // it; returning true tells the engine the chooser is handled.
        activity.uploadCallbackArray = valueCallback;
        activity.pickFile();
        return true;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture){
        // Single-file path with its own callback field, kept apart from the array callback above.
        activity.uploadCallback = uploadMsg;
        activity.pickFile();
    }
}
