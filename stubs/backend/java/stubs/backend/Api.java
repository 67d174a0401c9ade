/*
 * The stand-in backend's endpoints and in-memory state (members, SMS codes, tokens, tasks, orders,
 * reviews, wallet records, uploads), loaded from data.json. Replies use the app's envelope
 * {"code":"1","msg":...,"data":...}; a refusal is {"code":"0","msg":...}; a member endpoint without
 * a known "token" header is {"code":"4030","msg":"请先登录"}. The statistics endpoint answers a
 * numeric code, as its client expects. Lists are paged 10 at a time by "page" (from 1).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

final class Api {

    private static final int PAGE_SIZE = 10;
    private static final String[] TASK_KINDS = {"", "pic", "link", "video"};
    private static final String PLACEHOLDER = "/img/placeholder.png";

    /** Order states, as the app's tabs use them. */
    private static final int RUNNING = 4;
    private static final int REVIEWING = 1;
    private static final int DONE = 2;
    private static final int REFUSED = 3;

    /** WeChat account review states (member's is_identity). */
    private static final int ID_REVIEWING = 1;
    private static final int ID_APPROVED = 2;
    private static final int ID_NONE = 4;

    private final String base;
    private final byte[] placeholder;
    private final Random random = new SecureRandom();

    private final Map<String, String> config = new LinkedHashMap<>();
    private final List<String> withdrawAmounts = new ArrayList<>();
    private final int versionCode;
    private final String versionName;
    private final String versionMessage;
    private final JsonObject oss;

    private final List<Topic> topics = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private final List<Member> members = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<TaskReview> taskReviews = new ArrayList<>();
    private final List<WxReview> wxReviews = new ArrayList<>();
    private final List<Wallet> wallet = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    /** Last code sent per mobile + "|" + type. */
    private final Map<String, String> smsCodes = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, BackendServer.Upload> uploads = new LinkedHashMap<>();
    private int nextId = 1;

    Api(String base, byte[] data, byte[] placeholder) {
        this.base = base;
        this.placeholder = placeholder;
        JsonObject root = JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : root.getAsJsonObject("config").entrySet()) {
            config.put(entry.getKey(), entry.getValue().getAsString());
        }
        for (JsonElement amount : root.getAsJsonArray("withdraw_amounts")) {
            withdrawAmounts.add(amount.getAsString());
        }
        JsonObject version = root.getAsJsonObject("version");
        versionCode = version.get("code").getAsInt();
        versionName = version.get("name").getAsString();
        versionMessage = version.get("message").getAsString();
        oss = root.getAsJsonObject("oss");
        for (JsonElement e : root.getAsJsonArray("help")) {
            JsonObject o = e.getAsJsonObject();
            Topic t = new Topic();
            t.type = o.get("type").getAsInt();
            t.title = o.get("title").getAsString();
            t.content = o.get("content").getAsString();
            t.images = urls(o.getAsJsonArray("images"));
            topics.add(t);
        }
        for (JsonElement e : root.getAsJsonArray("tasks")) {
            JsonObject o = e.getAsJsonObject();
            Task t = new Task();
            t.id = o.get("id").getAsInt();
            t.type = o.get("type").getAsInt();
            t.title = o.get("title").getAsString();
            t.price = cents(o.get("price").getAsString());
            t.total = o.get("total").getAsInt();
            t.hasNum = o.get("has_num").getAsInt();
            t.cover = url(o.get("cover").getAsString());
            t.pics = urls(o.getAsJsonArray("pics"));
            t.share = o.get("share").getAsString();
            t.requirement = o.get("requirement").getAsString();
            t.comment = o.get("comment").getAsString();
            t.note = o.get("note").getAsString();
            tasks.add(t);
        }
        for (JsonElement e : root.getAsJsonArray("members")) {
            JsonObject o = e.getAsJsonObject();
            Member m = new Member();
            m.id = o.get("id").getAsInt();
            m.nickname = o.get("nickname").getAsString();
            m.headimgurl = url(PLACEHOLDER);
            m.mobile = o.get("mobile").getAsString();
            m.openid = o.get("openid").getAsString();
            m.inviteCode = o.get("invite_code").getAsString();
            m.inviter = o.get("inviter").getAsInt();
            m.balance = cents(o.get("balance").getAsString());
            m.isIdentity = o.get("is_identity").getAsInt();
            m.aliAccount = o.get("ali_account").getAsString();
            m.regAt = daysAgo(o.get("reg_days_ago").getAsInt(), "09:00:00");
            members.add(m);
        }
        for (JsonElement e : root.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            Order order = new Order();
            order.id = o.get("id").getAsInt();
            order.taskId = o.get("task").getAsInt();
            order.memberId = o.get("member").getAsInt();
            order.status = o.get("status").getAsInt();
            order.refuseReason = o.get("refuse_reason").getAsString();
            order.createAt = seedTime(o);
            orders.add(order);
        }
        for (JsonElement e : root.getAsJsonArray("task_reviews")) {
            JsonObject o = e.getAsJsonObject();
            TaskReview r = new TaskReview();
            r.orderId = o.get("order").getAsInt();
            r.status = o.get("status").getAsInt();
            r.refuseReason = o.get("refuse_reason").getAsString();
            r.pics = urls(o.getAsJsonArray("pics"));
            r.at = seedTime(o);
            taskReviews.add(r);
        }
        for (JsonElement e : root.getAsJsonArray("wx_reviews")) {
            JsonObject o = e.getAsJsonObject();
            WxReview r = new WxReview();
            r.memberId = o.get("member").getAsInt();
            r.status = o.get("status").getAsString();
            r.refuseReason = o.get("refuse_reason").getAsString();
            r.pic = url(o.get("pic").getAsString());
            r.at = seedTime(o);
            wxReviews.add(r);
        }
        for (JsonElement e : root.getAsJsonArray("wallet")) {
            JsonObject o = e.getAsJsonObject();
            Wallet w = new Wallet();
            w.memberId = o.get("member").getAsInt();
            w.kind = o.get("kind").getAsString();
            w.type = o.has("type") ? o.get("type").getAsString() : "";
            w.amount = cents(o.get("amount").getAsString());
            w.status = o.has("status") ? o.get("status").getAsInt() : 0;
            w.refuseReason = o.has("refuse_reason") ? o.get("refuse_reason").getAsString() : "";
            w.at = seedTime(o);
            wallet.add(w);
        }
        for (Order o : orders) {
            nextId = Math.max(nextId, o.id + 1);
        }
        for (Member m : members) {
            nextId = Math.max(nextId, m.id + 1);
        }
    }

    String smsCode(String mobile, String type) {
        return smsCodes.get(mobile + "|" + type);
    }

    /** The reply to request, or null when no endpoint or file lives at its path. */
    Reply answer(BackendServer.Request r) {
        String path = r.path;
        if (path.startsWith("/img/")) {
            return Reply.bytes("image/png", placeholder);
        }
        if (path.startsWith("/uploads/")) {
            BackendServer.Upload upload = uploads.get(path.substring("/uploads/".length()));
            return upload == null ? null : Reply.bytes(upload.contentType, upload.data);
        }
        if (path.startsWith("/download/")) {
            return download(path.substring("/download/".length()));
        }
        Member me = r.token == null ? null : member(tokens.get(r.token));
        boolean gated = path.startsWith("/api/member/") || path.startsWith("/api/task/") || path.equals("/api/home/upload_pic");
        if (gated && me == null) {
            return Reply.json(fail("4030", "请先登录"));
        }
        Object json;
        switch (path) {
            case "/api/home/send_sms": json = sendSms(r); break;
            case "/api/account/mobile_login": json = mobileLogin(r); break;
            case "/api/account/wx_login": json = wxLogin(r); break;
            case "/api/home/task_list": json = taskList(r); break;
            case "/api/home/task_detail": json = taskDetail(r, me); break;
            case "/api/home/rank_list": json = rankList(r); break;
            case "/api/home/get_config": json = getConfig(r); break;
            case "/api/home/getWithdrawConfig": json = ok("", new ArrayList<>(withdrawAmounts)); break;
            case "/api/home/set_contents": json = setContents(r); break;
            case "/api/home/get_version": json = getVersion(); break;
            case "/api/statistical": json = statistical(r); break;
            case "/api/home/getossconfig": json = ossConfig(); break;
            case "/api/home/clientLog": json = clientLog(r); break;
            case "/api/home/upload_pic": json = uploadPic(r); break;
            case "/api/member/member_info": json = memberInfo(me); break;
            case "/api/member/my_task": json = myTask(r, me); break;
            case "/api/member/my_task_detail": json = myTaskDetail(r, me); break;
            case "/api/member/wallet_record": json = walletRecord(r, me); break;
            case "/api/member/check_wx": json = checkWx(r, me); break;
            case "/api/member/check_record": json = checkRecord(r, me); break;
            case "/api/member/bind_mobile": json = bindMobile(r, me); break;
            case "/api/member/apply_cash": json = applyCash(r, me); break;
            case "/api/member/bind_ali": json = bindAli(r, me); break;
            case "/api/member/bind_invite_code": json = bindInviteCode(r, me); break;
            case "/api/member/m_team": json = team(r, me); break;
            case "/api/task/get_task": json = getTask(r, me); break;
            case "/api/task/up_check": json = upCheck(r, me); break;
            case "/api/task/task_record": json = taskRecord(r, me); break;
            default: return null;
        }
        return Reply.json(json);
    }

    // ---- account -------------------------------------------------------------------------

    private Object sendSms(BackendServer.Request r) {
        String mobile = r.str("mobile");
        String type = r.str("type");
        if (mobile == null || !mobile.matches("\\d{11}")) {
            return fail("0", "请输入正确格式手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile + "|" + type, code);
        System.out.println("[sms] " + mobile + " " + type + " " + code);
        return ok("验证码已发送", null);
    }

    /** Checks the code last sent to mobile for type and uses it up; null when right, else the refusal. */
    private Object useSmsCode(String mobile, String type, String code) {
        String sent = smsCodes.get(mobile + "|" + type);
        if (sent == null || !sent.equals(code)) {
            return fail("0", "验证码错误");
        }
        smsCodes.remove(mobile + "|" + type);
        return null;
    }

    private Object mobileLogin(BackendServer.Request r) {
        String mobile = r.str("mobile");
        if (mobile == null || !mobile.matches("\\d{11}")) {
            return fail("0", "请输入正确格式手机号");
        }
        Object refused = useSmsCode(mobile, "login", r.str("code"));
        if (refused != null) {
            return refused;
        }
        Member m = members.stream().filter(x -> mobile.equals(x.mobile)).findFirst().orElse(null);
        if (m == null) {
            m = newMember("用户" + mobile.substring(7), url(PLACEHOLDER), r.str("invite_code"));
            m.mobile = mobile;
        }
        return loginReply(m);
    }

    private Object wxLogin(BackendServer.Request r) {
        String openid = r.str("openid");
        Member m = members.stream().filter(x -> openid.equals(x.openid)).findFirst().orElse(null);
        if (m == null) {
            String avatar = r.str("headimgurl");
            m = newMember(r.str("nickname"), avatar == null ? url(PLACEHOLDER) : avatar, null);
            m.openid = openid;
        }
        return loginReply(m);
    }

    private Member newMember(String nickname, String avatar, String inviteCode) {
        Member m = new Member();
        m.id = nextId++;
        m.nickname = nickname;
        m.headimgurl = avatar;
        m.mobile = "";
        m.openid = "";
        m.inviteCode = newInviteCode();
        Member inviter = byInviteCode(inviteCode);
        m.inviter = inviter == null ? 0 : inviter.id;
        m.isIdentity = ID_NONE;
        m.aliAccount = "";
        m.regAt = System.currentTimeMillis();
        members.add(m);
        return m;
    }

    private String newInviteCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                code.append(letters.charAt(random.nextInt(letters.length())));
            }
            if (byInviteCode(code.toString()) == null) {
                return code.toString();
            }
        }
    }

    private Object loginReply(Member m) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, m.id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        return ok("登录成功", data);
    }

    private Object memberInfo(Member me) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("nickname", me.nickname);
        info.put("headimgurl", me.headimgurl);
        info.put("mobile", me.mobile);
        info.put("invite_code", me.inviteCode);
        Member inviter = member(me.inviter);
        info.put("invite_name", inviter == null ? "" : inviter.nickname);
        info.put("ali_account", me.aliAccount);
        info.put("is_identity", me.isIdentity);
        info.put("team_count", invitees(List.of(me)).size() + invitees(invitees(List.of(me))).size());
        info.put("my_task", myOrders(me).stream().filter(o -> o.status == RUNNING || o.status == REVIEWING).count());
        info.put("all_task", String.valueOf(myOrders(me).stream().filter(o -> o.status == DONE).count()));
        info.put("balance", money(me.balance));
        LocalDate today = LocalDate.now();
        List<Wallet> income = records(me, "income");
        info.put("t_income", money(income.stream().filter(w -> date(w.at).equals(today)).mapToLong(w -> w.amount).sum()));
        info.put("all_income", money(income.stream().mapToLong(w -> w.amount).sum()));
        return ok("", Map.of("info", info));
    }

    private Object bindMobile(BackendServer.Request r, Member me) {
        String mobile = r.str("mobile");
        Object refused = useSmsCode(mobile, "bind", r.str("code"));
        if (refused != null) {
            return refused;
        }
        if (members.stream().anyMatch(x -> x != me && mobile.equals(x.mobile))) {
            return fail("0", "该手机号已绑定其他账号");
        }
        me.mobile = mobile;
        return ok("绑定成功", null);
    }

    private Object bindAli(BackendServer.Request r, Member me) {
        me.aliAccount = r.str("ali_account");
        return ok("绑定成功", null);
    }

    private Object bindInviteCode(BackendServer.Request r, Member me) {
        String code = r.str("invite_code");
        if (code == null || code.isEmpty()) {
            return fail("0", "请输入邀请码");
        }
        if (me.inviter != 0) {
            return fail("0", "已绑定邀请人");
        }
        if (code.equalsIgnoreCase(me.inviteCode)) {
            return fail("0", "不能绑定自己的邀请码");
        }
        Member inviter = byInviteCode(code);
        if (inviter == null) {
            return fail("0", "邀请码不存在");
        }
        me.inviter = inviter.id;
        return ok("绑定成功", null);
    }

    private Object team(BackendServer.Request r, Member me) {
        List<Member> level = invitees(List.of(me));
        if (r.integer("type", 1) == 2) {
            level = invitees(level);
        }
        level.sort(Comparator.comparingLong((Member m) -> m.regAt).reversed());
        List<Object> list = new ArrayList<>();
        for (Member m : page(level, r)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("nickname", m.nickname);
            row.put("reg_time", time(m.regAt));
            list.add(row);
        }
        return listReply(list);
    }

    // ---- tasks ---------------------------------------------------------------------------

    private Object taskList(BackendServer.Request r) {
        int type = taskType(r.str("task_type"));
        List<Object> list = new ArrayList<>();
        for (Task t : page(tasks.stream().filter(t -> t.type == type).collect(Collectors.toList()), r)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("task_id", t.id);
            row.put("title", t.title);
            row.put("price", money(t.price));
            row.put("cover_image", t.cover);
            row.put("task_num", t.total);
            row.put("has_num", t.hasNum);
            list.add(row);
        }
        return listReply(list);
    }

    /** "pic", "link" or "video" as the type number; 0 when none of them. */
    private static int taskType(String value) {
        for (int i = 1; i < TASK_KINDS.length; i++) {
            if (TASK_KINDS[i].equals(value)) {
                return i;
            }
        }
        return 0;
    }

    private Object taskDetail(BackendServer.Request r, Member me) {
        Task t = task(r.integer("task_id", 0));
        if (t == null) {
            return fail("0", "任务不存在");
        }
        Order mine = me == null ? null : orders.stream()
                .filter(o -> o.memberId == me.id && o.taskId == t.id).findFirst().orElse(null);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("title", t.title);
        info.put("cover_image", t.cover);
        info.put("price", money(t.price));
        info.put("task_num", t.total);
        info.put("has_num", t.hasNum);
        info.put("share_content", t.share);
        info.put("share_pic", t.pics);
        info.put("requirement", t.requirement);
        info.put("review_content", t.comment);
        info.put("forward_money", t.note);
        info.put("t_id", mine == null ? 0 : mine.id);
        info.put("t_status", mine == null ? 0 : mine.status);
        return ok("", Map.of("info", info));
    }

    private Object getTask(BackendServer.Request r, Member me) {
        Task t = task(r.integer("task_id", 0));
        if (t == null) {
            return fail("0", "任务不存在");
        }
        if (orders.stream().anyMatch(o -> o.memberId == me.id && o.taskId == t.id)) {
            return fail("0", "您已领取过该任务");
        }
        if (t.hasNum >= t.total) {
            return fail("0", "任务已达上限");
        }
        Order order = new Order();
        order.id = nextId++;
        order.taskId = t.id;
        order.memberId = me.id;
        order.status = RUNNING;
        order.refuseReason = "";
        order.createAt = System.currentTimeMillis();
        orders.add(order);
        t.hasNum++;
        return ok("领取成功", null);
    }

    private Object myTask(BackendServer.Request r, Member me) {
        int status = r.integer("status", 0);
        int type = taskType(r.str("type"));
        List<Order> mine = myOrders(me).stream()
                .filter(o -> o.status == status && task(o.taskId).type == type)
                .collect(Collectors.toList());
        List<Object> list = new ArrayList<>();
        for (Order o : page(mine, r)) {
            Task t = task(o.taskId);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("t_id", o.id);
            row.put("task_name", t.title);
            row.put("price", money(t.price));
            row.put("cover_image", t.cover);
            row.put("create_at", time(o.createAt));
            row.put("order_status", o.status);
            list.add(row);
        }
        return listReply(list);
    }

    private Object myTaskDetail(BackendServer.Request r, Member me) {
        Order o = myOrder(r, me);
        if (o == null) {
            return fail("0", "任务不存在");
        }
        Task t = task(o.taskId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("task_name", t.title);
        info.put("price", money(t.price));
        info.put("task_num", t.total);
        info.put("has_num", t.hasNum);
        info.put("order_status", o.status);
        info.put("refuse_reason", o.refuseReason);
        info.put("share_content", t.share);
        info.put("share_pic", t.pics);
        return ok("", Map.of("info", info));
    }

    private Object upCheck(BackendServer.Request r, Member me) {
        Order o = myOrder(r, me);
        if (o == null) {
            return fail("0", "任务不存在");
        }
        if (o.status != RUNNING && o.status != REFUSED) {
            return fail("0", o.status == REVIEWING ? "任务审核中，请勿重复提交" : "任务已完成");
        }
        o.status = REVIEWING;
        o.refuseReason = "";
        TaskReview review = new TaskReview();
        review.orderId = o.id;
        review.status = REVIEWING;
        review.refuseReason = "";
        review.pics = List.of(r.str("img1"), r.str("img2"));
        review.at = System.currentTimeMillis();
        taskReviews.add(review);
        return ok("提交成功，等待审核", null);
    }

    private Object taskRecord(BackendServer.Request r, Member me) {
        Order o = myOrder(r, me);
        if (o == null) {
            return fail("0", "任务不存在");
        }
        List<TaskReview> history = taskReviews.stream().filter(x -> x.orderId == o.id)
                .sorted(Comparator.comparingLong((TaskReview x) -> x.at).reversed()).collect(Collectors.toList());
        List<Object> list = new ArrayList<>();
        for (TaskReview x : page(history, r)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("pic_url", x.pics);
            row.put("order_status", x.status);
            row.put("refuse_reason", x.refuseReason);
            row.put("update_at", time(x.at));
            list.add(row);
        }
        return listReply(list);
    }

    /**
     * The member's order named by "t_id" (an order id). Screens opened from a task's own page pass
     * the task id instead, so an id that is none of the member's orders is tried as the task of one
     * (order ids are kept apart from task ids).
     */
    private Order myOrder(BackendServer.Request r, Member me) {
        String value = r.str("t_id");
        int id;
        try {
            id = value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return null;
        }
        for (Order o : orders) {
            if (o.memberId == me.id && o.id == id) {
                return o;
            }
        }
        for (Order o : orders) {
            if (o.memberId == me.id && o.taskId == id) {
                return o;
            }
        }
        return null;
    }

    private Object uploadPic(BackendServer.Request r) {
        String key = (nextId++) + ".jpg";
        uploads.put(key, r.files.get(0));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", base + "/uploads/" + key);
        return ok("上传成功", data);
    }

    // ---- WeChat account review -----------------------------------------------------------

    private Object checkWx(BackendServer.Request r, Member me) {
        if (me.isIdentity == ID_REVIEWING) {
            return fail("0", "审核中，请勿重复提交");
        }
        if (me.isIdentity == ID_APPROVED) {
            return fail("0", "已审核通过");
        }
        WxReview review = new WxReview();
        review.memberId = me.id;
        review.status = String.valueOf(ID_REVIEWING);
        review.refuseReason = "";
        review.pic = r.str("img");
        review.at = System.currentTimeMillis();
        wxReviews.add(review);
        me.isIdentity = ID_REVIEWING;
        return ok("提交成功，等待审核", null);
    }

    private Object checkRecord(BackendServer.Request r, Member me) {
        List<WxReview> history = wxReviews.stream().filter(x -> x.memberId == me.id)
                .sorted(Comparator.comparingLong((WxReview x) -> x.at).reversed()).collect(Collectors.toList());
        List<Object> list = new ArrayList<>();
        for (WxReview x : page(history, r)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("wx_pic", x.pic);
            row.put("status", x.status);
            row.put("refuse_reason", x.refuseReason);
            row.put("update_at", time(x.at));
            list.add(row);
        }
        return listReply(list);
    }

    // ---- money ---------------------------------------------------------------------------

    private Object walletRecord(BackendServer.Request r, Member me) {
        String kind = r.str("type");
        List<Object> list = new ArrayList<>();
        for (Wallet w : page(records(me, kind), r)) {
            Map<String, Object> row = new LinkedHashMap<>();
            if ("income".equals(kind)) {
                row.put("income", money(w.amount));
                row.put("type", w.type);
            } else {
                row.put("money", money(w.amount));
                row.put("order_status", w.status);
                row.put("refuse_reason", w.refuseReason);
            }
            row.put("create_at", time(w.at));
            list.add(row);
        }
        return listReply(list);
    }

    private Object applyCash(BackendServer.Request r, Member me) {
        long amount = cents(r.str("money"));
        if (withdrawAmounts.stream().noneMatch(a -> cents(a) == amount)) {
            return fail("0", "请先选择提现金额");
        }
        if (amount > me.balance) {
            return fail("0", "余额不足");
        }
        me.balance -= amount;
        Wallet w = new Wallet();
        w.memberId = me.id;
        w.kind = "cash";
        w.type = "";
        w.amount = amount;
        w.status = 1;
        w.refuseReason = "";
        w.at = System.currentTimeMillis();
        wallet.add(w);
        return ok("提现申请成功", null);
    }

    /** Members by withdrawn money (cash records not refused), most first. */
    private Object rankList(BackendServer.Request r) {
        List<Member> ranked = new ArrayList<>(members);
        Map<Integer, Long> withdrawn = new HashMap<>();
        for (Member m : ranked) {
            withdrawn.put(m.id, records(m, "cash").stream().filter(w -> w.status != REFUSED).mapToLong(w -> w.amount).sum());
        }
        ranked.sort(Comparator.comparingLong((Member m) -> withdrawn.get(m.id)).reversed().thenComparingInt(m -> m.id));
        List<Object> list = new ArrayList<>();
        for (Member m : page(ranked, r)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("nickname", m.nickname);
            row.put("headimgurl", m.headimgurl);
            row.put("invite_count", invitees(List.of(m)).size());
            row.put("cash_su", money(withdrawn.get(m.id)));
            list.add(row);
        }
        return listReply(list);
    }

    // ---- settings, help, versions --------------------------------------------------------

    private Object getConfig(BackendServer.Request r) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("info", config.get(r.str("key")));
        return ok("", data);
    }

    private Object setContents(BackendServer.Request r) {
        int type = r.integer("type_id", 0);
        List<Object> list = new ArrayList<>();
        for (Topic t : topics) {
            if (t.type != type) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("title", t.title);
            row.put("content", t.content);
            row.put("images", String.join(",", t.images));
            list.add(row);
        }
        return listReply(list);
    }

    private String packageUrl() {
        return base + "/download/update-" + versionName + ".apk";
    }

    private Object getVersion() {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("new_version", String.valueOf(versionCode));
        info.put("url", packageUrl());
        info.put("message", versionMessage);
        return ok("", Map.of("info", info));
    }

    /** The statistics server: offers the package when the app's version code is older. */
    private Object statistical(BackendServer.Request r) {
        int appVersion = r.integer("version", 0);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("full_url", appVersion < versionCode ? packageUrl() : "");
        data.put("version", versionName);
        data.put("explain", versionMessage);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 1);
        reply.put("msg", appVersion < versionCode ? "有新版本" : "已是最新版本");
        reply.put("data", data);
        return reply;
    }

    private Reply download(String name) {
        if (!name.equals("update-" + versionName + ".apk")) {
            return null;
        }
        byte[] body = ("Stand-in update package " + versionName + " (version code " + versionCode + ")\n")
                .getBytes(StandardCharsets.UTF_8);
        return Reply.bytes("application/vnd.android.package-archive", body);
    }

    private Object ossConfig() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bucket", oss.get("bucket").getAsString());
        data.put("accessKeyId", oss.get("accessKeyId").getAsString());
        data.put("accessKeySecret", oss.get("accessKeySecret").getAsString());
        data.put("url", base + "/oss/");
        data.put("token", Long.toHexString(random.nextLong()));
        return ok("", data);
    }

    private Object clientLog(BackendServer.Request r) {
        BackendServer.logClientError(r.str("error"));
        return ok("", null);
    }

    // ---- helpers -------------------------------------------------------------------------

    static Map<String, Object> ok(String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", "1");
        reply.put("msg", msg);
        if (data != null) {
            reply.put("data", data);
        }
        return reply;
    }

    static Map<String, Object> fail(String code, String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        return reply;
    }

    private static Object listReply(List<Object> list) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return ok("", data);
    }

    private static <T> List<T> page(List<T> all, BackendServer.Request r) {
        int page = Math.max(1, r.integer("page", 1));
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    private Member member(Integer id) {
        if (id == null) {
            return null;
        }
        for (Member m : members) {
            if (m.id == id) {
                return m;
            }
        }
        return null;
    }

    private Member byInviteCode(String code) {
        if (code == null || code.isEmpty()) {
            return null;
        }
        for (Member m : members) {
            if (m.inviteCode.equalsIgnoreCase(code)) {
                return m;
            }
        }
        return null;
    }

    private List<Member> invitees(List<Member> inviters) {
        List<Member> list = new ArrayList<>();
        for (Member m : members) {
            for (Member inviter : inviters) {
                if (m.inviter == inviter.id) {
                    list.add(m);
                }
            }
        }
        return list;
    }

    private Task task(int id) {
        for (Task t : tasks) {
            if (t.id == id) {
                return t;
            }
        }
        return null;
    }

    /** The member's orders, newest first. */
    private List<Order> myOrders(Member me) {
        return orders.stream().filter(o -> o.memberId == me.id)
                .sorted(Comparator.comparingLong((Order o) -> o.createAt).reversed().thenComparing(o -> -o.id))
                .collect(Collectors.toList());
    }

    /** The member's wallet records of kind "income" or "cash", newest first. */
    private List<Wallet> records(Member me, String kind) {
        return wallet.stream().filter(w -> w.memberId == me.id && w.kind.equals(kind))
                .sorted(Comparator.comparingLong((Wallet w) -> w.at).reversed())
                .collect(Collectors.toList());
    }

    private String url(String path) {
        return path.startsWith("/") ? base + path : path;
    }

    private List<String> urls(JsonArray paths) {
        List<String> list = new ArrayList<>();
        for (JsonElement path : paths) {
            list.add(url(path.getAsString()));
        }
        return list;
    }

    private static long cents(String amount) {
        return new BigDecimal(amount.trim()).movePointRight(2).longValueExact();
    }

    private static String money(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    private static long seedTime(JsonObject o) {
        return daysAgo(o.get("days_ago").getAsInt(), o.has("time") ? o.get("time").getAsString() : "12:00:00");
    }

    private static long daysAgo(int days, String time) {
        return LocalDate.now().minusDays(days).atTime(LocalTime.parse(time))
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static LocalDate date(long millis) {
        return new Date(millis).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** An HTTP answer: a JSON reply or raw bytes. */
    static final class Reply {
        final int status;
        final String contentType;
        final Object json;
        final byte[] body;

        private Reply(int status, String contentType, Object json, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.json = json;
            this.body = body;
        }

        static Reply json(Object json) {
            return json(200, json);
        }

        static Reply json(int status, Object json) {
            return new Reply(status, "application/json;charset=utf-8", json, null);
        }

        static Reply bytes(String contentType, byte[] body) {
            return new Reply(200, contentType, null, body);
        }
    }

    private static final class Member {
        int id;
        String nickname;
        String headimgurl;
        String mobile;
        String openid;
        String inviteCode;
        /** Id of the inviting member, 0 when none. */
        int inviter;
        long balance;
        int isIdentity;
        String aliAccount;
        long regAt;
    }

    private static final class Task {
        int id;
        /** 1 picture, 2 link, 3 video. */
        int type;
        String title;
        long price;
        int total;
        int hasNum;
        String cover;
        List<String> pics;
        String share;
        String requirement;
        String comment;
        String note;
    }

    private static final class Order {
        int id;
        int taskId;
        int memberId;
        int status;
        String refuseReason;
        long createAt;
    }

    private static final class TaskReview {
        int orderId;
        int status;
        String refuseReason;
        List<String> pics;
        long at;
    }

    private static final class WxReview {
        int memberId;
        String status;
        String refuseReason;
        String pic;
        long at;
    }

    private static final class Wallet {
        int memberId;
        /** "income" or "cash". */
        String kind;
        /** For income: "task" or "invite". */
        String type;
        long amount;
        /** For cash: 1 pending, 2 paid, 3 refused. */
        int status;
        String refuseReason;
        long at;
    }

    private static final class Topic {
        int type;
        String title;
        String content;
        List<String> images;
    }
}
