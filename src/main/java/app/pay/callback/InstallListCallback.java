/*
 * Network callback for the installment-plan request on ActivitySelectInstall. A successful
 * response stores the install info on the activity, appends the returned plans to its list and
 * refreshes the adapter, while timeouts and errors only show a toast.
 */
package app.pay.callback;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.chinaums.pppay.ActivitySelectInstall;
import com.chinaums.pppay.R;
import com.chinaums.pppay.net.action.GetInstallInfoAction;
import com.chinaums.pppay.net.base.BaseResponse;

import java.util.ArrayList;

import app.common.ToastUtil;
import app.pay.model.InstallmentPlan;
import app.net.TransportCallback;

public final class InstallListCallback extends TransportCallback {
    public final ActivitySelectInstall activity;

    public InstallListCallback(ActivitySelectInstall selectInstall) {
        activity = selectInstall;
    }

    @Override
    public final void onTimeout(Context context) {
        ToastUtil.showToast(context, context.getResources()
                .getString(R.string.connect_timeout));
    }

    @Override
    public final void onResponse(Context context, BaseResponse baseResponse) {
        GetInstallInfoAction.Response response = (GetInstallInfoAction.Response) baseResponse;
        // Only respCode "0000" is handled; any other code, or an empty one, leaves the list and
        // adapter untouched and shows no message.
        if (!(TextUtils.isEmpty(response.respCode)) && response.respCode.equals("0000")) {
            ActivitySelectInstall.setInstallInfo(activity, response.installInfo);
            ArrayList<InstallmentPlan> responseInstallmentPlan = response.installList;
            // Plans are appended, not replaced, so a repeated request adds its plans after the
            // existing entries; a null installList would make addAll throw.
            activity.installList.addAll(responseInstallmentPlan);
            activity.installAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onError(Context context, String code, String errMsg, BaseResponse response) {
        ToastUtil.showToast(context, errMsg);
        String TAG = "TAG";
        StringBuilder logBuilder = new StringBuilder("-----------onError = ");
        String loggedErrMsg = errMsg;
        logBuilder = logBuilder.append(loggedErrMsg);
        String message = logBuilder.toString();
        Log.e(TAG, message);
    }
}
