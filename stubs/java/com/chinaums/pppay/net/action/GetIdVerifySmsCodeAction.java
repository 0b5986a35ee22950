package com.chinaums.pppay.net.action;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

import com.chinaums.pppay.net.base.BaseResponse;

/**
 * Stand-in for the payment plug-in SDK's GetIdVerifySmsCodeAction (the SDK is not served): one request of the payment server and its reply.
 */
public class GetIdVerifySmsCodeAction {
    public static class Response extends BaseResponse {
            public String respCode;
        public String respMsg;
        public String d;
        public String c;
        public String returnCode;
        public String returnMsg;
    }
}
