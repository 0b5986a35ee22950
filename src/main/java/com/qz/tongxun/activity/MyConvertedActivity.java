/*
 * Lists the items the account has claimed. initView wires the adapter to the shared items list and
 * one action listener, initPresenter asks for the orders, and onText hands the reply's list to the
 * adapter and shows the tips text when nothing is left. The listener handles item taps and,
 * through showItem, opens a dialog for one item that uses the same listener for its buttons. The
 * dialog is dismissed on destroy.
 */
package com.qz.tongxun.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.helper.ApiRequests;
import app.listener.MyConvertedActionListener;
import ad.banner.third.TitledConfirmDialog;

import com.google.gson.Gson;
import com.qz.tongxun.R;
import com.qz.tongxun.adapter.MyConvertedAdapter;
import com.qz.tongxun.response.MyConvertedResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的兑换: the items the account has claimed (gettaskorder). Tapping "立即使用" on an unsent
 * item shows it in a dialog.
 */
public class MyConvertedActivity extends BaseActivity {

    @BindView(R.id.converted_recycler_view)
    public RecyclerView convertedRecycle;
    @BindView(R.id.tv_tips)
    public TextView tvTips;
    /** Handed to the adapter, which refills it in place. */
    public List<MyConvertedResponse.DataBean.ListBean> items = new ArrayList<>();
    public MyConvertedAdapter adapter;
    public MyConvertedActionListener actionListener;
    public TitledConfirmDialog itemDialog;

    /**
     * Lets the listener read the same list the adapter shows.
     */
    public static List<MyConvertedResponse.DataBean.ListBean> getItems(MyConvertedActivity activity) {
        return activity.items;
    }

    /** Shows one item: its title, the message (or else its number) and the OK button text. */
    public static void showItem(MyConvertedActivity activity, String title, String message, String okBtn, String id) {
        // An empty message falls back to the number; for example, id "35" shows "编号：35". The
        // cancel text is an empty string.
        activity.itemDialog = new TitledConfirmDialog(activity, title, message.isEmpty() ? "编号：" + id : message, okBtn, "");
        // The same listener handles item taps and this dialog's buttons.
        activity.itemDialog.setOnOkOrCancelDialogListener(activity.actionListener);
        activity.itemDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_converted;
    }

    @Override
    public void initView() {
        setBackListener();
        setTitleText(getString(R.string.my_converted_title));
        actionListener = new MyConvertedActionListener(this);
        adapter = new MyConvertedAdapter(this, items);
        adapter.setOnItemClickListener(actionListener);
        convertedRecycle.setLayoutManager(new LinearLayoutManager(this));
        convertedRecycle.setAdapter(adapter);
    }

    @Override
    public void initPresenter() {
        ApiRequests.getTaskOrder(this);
    }

    @Override
    public void onText(String result, String url) {
        super.onText(result, url);
        if (url.equals("/api/app/gettaskorder")) {
            MyConvertedResponse response = new Gson().fromJson(result, MyConvertedResponse.class);
            List<MyConvertedResponse.DataBean.ListBean> list = new ArrayList<>();
            // Missing data or a missing list becomes an empty list, so the adapter always gets a
            // non-null list and the tips then show.
            if (response.getData() != null && response.getData().getList() != null) {
                list = response.getData().getList();
            }
            adapter.setData(list);
            // Reads items rather than list, relying on setData having refilled the shared list in
            // place.
            tvTips.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive the window.
        if (itemDialog != null && itemDialog.isShowing()) {
            itemDialog.dismiss();
        }
        super.onDestroy();
    }
}
