package com.qz.tongxun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import ad.banner.third.TitledConfirmDialog;

/** The screens the My tab opens: messages, a message, my conversions. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Account account;

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        account = AppTestSupport.logIn(app, "89860011112222333344", "13800000000");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /**
     * Waits for the first page's reply, so the adapter holds it when the caller reads it.
     */
    private AppMessageListActivity messages() {
        AppMessageListActivity list = Robolectric.buildActivity(AppMessageListActivity.class).setup().get();
        StubServer.settle();
        return list;
    }

    @Test
    public void messageListPagesAndOpensTheMessage() {
        for (int i = 1; i <= 10; i++) {
            account.addMessage("通知" + i, "内容" + i);
        }
        AppMessageListActivity list = messages();
        // Only one page shows until the list is scrolled; scrolling far down asks for the next
        // page. The expected 12, like the 3 after one message in the pull-down test, counts two
        // items besides those this test adds.
        assertEquals(AppMessageListActivity.PAGE_SIZE, list.adapter.getItemCount());
        list.recyclerView.scrollBy(0, 100000);
        StubServer.settle();
        assertEquals(12, list.adapter.getItemCount());

        // Back at the top so position 0 has a laid-out holder; findViewHolderForAdapterPosition
        // gives null for rows not laid out.
        list.recyclerView.scrollToPosition(0);
        StubServer.settle();
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, open).setup().get();
        StubServer.settle();
        assertEquals("通知10", ((TextView) detail.findViewById(R.id.detail_title)).getText().toString());
        assertEquals("内容10", ((TextView) detail.findViewById(R.id.detail_content)).getText().toString());
        assertTrue(account.messages.get(0).read);
    }

    @Test
    public void pullDownReloadsTheFirstPage() {
        AppMessageListActivity list = messages();
        account.addMessage("新消息", "刚到");
        // Calls the refresh listener directly instead of a swipe gesture.
        list.listCallback.onRefresh();
        StubServer.settle();
        assertEquals(3, list.adapter.getItemCount());
        assertEquals("新消息", list.messageList.get(0).getTitle());
    }

    private void convert(String id, String title, int type) {
        Map<String, Object> order = new HashMap<>();
        order.put("id", id);
        order.put("title", title);
        order.put("add_time", "2024-05-01 10:00");
        order.put("type", type);
        order.put("is_send", 0);
        account.conversions.add(order);
    }

    private MyConvertedActivity conversions() {
        MyConvertedActivity activity = Robolectric.buildActivity(MyConvertedActivity.class).setup().get();
        StubServer.settle();
        return activity;
    }

    private TextView status(MyConvertedActivity activity, int position) {
        return activity.convertedRecycle.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_status);
    }

    @Test
    public void conversionsListedAndAnUnusedOneShown() {
        convert("101", "视频会员月卡", 1);
        convert("102", "蓝牙耳机", 0);
        MyConvertedActivity activity = conversions();
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.tvTips.getVisibility());
        assertEquals("已兑换", status(activity, 1).getText().toString());

        status(activity, 0).performClick();
        // The tap opens a TitledConfirmDialog with the title and the id after "编号："; its OK button
        // dismisses it.
        TitledConfirmDialog dialog = (TitledConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("视频会员月卡", dialog.titleText.getText().toString());
        assertEquals("编号：101", dialog.messageText.getText().toString());
        dialog.okButton.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noConversionsShowsTheTip() {
        // With no conversions on the account the tip is shown.
        assertEquals(View.VISIBLE, conversions().tvTips.getVisibility());
    }
}
