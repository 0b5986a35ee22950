package com.qz.tongxun.response;

/**
 * app_message_detail reply: one message of the account (reading it marks it read).
 */
public class MessageDetailResponse {
    private MessageListResponse.DataBean data;

    public MessageListResponse.DataBean getData() {
        return data;
    }
}
