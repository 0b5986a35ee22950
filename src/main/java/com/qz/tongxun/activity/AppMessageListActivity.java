/*
 * Lists the account's messages page by page. loadPage records the page, marks loading and sends
 * the request. onText clears the list for page 1, appends the returned items and sets hasMore,
 * while onFailure and onError only end the loading state. The refresh and scroll listeners reach
 * this screen through the one AppMessageListCallback built in initView, so it must exist before
 * initListeners runs.
 */
package com.qz.tongxun.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.view.View;
import android.widget.TextView;

import app.helper.ApiRequests;
import app.listener.AppMessageItemClickListener;
import app.listener.AppMessageListCallback;
import app.listener.AppMessageRefreshListener;
import app.listener.AppMessageScrollListener;

import com.google.gson.Gson;
import com.qz.tongxun.R;
import com.qz.tongxun.adapter.AppMessageAdapter;
import com.qz.tongxun.response.MessageListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息: the account's messages, PAGE_SIZE a page; pull down reloads the first page, scrolling
 * to the end loads the next one. A tap opens the message.
 */
public class AppMessageListActivity extends BaseActivity {

    public static final int PAGE_SIZE = 10;

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TextView emptyView;
    /** Handed to the adapter, which appends each page to it. */
    public List<MessageListResponse.DataBean> messageList = new ArrayList<>();
    public AppMessageAdapter adapter;
    public AppMessageListCallback listCallback;
    public int page = 1;
    /** A page request is under way. */
    public boolean loading;
    /** The last page came back full, so another may follow. */
    public boolean hasMore = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_message_list;
    }

    @Override
    public void initView() {
        setBackListener();
        setTitleText(getString(R.string.wdxx));
        refreshLayout = findViewById(R.id.message_refresh);
        recyclerView = findViewById(R.id.message_recycler_view);
        emptyView = findViewById(R.id.message_empty);
        // The adapter and this screen share messageList, so the emptiness check in onText sees the
        // items appendData added.
        adapter = new AppMessageAdapter(this, messageList);
        adapter.setOnItemClickListener(new AppMessageItemClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        listCallback = new AppMessageListCallback(this);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new AppMessageRefreshListener(listCallback));
        recyclerView.addOnScrollListener(new AppMessageScrollListener(listCallback));
    }

    @Override
    public void initPresenter() {
        // The first page is requested before the listeners are attached; BaseActivity calls
        // initPresenter before initListeners.
        loadPage(1);
    }

    public void loadPage(int page) {
        // page is stored before the request because onText reads it to decide whether to clear the
        // list.
        this.page = page;
        loading = true;
        ApiRequests.getMessageListPage(this, page, PAGE_SIZE);
    }

    @Override
    public void onText(String result, String url) {
        super.onText(result, url);
        if (url.equals("/api/app_mr/app_message_list")) {
            loading = false;
            refreshLayout.setRefreshing(false);
            MessageListResponse response = new Gson().fromJson(result, MessageListResponse.class);
            // A missing data array counts as an empty page, so a first page with no data shows the
            // empty view.
            List<MessageListResponse.DataBean> data = response.getData() == null ? new ArrayList<>() : response.getData();
            if (page == 1) {
                messageList.clear();
            }
            // A full page means another may follow. With PAGE_SIZE 10, a page of 10 items sets
            // hasMore true and a page of 7 sets it false.
            hasMore = data.size() >= PAGE_SIZE;
            adapter.appendData(data);
            emptyView.setVisibility(messageList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onFailure(int code, String msg, String data, String page) {
        super.onFailure(code, msg, data, page);
        // super.onFailure has already hidden the dialog and shown the message. This also stops the
        // pull-down spinner and clears loading.
        loading = false;
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(int code, String msg, String data, String page) {
        super.onError(code, msg, data, page);
        loading = false;
        refreshLayout.setRefreshing(false);
    }
}
