/*
 * Shows one message. initPresenter asks for its detail by the "id" extra, and onText fills the
 * title, time and content views when the reply for that path arrives; a reply without data leaves
 * them empty.
 */
package com.qz.tongxun.activity;

import android.widget.TextView;

import app.helper.ApiRequests;

import com.google.gson.Gson;
import com.qz.tongxun.R;
import com.qz.tongxun.response.MessageDetailResponse;
import com.qz.tongxun.response.MessageListResponse;

/**
 * 消息详情: the title, time and content of the message whose id comes as the "id" extra.
 */
public class MessageDetailActivity extends BaseActivity {

    public TextView titleView;
    public TextView timeView;
    public TextView contentView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initView() {
        setBackListener();
        setTitleText(getString(R.string.my_message_detail));
        titleView = findViewById(R.id.detail_title);
        timeView = findViewById(R.id.detail_time);
        contentView = findViewById(R.id.detail_content);
    }

    @Override
    public void initPresenter() {
        // A missing id extra is passed on as null.
        ApiRequests.getMessageDetail(this, getIntent().getStringExtra("id"));
    }

    @Override
    public void onText(String result, String url) {
        super.onText(result, url);
        if (url.equals("/api/app_mr/app_message_detail")) {
            // Parsed as MessageDetailResponse, whose data has the same shape as a message-list
            // entry.
            MessageListResponse.DataBean message = new Gson().fromJson(result, MessageDetailResponse.class).getData();
            if (message != null) {
                titleView.setText(message.getTitle());
                timeView.setText(message.getCtime());
                contentView.setText(message.getContent());
            }
        }
    }
}
