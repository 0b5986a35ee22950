package com.chinaums.pppay.net.base;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

import com.google.gson.Gson;

/**
 * Stand-in for the payment SDK's base reply (the SDK is not served): a reply is the JSON body the
 * payment server sent, read by Gson into the request's Response class. Refusals come as an error
 * code in the packet header (ErrorCodeException), so a parsed body itself carries no error.
 */
public class BaseResponse {
    public static Gson gson = new Gson();
    public transient String rawJson;

    public boolean hasError() {
        return false;
    }

    public String getErrorCode() {
        return null;
    }

    public String getErrorMessage() {
        return null;
    }

    /** Rebuilds a reply of the given class from its JSON. */
    public static BaseResponse a(String json, Class<?> type) {
        BaseResponse response = (BaseResponse) gson.fromJson(json, type);
        if (response != null) {
            response.rawJson = json;
        }
        return response;
    }
}
