package com.qz.tongxun.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The stand-in server's rules that the app's jobs rest on. */
public class StubServerTest {
    final StubServer server = new StubServer();
    final Account account = server.seed("89860012345678901234", "13800000000");

    Object call(String path, String... keysAndValues) {
        Map<String, String> params = new HashMap<>();
        params.put("iccid", account.iccid);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return server.routes.get(path).answer(new StubServer.Request(path, params, false));
    }

    Object order(String addressee) {
        return call("/api/app/taskorder", "tid", "1", "addressee", addressee, "phone", "13800000000", "address", "文化路1号");
    }

    void refused(String path, String... keysAndValues) {
        assertThrows(StubServer.Refused.class, () -> call(path, keysAndValues));
    }

    @SuppressWarnings("unchecked")
    int gridState(int cell) {
        Map<String, Object> task = (Map<String, Object>) call("/api/app_mr/todaytask");
        return (Integer) ((List<Map<String, Object>>) task.get("center")).get(cell).get("state");
    }

    @Test
    public void checkInOnceADayAndItsRewardDoubledOnce() {
        call("/api/app/checkin");
        assertEquals(110, account.points);
        assertEquals(3, gridState(0)); // checked in, the video may double it
        refused("/api/app/checkin");
        call("/api/app/checkin2", "point", "10", "isdoublecheckin", "1");
        refused("/api/app/checkin2", "point", "10", "isdoublecheckin", "1");
        assertEquals(120, account.points);
        assertEquals(1, gridState(0));

        server.advance(24 * 3600);
        assertEquals(2, gridState(1));
        call("/api/app/checkin");
        assertEquals(140, account.points); // second day of the streak
    }

    @Test
    public void bubbleAndTimedPointsAreGoneOnceClaimed() {
        String bubble = String.valueOf(account.bubbles.get(0)[0]);
        call("/api/app/handlebubble", "id", bubble);
        refused("/api/app/handlebubble", "id", bubble);
        call("/api/app/true_score_interval_2");
        refused("/api/app/true_score_interval_double_2");
        server.advance(PointsApi.INTERVAL);
        call("/api/app/true_score_interval_double_2");
        assertEquals(100 + 10 + 20 + 40, account.points);
    }

    @Test
    public void finishedTaskClaimBecomesAConversion() {
        assertThrows(StubServer.Refused.class, () -> order("张三"));
        for (int i = 0; i < 3; i++) {
            call("/api/app/handletasklog", "tid", "1");
            refused("/api/app/handletasklog", "tid", "1"); // cooling down
            server.advance(TaskApi.COOLDOWN);
        }
        assertThrows(StubServer.Refused.class, () -> order(""));
        order("张三");
        assertEquals("蓝牙耳机", account.conversions.get(0).get("title"));
        assertThrows(StubServer.Refused.class, () -> order("张三")); // claimed once
    }

    @Test
    public void loginAcceptsOnlyTheIssuedCode() {
        call("/api/app/getcode", "phone", "13900000000");
        String code = server.lastCode("13900000000");
        refused("/api/app/login", "phone", "13900000000", "code", code.equals("000000") ? "111111" : "000000");
        Map<?, ?> user = (Map<?, ?>) call("/api/app/login", "phone", "13900000000", "code", code);
        assertEquals("13900000000", server.account((String) user.get("iccid")).phone);
        assertNotEquals(account.iccid, user.get("iccid"));
        refused("/api/app/login", "phone", "13900000000", "code", code); // a code serves once
    }
}
