package com.chinaums.pppay.net.action;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

import com.chinaums.pppay.net.base.BaseResponse;

/**
 * Stand-in for the payment plug-in SDK's GetSnAndPasswordStatusAction (the SDK is not served): one request of the payment server and its reply.
 */
public class GetSnAndPasswordStatusAction {
    public static class Response extends BaseResponse {
            public String k;
        public String n;
        public String m;
        public String l;
        public String g;
        public String e;
        public String f;
        public String i;
        public String h;
        public String j;
    }
}
