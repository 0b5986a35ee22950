/*
 * Response keeps no JSON fields; in ResponseToken a field missing from the JSON stays null, except
 * i, which starts as an empty list.
 */
package com.chinaums.pppay.net.action;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

import com.chinaums.pppay.net.base.BaseResponse;

/**
 * Stand-in for the payment plug-in SDK's TokenLoginAction (the SDK is not served): one request of the payment server and its reply.
 */
public class TokenLoginAction {
    public static class Response extends BaseResponse {
    }
    public static class ResponseToken extends BaseResponse {
            public app.pay.model.AccountInfo c_4;
        public String resultMsg;
        public String sessionToken;
        public String userToken;
        public String accountName;
        public SessionInfo sessionInfo;
        public java.util.ArrayList<SeedItemInfo> cards;
        public String resultCode;
        public String extraInfo;
        public java.util.ArrayList<com.chinaums.pppay.model.SeedItemInfo> i = new java.util.ArrayList<>();
        public String j;
        public String m;
        public String e;
        public String f;
        public String l;
        public SessionInfo k;
        public String h;
        public String g;
        public String d;
    }
}
