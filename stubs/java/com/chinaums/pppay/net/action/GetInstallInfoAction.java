package com.chinaums.pppay.net.action;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

import com.chinaums.pppay.net.base.BaseResponse;

/**
 * Stand-in for the payment plug-in SDK's GetInstallInfoAction (the SDK is not served): one request of the payment server and its reply.
 */
public class GetInstallInfoAction {
    public static class Response extends BaseResponse {
            public String respCode;
        public String installInfo;
        public java.util.ArrayList<InstallmentPlan> installList;
        public String d;
        public java.util.ArrayList<InstallmentPlan> i;
        public String g;
        public String h;
    }
}
