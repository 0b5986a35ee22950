package com.chinaums.pppay.net.action;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

import com.chinaums.pppay.net.base.BaseResponse;

/**
 * Stand-in for the payment plug-in SDK's GetBindBankCardListAction (the SDK is not served): one request of the payment server and its reply.
 */
public class GetBindBankCardListAction {
    public static class Response extends BaseResponse {
            public String resultCode;
        public java.util.ArrayList<SeedItemInfo> cards;
        public String payFlag;
        public String resultMsg;
        public String returnCode;
        public java.util.ArrayList<SeedItemInfo> seedItems;
        public String extraInfo;
        public String returnMsg;
        public String respInfo;
        public String resultMessage;
    }
}
