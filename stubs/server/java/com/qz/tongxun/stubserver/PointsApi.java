package com.qz.tongxun.stubserver;

import static com.qz.tongxun.stubserver.StubServer.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in of the app's server: points. Daily check-in on a 7-day grid, rewards a video
 * doubles (checkin2), gold bubbles, timed points, the floating score, hot activities and the daily
 * tasks of the Points tab.
 */
final class PointsApi {
    static final int[] CHECKIN_POINTS = {10, 20, 30, 40, 50, 60, 100};
    static final long INTERVAL = 1800;

    private PointsApi() {
    }

    static void register(StubServer s) {
        s.routes.put("/api/app/checkin", r -> {
            Account a = s.account(r);
            if (a.checkins.contains(a.day)) {
                throw new StubServer.Refused("今日已签到");
            }
            int points = CHECKIN_POINTS[a.streak() % 7];
            a.checkins.add(a.day);
            a.earn(points);
            a.doubles.add(new Object[]{"checkin", points});
            return map("point", String.valueOf(points), "num", String.valueOf(a.streak()),
                    "total_point", String.valueOf(a.points), "score_to_money", a.money(a.points));
        });
        s.routes.put("/api/app/checkin2", r -> {
            Account a = s.account(r);
            for (Object[] d : a.doubles) {
                if (String.valueOf(d[1]).equals(r.get("point"))) {
                    a.doubles.remove(d);
                    a.earn((Integer) d[1]);
                    return map("point", r.get("point"), "total_point", String.valueOf(a.points),
                            "score_to_money", a.money(a.points));
                }
            }
            throw new StubServer.Refused("没有可翻倍的奖励");
        });
        s.routes.put("/api/app/bubble", r -> {
            List<Object> list = new ArrayList<>();
            for (int[] b : s.account(r).bubbles) {
                list.add(map("id", b[0], "point", b[1], "state", b[2]));
            }
            return list;
        });
        s.routes.put("/api/app/handlebubble", r -> {
            Account a = s.account(r);
            for (int[] b : a.bubbles) {
                if (String.valueOf(b[0]).equals(r.get("id")) && b[2] == 1) {
                    b[2] = 0;
                    a.earn(b[1]);
                    a.doubles.add(new Object[]{"bubble", b[1]});
                    return map("point", String.valueOf(b[1]), "total_point", String.valueOf(a.points),
                            "score_to_money", a.money(a.points));
                }
            }
            throw new StubServer.Refused("金币已领取");
        });
        s.routes.put("/api/app/get_score_interval", r -> {
            Account a = s.account(r);
            return map("time", Math.max(0, a.intervalAt - s.now()), "score", String.valueOf(a.intervalScore));
        });
        s.routes.put("/api/app/true_score_interval_2", r -> claimInterval(s, s.account(r), 1));
        s.routes.put("/api/app/true_score_interval_double_2", r -> claimInterval(s, s.account(r), 2));
        s.routes.put("/api/app/add_porary_log", r -> {
            Account a = s.account(r);
            if (a.floatingLogId == null) {
                a.floatingLogId = s.nextId();
            }
            return map("id", a.floatingLogId, "score", String.valueOf(a.floatingScore),
                    "score_to_money", a.money(a.floatingScore));
        });
        s.routes.put("/api/app/true_porary_log", r -> {
            Account a = s.account(r);
            if (a.floatingLogId == null || !a.floatingLogId.equals(r.get("id"))) {
                throw new StubServer.Refused("积分已领取");
            }
            a.floatingLogId = null;
            a.earn(a.floatingScore);
            return map("score", String.valueOf(a.floatingScore), "score_to_money", a.money(a.points));
        });
        s.routes.put("/api/app/index_activice", r -> {
            List<Object> remen = new ArrayList<>();
            for (Account.Hot h : s.account(r).hots) {
                remen.add(map("pic", h.pic, "title", h.title));
            }
            return map("is_tuijian", "1", "remen", remen,
                    "tuijian", map("pic", s.url() + "/img/tuijian.png", "content", s.url() + "/h5/tuijian.html"));
        });
        s.routes.put("/api/app_mr/hot_act_chick", r -> {
            for (Account.Hot h : s.account(r).hots) {
                if (String.valueOf(h.id).equals(r.get("id"))) {
                    h.clicked = true;
                    return null;
                }
            }
            throw new StubServer.Refused("活动不存在");
        });
        s.routes.put("/api/app_mr/todaytask", r -> todayTask(s, s.account(r)));
        s.routes.put("/api/app/todaytaskinfo", r -> todayTask(s, s.account(r)));
        s.routes.put("/api/app_mr/daily_log_win", r -> {
            Account a = s.account(r);
            for (Object[] c : daily(a)) {
                if (String.valueOf(c[0]).equals(r.get("daily_id")) && status(a, c) == 1) {
                    int score = (Integer) c[3];
                    a.dailyClaims.add(a.day + "#" + c[0]);
                    a.earn(score);
                    a.doubles.add(new Object[]{"daily", score});
                    return map("score", String.valueOf(score), "score_to_money", a.money(a.points));
                }
            }
            throw new StubServer.Refused("任务未完成或已领取");
        });
    }

