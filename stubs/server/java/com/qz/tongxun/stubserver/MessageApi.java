package com.qz.tongxun.stubserver;

import static com.qz.tongxun.stubserver.StubServer.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in of the app's server: the account's messages (paged list, one message, which
 * marks it read) and the activities of the My tab's carousel.
 */
final class MessageApi {
    private MessageApi() {
    }

    static void register(StubServer s) {
        s.routes.put("/api/app_mr/app_message_list", r -> {
            List<Account.Message> all = s.account(r).messages;
            int size = r.get("pagesize").isEmpty() ? all.size() : Integer.parseInt(r.get("pagesize"));
            int from = r.get("page").isEmpty() ? 0 : (Integer.parseInt(r.get("page")) - 1) * size;
            List<Object> page = new ArrayList<>();
            for (int i = from; i < Math.min(all.size(), from + size); i++) {
                page.add(message(all.get(i)));
            }
            return page;
        });
        s.routes.put("/api/app_mr/app_message_detail", r -> {
            for (Account.Message m : s.account(r).messages) {
                if (String.valueOf(m.id).equals(r.get("id"))) {
                    m.read = true;
                    return message(m);
                }
            }
            throw new StubServer.Refused("消息不存在");
        });
        s.routes.put("/api/app_mr/get_act_list", r -> {
            List<Object> rs = new ArrayList<>();
            String[][] acts = {{"新人专享", "首次充值送流量"}, {"邀请有礼", "邀请好友得积分"}};
            for (int i = 0; i < acts.length; i++) {
                rs.add(map("title", acts[i][0], "info", acts[i][1], "pic", s.url() + "/img/act" + i + ".png",
                        "banner", s.url() + "/img/banner" + i + ".png", "link", s.url() + "/h5/act" + i + ".html"));
            }
            return map("link", s.url() + "/h5/acts.html", "rs", rs);
        });
    }

    static Map<String, Object> message(Account.Message m) {
        return map("id", m.id, "title", m.title, "content", m.content, "ctime", m.ctime, "is_read", m.read ? 1 : 0);
    }
}
