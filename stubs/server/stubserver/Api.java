/*
 * The endpoints the app calls (ApiService through RetrofitUtil), for the stand-in backend (see StubServer). Auth per
 * route: 'N' no header, 'O' header ignored, 'R' valid access token else HTTP 401. Handlers answer the envelope's data.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubserver.StubServer.Ctx;
import stubserver.StubServer.Fail;
import stubserver.Store.Claim;
import stubserver.Store.Limit;
import stubserver.Store.SendOrder;
import stubserver.Store.Step;
import stubserver.Store.TakeOrder;
import stubserver.Store.Type;
import stubserver.Store.User;

import static stubserver.Store.fmt;
import static stubserver.Store.num;
import static stubserver.Store.yuan;

final class Api {
    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static <T> List<T> newest(Collection<T> c) {
        List<T> l = new ArrayList<>(c);
        Collections.reverse(l);
        return l;
    }

    static Map<String, Object> page(Ctx c, List<?> all, String key) {
        int size = (int) Math.max(1, c.l("pageSize", 10)), from = (int) Math.max(0, (c.l("pageNum", 1) - 1) * size);
        return m("total", all.size(), key, all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    static boolean has(String hay, String needle) {
        return needle.isEmpty() || hay.contains(needle);
    }

    static String t(long ms) {
        return fmt(ms, TIME);
    }

    static boolean eq(Ctx c, String key, long v) {
        return c.s(key).isEmpty() || c.l(key, 0) == v;
    }

    static long secs(Ctx c, long until) {
        return Math.max(0, (until - c.st.now()) / 1000);
    }

    static void require(boolean ok, String msg) {
        if (!ok) throw new Fail(msg);
    }

    static Type type(Ctx c, long id) {
        Type t = c.st.types.get(id);
        require(t != null, "任务类型不存在");
        return t;
    }

    static SendOrder send(Ctx c, long id, boolean mine) {
        SendOrder so = c.st.sends.get(id);
        require(so != null, "任务不存在");
        require(!mine || so.uid == c.user.id, "无权操作该任务");
        return so;
    }

    static Limit limit(List<Limit> l, long id, String msg) {
        for (Limit x : l) if (x.id == id) return x;
        throw new Fail(msg);
    }

    // ---- views

    static Map<String, Object> user(Store st, User u) {
        long signed = 0;
        for (Store.Bill b : st.bills) if (b.uid == u.id && (b.type.equals("2") || b.type.equals("9"))) signed += b.price;
        return m("id", u.id, "cellPhone", u.phone, "petName", u.petName, "imageUrl", u.imageUrl, "gender", u.gender,
                "birthday", u.birthday, "birthdayShort", u.birthday.length() > 10 ? u.birthday.substring(0, 10) : u.birthday,
                "agentCode", u.agentCode, "openid", u.openid, "aliPayAccount", u.ali, "payUrl", u.payUrl,
                "perfectData", u.perfect, "totalMoney", yuan(u.money), "signMoney", yuan(signed),
                "withdrawNum", String.valueOf(Math.max(0, st.withdrawPerDay - st.withdrawalsToday(u))), "alias", "gf" + u.id,
                "idCard", "", "userIdMac", "", "updateImageCount", String.valueOf(u.avatars), "userTag", "");
    }

    static Map<String, Object> useInfo(Ctx c) {
        return m("patientUserInfo", user(c.st, c.user));
    }

    static List<Map<String, Object>> limits(List<Limit> l) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Limit x : l) out.add(m("id", x.id, "unit", x.unit, "value", x.value));
        return out;
    }

    static List<Map<String, Object>> steps(List<Step> steps, TakeOrder t) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Step s : steps) {
            Map<String, Object> x = m("sendOrderStepId", s.id, "description", s.desc, "imageUrl", s.img, "defaultAuth", s.auth);
            String[] a = t == null ? null : t.steps.get(s.id);
            if (t != null) {
                x.put("takeOrderDescription", a == null ? "" : a[0]);
                x.put("takeOrderImageUrl", a == null ? "" : a[1]);
            }
            out.add(x);
        }
        return out;
    }

    static Map<String, Object> detail(Ctx c, SendOrder so, long takeId) {
        Type t = c.st.types.get(so.typeId);
        boolean pub = so.uid == c.user.id;
        TakeOrder tk = null;
        if (takeId != -1) {
            tk = c.st.takes.get(takeId);
            if (tk != null && (tk.sendId != so.id || tk.uid != c.user.id && !pub)) tk = null;
        } else if (!pub) {
            for (TakeOrder x : c.st.takes.values()) if (x.sendId == so.id && x.uid == c.user.id) tk = x;
        }
        long seconds = pub ? (so.status == 1 ? secs(c, so.end()) : 0) : tk != null && tk.status == 1 ? secs(c, tk.deadline) : 0;
        return m("sendOrderId", so.id, "name", so.name, "icon", t.icon, "typeName", t.name, "patientUserId", so.uid,
                "qty", so.qty, "remainingQty", so.remaining, "takeQty", so.qty - so.remaining, "taskNum", so.qty,
                "unitPrice", num(so.price), "actualUnitPrice", num(so.actual), "taskDemand", so.demand,
                "taskAuth", so.authQ, "remark", so.remark, "openType", so.openType, "openValue", so.openValue,
                "taskAsLimitId", so.as.id, "taskTimeLimitValue", so.time.value, "taskTimeLimitUnit", so.time.unit,
                "taskAuthLimitValue", so.audit.value, "taskAuthLimitUnit", so.audit.unit,
                "authLimitValue", so.audit.value, "authLimitUnit", so.audit.unit,
                "type", pub ? 2 : 1, "status", pub ? so.status : tk == null ? -1 : tk.status, "seconds", seconds,
                "takeOrderId", tk == null ? -1 : tk.id, "reasons", tk == null ? "" : tk.reasons,
                "imageList", tk == null ? List.of() : tk.images, "stepList", steps(so.steps, tk), "asLimitList", limits(t.as));
    }

    static Map<String, Object> missionItem(Ctx c, SendOrder so, TakeOrder tk) {
        long s = tk == null ? (so.status == 1 ? secs(c, so.end()) : 0)
                : tk.status == 1 ? secs(c, tk.deadline) : tk.status == 0 ? secs(c, tk.auditDeadline) : 0;
        return m("sendOrderId", so.id, "takeOrderId", tk == null ? -1 : tk.id, "name", so.name,
                "icon", c.st.types.get(so.typeId).icon, "qty", so.qty, "remainingQty", so.remaining,
                "actualUnitPrice", num(so.actual), "sendOrderMoney", num(so.qty * so.price),
                "status", tk == null ? so.status : tk.status, "activistStatus", tk == null ? -1 : tk.activistStatus,
                "createTime", t(tk == null ? so.created : tk.created),
                "completeTime", t(tk == null ? so.end() : tk.status == 1 ? tk.deadline : tk.audited),
                "seconds", s, "countdown", s);
    }

    static Map<String, Object> soVo(Ctx c, SendOrder so) {
        return m("sendOrderId", so.id, "name", so.name, "icon", c.st.types.get(so.typeId).icon, "unitPrice", num(so.price),
                "qty", String.valueOf(so.qty), "remainingQty", String.valueOf(so.remaining), "status", String.valueOf(so.status),
                "openType", String.valueOf(so.openType), "openValue", so.openValue, "remark", so.remark,
                "seconds", String.valueOf(so.status == 1 ? secs(c, so.end()) : 0), "taskAuth", so.authQ,
                "taskDemand", so.demand, "stepList", steps(so.steps, null));
    }

    static Map<String, Object> claimItem(Ctx c, Claim k) {
        SendOrder so = c.st.sends.get(k.sendId);
        Map<String, Object> x = m("id", k.id, k.report ? "reporId" : "activistId", k.id,
                k.report ? "reportType" : "activistType", k.type, "sendOrderId", so.id, "name", so.name,
                "icon", c.st.types.get(so.typeId).icon, "qty", so.qty, "remainingQty", so.remaining,
                "actualUnitPrice", num(so.actual), "sendOrderMoney", num(so.qty * so.price),
                "createTimeShort", fmt(k.created, "yyyy-MM-dd HH:mm"), "createDayShort", fmt(k.created, "MM-dd"), "status", k.status);
        if (!k.report) x.remove("sendOrderId");
        return x;
    }

    static Map<String, Object> claimDetail(Ctx c, Claim k) {
        SendOrder so = c.st.sends.get(k.sendId);
        User u = c.st.users.get(k.uid);
        Map<String, Object> d = m("id", k.id, "createTime", t(k.created), "modifyTime", t(k.modified),
                "image", k.images, "patientId", String.valueOf(k.uid),
                "patientUserVo", m("id", String.valueOf(u.id), "petName", u.petName, "imageUrl", u.imageUrl, "cellPhone", u.phone,
                        "gender", u.gender, "alias", "gf" + u.id, "perfectData", u.perfect),
                "sendOrderId", so.id, "takeOrderId", k.takeId, "sendOrderVo", soVo(c, so), "status", k.status,
                "urgingTreatment", k.urging);
        if (k.report) {
            d.putAll(m("reportWhy", k.why, "reportType", k.type, "refusalCause", k.refusal, "activistPrice", yuan(so.actual)));
            return m("total", 1, "tasks", d);
        }
        d.putAll(m("activistId", String.valueOf(k.id), "activistType", k.type, "activistWhy", k.why, "activistPrice", num(so.actual)));
        return m("tasks", d);
    }

    // ---- handlers that need more than a line or two

    static Object publish(Ctx c) {
        Type t = type(c, c.l("typeId", 0));
        String name = c.s("taskName").trim(), demand = c.s("taskDemand").trim(), open = c.s("openValue").trim();
        require(!name.isEmpty(), "请输入任务名称");
        require(!demand.isEmpty(), "请输入任务要求");
        int openType = (int) c.l("openType", 0), num = (int) c.l("taskNum", 0);
        require(openType >= 0 && openType <= 2 && !open.isEmpty(), "请填写任务链接、口令或二维码");
        require(num >= t.minNum, "任务数量不能少于" + t.minNum);
        long price = Store.cents(c.s("taskPrice"));
        require(price >= t.minPrice, "单价不能低于" + yuan(t.minPrice) + "元");
        require(c.arr("steps").size() >= t.minStep && c.arr("steps").size() <= t.maxStep,
                "步骤数量需在" + t.minStep + "到" + t.maxStep + "之间");
        Limit time = limit(t.time, c.l("taskTimeLimitId", 0), "请选择完成时限");
        Limit audit = limit(t.audit, c.l("taskAuthLimitId", 0), "请选择审核时限");
        Limit as = limit(t.as, c.l("taskAsLimitId", 0), "请选择上线时长");
        List<Step> steps = new ArrayList<>();
        for (JsonElement e : c.arr("steps")) {
            JsonObject o = e.getAsJsonObject();
            Step s = new Step();
            s.id = c.st.next();
            s.desc = o.has("description") ? o.get("description").getAsString() : "";
            s.img = o.has("imageUrl") ? o.get("imageUrl").getAsString() : "";
            s.auth = o.has("defaultAuth") && o.get("defaultAuth").getAsString().equals("1") ? "1" : "0";
            require(!s.desc.isEmpty(), "请填写步骤说明");
            steps.add(s);
        }
        c.st.newSendOrder(c.user, t, name, demand, c.s("taskAuth"), c.s("remark"), openType, open, num, price, time, audit, as, steps);
        return null;
    }

    static Object append(Ctx c) {
        SendOrder so = send(c, c.l("sendOrderId", 0), true);
        require(so.status == 0 || so.status == 1 || so.status == 4, "任务已结束，不能追加");
        Type t = c.st.types.get(so.typeId);
        int add = (int) c.l("addTaskNum", -1), unit = (int) c.l("addTimeUnit", 0), value = (int) c.l("addTimeValue", 0);
        long asId = c.l("taskAsLimitId", -1);
        Limit as = asId == so.as.id || asId <= 0 ? so.as : limit(t.as, asId, "请选择上线时长");
        if (add > 0) {
            c.st.ledger(c.user, "4", add * so.price, false, "追加数量：" + so.name);
            so.qty += add;
            so.remaining += add;
        }
        so.as = as;
        if ((unit == 1 || unit == 2) && value > 0) so.extraMs += new Limit(0, unit, value).ms();
        if (so.status == 4 && so.end() > c.st.now()) so.status = 1;
        return null;
    }

    static Object settle(Ctx c) {
        SendOrder so = send(c, c.l("sendOrderId", 0), true);
        require(so.status == 1 || so.status == 4, "当前状态不能结算");
        for (TakeOrder t : c.st.takes.values()) require(t.sendId != so.id || t.status > 1, "还有未完成的任务");
        if (so.remaining > 0) c.st.ledger(c.user, "5", so.remaining * so.price, true, "派单结余：" + so.name);
        so.remaining = 0;
        so.status = 2;
        return null;
    }

    static Object apply(Ctx c) {
        SendOrder so = send(c, c.l("sendOrderId", 0), false);
        require(so.status == 1 && so.remaining > 0, "任务已结束或名额已满");
        require(so.uid != c.user.id, "不能领取自己发布的任务");
        for (TakeOrder x : c.st.takes.values()) require(x.sendId != so.id || x.uid != c.user.id || x.status > 3, "您已领取过该任务");
        TakeOrder t = new TakeOrder();
        t.id = c.st.next();
        t.sendId = so.id;
        t.uid = c.user.id;
        t.created = c.st.now();
        t.deadline = t.created + so.time.ms();
        so.remaining--;
        c.st.takes.put(t.id, t);
        c.st.count(c.user, "apply");
        return null;
    }

    static Object commit(Ctx c) {
        SendOrder so = send(c, c.l("sendOrderId", 0), false);
        TakeOrder t = null;
        for (TakeOrder x : c.st.takes.values()) if (x.sendId == so.id && x.uid == c.user.id && x.status == 1) t = x;
        require(t != null, "没有进行中的任务");
        Map<Long, String[]> answers = new LinkedHashMap<>();
        for (JsonElement e : c.arr("steps")) {
            JsonObject o = e.getAsJsonObject();
            String d = o.has("takeOrderDescription") ? o.get("takeOrderDescription").getAsString() : "";
            String i = o.has("takeOrderImageUrl") ? o.get("takeOrderImageUrl").getAsString() : "";
            answers.put(o.has("sendOrderStepId") ? o.get("sendOrderStepId").getAsLong() : o.get("id").getAsLong(), new String[]{d, i});
        }
        for (Step s : so.steps) {
            String[] a = answers.get(s.id);
            require(!s.auth.equals("1") || a != null && !a[1].isEmpty(), "请上传步骤截图：" + s.desc);
        }
        t.steps = answers;
        t.answer = c.s("taskAuth");
        t.status = 0;
        t.submitted = c.st.now();
        t.auditDeadline = t.submitted + so.audit.ms();
        c.st.count(c.user, "commit");
        return null;
    }

    static void audit(Ctx c, TakeOrder t, int status, String reasons, List<String> images) {
        require(t.status == 0, "该任务不在审核中");
        if (status == 2) {
            c.st.pass(t);
        } else {
            require(status == 3, "审核状态错误");
            t.status = 3;
            t.audited = c.st.now();
            t.reasons = reasons;
            t.images = images;
            c.st.sends.get(t.sendId).remaining++;
        }
    }

    static List<String> strings(Ctx c, String key) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : c.arr(key)) l.add(e.getAsString());
        return l;
    }

    static Object saveClaim(Ctx c, boolean report) {
        SendOrder so = send(c, c.l("sendOrderId", 0), false);
        TakeOrder t = c.st.takes.get(c.l("takeOrderId", -1));
        require(c.l("takeOrderId", -1) == -1 || t != null && t.sendId == so.id && (t.uid == c.user.id || so.uid == c.user.id), "任务不存在");
        require(t == null || (report ? t.reportStatus : t.activistStatus) != 0, report ? "该任务正在举报处理中" : "该任务正在维权中");
        Claim k = new Claim();
        k.report = report;
        k.id = c.st.next();
        k.uid = c.user.id;
        k.sendId = so.id;
        k.takeId = t == null ? -1 : t.id;
        k.type = c.s(report ? "reportType" : "activistType");
        k.why = c.s(report ? "reportWhy" : "activistWhy").trim();
        require(!k.why.isEmpty(), report ? "请填写举报原因" : "请填写维权原因");
        k.images = strings(c, "imageUrl");
        k.created = k.modified = c.st.now();
        c.st.claims.put(k.id, k);
        if (t != null && report) {
            t.reportId = k.id;
            t.reportStatus = 0;
        } else if (t != null) {
            t.activistId = k.id;
            t.activistStatus = 0;
        }
        return null;
    }

    static Claim claim(Ctx c, boolean report, boolean mine) {
        Claim k = c.st.claims.get(c.l("id", 0));
        require(k != null && k.report == report, report ? "举报不存在" : "维权不存在");
        TakeOrder t = c.st.takes.get(k.takeId);
        boolean party = k.uid == c.user.id || !mine && (c.st.sends.get(k.sendId).uid == c.user.id || t != null && t.uid == c.user.id);
        require(party, "无权查看");
        return k;
    }

    static Object claimList(Ctx c, boolean report) {
        return page(c, newest(c.st.claims.values()).stream().filter(k -> k.report == report && k.uid == c.user.id
                && has(c.st.sends.get(k.sendId).name, c.s("name")) && (c.s("status").isEmpty() || c.s("status").equals(k.status)))
                .map(k -> claimItem(c, k)).collect(Collectors.toList()), "vos");
    }

    static Object urge(Ctx c, boolean report) {
        Claim k = claim(c, report, true);
        require(k.status.equals("0"), "当前状态不能催办");
        k.urging = "1";
        k.modified = c.st.now();
        return null;
    }

    static Object cancelClaim(Ctx c, boolean report) {
        Claim k = claim(c, report, true);
        require(k.status.equals("0"), "当前状态不能撤销");
        c.st.claims.remove(k.id);
        TakeOrder t = c.st.takes.get(k.takeId);
        if (t != null && report) t.reportId = t.reportStatus = -1;
        else if (t != null) t.activistId = t.activistStatus = -1;
        return null;
    }

    static Object rank(Ctx c, boolean sendRank) {
        String month = c.s("rankingMonth").isEmpty() ? fmt(c.st.now(), "yyyy-MM") : c.s("rankingMonth");
        Map<Long, long[]> sums = new LinkedHashMap<>();
        if (sendRank) {
            for (SendOrder so : c.st.sends.values()) {
                if (so.approved != 0 && fmt(so.approved, "yyyy-MM").equals(month)) {
                    long[] s = sums.computeIfAbsent(so.uid, k -> new long[2]);
                    s[0] += so.qty * so.price;
                    s[1]++;
                }
            }
        } else {
            for (Store.Bill b : c.st.bills) {
                if (b.type.equals("6") && fmt(b.time, "yyyy-MM").equals(month)) {
                    long[] s = sums.computeIfAbsent(b.uid, k -> new long[2]);
                    s[0] += b.price;
                    s[1]++;
                }
            }
        }
        List<Map.Entry<Long, long[]>> es = new ArrayList<>(sums.entrySet());
        es.sort((a, b) -> Long.compare(b.getValue()[0], a.getValue()[0]));
        List<Object> vos = new ArrayList<>();
        for (Map.Entry<Long, long[]> e : es.subList(0, Math.min(50, es.size()))) {
            User u = c.st.users.get(e.getKey());
            vos.add(m("ranking", vos.size() + 1, "patientId", u.id, "petName", u.petName, "imageUrl", u.imageUrl,
                    "money", yuan(e.getValue()[0]), "num", e.getValue()[1]));
        }
        return m("rankingMonth", month, "vos", vos);
    }

    static Object dailyTasks(Ctx c) {
        List<Object> vos = new ArrayList<>();
        int count = 0;
        for (Store.Daily d : c.st.dailies) {
            int progress = c.st.activity.getOrDefault(c.user.id + "|" + d.kind + "|" + c.st.today(), 0);
            int status = c.st.dailyClaims.contains(c.user.id + "|" + d.id + "|" + c.st.today()) ? 2 : progress >= 1 ? 1 : 0;
            if (status == 1) count++;
            vos.add(m("id", d.id, "name", d.name, "description", d.desc, "money", yuan(d.reward), "target", 1,
                    "progress", progress, "status", status));
        }
        return m("count", count, "vos", vos);
    }

    static Object claimDaily(Ctx c) {
        for (Store.Daily d : c.st.dailies) {
            if (d.id != c.p("id")) continue;
            String key = c.user.id + "|" + d.id + "|" + c.st.today();
            require(!c.st.dailyClaims.contains(key), "已领取");
            require(c.st.activity.getOrDefault(c.user.id + "|" + d.kind + "|" + c.st.today(), 0) >= 1, "未完成");
            c.st.dailyClaims.add(key);
            c.st.ledger(c.user, "7", d.reward, true, "每日任务：" + d.name);
            return null;
        }
        throw new Fail("任务不存在");
    }

    static Object pay(Ctx c) {
        long fee = Store.cents(c.s("totalFee"));
        require(fee > 0, "请输入正确的金额");
        String type = c.s("type");
        require(type.equals("WECHAT") || type.equals("ALIPAY"), "支付方式错误");
        Store.Order o = new Store.Order();
        o.no = "GF" + fmt(c.st.now(), "yyyyMMddHHmmss") + c.st.next();
        o.type = type;
        o.uid = c.user.id;
        o.fee = fee;
        o.device = c.s("deviceInfo");
        o.created = c.st.now();
        c.st.orders.put(o.no, o);
        if (type.equals("ALIPAY")) {
            // Alipay's app payment order string carries the app id, the order fields inside
            // biz_content and an RSA signature. This stub returns only the trade number, amount
            // and subject as plain, unsigned query pairs, so the Alipay SDK cannot start a real
            // payment with it.
            return m("alipay", "out_trade_no=" + o.no + "&total_amount=" + yuan(fee) + "&subject=余额充值", "outTradeNo", o.no);
        }
        o.prepayId = "wx" + Store.hex(14);
        String nonce = Store.hex(8), ts = String.valueOf(c.st.now() / 1000);
        // WeChat Pay's app call takes the merchant's registered appid and partnerid, and a sign
        // made with the merchant's key. This stub fills both ids with fixed text and builds the
        // sign from Store.sha over the prepay id, nonce and timestamp, so no real WeChat payment
        // can start from this answer.
        return m("appid", "stand-in", "partnerid", "stand-in", "prepayid", o.prepayId, "package", "Sign=WXPay",
                "noncestr", nonce, "timestamp", ts, "sign", Store.sha(o.prepayId + nonce + ts).toUpperCase(), "outTradeNo", o.no);
    }

    static Map<String, Object> order(Store st, Store.Order o) {
        return m("outTradeNo", o.no, "payFlag", o.paid ? "1" : "0", "totalFee", String.valueOf(o.fee), "attach", "",
                "createTime", t(o.created), "deviceInfo", o.device, "feeType", "CNY", "mchId", "",
                "modifyTime", t(o.paid ? o.paidAt : o.created), "openid", st.users.get(o.uid).openid,
                "orderFlag", o.type, "patientId", String.valueOf(o.uid), "prepayId", o.prepayId, "productBody", "余额充值",
                "spbillCreateIp", "", "timeEnd", fmt(o.paidAt, "yyyyMMddHHmmss"), "tradeType", "APP", "transactionId", o.transactionId);
    }

    static Object cashOut(Ctx c) {
        long fee = Store.cents(c.s("totalFee"));
        require(fee > 0 && fee <= c.user.money, fee > 0 ? "余额不足" : "请输入正确的金额");
        require(c.st.withdrawalsToday(c.user) < c.st.withdrawPerDay, "今日提现次数已用完");
        boolean ali = c.s("type").equals("ALIPAY");
        require(ali ? !c.user.ali.isEmpty() : !c.user.openid.isEmpty(), ali ? "请先绑定支付宝" : "请先绑定微信");
        c.st.ledger(c.user, ali ? "9" : "2", fee, false, ali ? "提现到支付宝" : "提现到微信");
        return useInfo(c);
    }

    static Object register(Ctx c) {
        Store st = c.st;
        String phone = c.s("cellPhone");
        if (c.s("type").equals("3")) {
            st.verify(phone, c.s("code"));
            require(st.byPhone(phone) == null, "该手机号已注册");
            User u = st.newUser(phone, c.s("userPwd"), c.s("petName"));
            u.agentCode = c.s("agentCode");
            u.perfect = "1";
            return st.login(u);
        }
        require(c.s("type").equals("1") && !c.s("code").isEmpty(), "注册类型错误");
        // WeChat login sends the code to WeChat's server and gets back the user's openid, which
        // stays the same across logins. This stub derives the openid locally from the code through
        // Store.sha. The same code always maps to one account, and each new code makes a different
        // openid and so a new user.
        String openid = "o" + Store.sha("wx:" + c.s("code"));
        for (User u : st.users.values()) if (u.enabled && u.openid.equals(openid)) return st.login(u);
        User u = st.newUser("", "", "微信用户");
        u.openid = openid;
        u.agentCode = c.s("agentCode");
        return st.login(u);
    }

    static Object login(Ctx c) {
        User found = null;
        for (User u : c.st.users.values()) {
            if (!u.phone.isEmpty() && u.phone.equals(c.s("account")) && !u.pwd.isEmpty() && u.pwd.equals(c.s("pwd"))) {
                if (u.enabled) return c.st.login(u);
                found = u;
            }
        }
        throw new Fail(found != null ? "账号已注销" : "账号或密码错误");
    }

    static Object refresh(Ctx c) {
        Store.Token t = c.st.refreshes.get(c.s("refresh_token"));
        User u = t == null ? null : c.st.users.get(t.uid);
        if (t == null || t.refreshExp < c.st.now() || u == null || !u.enabled) throw new Fail(1005, "登录超时");
        c.st.revoke(t);
        return c.st.tokenPair(u);
    }

    static Object upload(Ctx c, String to) {
        require(c.file != null && c.file.length > 0, "请选择文件");
        String url = c.st.putFile(c.file, Store.sniff(c.file, c.fileName));
        if (to.equals("url")) return m("url", url);
        if (to.equals("avatar")) {
            c.user.imageUrl = url;
            c.user.avatars++;
        } else {
            c.user.payUrl = url;
        }
        return useInfo(c);
    }

    static Object notices(Ctx c) {
        List<Object> vos = new ArrayList<>();
        int unread = 0;
        for (Store.Notice n : newest(c.st.notices)) {
            boolean read = c.st.reads.containsKey(c.user.id + "|" + n.id);
            if (!read) unread++;
            if (has(n.title, c.s("title"))) {
                vos.add(m("id", n.id, "noticeId", n.id, "patientId", c.user.id, "title", n.title, "readState", read ? "1" : "0",
                        "createTimeShort", fmt(n.time, "yyyy-MM-dd HH:mm"), "createDayShort", fmt(n.time, "MM-dd")));
            }
        }
        Map<String, Object> p = page(c, vos, "vos");
        p.put("notReadNum", String.valueOf(unread));
        return p;
    }

    static Object notice(Ctx c) {
        for (Store.Notice n : c.st.notices) {
            if (n.id != c.l("id", 0)) continue;
            long read = c.st.reads.computeIfAbsent(c.user.id + "|" + n.id, k -> c.st.now());
            return m("receiver", m("id", n.id, "noticeId", n.id, "patientId", c.user.id, "type", "1", "module", "notice",
                    "title", n.title, "content", n.content, "foreignId", 0, "readState", 1, "createTime", t(n.time),
                    "readTime", t(read), "modifyTime", t(read)));
        }
        throw new Fail("消息不存在");
    }

    static Object strategies(Ctx c, boolean top) {
        List<Object> vos = new ArrayList<>();
        for (Store.Strategy s : newest(c.st.strategies)) {
            Store.Template tp = c.st.templates.get(s.templateId);
            if (top ? !s.top : !(has(s.name + s.keyword + s.labels, c.s("keyword"))
                    && eq(c, "typeId", tp.typeId))) continue;
            vos.add(m("id", s.id, "strategyId", s.id, "name", s.name, "keyword", s.keyword, "labelName", s.labels,
                    "templateId", tp.id, "templateName", tp.name, "unitPrice", num(tp.price), "url", s.url,
                    "createTime", t(s.time)));
        }
        return top ? m("total", vos.size(), "vos", vos) : page(c, vos, "vos");
    }

    static Object items(List<Store.Item> items, String type, String key) {
        List<Object> l = new ArrayList<>();
        for (Store.Item i : items) {
            if (type.isEmpty() || type.equals(i.type)) l.add(m("name", i.name, "description", i.desc, "image", i.image, "url", i.url));
        }
        return m(key, l);
    }

    // ---- the routes

    static void routes(StubServer s) {
        // account
        s.on("POST", "front/sendsms", 'O', c -> {
            require(c.s("cellPhone").matches("\\d{11}"), "请输入正确的手机号");
            c.st.sendSms(c.s("cellPhone"));
            return null;
        });
        s.on("POST", "front/register", 'N', Api::register);
        s.on("POST", "front/login", 'N', Api::login);
        s.on("PUT", "front/refreshToken", 'N', Api::refresh);
        s.on("POST", "front/exit", 'R', c -> {
            c.st.revoke(c.token);
            return null;
        });
        s.on("POST", "front/forgetPwd", 'O', c -> {
            c.st.verify(c.s("cellPhone"), c.s("code"));
            User u = c.st.byPhone(c.s("cellPhone"));
            require(u != null, "该手机号未注册");
            u.pwd = c.s("userPwd");
            return null;
        });
        s.on("POST", "front/patientInfo/flag", 'R', c -> {
            require(c.s("enableFlag").equals("0"), "参数错误");
            c.user.enabled = false;
            c.st.tokens.values().removeIf(t -> t.uid == c.user.id);
            c.st.refreshes.values().removeIf(t -> t.uid == c.user.id);
            return null;
        });
        // profile, bindings, uploads
        s.on("GET", "front/patientInfo/getPatientUserInfo", 'R', Api::useInfo);
        s.on("POST", "front/patientInfo/updatePatientInfo", 'R', c -> {
            if (!c.s("petName").trim().isEmpty()) c.user.petName = c.s("petName").trim();
            if (!c.s("imageUrl").isEmpty()) c.user.imageUrl = c.s("imageUrl");
            if (c.in.has("gender")) c.user.gender = c.s("gender");
            if (c.in.has("birthday")) c.user.birthday = c.s("birthday");
            if (!c.s("agentCode").isEmpty()) c.user.agentCode = c.s("agentCode");
            return useInfo(c);
        });
        s.on("POST", "front/patientInfo/changeCellPhone", 'R', c -> {
            c.st.verify(c.s("cellPhone"), c.s("code"));
            require(c.st.byPhone(c.s("cellPhone")) == null, "该手机号已被使用");
            c.user.phone = c.s("cellPhone");
            return null;
        });
        s.on("POST", "front/patientInfo/updatePatientInfoOpenId", 'R', c -> {
            if (c.s("type").equals("1")) {
                // Unlike WeChat, which gives the same openid for a user on every authorisation,
                // this stub hashes the code the same way as register does. Binding only matches an
                // account created from the identical code string.
                String openid = "o" + Store.sha("wx:" + c.s("code"));
                for (User u : c.st.users.values()) require(!u.enabled || u == c.user || !u.openid.equals(openid), "该微信已绑定其他账号");
                c.user.openid = openid;
            } else {
                c.st.verify(c.user.phone, c.s("code"));
                c.user.openid = "";
            }
            return useInfo(c);
        });
        s.on("POST", "front/patientInfo/updatePatientInfoAliPay", 'R', c -> {
            if (c.s("type").equals("1")) {
                require(!c.s("code").trim().isEmpty(), "请输入支付宝账号");
                c.user.ali = c.s("code").trim();
                c.user.aliName = c.s("resName");
            } else {
                c.st.verify(c.user.phone, c.s("code"));
                c.user.ali = c.user.aliName = "";
            }
            return null;
        });
        s.on("POST", "front/patientInfo/updatePatientperfectData", 'R', c -> {
            c.st.verify(c.s("cellPhone"), c.s("code"));
            User other = c.st.byPhone(c.s("cellPhone"));
            require(other == null || other == c.user, "该手机号已被使用");
            c.user.phone = c.s("cellPhone");
            c.user.pwd = c.s("userPwd");
            if (c.user.agentCode.isEmpty()) c.user.agentCode = c.s("agentCode");
            c.user.perfect = "1";
            return useInfo(c);
        });
        s.on("POST", "front/patientInfo/uploadPatientInfoImageApp", 'R', c -> upload(c, "avatar"));
        s.on("POST", "front/patientInfo/uploadPatientInfoImagePay", 'R', c -> upload(c, "pay"));
        s.on("POST", "uploadImageApp", 'R', c -> upload(c, "url"));
        s.on("POST", "front/patientUserSuggest", 'R', c -> {
            require(!c.s("suggest").trim().isEmpty(), "请输入反馈内容");
            c.st.suggestions.add(c.user.id + ": " + c.s("suggest"));
            return null;
        });
        // wallet
        s.on("POST", "front/patientInfo/getPaitentBillBank", 'R', c -> {
            List<Object> vos = new ArrayList<>();
            for (Store.Bill b : newest(c.st.bills)) {
                if (b.uid != c.user.id || !c.s("type").isEmpty() && !c.s("type").equals(b.type)) continue;
                vos.add(m("id", String.valueOf(b.id), "patientId", String.valueOf(b.uid), "type", b.type, "price", yuan(b.price),
                        "beforeTotalMoney", yuan(b.before), "afterTotalMoney", yuan(b.after), "billDesc", b.desc,
                        "createTime", t(b.time), "createTimeShort", fmt(b.time, "yyyy-MM-dd HH:mm"), "modifyTime", t(b.time)));
            }
            Map<String, Object> p = page(c, vos, "vos");
            Map<String, Object> u = user(c.st, c.user);
            p.put("totalMoney", u.get("totalMoney"));
            p.put("signMoney", u.get("signMoney"));
            return p;
        });
        s.on("POST", "front/pay/v3/appPay", 'R', Api::pay);
        s.on("POST", "front/pay/v3/payInfo", 'R', c -> {
            Store.Order o = c.st.orders.get(c.s("outReadeNo"));
            require(o != null && o.uid == c.user.id, "订单不存在");
            return order(c.st, o);
        });
        s.on("POST", "front/pay/v3/transfer", 'R', Api::cashOut);
        // publish
        s.on("GET", "front/task/taskTypeList", 'N', c -> {
            List<Object> l = new ArrayList<>();
            for (Type t : c.st.types.values()) l.add(m("typeId", (int) t.id, "name", t.name, "icon", t.icon));
            return m("voList", l);
        });
        s.on("GET", "front/task/config/{typeId}", 'R', c -> {
            Type t = type(c, c.p("typeId"));
            return m("commissionRatio", String.valueOf(t.ratio), "minPrice", num(t.minPrice), "minStep", t.minStep,
                    "maxStep", t.maxStep, "minNum", t.minNum, "nameCue", "请输入任务名称，如：" + t.name + "任务",
                    "questCue", "请详细描述任务要求", "numCue", "数量不少于" + t.minNum + "单",
                    "priceCue", "单价不低于" + yuan(t.minPrice) + "元，平台收取" + t.ratio + "%服务费",
                    "ulrOpenCue", "请输入任务链接", "pwdOpenCue", "请输入任务口令", "qrOpenCue", "请上传任务二维码",
                    "authCue", "请输入验证问题，如：您的账号昵称", "remarkCue", "选填，其他说明",
                    "stepCue", "每个步骤请配说明和示例图", "timeLimitList", limits(t.time),
                    "auditLimitList", limits(t.audit), "asLimitList", limits(t.as));
        });
        s.on("GET", "front/task/template/list/page", 'O', c -> {
            return page(c, c.st.templates.values().stream().filter(tp -> has(tp.name + tp.labels, c.s("keyword")) && eq(c, "typeId", tp.typeId))
                    .map(tp -> m("templateId", tp.id, "name", tp.name, "labelName", tp.labels, "unitPrice", num(tp.price)))
                    .collect(Collectors.toList()), "voList");
        });
        s.on("GET", "front/task/template/{templateId}", 'O', c -> {
            Store.Template tp = c.st.templates.get(c.p("templateId"));
            require(tp != null, "模板不存在");
            return m("typeId", tp.typeId, "taskName", tp.name, "taskDemand", tp.demand, "taskNum", tp.num,
                    "taskPrice", num(tp.price), "taskAuth", tp.authQ, "remark", tp.remark, "taskTimeLimitId", tp.time.id,
                    "taskAuthLimitId", tp.audit.id, "taskAsLimitId", tp.as.id, "steps", steps(tp.steps, null));
        });
        s.on("POST", "front/task/sendOrder", 'R', Api::publish);
        s.on("GET", "front/task/sendOrder/edit/{sendOrderId}", 'R', c -> detail(c, send(c, c.p("sendOrderId"), true), -1));
        s.on("PUT", "front/task/sendOrder/edit", 'R', Api::append);
        s.on("GET", "front/task/mySendOrder/list/page", 'R', c -> {
            return page(c, newest(c.st.sends.values()).stream().filter(so -> so.uid == c.user.id && has(so.name, c.s("keyword"))
                    && eq(c, "status", so.status)).map(so -> missionItem(c, so, null)).collect(Collectors.toList()), "voList");
        });
        s.on("PUT", "front/task/sendOrder/settlement", 'R', Api::settle);
        // take
        s.on("GET", "front/task/sendOrder/list/page", 'N', c -> {
            return page(c, newest(c.st.sends.values()).stream().filter(so -> so.status == 1 && so.remaining > 0
                    && has(so.name, c.s("keyword")) && eq(c, "typeId", so.typeId)).map(so -> m("sendOrderId", so.id,
                    "name", so.name, "icon", c.st.types.get(so.typeId).icon, "qty", so.qty, "remainingQty", so.remaining,
                    "actualUnitPrice", num(so.actual), "sendOrderMoney", num(so.qty * so.price))).collect(Collectors.toList()), "voList");
        });
        s.on("GET", "front/task/sendOrder/{sendOrderId}", 'R', c -> detail(c, send(c, c.p("sendOrderId"), false), c.l("takeOrderId", -1)));
        s.on("POST", "front/task/takeOrder/apply", 'R', Api::apply);
        s.on("POST", "front/task/takeOrder", 'R', Api::commit);
        s.on("PUT", "front/task/takeOrder/cancel", 'R', c -> {
            TakeOrder t = c.st.takes.get(c.l("takeOrderId", 0));
            require(t != null && t.uid == c.user.id, "任务不存在");
            require(t.status == 1, "当前状态不能放弃");
            c.st.takes.remove(t.id);
            c.st.sends.get(t.sendId).remaining++;
            return null;
        });
        s.on("GET", "front/task/myTakeOrder/list/page", 'R', c -> {
            return page(c, newest(c.st.takes.values()).stream().filter(t -> t.uid == c.user.id && eq(c, "status", t.status)
                    && has(c.st.sends.get(t.sendId).name, c.s("keyword"))).map(t -> missionItem(c, c.st.sends.get(t.sendId), t))
                    .collect(Collectors.toList()), "voList");
        });
        // audit
        s.on("GET", "front/task/sendOrder/auditList/page", 'R', c -> {
            SendOrder so = send(c, c.l("sendOrderId", 0), true);
            long tab = c.l("status", 0);
            List<Object> l = new ArrayList<>();
            for (TakeOrder t : newest(c.st.takes.values())) {
                if (t.sendId != so.id || (tab == 4 ? t.activistId == -1 : t.status != tab)) continue;
                User u = c.st.users.get(t.uid);
                l.add(m("takeOrderId", t.id, "sendOrderId", so.id, "patientId", String.valueOf(u.id), "petName", u.petName,
                        "icon", u.imageUrl, "name", so.name, "actualUnitPrice", num(so.actual), "money", num(so.actual),
                        "status", t.status, "createTime", t(t.created), "submitTime", t(t.submitted),
                        "auditTime", t(t.audited), "taskAuth", t.answer, "reasons", t.reasons,
                        "steps", steps(so.steps, t), "reportId", t.reportId, "reportStatus", t.reportStatus,
                        "activistId", t.activistId, "activistStatus", t.activistStatus));
            }
            return page(c, l, "voList");
        });
        s.on("PUT", "front/task/takeOrder/audit", 'R', c -> {
            TakeOrder t = c.st.takes.get(c.l("takeOrderId", 0));
            require(t != null, "任务不存在");
            send(c, t.sendId, true);
            audit(c, t, (int) c.l("status", 0), c.s("reasons"), strings(c, "imageList"));
            return null;
        });
        s.on("PUT", "front/task/takeOrder/batchAudit", 'R', c -> {
            SendOrder so = send(c, c.l("sendOrderId", 0), true);
            for (TakeOrder t : new ArrayList<>(c.st.takes.values())) {
                if (t.sendId == so.id && t.status == 0) audit(c, t, (int) c.l("status", 0), c.s("reasons"), new ArrayList<>());
            }
            return null;
        });
        // rights claims and reports
        for (boolean report : new boolean[]{false, true}) {
            String base = report ? "front/report/" : "front/activist/";
            s.on("POST", base + "save", 'R', c -> saveClaim(c, report));
            s.on("POST", base + "page", 'R', c -> claimList(c, report));
            s.on("POST", base + "view", 'R', c -> claimDetail(c, claim(c, report, false)));
            s.on("POST", base + "editUrgingTreatment", 'R', c -> urge(c, report));
            s.on("POST", base + "editCancel", 'R', c -> cancelClaim(c, report));
        }
        // content, notices, ranks, daily tasks, update
        s.on("GET", "front/task/strategy", 'N', c -> strategies(c, false));
        s.on("GET", "front/task/strategy/top", 'N', c -> strategies(c, true));
        s.on("GET", "front/task/tutorials", 'N', c -> items(c.st.tutorials, "", "vos"));
        s.on("GET", "front/goods/list", 'N', c -> items(c.st.goods, c.s("type"), "goodsList"));
        s.on("POST", "front/ranking/send", 'N', c -> rank(c, true));
        s.on("POST", "front/ranking/task", 'N', c -> rank(c, false));
        s.on("GET", "front/task/award", 'R', Api::dailyTasks);
        s.on("GET", "front/task/award/get/{id}", 'R', Api::claimDaily);
        s.on("POST", "front/notice/page", 'R', Api::notices);
        s.on("POST", "front/notice/view", 'R', Api::notice);
        s.on("POST", "front/systemUpdate", 'N', c -> {
            Map<String, Object> vo = new LinkedHashMap<>(c.st.update);
            vo.put("systemUpdate", Long.parseLong((String) vo.get("versionCode")) > c.l("version", 0) ? "1" : "0");
            return m("vo", vo);
        });
    }
}
