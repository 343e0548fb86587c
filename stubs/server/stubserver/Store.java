/*
 * In-memory state of the stand-in backend (see StubServer): accounts, tokens, SMS codes, files, the task market,
 * claims, reports, the ledger and the content, with the rules that move them and the seed data.
 */
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

import stubserver.StubServer.Fail;

final class Store {
    static final SecureRandom RND = new SecureRandom();

    static final class User {
        long id, money;
        String phone = "", pwd = "", petName = "", imageUrl = "", gender = "", birthday = "", agentCode = "",
                openid = "", ali = "", aliName = "", payUrl = "", perfect = "0";
        int avatars;
        boolean enabled = true;
    }

    static final class Token {
        String access, refresh;
        long uid, accessExp, refreshExp;
    }

    static final class Limit {
        final long id;
        final int unit, value;

        Limit(long id, int unit, int value) {
            this.id = id;
            this.unit = unit;
            this.value = value;
        }

        long ms() {
            return value * (unit == 2 ? 86_400_000L : 3_600_000L);
        }
    }

    static final class Type {
        long id, minPrice = 50;
        String name, icon;
        int ratio = 20, minNum = 1, minStep = 1, maxStep = 10;
        List<Limit> time = new ArrayList<>(), audit = new ArrayList<>(), as = new ArrayList<>();
    }

    static final class Step {
        long id;
        String desc, img, auth;
    }

    static final class Template {
        long id, typeId, price;
        String name, labels, demand, authQ, remark;
        int num;
        Limit time, audit, as;
        List<Step> steps = new ArrayList<>();
    }

    static final class SendOrder {
        long id, uid, typeId, price, actual, created, approved, extraMs;
        String name, demand, authQ, remark, openValue;
        int openType, qty, remaining, status;
        Limit time, audit, as;
        List<Step> steps = new ArrayList<>();

        long end() {
            return approved == 0 ? 0 : approved + as.ms() + extraMs;
        }
    }

    static final class TakeOrder {
        long id, sendId, uid, created, deadline, submitted, auditDeadline, audited;
        long activistId = -1, reportId = -1;
        int status = 1, activistStatus = -1, reportStatus = -1;
        String answer = "", reasons = "";
        List<String> images = new ArrayList<>();
        Map<Long, String[]> steps = new HashMap<>();
    }

    /** A rights claim (维权) or, with report set, a report (举报). */
    static final class Claim {
        boolean report;
        long id, uid, sendId, takeId = -1, created, modified;
        String type, why, status = "0", urging = "0", refusal = "";
        List<String> images = new ArrayList<>();
    }

    static final class Bill {
        long id, uid, price, before, after, time;
        String type, desc;
    }

    static final class Order {
        String no, type, device, prepayId = "", transactionId = "";
        long uid, fee, created, paidAt;
        boolean paid;
    }

    static final class Notice {
        long id, time;
        String title, content;
    }

    static final class Daily {
        long id, reward;
        String name, desc, kind;
    }

    static final class Strategy {
        long id, templateId, time;
        String name, keyword, labels, url;
        boolean top;
    }

    static final class Item {
        String name, desc, image, url, type;
    }

    final String pub;
    final long accessTtl = Long.parseLong(StubServer.prop("gf.server.accessTtl", "7200")) * 1000;
    final long refreshTtl = Long.parseLong(StubServer.prop("gf.server.refreshTtl", "2592000")) * 1000;
    final long smsTtl = Long.parseLong(StubServer.prop("gf.server.smsTtl", "300")) * 1000;
    final int withdrawPerDay = Integer.parseInt(StubServer.prop("gf.server.withdrawPerDay", "3"));

    long offset, seq = 100;
    boolean maintenance;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Token> tokens = new HashMap<>(), refreshes = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<Long, Type> types = new LinkedHashMap<>();
    final Map<Long, Template> templates = new LinkedHashMap<>();
    final Map<Long, SendOrder> sends = new LinkedHashMap<>();
    final Map<Long, TakeOrder> takes = new LinkedHashMap<>();
    final Map<Long, Claim> claims = new LinkedHashMap<>();
    final Map<String, Order> orders = new HashMap<>();
    final Map<String, Integer> activity = new HashMap<>();
    final Map<String, Long> reads = new HashMap<>();
    final Set<String> dailyClaims = new HashSet<>();
    final List<Bill> bills = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final List<Daily> dailies = new ArrayList<>();
    final List<Strategy> strategies = new ArrayList<>();
    final List<Item> tutorials = new ArrayList<>(), goods = new ArrayList<>();
    final List<String> suggestions = new ArrayList<>();
    Map<String, Object> update;

