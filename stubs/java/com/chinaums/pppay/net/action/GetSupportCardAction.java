package com.chinaums.pppay.net.action;

import com.chinaums.pppay.net.base.BaseResponse;

/**
 * Stand-in for the payment plug-in SDK's GetSupportCardAction (the SDK is not served): one request of the payment server and its reply.
 */
public class GetSupportCardAction {
    public static class Response extends BaseResponse {
    }
    public static class BankListResponse {
            public String respCode;
        public java.util.ArrayList<BankInfo> bankList;
        public java.util.ArrayList<BankInfo> headerBankList;
        public String respMsg;
    }
}
