package com.chinaums.pppay.net.action;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

import com.chinaums.pppay.net.base.BaseResponse;

/**
 * Stand-in for the payment plug-in SDK's IdentityVerifyAction (the SDK is not served): one request of the payment server and its reply.
 */
public class IdentityVerifyAction {
    public static class Response extends BaseResponse {
            public String c;
        public java.util.ArrayList<SeedItemInfo> n;
        public app.pay.model.SessionInfo m;
        public app.pay.model.AccountInfo e;
        public String g;
        public String f;
        public String k;
        public String i;
        public String j;
        public String l;
        public String h;
        public String d;
        public java.util.ArrayList<SeedItemInfo> seedItems;
        public String qToken;
    }
}