    Store(String pub) {
        this.pub = pub;
        seed();
    }

    long now() {
        return System.currentTimeMillis() + offset;
    }

    long next() {
        return ++seq;
    }

    static String fmt(long ms, String pattern) {
        return ms == 0 ? "" : DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.systemDefault()).format(Instant.ofEpochMilli(ms));
    }

    String today() {
        return fmt(now(), "yyyy-MM-dd");
    }

    static String yuan(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    static double num(long cents) {
        return cents / 100.0;
    }

    static long cents(String s) {
        try {
            return new BigDecimal(s.trim()).setScale(2, RoundingMode.DOWN).unscaledValue().longValueExact();
        } catch (RuntimeException e) {
            throw new Fail("请输入正确的金额");
        }
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        return String.format("%0" + bytes * 2 + "x", new BigInteger(1, b));
    }

    static String sha(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, d)).substring(0, 28);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- accounts, codes, tokens

    User byPhone(String phone) {
        for (User u : users.values()) if (u.enabled && u.phone.equals(phone) && !phone.isEmpty()) return u;
        return null;
    }

    User newUser(String phone, String pwd, String petName) {
        User u = new User();
        u.id = next();
        u.phone = phone;
        u.pwd = pwd;
        u.petName = petName.isEmpty() ? "用户" + (phone.length() >= 4 ? phone.substring(phone.length() - 4) : u.id) : petName;
        users.put(u.id, u);
        return u;
    }

    String sendSms(String phone) {
        String code = String.format("%06d", RND.nextInt(1_000_000));
        sms.put(phone, new String[]{code, String.valueOf(now() + smsTtl)});
        // The code is only printed to standard output and returned to the caller. No text message
        // goes to the phone, unlike a real SMS verification service, which delivers the code to
        // the handset.
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
        return code;
    }

    void verify(String phone, String code) {
        String[] s = sms.get(phone);
        if (s == null || code.isEmpty() || !s[0].equals(code) || Long.parseLong(s[1]) < now()) throw new Fail("验证码错误");
        sms.remove(phone);
    }

    Map<String, Object> tokenPair(User u) {
        Token t = new Token();
        t.uid = u.id;
        t.access = hex(16);
        t.refresh = hex(16);
        t.accessExp = now() + accessTtl;
        t.refreshExp = now() + refreshTtl;
        tokens.put(t.access, t);
        refreshes.put(t.refresh, t);
        return Api.m("access_token", t.access, "token_type", "Bearer ", "refresh_token", t.refresh,
                "expires_in", (int) (accessTtl / 1000), "scope", "app");
    }

    Map<String, Object> login(User u) {
        Map<String, Object> m = tokenPair(u);
        m.put("user", Api.user(this, u));
        return m;
    }

    Token auth(String header) {
        String h = header == null ? "" : header.trim();
        if (h.toLowerCase().startsWith("bearer")) h = h.substring(6).trim();
        Token t = tokens.get(h);
        User u = t == null ? null : users.get(t.uid);
        return t == null || t.accessExp < now() || u == null || !u.enabled ? null : t;
    }

    void revoke(Token t) {
        tokens.remove(t.access);
        refreshes.remove(t.refresh);
    }

    // ---- money

    /** Writes one ledger row; a debit below zero is refused before anything changes. */
    Bill ledger(User u, String type, long amount, boolean credit, String desc) {
        if (!credit && amount > u.money) throw new Fail("余额不足");
        Bill b = new Bill();
        b.id = next();
        b.uid = u.id;
        b.type = type;
        b.price = amount;
        b.before = u.money;
        u.money += credit ? amount : -amount;
        b.after = u.money;
        b.desc = desc;
        b.time = now();
        bills.add(b);
        return b;
    }

    int withdrawalsToday(User u) {
        int n = 0;
        for (Bill b : bills) if (b.uid == u.id && (b.type.equals("2") || b.type.equals("9")) && fmt(b.time, "yyyy-MM-dd").equals(today())) n++;
        return n;
    }

    void count(User u, String kind) {
        activity.merge(u.id + "|" + kind + "|" + today(), 1, Integer::sum);
    }

    // ---- market

    SendOrder newSendOrder(User u, Type t, String name, String demand, String authQ, String remark, int openType,
                           String openValue, int num, long price, Limit time, Limit audit, Limit as, List<Step> steps) {
        ledger(u, "3", num * price, false, "派单扣款：" + name);
        SendOrder so = new SendOrder();
        so.id = next();
        so.uid = u.id;
        so.typeId = t.id;
        so.name = name;
        so.demand = demand;
        so.authQ = authQ;
        so.remark = remark;
        so.openType = openType;
        so.openValue = openValue;
        so.qty = so.remaining = num;
        so.price = price;
        so.actual = price * (100 - t.ratio) / 100;
        so.time = time;
        so.audit = audit;
        so.as = as;
        so.steps = steps;
        so.created = now();
        sends.put(so.id, so);
        count(u, "publish");
        return so;
    }

    void approve(SendOrder so) {
        so.status = 1;
        so.approved = now();
    }

    void pass(TakeOrder t) {
        SendOrder so = sends.get(t.sendId);
        t.status = 2;
        t.audited = now();
        ledger(users.get(t.uid), "6", so.actual, true, "完成任务：" + so.name);
    }

    /** Moves what time has moved: overdue take orders time out, unaudited ones pass, ended send orders wait for settlement. */
    void sweep() {
        long now = now();
        for (TakeOrder t : takes.values()) {
            if (t.status == 1 && t.deadline < now) {
                t.status = 4;
                sends.get(t.sendId).remaining++;
            } else if (t.status == 0 && t.auditDeadline < now) {
                pass(t);
            }
        }
        for (SendOrder so : sends.values()) if (so.status == 1 && so.end() < now) so.status = 4;
    }

    // ---- files

    String putFile(byte[] data, String ext) {
        String name = hex(8) + "." + ext;
        files.put(name, data);
        return pub + "files/" + name;
    }

    static String sniff(byte[] b, String fileName) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P') return "png";
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "jpg";
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "gif";
        if (b.length > 11 && b[0] == 'R' && b[8] == 'W' && b[9] == 'E') return "webp";
        int dot = fileName.lastIndexOf('.');
        return dot >= 0 && fileName.length() - dot <= 5 ? fileName.substring(dot + 1).toLowerCase() : "bin";
    }

    static String mime(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1);
        return Map.of("png", "image/png", "jpg", "image/jpeg", "gif", "image/gif", "webp", "image/webp",
                "html", "text/html; charset=utf-8").getOrDefault(ext, "application/octet-stream");
    }

    String png(int rgb) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage im = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.WHITE);
        g.fillOval(28, 28, 40, 40);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(im, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return putFile(out.toByteArray(), "png");
    }

    String html(String title, String text) {
        return putFile(("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8), "html");
    }

    // ---- seed

    private Step step(String desc, String auth, int rgb) {
        Step s = new Step();
        s.id = next();
        s.desc = desc;
        s.img = png(rgb);
        s.auth = auth;
        return s;
    }

    private Item item(String name, String desc, String type, int rgb) {
        Item i = new Item();
        i.name = name;
        i.desc = desc;
        i.type = type;
        i.image = png(rgb);
        i.url = html(name, desc);
        return i;
    }

    private void seed() {
        String[] names = {"关注", "点赞", "下载注册", "问卷"};
        int[] colors = {0xE8523F, 0xF5A623, 0x4A90E2, 0x7ED321};
        for (int i = 0; i < 4; i++) {
            Type t = new Type();
            t.id = i + 1;
            t.name = names[i];
            t.icon = png(colors[i]);
            for (int[] l : new int[][]{{1, 1}, {1, 3}, {1, 12}, {2, 1}}) t.time.add(new Limit(next(), l[0], l[1]));
            for (int[] l : new int[][]{{1, 12}, {2, 1}, {2, 3}}) t.audit.add(new Limit(next(), l[0], l[1]));
            for (int[] l : new int[][]{{2, 1}, {2, 3}, {2, 7}, {2, 30}}) t.as.add(new Limit(next(), l[0], l[1]));
            types.put(t.id, t);
            for (int k = 0; k < 2; k++) {
                Template tp = new Template();
                tp.id = next();
                tp.typeId = t.id;
                tp.name = (k == 0 ? "简单" : "高价") + t.name + "任务";
                tp.labels = "新手,高价";
                tp.demand = "按步骤完成" + t.name + "，截图上传。";
                tp.authQ = "请填写您的账号昵称";
                tp.remark = "每人限做一次";
                tp.num = 10;
                tp.price = k == 0 ? 100 : 250;
                tp.time = t.time.get(1);
                tp.audit = t.audit.get(1);
                tp.as = t.as.get(2);
                tp.steps.add(step("打开任务链接", "0", colors[i]));
                tp.steps.add(step("完成" + t.name, "1", colors[i]));
                if (k == 1) tp.steps.add(step("截图保存", "0", colors[i]));
                templates.put(tp.id, tp);
            }
        }
        int n = 0;
        for (Template tp : new ArrayList<>(templates.values()).subList(0, 6)) {
            Strategy s = new Strategy();
            s.id = next();
            s.templateId = tp.id;
            s.name = tp.name + "攻略";
            s.keyword = types.get(tp.typeId).name;
            s.labels = tp.labels;
            s.url = html(s.name, "选择模板「" + tp.name + "」，设置数量与单价后发布即可。");
            s.top = n++ % 2 == 0;
            s.time = now();
            strategies.add(s);
        }
        tutorials.add(item("如何接单", "在任务大厅选择任务，报名后按步骤完成并提交。", "", 0x50E3C2));
        tutorials.add(item("如何发单", "选择任务类型，填写要求与步骤，充值后发布。", "", 0x9013FE));
        tutorials.add(item("如何提现", "绑定微信或支付宝后，在钱包中申请提现。", "", 0xB8E986));
        goods.add(item("伪装计算器", "打开后显示为计算器", "1", 0x4A4A4A));
        goods.add(item("伪装记事本", "打开后显示为记事本", "1", 0x8B572A));
        goods.add(item("伪装天气", "打开后显示为天气", "2", 0x417505));
        goods.add(item("伪装日历", "打开后显示为日历", "2", 0xBD10E0));
        addNotice("欢迎使用", "欢迎来到任务平台，新人完成首个任务即可获得奖励。");
        addNotice("提现说明", "每日可提现" + withdrawPerDay + "次，到账时间以实际为准。");
        String[][] ds = {{"报名1个任务", "apply", "10"}, {"提交1个任务", "commit", "50"}, {"发布1个任务", "publish", "20"}};
        for (String[] d : ds) {
            Daily x = new Daily();
            x.id = next();
            x.name = d[0];
            x.desc = "今日" + d[0] + "即可领取奖励";
            x.kind = d[1];
            x.reward = Long.parseLong(d[2]);
            dailies.add(x);
        }
        update = new LinkedHashMap<>(Api.m("id", "1", "versionCode", StubServer.prop("gf.server.latestVersionCode", "1"),
                "versionName", "1.0.0", "downloadUrl", html("版本 1.0.0", "当前版本"), "changeLog", "1. 修复已知问题",
                "systemForce", "0", "systemType", "1", "createTime", fmt(now(), "yyyy-MM-dd HH:mm:ss"),
                "modifyTime", fmt(now(), "yyyy-MM-dd HH:mm:ss")));
        String pwd = StubServer.prop("gf.server.seedPwd", "");
        User a = newUser("13800000001", pwd, "派单达人");
        User b = newUser("13800000002", pwd, "接单小能手");
        a.perfect = b.perfect = "1";
        ledger(a, "1", 50000, true, "充值");
        ledger(b, "1", 10000, true, "充值");
        List<Template> tl = new ArrayList<>(templates.values());
        for (int i : new int[]{0, 2, 4}) {
            Template tp = tl.get(i);
            List<Step> steps = new ArrayList<>();
            for (Step s : tp.steps) {
                Step c = new Step();
                c.id = next();
                c.desc = s.desc;
                c.img = s.img;
                c.auth = s.auth;
                steps.add(c);
            }
            approve(newSendOrder(a, types.get(tp.typeId), tp.name, tp.demand, tp.authQ, tp.remark, 0,
                    html(tp.name, tp.demand), tp.num, tp.price, tp.time, tp.audit, tp.as, steps));
        }
    }

    Notice addNotice(String title, String content) {
        Notice x = new Notice();
        x.id = next();
        x.title = title;
        x.content = content;
        x.time = now();
        notices.add(x);
        return x;
    }
}
