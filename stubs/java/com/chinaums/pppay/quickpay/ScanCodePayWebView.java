package com.chinaums.pppay.quickpay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's ScanCodePayWebView (the SDK is not served): the scan-code pay page's web view.
 */
public class ScanCodePayWebView extends android.webkit.WebView {
    public ScanCodePayWebView(android.content.Context context) {
        super(context);
    }
}
