package com.chinaums.pppay.net.action;

import com.chinaums.pppay.net.base.BaseResponse;

/**
 * Stand-in for the payment plug-in SDK's TokenLoginAction (the SDK is not served): one request of the payment server and its reply.
 */
public class TokenLoginAction {
    public static class Response extends BaseResponse {
    }
    public static class ResponseToken {
            public app.pay.model.AccountInfo c_4;
        public String resultMsg;
        public String sessionToken;
        public String userToken;
        public String accountName;
        public String sessionInfo;
        public java.util.ArrayList<SeedItemInfo> cards;
        public String resultCode;
        public String extraInfo;
        public String i;
        public String j;
        public String m;
        public String e;
        public String f;
        public String l;
        public String k;
        public String h;
        public String g;
        public String d;
    }
}
