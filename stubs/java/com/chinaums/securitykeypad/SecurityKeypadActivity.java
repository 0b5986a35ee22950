package com.chinaums.securitykeypad;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's SecurityKeypadActivity (the SDK is not served): the secure keypad screen.
 */
public class SecurityKeypadActivity extends android.app.Activity {
}
