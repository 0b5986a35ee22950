package com.chinaums.pppay.net.action;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

import com.chinaums.pppay.net.base.BaseResponse;

/**
 * Stand-in for the payment plug-in SDK's RemoveBindCardAndUpdateAction (the SDK is not served): one request of the payment server and its reply.
 */
public class RemoveBindCardAndUpdateAction {
    public static class Response extends BaseResponse {
            public String resultCode;
        public java.util.ArrayList<SeedItemInfo> cards;
        public String payFlag;
        public String resultMsg;
        public java.util.ArrayList<SeedItemInfo> seedItems;
        public String respInfo;
        public String resultMessage;
    }
}
