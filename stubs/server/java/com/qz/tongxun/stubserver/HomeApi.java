package com.qz.tongxun.stubserver;

import static com.qz.tongxun.stubserver.StubServer.map;

import java.util.Random;

/**
 * Part of the stand-in of the app's server: login by SMS code, the card and account data of the Home
 * and My tabs, and the card actions (restart, link, repair, change card).
 */
final class HomeApi {
    static final String CONTACT_PHONE = "4001234567";
    static final Random RANDOM = new Random();

    private HomeApi() {
    }

    static void register(StubServer s) {
        s.routes.put("/api/app/getcode", r -> {
            String phone = r.get("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new StubServer.Refused("请输入正确的手机号");
            }
            s.codes.put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
            return null;
        });
        s.routes.put("/api/app/login", r -> {
            String phone = r.get("phone");
            String code = s.codes.get(phone);
            if (code == null || !code.equals(r.get("code"))) {
                throw new StubServer.Refused("验证码错误");
            }
            s.codes.remove(phone);
            Account a = s.account(phone);
            if (a == null) {
                a = s.seed("89860" + phone + "0000", phone); // a new user gets a card
            }
            return map("iccid", a.iccid, "phone", a.phone, "username", a.username, "avatar", avatar(s),
                    "invite_code", a.inviteCode, "contact_phone", CONTACT_PHONE);
        });
        s.routes.put("/api/app/lastLogin", r -> {
            s.account(r);
            return null;
        });
        s.routes.put("/api/app/newslog", r -> {
            Account a = s.account(r);
            return map("balance", a.balance, "expireAt", a.day.plusDays(a.expireDays).toString(), "expire", a.expireDays,
                    "pinyin", a.traffic, "act_link", s.url() + "/h5/act.html", "bu_url", s.url() + "/h5/bu.html",
                    "is_link", a.isLink, "cid_gid", a.cidGid, "is_checkin", a.checkins.contains(a.day) ? 1 : 0,
                    "terms", a.terms, "term", a.term);
        });
        s.routes.put("/api/app/getnews", r -> {
            Account a = s.account(r);
            return map("surplus", a.traffic, "cardStatus", a.cardStatus, "ispick", a.realName);
        });
        s.routes.put("/api/app/geticcidtype", r ->
                map("type", s.account(r).cardType, "url", s.url() + "/h5/realname.html"));
        s.routes.put("/api/app/isagentbind", r -> map("is_bind", s.account(r).isBind));
        s.routes.put("/api/app/belink", r -> map("buy_url", s.url() + "/h5/buy.html"));
        s.routes.put("/api/app/huanka_link", r -> s.url() + "/h5/huanka.html");
        s.routes.put("/api/app_mr/myinfo", r -> {
            Account a = s.account(r);
            return map("balance", a.balance, "point", String.valueOf(a.points), "day_point", String.valueOf(a.dayPoints),
                    "point_to_money", a.money(a.points), "day_point_to_money", a.money(a.dayPoints),
                    "message_num", a.unread(), "avatar", avatar(s), "username", a.username,
                    "invite_code", a.inviteCode, "contact_phone", CONTACT_PHONE);
        });
        s.routes.put("/api/app/searchphone", r -> {
            Account a = s.account(r);
            a.isLink = "2"; // the card is now linked to the account's phone
            return null;
        });
        s.routes.put("/api/app/xufei", r -> {
            Account a = s.account(r);
            if (a.terms.equals("2")) {
                a.terms = "1";
                a.cardStatus = "正常";
            }
            return null;
        });
        s.routes.put("/api/app/chongqi", r -> {
            s.account(r).restarts++;
            return null;
        });
        s.routes.put("/api/app/kefuremind", r -> map("is_remind", s.kefuRemind ? 1 : 0));
        s.routes.put("/api/app_mr/menu_is_chick", r -> {
            for (Account.Hot h : s.account(r).hots) {
                if (!h.clicked) {
                    return 0;
                }
            }
            return 1;
        });
    }

    static String avatar(StubServer s) {
        return s.url() + "/img/avatar.png";
    }
}
