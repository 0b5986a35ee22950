/*
 * Finishes the SupportCardActivity it was built with when the view it is bound to is clicked.
 */
package app.pay.callback;

import android.view.View;

import com.chinaums.pppay.SupportCardActivity;

/**
 * 关闭支持银行卡列表页面
 */
public final class SupportCardCloseListener implements View.OnClickListener {

    public final SupportCardActivity activity;

    public SupportCardCloseListener(SupportCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

}
