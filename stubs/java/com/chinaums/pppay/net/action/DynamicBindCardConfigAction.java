package com.chinaums.pppay.net.action;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

import com.chinaums.pppay.net.base.BaseResponse;

/**
 * Stand-in for the payment plug-in SDK's DynamicBindCardConfigAction (the SDK is not served): one request of the payment server and its reply.
 */
public class DynamicBindCardConfigAction {
    public static class Response extends BaseResponse {
            public String respCode;
        public String bankCode;
        public String certNo;
        public String bankCardPin;
        public String cvn2;
        public String cardExpire;
        public String cardPhone;
        public String respMsg;
    }
}
