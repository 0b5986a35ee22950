package com.qz.tongxun.stubserver;

import static com.qz.tongxun.stubserver.StubServer.map;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in of the app's server: zero-buy tasks (watch videos to get an item free), the
 * address and orders of their claims (the account's conversions), and the status of paid orders.
 */
final class TaskApi {
    static final long COOLDOWN = 300;

    private TaskApi() {
    }

    static void register(StubServer s) {
        s.routes.put("/api/app/gettasklist", r -> {
            Account a = s.account(r);
            List<Object> list = new ArrayList<>();
            for (Account.Task t : a.tasks) {
                list.add(map("id", t.id, "title", t.title, "pic", t.pic, "point", "0", "type", t.type,
                        "state", a.state(t), "count", t.count, "now_count", t.nowCount, "param", t.param,
                        "now_param", t.nowParam, "left_time", Math.max(0, t.readyAt - s.now())));
            }
            long dayEnd = a.day.plusDays(1).atStartOfDay(StubServer.ZONE).toEpochSecond();
            return map("left_time", dayEnd - s.now(), "is_start", "1", "time_seg", "0",
                    "tips", "每看一次视频完成一步，完成全部步数即可<font color=\"#FF3D00\">免费领取</font>商品", "list", list);
        });
        s.routes.put("/api/app/handletasklog", r -> {
            Account a = s.account(r);
            Account.Task t = a.task(r.get("tid"));
            if (!a.state(t).equals("0")) {
                throw new StubServer.Refused("请稍后再来");
            }
            t.nowCount++;
            t.nowParam++;
            t.readyAt = s.now() + COOLDOWN;
            if (t.nowCount >= t.count && t.type == 1) {
                convert(s, a, t); // a virtual item is sent at once
            }
            return map("now_count", t.nowCount);
        });
        s.routes.put("/api/app/gettaskaddress", r -> {
            String[] address = s.account(r).address;
            return address == null ? null : map("addressee", address[0], "phone", address[1], "address", address[2]);
        });
        s.routes.put("/api/app/settaskaddress", r -> {
            s.account(r).address = address(r);
            return null;
        });
        s.routes.put("/api/app/taskorder", r -> {
            Account a = s.account(r);
            Account.Task t = a.task(r.get("tid"));
            if (!a.state(t).equals("3") || t.type != 0) {
                throw new StubServer.Refused("任务未完成");
            }
            a.address = address(r);
            t.nowCount = 0;
            return map("order_id", convert(s, a, t).get("id"));
        });
        s.routes.put("/api/app/gettaskorder", r -> map("list", s.account(r).conversions));
        s.routes.put("/api/app/order_status", r -> s.paidOrders.contains(r.get("order_no")) ? 1 : 0);
    }

    static String[] address(StubServer.Request r) {
        String[] address = {r.get("addressee"), r.get("phone"), r.get("address")};
        for (String field : address) {
            if (field.isEmpty()) {
                throw new StubServer.Refused("请填写完整的收货信息");
            }
        }
        return address;
    }

    static Map<String, Object> convert(StubServer s, Account a, Account.Task t) {
        Map<String, Object> order = map("id", s.nextId(), "title", t.title, "pic", t.pic,
                "add_time", LocalDateTime.ofEpochSecond(s.now(), 0, ZoneOffset.ofHours(8)).format(Account.TIME),
                "type", t.type, "is_send", 0);
        a.conversions.add(0, order);
        return order;
    }
}
