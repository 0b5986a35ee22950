package com.chinaums.pppay.net.action;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

import com.chinaums.pppay.net.base.BaseResponse;

/**
 * Stand-in for the payment plug-in SDK's CheckVersionUpdateAction (the SDK is not served): one request of the payment server and its reply.
 */
public class CheckVersionUpdateAction {
    public static class Response extends BaseResponse {
            public String updateType;
        public String revision;
        public String minorVersion;
        public String majorVersion;
        public String updateContent;
        public String downloadUrl;
        public String h;
        public String g;
    }
}
