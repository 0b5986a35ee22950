/*
 * Logs in an account on the stub server and checks the zero-buy task list. The tests cover rows
 * bound from the account's tasks, the countdown clock, the log and cooldown after watching a
 * task's video, and claiming a finished task through address entry to an order. open() builds each
 * screen and keeps its controller so tearDown can destroy it. row() gives the recycler a layout
 * pass before looking up a row's view.
 */
package com.qz.tongxun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZeroBuyListActivityTest {
    Application app = RuntimeEnvironment.getApplication();
    StubServer server;
    Account account;
    List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        // logIn returns the server-side Account, so tests can read and change its tasks directly.
        account = AppTestSupport.logIn(app, "89860000000000002222", "13900002222");
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
        AppTestSupport.stopServer();
    }

    <T extends BaseActivity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        StubServer.settle();
        return controller.get();
    }

    static View row(ZeroBuyListActivity list, int position, int id) {
        RecyclerView recycler = list.recycler;
        // The recycler has had no layout pass, so without this findViewHolderForAdapterPosition
        // would find no holder; 4000 px of height leaves room for the rows asked for.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 4000);
        return recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static void waitAndIdle(long millis) throws InterruptedException {
        // Waits in real time, then runs whatever the main looper has due.
        Thread.sleep(millis);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listShowsTheTasksAndCountsDown() throws InterruptedException {
        ZeroBuyListActivity list = open(ZeroBuyListActivity.class, null);

        assertEquals(account.tasks.get(0).title, ((TextView) row(list, 0, R.id.title)).getText().toString());
        assertEquals(account.tasks.get(1).title, ((TextView) row(list, 1, R.id.title)).getText().toString());
        // The clock is captured as "hour:min:second"; 2.1 seconds later it must read differently.
        String shown = list.tvTimeHour.getText() + ":" + list.tvTimeMin.getText() + ":" + list.tvTimeSecond.getText();
        waitAndIdle(2100);
        assertNotEquals(shown, list.tvTimeHour.getText() + ":" + list.tvTimeMin.getText() + ":" + list.tvTimeSecond.getText());
    }

    @Test
    public void watchingATasksVideoLogsItAndStartsItsCooldown() throws InterruptedException {
        ZeroBuyListActivity list = open(ZeroBuyListActivity.class, null);
        row(list, 0, R.id.is_finish).performClick();
        // Polls up to 20 times at 100 ms until the server records the first task's view.
        for (int i = 0; i < 20 && account.tasks.get(0).nowCount == 0; i++) {
            waitAndIdle(100);
            StubServer.settle();
        }
        assertEquals(1, account.tasks.get(0).nowCount);

        // lay_ok closes the dialog shown after the video.
        ShadowDialog.getLatestDialog().findViewById(R.id.lay_ok).performClick();
        StubServer.settle();
        String cooldown = ((TextView) row(list, 0, R.id.is_finish)).getText().toString();
        // The row now shows a cooldown between four and five minutes, such as "00:04:59" or
        // "00:05:00".
        assertTrue(cooldown, cooldown.matches("00:0[45]:\\d\\d"));
    }

    @Test
    public void claimingAFinishedTaskWithAnAddressCreatesAnOrder() {
        Account.Task task = account.tasks.get(0);
        // Setting nowCount to count marks the task finished, so clicking its row opens the claim
        // screen instead of a video.
        task.nowCount = task.count;
        ZeroBuyListActivity list = open(ZeroBuyListActivity.class, null);
        row(list, 0, R.id.is_finish).performClick();
        ActivityController<ConvertedActivity> claim =
                Robolectric.buildActivity(ConvertedActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        opened.add(claim);
        StubServer.settle();

        claim.get().findViewById(R.id.ll_address).performClick();
        AddAdressActivity address = open(AddAdressActivity.class, shadowOf(claim.get()).getNextStartedActivity());
        address.etName.setText("张三");
        address.etPhone.setText("13900002222");
        address.etAddress.setText("文化路100号");
        address.findViewById(R.id.tv_save).performClick();
        StubServer.settle();
        assertTrue(address.isFinishing());

        // Pausing and resuming makes the claim screen fetch the newly saved address.
        claim.pause().resume();
        StubServer.settle();
        claim.get().findViewById(R.id.tv_commit).performClick();
        StubServer.settle();
        // Confirming the prompt creates the single conversion on the server.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_prompt_confirm).performClick();

        assertEquals(1, account.conversions.size());
        // Element 2 of the stored address holds the street line entered above.
        assertEquals("文化路100号", account.address[2]);
        // After the order is placed, the claim screen opens the user's order list and finishes.
        MyConvertedActivity mine = open(MyConvertedActivity.class, shadowOf(claim.get()).getNextStartedActivity());
        RecyclerView orders = mine.findViewById(R.id.converted_recycler_view);
        assertEquals(1, orders.getAdapter().getItemCount());
        assertTrue(claim.get().isFinishing());
    }
}
