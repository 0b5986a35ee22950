/*
 * Only f starts as an empty list; every other field stays null until a caller assigns it.
 */
package com.chinaums.pppay.net.action;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

import com.chinaums.pppay.net.base.BaseResponse;

/**
 * Stand-in for the payment plug-in SDK's BindCardRequestAction (the SDK is not served): one request of the payment server and its reply.
 */
public class BindCardRequestAction {
    public static class Response extends BaseResponse {
            public String c;
        public java.util.ArrayList<SeedItemInfo> f = new java.util.ArrayList<>();
        public String d;
        public String respCode;
        public SessionInfo sessionInfo;
        public java.util.ArrayList<SeedItemInfo> seedItems;
        public app.pay.model.AccountInfo accountInfo;
        public String qToken;
        public String extInfo;
        public String contextText;
        public String resultCode;
        public String orderAmount;
        public String paidAmount;
        public String discountAmount;
        public String paySn;
        public String payToken;
        public String payTokenEndDate;
        public String payTokenInvalidTime;
        public String payOrderId;
        public String respMsg;
        public app.pay.model.AccountInfo g;
        public String o;
        public String p;
        public String q;
        public String r;
        public String s;
    }
}
