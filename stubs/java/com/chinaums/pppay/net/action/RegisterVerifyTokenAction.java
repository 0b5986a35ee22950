/*
 * Only carries data: Gson fills these public fields from the reply JSON, and any field missing
 * from that JSON stays null.
 */
package com.chinaums.pppay.net.action;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

import com.chinaums.pppay.net.base.BaseResponse;

/**
 * Stand-in for the payment plug-in SDK's RegisterVerifyTokenAction (the SDK is not served): one request of the payment server and its reply.
 */
public class RegisterVerifyTokenAction {
    public static class Response extends BaseResponse {
            public String returnCode;
        public app.pay.model.SessionInfo session;
        public java.util.ArrayList<SeedItemInfo> seedItems;
        public app.pay.model.AccountInfo account;
        public String withoutPinAmt;
        public String passwordLessAmt;
        public String extraInfo;
        public String appText;
        public String quickPayCode;
        public String payableAmount;
        public String discountAmount;
        public String actualAmount;
        public String paySn;
        public String payToken;
        public String payTokenEndDate;
        public String payTokenInvalidTime;
        public String payOrderId;
        public String returnMsg;
        public app.pay.model.AccountInfo e;
        public String m;
        public String k;
        public String l;
        public String n;
        public String o;
    }
}
