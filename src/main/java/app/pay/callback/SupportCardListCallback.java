/*
 * Fills the supported-bank list page from a GetSupportCardAction reply. On respCode "0000", the
 * header banks are appended to the regular bank list. The combined list is converted by
 * SupportCardActivity.buildBankList, sorted with the activity's BankComparator and shown through a
 * BankAdapter on the page's list view. An empty result shows a no-supported-card toast, and
 * timeouts, errors and other codes with a message also show a toast.
 */
package app.pay.callback;

import android.content.Context;
import android.text.TextUtils;

import app.common.ToastUtil;
import app.net.TransportCallback;

import com.chinaums.pppay.R;
import com.chinaums.pppay.SupportCardActivity;
import com.chinaums.pppay.model.BankInfo;
import com.chinaums.pppay.net.action.GetSupportCardAction;
import com.chinaums.pppay.net.base.BaseResponse;

import java.util.ArrayList;
import java.util.Collections;

public final class SupportCardListCallback extends TransportCallback {

    public final SupportCardActivity activity;

    public SupportCardListCallback(SupportCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeout(Context context) {
        ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
    }

    @Override
    public final void onError(Context context, String resCode, String errorMsg, BaseResponse baseData) {
        ToastUtil.showToast(context, errorMsg);
    }

    @Override
    public final void onResponse(Context context, BaseResponse baseData) {
        GetSupportCardAction.BankListResponse bankListResponse = (GetSupportCardAction.BankListResponse) baseData;
        if (bankListResponse.respCode.equals("0000")) {
            // 显示支持的列表
            ArrayList<BankInfo> bankList = bankListResponse.bankList;
            ArrayList<BankInfo> supportHeaderBankList = bankListResponse.headerBankList;
            // Header banks go after the regular ones, and a new list is created when the reply had
            // none. Otherwise the list object from the response is modified in place.
            if (supportHeaderBankList != null) {
                if (bankList == null) {
                    bankList = new ArrayList<BankInfo>();
                }
                for (BankInfo bankInfo : supportHeaderBankList) {
                    bankList.add(bankInfo);
                }
            }
            if (bankList != null && bankList.size() > 0) {

                ArrayList allBankNumList = SupportCardActivity.buildBankList(bankList);
                // Sorting runs after buildBankList, so the order on screen comes from the
                // comparator rather than from the reply.
                Collections.sort(allBankNumList, activity.new BankComparator());

                // An empty converted list ends in the same toast as an empty reply, rather than in
                // an empty adapter.
                if (allBankNumList.size() > 0) {
                    SupportCardActivity.BankAdapter supportAllCards = activity.new BankAdapter(activity, allBankNumList);
                    SupportCardActivity.getListView(activity).setAdapter(supportAllCards);
                } else {
                    ToastUtil.showToastById(activity, R.string.ppplugin_no_supportcard_list, "");
                }
            } else {
                ToastUtil.showToastById(activity, R.string.ppplugin_no_supportcard_list, "");
            }
        } else if (!TextUtils.isEmpty(bankListResponse.respMsg)) {
            // A reply that is not "0000" and has an empty respMsg shows nothing.
            ToastUtil.showToast(context, bankListResponse.respMsg);
        }
    }

}
