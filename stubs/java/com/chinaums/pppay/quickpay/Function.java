package com.chinaums.pppay.quickpay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's Function (the SDK is not served): a JS callback name holder.
 */
public class Function {
    public void b(java.lang.String p0) {
    }
    public void a(java.lang.String p0) {
    }
    public void c(java.lang.String p0) {
    }
    public void d(java.lang.String p0) {
    }
    public String a() {
        return "";
    }
}
