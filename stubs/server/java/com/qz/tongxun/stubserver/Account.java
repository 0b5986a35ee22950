package com.qz.tongxun.stubserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Part of the stand-in of the app's server: the state it keeps for one account (card). Fields are
 * public so that tests can read and arrange them.
 */
public class Account {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** A zero-buy task: watch count videos (at most param a day, one per cooldown) to get the item. */
    public static class Task {
        public String id, title, pic;
        public int type, count, param, nowCount, nowParam;
        public long readyAt;
    }

    /** A hot activity: type 0 = H5 page, 1 = zero-buy list, 2 = video reward. */
    public static class Hot {
        public int id, type;
        public String title, pic, link;
        public boolean clicked;
    }

    public static class Message {
        public int id;
        public String title, content, ctime;
        public boolean read;
    }

    final StubServer server;
    public final String iccid;
    public String phone = "";
    public String username = "通讯用户";
    public String inviteCode;
    public String balance = "20.00";
    public int expireDays = 30;
    public String traffic = "8.50GB";
    public String cardStatus = "正常";
    public String realName = "已认证";
    public String cardType = "1";
    public String terms = "1", term = "1", isLink = "2", isBind = "0", cidGid = "cid1_gid1";

    public int points = 100;
    public int dayPoints;
    public int adViews;
    public int restarts;
    public final Set<LocalDate> checkins = new TreeSet<>();
    /** Rewards that a video may still double (checkin2): kind ("checkin", "bubble", "daily") and points. */
    public final List<Object[]> doubles = new ArrayList<>();
    /** The four gold bubbles of the day: {id, points, state (1 = collectable)}. */
    public final List<int[]> bubbles = new ArrayList<>();
    public long intervalAt;
    public int intervalScore = 20;
    public String floatingLogId;
    public int floatingScore = 15;
    public final List<Hot> hots = new ArrayList<>();
    public final Set<String> dailyClaims = new HashSet<>();
    public final List<Task> tasks = new ArrayList<>();
    /** Saved address for claims: addressee, phone, address; null until saved. */
    public String[] address;
    public final List<Map<String, Object>> conversions = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    LocalDate day;

    Account(StubServer server, String iccid) {
        this.server = server;
        this.iccid = iccid;
        this.inviteCode = "TX" + iccid.substring(Math.max(0, iccid.length() - 6));
        this.intervalAt = server.now();
        String base = server.url();
        hot(0, "邀请好友领话费", base + "/h5/invite.html");
        hot(1, "0元购好物", "");
        hot(2, "看视频领金币", "");
        task("1", "蓝牙耳机", 0, 3);
        task("2", "视频会员月卡", 1, 2);
        addMessage("欢迎使用", "欢迎使用通讯服务，签到即可领取积分。");
        addMessage("流量提醒", "您的套餐流量充足，请放心使用。");
        roll();
    }

    public Message addMessage(String title, String content) {
        Message m = new Message();
        m.id = messages.size() + 1;
        m.title = title;
        m.content = content;
        m.ctime = LocalDateTime.ofEpochSecond(server.now(), 0, ZoneOffset.ofHours(8)).format(TIME);
        messages.add(0, m);
        return m;
    }

    void hot(int type, String title, String link) {
        Hot h = new Hot();
        h.id = hots.size() + 1;
        h.type = type;
        h.title = title;
        h.link = link;
        h.pic = server.url() + "/img/hot" + h.id + ".png";
        hots.add(h);
    }

    void task(String id, String title, int type, int count) {
        Task t = new Task();
        t.id = id;
        t.title = title;
        t.type = type;
        t.count = count;
        t.param = count;
        t.pic = server.url() + "/img/task" + id + ".png";
        tasks.add(t);
    }

    /** A new day brings four new bubbles and resets the tasks' daily counts. */
    void roll() {
        LocalDate today = server.today();
        if (today.equals(day)) {
            return;
        }
        day = today;
        dayPoints = 0;
        bubbles.clear();
        int[] worth = {10, 20, 30, 50};
        for (int p : worth) {
            bubbles.add(new int[]{server.nextId++, p, 1});
        }
        for (Task t : tasks) {
            t.nowParam = 0;
            if (t.type == 1 && t.nowCount >= t.count) {
                t.nowCount = 0; // a virtual item was sent when it finished
            }
        }
    }

    void earn(int amount) {
        points += amount;
        dayPoints += amount;
    }

    String money(int amount) {
        return String.format("%.2f", amount / 1000.0);
    }

    /** Consecutive check-in days ending today, or yesterday when today has none yet. */
    int streak() {
        LocalDate d = checkins.contains(day) ? day : day.minusDays(1);
        int n = 0;
        while (checkins.contains(d.minusDays(n))) {
            n++;
        }
        return n;
    }

    boolean hasDouble(String kind) {
        for (Object[] d : doubles) {
            if (d[0].equals(kind)) {
                return true;
            }
        }
        return false;
    }

    /** "0" ready, "1" cooling down, "2" done for today, "3" finished (claim). */
    String state(Task t) {
        if (t.nowCount >= t.count) {
            return "3";
        }
        if (t.nowParam >= t.param) {
            return "2";
        }
        return t.readyAt > server.now() ? "1" : "0";
    }

    Task task(String id) {
        for (Task t : tasks) {
            if (t.id.equals(id)) {
                return t;
            }
        }
        throw new StubServer.Refused("任务不存在");
    }

    int unread() {
        int n = 0;
        for (Message m : messages) {
            n += m.read ? 0 : 1;
        }
        return n;
    }
}
