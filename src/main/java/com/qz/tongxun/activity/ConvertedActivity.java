/*
 * Lets the account claim the goods of a finished task by sending them to its saved shipping
 * address. initView shows the task passed in as the "bean" extra. onResume asks the server for the
 * address each time the screen comes back, and onText fills the address block or shows the success
 * prompt, depending on which API path answered. The address field gates submitting: the commit
 * button only calls submitTaskOrder once a reply has set it, and tapping the address block opens
 * AddAdressActivity, prefilled when an address exists.
 */
package com.qz.tongxun.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ad.banner.ConvertPopupWindow;
import ad.banner.third.PromptDialog;

import app.helper.ApiRequests;
import app.listener.ConvertedActivityCallback;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.qz.tongxun.R;
import com.qz.tongxun.response.GetTaskListBean;
import com.qz.tongxun.response.TaskAddressBean;

/**
 * 领取商品：把完成的零元购任务的商品寄到账户的收货地址
 */
public class ConvertedActivity extends BaseActivity {

    @BindView(R.id.iv_pic)
    public ImageView ivPic;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_addressee)
    public TextView tvAddressee;
    @BindView(R.id.tv_address)
    public TextView tvAddress;

    /** The finished task, handed over as the extra "bean". */
    public GetTaskListBean.DataBean.ListBean bean;
    /** The account's address, or null while none is saved. */
    public TaskAddressBean.DataBean address;
    public PromptDialog dialog;//领取成功
    public ConvertPopupWindow convertPopup;

    // accessor used by PromptDialog
    public static PromptDialog getDialog(ConvertedActivity activity) {
        return activity.dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_converted;
    }

    @Override
    public void initView() {
        setBackListener();
        setTitleText(getString(R.string.converted_title));
        // The extra is required: without it bean is null and the next line throws.
        bean = (GetTaskListBean.DataBean.ListBean) getIntent().getSerializableExtra("bean");
        tvTitle.setText(bean.getTitle());
        AppUtils.loadRoundImage(this, bean.getPic(), ivPic, 5.0F);
    }

    @Override
    public void onResume() {
        super.onResume();
        // also picks up an address just saved on AddAdressActivity
        ApiRequests.getTaskAddress(this);
    }

    @OnClick({R.id.ll_address, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                Intent intent = new Intent(this, AddAdressActivity.class);
                // Extras are added only when an address is known, so a first address starts from
                // an empty form.
                if (address != null) {
                    intent.putExtra("addressee", address.getAddressee());
                    intent.putExtra("phone", address.getPhone());
                    intent.putExtra("address", address.getAddress());
                }
                startActivity(intent);
                break;
            case R.id.tv_commit:
                // address stays null until the gettaskaddress reply arrives, and also when the
                // account has none saved; both cases stop here with a toast and send no order.
                if (address == null) {
                    showToast(getString(R.string.converted_add_adress));
                    return;
                }
                // The task id ties the order to this task, and the three address parts are sent
                // exactly as the last reply gave them.
                ApiRequests.submitTaskOrder(this, bean.getId(), address.getAddressee(), address.getPhone(), address.getAddress());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the success prompt from outliving the activity's window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onText(String result, String page) {
        super.onText(result, page);
        // One callback serves both requests, and the page path tells the replies apart.
        if (page.equals("/api/app/gettaskaddress")) {
            address = new Gson().fromJson(result, TaskAddressBean.class).getData();
            // A null data field means no saved address: the block asks the user to add one, the
            // address line is cleared, and commit stays blocked.
            if (address == null) {
                tvAddressee.setText(getString(R.string.converted_add_adress));
                tvAddress.setText("");
            } else {
                tvAddressee.setText(address.getAddressee() + "  " + address.getPhone());
                tvAddress.setText(address.getAddress());
            }
        } else if (page.equals("/api/app/taskorder")) {
            dialog = new PromptDialog(this, getString(R.string.adress_sucess_dialog_infos));
            // The listener is set before show, so the prompt's buttons act as soon as it appears.
            dialog.listener = new ConvertedActivityCallback(this);
            dialog.show();
        }
    }
}
