/*
 * Shows the payment result after a WeChat mini-program returns to the app. The WeChat SDK intent
 * is passed to handleIntent in onCreate, and again in onNewIntent when the activity is reused. The
 * SDK then calls onReq or onResp here. For a mini-program launch response, onResp parses the
 * extMsg JSON, sets the success or failure icon and text, and forwards the response to the
 * SdkManager response handler. Closing the activity posts a CloseEvent on the default EventBus.
 */
package com.qz.tongxun.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import app.event.CloseEvent;
import app.listener.BackClickListener;
import app.quickpay.client.SdkManager;

import com.qz.tongxun.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信小程序支付后结果回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    public TextView statusText;
    public ImageView backButton;

    public ImageView resultIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.e("debug", "WXEntryActivity --- onCreate");
        this.setContentView(R.layout.pay_result_activity);

        statusText = (TextView) findViewById(R.id.pay_status_text);
        backButton = (ImageView) findViewById(R.id.pay_back_btn);
        resultIcon = (ImageView) findViewById(R.id.pay_result_icon);

        // The API object must exist before handleIntent runs, and onNewIntent reuses it. The app
        // id comes from the SdkManager singleton.
        api = WXAPIFactory.createWXAPI(this, SdkManager.getInstance(this).appId);
        api.handleIntent(getIntent(), this);

        backButton.setOnClickListener(new BackClickListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whatever the payment outcome.
        EventBus.getDefault().post(new CloseEvent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Log.e("debug", "WXEntryActivity --- onNewIntent");

        // Replaces the stored intent, so getIntent returns the new one both here and later.
        setIntent(intent);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("debug", "WXEntryActivity --- onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("debug", "WXEntryActivity --- onResp");
        // Any other response type is ignored entirely and is not logged.
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = launchMiniProgramResp.extMsg; //对应JsApi navigateBackApplication中的extraData字段数据

            Log.e("debug", "onResp   ---   " + extraData);

            String errCode = null;
            String errStr = null;

            try {
                // A null extMsg becomes "", which JSONObject rejects with a JSONException, leaving
                // errCode null and leading to the failure branch. If only "errStr" is missing,
                // errCode is already set when the exception is thrown.
                JSONObject jsonObject = new JSONObject(extraData == null ? "" : extraData);
                errCode = jsonObject.getString("errCode");//0000：成功
                errStr = jsonObject.getString("errStr");

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the exact code "0000" counts as success. A missing code or any other value
            // shows the failure icon, with errStr as the text or the default failure message.
            if (TextUtils.isEmpty(errCode) || !errCode.equals("0000")) {

                // The null checks guard against layout views that findViewById could not find.
                if (resultIcon != null) {
                    resultIcon.setImageResource(R.drawable.img_pay_fail);
                }
                if (TextUtils.isEmpty(errStr)) {
                    if (statusText != null) {
                        statusText.setText("支付失败！");

                    }
                } else {
                    if (statusText != null) {
                        statusText.setText(errStr);
                    }
                }
            } else {
                if (resultIcon != null) {
                    resultIcon.setImageResource(R.drawable.img_pay_success);
                }
                if (statusText != null) {
                    // errStr is shown as is on success; if it is null, setText shows empty text.
                    statusText.setText(errStr);
                }
            }

            // Runs after the UI update for both success and failure.
            SdkManager.getInstance(this)
                    .responseHandler
                    .logResponse(this, baseResp);
        }
    }
}
