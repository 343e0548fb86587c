/*
 * Back-office acts of the stand-in backend (see StubServer) that the app never calls: re-seed, read SMS codes and feedback, ready
 * accounts, approve, copy or deny published missions, list and mark top-ups paid, decide claims and reports, move the clock,
 * expire tokens, switch maintenance on or off (every app request then answers 503), reward or penalise, add notices or
 * strategies, change the update record.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Ctx;
import stubserver.Store.Claim;
import stubserver.Store.SendOrder;
import stubserver.Store.TakeOrder;
import stubserver.Store.User;

import static stubserver.Api.m;
import static stubserver.Api.require;

final class Admin {

    static SendOrder pending(Ctx c) {
        SendOrder so = c.st.sends.get(c.p("id"));
        require(so != null && so.status == 0, "任务不存在或不在审核中");
        return so;
    }

    static Object resolve(Ctx c, boolean report) {
        Claim k = c.st.claims.get(c.p("id"));
        String status = c.s("status");
        require(k != null && k.report == report && k.status.equals("0"), "记录不存在或已处理");
        require(status.equals("1") || status.equals("2"), "状态错误");
        k.status = status;
        k.refusal = c.s("refusalCause");
        k.modified = c.st.now();
        TakeOrder t = c.st.takes.get(k.takeId);
        if (t == null) return null;
        if (report) t.reportStatus = Integer.parseInt(status);
        else t.activistStatus = Integer.parseInt(status);
        if (!report && k.type.equals("2") && status.equals("1") && t.status != 2) {
            SendOrder so = c.st.sends.get(t.sendId);
            if (t.status == 3 || t.status == 4) so.remaining = Math.max(0, so.remaining - 1);
            t.status = 2;
            t.audited = c.st.now();
            c.st.ledger(c.st.users.get(t.uid), "11", so.actual, true, "维权成功：" + so.name);
        }
        return null;
    }

    static void routes(StubServer s) {
        s.on("POST", "admin/reset", 'N', c -> {
            s.store = new Store(c.st.pub);
            return null;
        });
        s.on("GET", "admin/sms", 'N', c -> {
            String[] code = c.st.sms.get(c.s("cellPhone"));
            require(code != null, "没有该手机号的验证码");
            return m("cellPhone", c.s("cellPhone"), "code", code[0]);
        });
        s.on("GET", "admin/suggestions", 'N', c -> m("suggestions", c.st.suggestions));
        s.on("POST", "admin/users", 'N', c -> {
            require(c.s("cellPhone").matches("\\d{11}"), "请输入正确的手机号");
            User u = c.st.byPhone(c.s("cellPhone"));
            if (u == null) u = c.st.newUser(c.s("cellPhone"), "", c.s("petName"));
            else if (!c.s("petName").isEmpty()) u.petName = c.s("petName");
            u.perfect = "1";
            if (!c.s("userPwd").isEmpty()) u.pwd = c.s("userPwd");
            if (!c.s("openid").isEmpty()) u.openid = c.s("openid");
            long money = c.s("totalMoney").isEmpty() ? 0 : Store.cents(c.s("totalMoney"));
            if (money > 0) c.st.ledger(u, "1", money, true, "充值");
            return Api.user(c.st, u);
        });
        s.on("POST", "admin/sendOrders/{id}/approve", 'N', c -> {
            c.st.approve(pending(c));
            return null;
        });
        s.on("POST", "admin/sendOrders/{id}/copies", 'N', c -> {
            SendOrder so = c.st.sends.get(c.p("id"));
            require(so != null, "任务不存在");
            for (int i = 1; i <= c.l("count", 1); i++) {
                c.st.approve(c.st.newSendOrder(c.st.users.get(so.uid), c.st.types.get(so.typeId), so.name + i, so.demand,
                        so.authQ, so.remark, so.openType, so.openValue, so.qty, so.price, so.time, so.audit, so.as, so.steps));
            }
            return null;
        });
        s.on("POST", "admin/sendOrders/{id}/deny", 'N', c -> {
            SendOrder so = pending(c);
            so.status = 3;
            c.st.ledger(c.st.users.get(so.uid), "10", so.qty * so.price, true, "派单拒绝：" + so.name);
            so.remaining = 0;
            return null;
        });
        s.on("GET", "admin/orders", 'N', c -> {
            User u = c.st.byPhone(c.s("cellPhone"));
            require(u != null, "用户不存在");
            List<Object> list = new ArrayList<>();
            for (Store.Order o : c.st.orders.values()) if (o.uid == u.id) list.add(Api.order(c.st, o));
            return m("orders", list);
        });
        s.on("POST", "admin/orders/{no}/paid", 'N', c -> {
            Store.Order o = c.st.orders.get(c.path.get("no"));
            require(o != null, "订单不存在");
            if (!o.paid) {
                o.paid = true;
                o.paidAt = c.st.now();
                o.transactionId = "T" + Store.hex(12);
                c.st.ledger(c.st.users.get(o.uid), "1", o.fee, true, "充值");
            }
            return Api.order(c.st, o);
        });
        s.on("POST", "admin/activists/{id}/resolve", 'N', c -> resolve(c, false));
        s.on("POST", "admin/reports/{id}/resolve", 'N', c -> resolve(c, true));
        s.on("POST", "admin/clock", 'N', c -> {
            c.st.offset += c.l("advanceSeconds", 0) * 1000;
            c.st.sweep();
            return m("now", Store.fmt(c.st.now(), Api.TIME));
        });
        s.on("POST", "admin/maintenance", 'N', c -> {
            c.st.maintenance = c.s("on").equals("true");
            return null;
        });
        s.on("POST", "admin/tokens/expire", 'N', c -> {
            long uid = c.l("patientId", -1);
            for (Store.Token t : c.st.tokens.values()) if (uid == -1 || t.uid == uid) t.accessExp = c.st.now() - 1;
            return null;
        });
        s.on("POST", "admin/bills", 'N', c -> {
            User u = c.st.users.get(c.l("patientId", 0));
            String type = c.s("type");
            require(u != null, "用户不存在");
            require(type.equals("7") || type.equals("8"), "类型错误");
            c.st.ledger(u, type, Store.cents(c.s("price")), type.equals("7"), c.s("billDesc").isEmpty() ? (type.equals("7") ? "系统奖励" : "系统惩罚") : c.s("billDesc"));
            return Api.user(c.st, u);
        });
        s.on("POST", "admin/notices", 'N', c -> {
            require(!c.s("title").isEmpty(), "请输入标题");
            return m("id", c.st.addNotice(c.s("title"), c.s("content")).id);
        });
        s.on("POST", "admin/strategies", 'N', c -> {
            Store.Strategy x = new Store.Strategy();
            x.id = c.st.next();
            x.templateId = c.st.strategies.get(0).templateId;
            x.name = c.s("name");
            x.keyword = x.labels = "";
            x.url = c.st.html(x.name, "");
            x.time = c.st.now();
            c.st.strategies.add(x);
            return m("id", x.id);
        });
        s.on("PUT", "admin/update", 'N', c -> {
            for (Map.Entry<String, com.google.gson.JsonElement> e : c.in.entrySet()) {
                if (c.st.update.containsKey(e.getKey()) && !e.getKey().equals("id")) c.st.update.put(e.getKey(), c.s(e.getKey()));
            }
            c.st.update.put("modifyTime", Store.fmt(c.st.now(), Api.TIME));
            return c.st.update;
        });
    }
}
