package com.qz.tongxun.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.qz.tongxun.AppTestSupport;
import com.qz.tongxun.R;
import com.qz.tongxun.stubserver.Account;
import com.qz.tongxun.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class AppMessageListActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Account account;

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        account = AppTestSupport.logIn(app, "89860011112222333344", "13800000000");
        for (int i = 1; i <= 10; i++) {
            account.addMessage("通知" + i, "内容" + i);
        }
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void listPagesAndOpensTheMessage() {
        AppMessageListActivity list = Robolectric.buildActivity(AppMessageListActivity.class).setup().get();
        StubServer.settle();
        assertEquals(AppMessageListActivity.PAGE_SIZE, list.adapter.getItemCount());

        list.recyclerView.scrollBy(0, 100000);
        StubServer.settle();
        assertEquals(12, list.adapter.getItemCount());

        list.recyclerView.scrollToPosition(0);
        StubServer.settle();
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), open.getComponent().getClassName());

        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, open).setup().get();
        StubServer.settle();
        assertEquals("通知10", ((TextView) detail.findViewById(R.id.detail_title)).getText().toString());
        assertEquals("内容10", ((TextView) detail.findViewById(R.id.detail_content)).getText().toString());
        assertEquals(true, account.messages.get(0).read);
    }

    @Test
    public void pullDownReloadsTheFirstPage() {
        AppMessageListActivity list = Robolectric.buildActivity(AppMessageListActivity.class).setup().get();
        StubServer.settle();
        account.addMessage("新消息", "刚到");
        list.listCallback.onRefresh();
        StubServer.settle();
        assertEquals(AppMessageListActivity.PAGE_SIZE, list.adapter.getItemCount());
        assertEquals("新消息", list.messageList.get(0).getTitle());
    }
}
