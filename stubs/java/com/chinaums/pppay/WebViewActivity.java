package com.chinaums.pppay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's WebViewActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class WebViewActivity extends BasicActivity {
}