    static Object claimInterval(StubServer s, Account a, int times) {
        if (a.intervalAt > s.now()) {
            throw new StubServer.Refused("时间未到");
        }
        int score = a.intervalScore * times;
        a.earn(score);
        if (times == 1) {
            a.doubles.add(new Object[]{"interval", score});
        }
        a.intervalAt = s.now() + INTERVAL;
        return map("score", String.valueOf(score), "score_to_money", a.money(a.points));
    }

    /** The daily tasks' items: {id, title, done, points}. */
    static List<Object[]> daily(Account a) {
        boolean bubble = false;
        for (int[] b : a.bubbles) {
            bubble |= b[2] == 0;
        }
        int videos = 0;
        for (Account.Task t : a.tasks) {
            videos += t.nowParam;
        }
        List<Object[]> items = new ArrayList<>();
        items.add(new Object[]{1, "每日签到", a.checkins.contains(a.day), 20});
        items.add(new Object[]{2, "收取金币气泡", bubble, 20});
        items.add(new Object[]{3, "观看一次任务视频", videos > 0, 50});
        return items;
    }

    /** 0 = to do, 1 = done (reward to claim), 2 = claimed. */
    static int status(Account a, Object[] item) {
        return a.dailyClaims.contains(a.day + "#" + item[0]) ? 2 : (Boolean) item[2] ? 1 : 0;
    }

    static Map<String, Object> todayTask(StubServer s, Account a) {
        int streak = a.streak();
        boolean checked = a.checkins.contains(a.day);
        int done = checked ? (streak - 1) % 7 + 1 : streak % 7;
        int today = checked ? done - 1 : done;
        List<Object> center = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            int state = i == today ? (checked ? (a.hasDouble("checkin") ? 3 : 1) : 2) : i < done ? 1 : 0;
            center.add(map("state", state, "point", String.valueOf(CHECKIN_POINTS[i])));
        }
        List<Object> hots = new ArrayList<>();
        for (Account.Hot h : a.hots) {
            hots.add(map("title", h.title, "pic", h.pic, "link", h.link, "type", h.type, "is_chick", h.clicked ? 1 : 0));
        }
        List<Object> groups = new ArrayList<>();
        List<Object[]> items = daily(a);
        groups.add(group(s, a, "日常任务", 0, s.url() + "/h5/daily.html", items.subList(0, 2)));
        groups.add(group(s, a, "0元购任务", 2, "", items.subList(2, 3)));
        return map("point", String.valueOf(a.points), "money", a.money(a.points), "daily_num", streak,
                "center", center, "hot_act_list", hots, "daily_list", groups);
    }

    static Map<String, Object> group(StubServer s, Account a, String title, int type, String link, List<Object[]> items) {
        List<Object> child = new ArrayList<>();
        int score = 0;
        for (Object[] c : items) {
            int status = status(a, c);
            score += (Integer) c[3];
            child.add(map("id", c[0], "title", c[1], "status", status, "status_name", new String[]{"去完成", "领取", "已领取"}[status]));
        }
        return map("title", title, "pic", s.url() + "/img/daily.png", "score", String.valueOf(score), "link", link,
                "type", type, "is_open", 1, "child", child);
    }
}
