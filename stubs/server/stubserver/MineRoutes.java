// Stand-in for the app's REST backend and its Aliyun STS service, not the real thing: the "mine"
// tab and the message centre (MineApi.kt, NoticeApi.kt) — profile, balance and withdrawals,
// wallet and credit logs, WeChat binding, my team, worker details and records, help articles,
// feedback, STS credentials for OSS uploads, notices.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * Registers its handlers on the StubServer with the flag set to false, and most of them act on
 * r.user, the caller's Store.User. Reads come from the shared Store: log and notice catalogues
 * come through st.arr, filtered to the caller and sorted newest first by comparing createTime
 * strings, while team data comes from st.unit and st.users and construction records from
 * st.confirms. Writes change the caller's User object in place, for example a withdrawal moves the
 * amount from realCoin to freezeRealCoin and appends a wallet log and a notice. Other writes add
 * to st.users, st.feedback or st.stsKeys, and reading a personal notice sets its status to 1. List
 * answers are paged through Views.page with the request.
 */
final class MineRoutes {

    private final StubServer s;
    private final Store st;

    MineRoutes(StubServer s) {
        this.s = s;
        this.st = s.store;
        s.route("GET", "/api/user/getInfo", false, r -> Views.userInfo(st, r.user));
        s.route("GET", "/api/user/extraInfo", false, this::extraInfo);
        s.route("GET", "/api/user/wallet/list", false, r -> Views.page(own("wallet", r), r));
        s.route("GET", "/api/user/credit/list", false, r -> Views.page(own("credit", r), r));
        s.route("POST", "/mini/buy/withdraw", false, this::withdraw);
        s.route("POST", "/api/common/bind", false, this::bind);
        s.route("POST", "/mini/information/edit", false, this::edit);
        s.route("GET", "/api/file/upload/oss/sts", false, this::sts);
        s.route("GET", "/api/user/teamList", false, this::myTeam);
        s.route("POST", "/api/user/addTeamUser", false, this::addTeamUser);
        s.route("GET", "/api/user/workerDetail", false, this::workerDetail);
        s.route("GET", "/api/user/workerConstructionRecord", false, this::workerRecords);
        s.route("GET", "/api/content/help/list", false, this::helpList);
        s.route("GET", "/api/content/help/detail", false, this::helpDetail);
        s.route("POST", "/api/content/feedback/submit", false, this::feedback);
        s.route("GET", "/api/notice/list", false, this::notices);
        s.route("GET", "/api/notice/detail", false, this::notice);
    }

    /** The caller's entries of a log catalogue (wallet, credit), newest first. */
    private List<JsonObject> own(String key, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.arr(key)) if (o.get("userId").getAsString().equals(r.user.id)) out.add(o);
        out.sort(Comparator.comparing((JsonObject o) -> o.get("createTime").getAsString()).reversed());
        return out;
    }

    private Object extraInfo(Req r) {
        Store.User u = r.user;
        return Views.map("createTime", Views.s(u.createTime), "creditFraction", u.creditFraction,
                "freezeRealCoin", u.freezeRealCoin, "freezeVirtualCoin", u.freezeVirtualCoin, "realCoin", u.realCoin,
                "updateTime", Store.now(), "userId", u.id, "version", 1, "virtualCoin", u.virtualCoin);
    }

    private Object withdraw(Req r) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.need("amount", "请输入要提现的金额"));
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("提现金额格式不正确");
        }
        if (amount.signum() <= 0) throw new StubServer.Fail("提现金额必须大于0");
        if (amount.scale() > 2) throw new StubServer.Fail("提现金额最多两位小数");
        BigDecimal balance = BigDecimal.valueOf(r.user.realCoin).setScale(2, RoundingMode.HALF_UP);
        if (amount.compareTo(balance) > 0) throw new StubServer.Fail("可提现余额不足");
        Store.User u = r.user;
        u.realCoin = balance.subtract(amount).doubleValue();
        u.freezeRealCoin = BigDecimal.valueOf(u.freezeRealCoin).add(amount).doubleValue();
        JsonObject log = new JsonObject();
        log.addProperty("amount", amount.doubleValue());
        log.addProperty("createTime", Store.now());
        log.addProperty("deleteFlag", 0);
        log.addProperty("isIncome", 0);
        log.addProperty("paymentSource", r.intP("source", 1));
        log.addProperty("realCoin", u.realCoin);
        log.addProperty("updateTime", Store.now());
        log.addProperty("userId", u.id);
        log.addProperty("userWalletLogId", st.id("W"));
        log.addProperty("virtualCoin", u.virtualCoin);
        log.addProperty("walletMsg", "提现申请（审核中）");
        log.addProperty("walletType", 2);
        st.append("wallet", log);
        st.notice(u.id, 0, "提现申请已提交", "您申请提现¥" + amount.toPlainString() + "，预计1-3个工作日到账。");
        s.print("withdraw " + amount + " by " + u.phone + ", balance " + u.realCoin);
        return null;
    }

    private Object bind(Req r) {
        String openId = r.p("openId");
        if (openId.isEmpty() || openId.equals("null")) throw new StubServer.Fail("微信授权失败，请重试");
        for (Store.User u : st.users) {
            if (openId.equals(u.openId) && u != r.user) throw new StubServer.Fail("该微信已绑定其他账号");
        }
        r.user.openId = openId;
        s.print("bind wechat " + openId + " to " + r.user.phone);
        return null;
    }

    private Object edit(Req r) {
        String avatar = r.p("avatar");
        String name = r.p("name");
        if (avatar.isEmpty() && name.isEmpty()) throw new StubServer.Fail("没有要修改的信息");
        if (!avatar.isEmpty()) r.user.avatar = avatar;
        if (!name.isEmpty()) r.user.name = name;
        s.print("edit " + r.user.phone + " avatar=" + r.user.avatar + " name=" + r.user.name);
        return null;
    }

    /** StsBean with fresh random credentials, valid for an hour (the OSS stand-in checks the id). */
    private Object sts(Req r) {
        String id = "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        String secret = UUID.randomUUID().toString().replace("-", "");
        st.stsKeys.put(id, secret);
        return Views.map("accessKeyId", id, "accessKeySecret", secret,
                "expiration", Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString(),
                "securityToken", UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", ""));
    }

    // ---- team ---------------------------------------------------------------------------------

    private Object myTeam(Req r) {
        String kw = r.p("keyword");
        List<Object> all = new ArrayList<>();
        Store.Unit unit = st.unit(r.user.unitId);
        if (unit != null) {
            List<Store.User> people = new ArrayList<>();
            for (Store.User u : st.users) {
                if (unit.unitId.equals(u.unitId) && u.status == 1 && (kw.isEmpty() || u.name.contains(kw) || u.phone.contains(kw))) {
                    people.add(u);
                }
            }
            people.sort(Comparator.comparing((Store.User u) -> !u.id.equals(unit.principalId)));
            for (Store.User u : people) {
                all.add(Views.map("avatar", Views.s(u.avatar), "isPrincipal", u.id.equals(unit.principalId) ? "1" : "0",
                        "userId", u.id, "name", Views.s(u.name), "phone", u.phone));
            }
        }
        return Views.page(all, r);
    }

    private Object addTeamUser(Req r) {
        Store.Unit unit = st.unit(r.user.unitId);
        if (unit == null || !r.user.id.equals(unit.principalId)) throw new StubServer.Fail("只有负责人可以添加技工");
        String name = r.need("name", "请输入姓名");
        String phone = LoginRoutes.phone(r.need("phone", "请输入手机号"));
        String birthday = r.need("birthday", "请选择出生日期");
        String avatar = r.need("avatar", "请选择头像");
        try {
            if (LocalDate.parse(birthday).isAfter(LocalDate.now().minusYears(16))) throw new StubServer.Fail("技工需年满16周岁");
        } catch (DateTimeParseException e) {
            throw new StubServer.Fail("出生日期格式不正确");
        }
        if (st.userByPhone(phone) != null) throw new StubServer.Fail("该手机号已注册");
        Store.User u = new Store.User();
        u.id = st.id("U");
        u.phone = phone;
        u.name = name;
        u.avatar = avatar;
        u.birthday = birthday;
        u.sex = "";
        u.unitId = unit.unitId;
        u.createTime = Store.now();
        u.roleList = new ArrayList<>(List.of("worker"));
        u.roleNames = new ArrayList<>(List.of("技工"));
        st.users.add(u);
        s.print("addTeamUser " + phone + " (" + name + ") to " + unit.unitName);
        return null;
    }

    /** A worker of the caller's own team or company (or the caller). */
    private Store.User colleague(Req r) {
        Store.User u = st.user(r.need("userId", "缺少技工ID"));
        if (u == null || (u != r.user && (u.unitId == null || !u.unitId.equals(r.user.unitId)))) {
            throw new StubServer.Fail("技工不存在");
        }
        return u;
    }

    private Object workerDetail(Req r) {
        Store.User u = colleague(r);
        int age = 0;
        try {
            if (u.birthday != null && !u.birthday.isEmpty()) age = Period.between(LocalDate.parse(u.birthday), LocalDate.now()).getYears();
        } catch (DateTimeParseException ignored) {
            // age stays 0
        }
        int orders = 0;
        for (Store.Confirm c : st.confirms) {
            for (Store.Worker w : c.workers) if (w.userId.equals(u.id)) orders++;
        }
        return Views.map("age", age, "avatar", Views.s(u.avatar), "birthday", Views.s(u.birthday),
                "creditFraction", u.creditFraction, "orderCount", orders, "phone", u.phone, "sex", Views.s(u.sex),
                "name", Views.s(u.name), "skill", Views.skill(st, u), "userId", u.id);
    }

    /** TeamListBean: every construction record the worker submitted, newest first. */
    private Object workerRecords(Req r) {
        Store.User u = colleague(r);
        List<Object> all = new ArrayList<>();
        for (Store.Confirm c : st.confirms) {
            Store.Release o = st.release(c.orderReleaseId);
            Store.Unit team = st.unit(c.teamUnitId);
            for (Store.Rec rec : c.records) {
                if (!rec.submitUserId.equals(u.id)) continue;
                List<Object> items = new ArrayList<>();
                for (Store.Loc l : rec.buildLocationList) {
                    items.add(Views.map("buildLocationImg", l.buildLocationImg, "buildLocationName", l.buildLocationName));
                }
                all.add(Views.map("constructionRecordId", rec.constructionRecordId, "createTime", rec.createTime,
                        "createUser", u.id, "description", Views.s(rec.description), "isPrincipal", rec.isPrincipal,
                        "orderConfirmId", c.orderConfirmId, "orderDetailId", Views.s(o.orderDetailId),
                        "orderId", Views.s(o.orderId), "orderReleaseId", o.orderReleaseId, "orderStage", rec.orderStage,
                        "orderType", o.orderType, "recordItem", items, "recordType", rec.recordType,
                        "recordVideoPosterUrl", Views.s(rec.recordVideoPosterUrl), "recordVideoUrl", Views.s(rec.recordVideoUrl),
                        "submitUserAvatar", Views.s(u.avatar), "submitUserId", u.id, "submitUserName", Views.s(u.name),
                        "submitUserPhone", u.phone, "teamId", team == null ? "" : team.unitId,
                        "teamType", team == null ? 3 : team.unitType,
                        "updateTime", Views.s(rec.updateTime == null ? rec.createTime : rec.updateTime),
                        "updateUser", u.id, "version", 1));
            }
        }
        all.sort(Comparator.comparing((Object m) -> (String) ((java.util.Map<?, ?>) m).get("createTime")).reversed());
        return Views.page(all, r);
    }

    // ---- help, feedback, notices --------------------------------------------------------------

    /** categoryId 0 = the help centre's front page (articles marked isTop, all categories). */
    private Object helpList(Req r) {
        int category = r.intP("categoryId", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject h : st.arr("helps")) {
            if (h.get("isRelease").getAsInt() != 1) continue;
            if (category == 0 ? h.get("isTop").getAsInt() == 1 : h.get("categoryId").getAsInt() == category) found.add(h);
        }
        found.sort(Comparator.comparingInt(h -> h.get("sort").getAsInt()));
        List<Object> all = new ArrayList<>();
        for (JsonObject h : found) all.add(Views.map("infoId", h.get("infoId").getAsString(), "infoTitle", h.get("infoTitle").getAsString()));
        return Views.page(all, r);
    }

    private Object helpDetail(Req r) {
        String id = r.need("infoId", "缺少文章ID");
        for (JsonObject h : st.arr("helps")) {
            if (h.get("infoId").getAsString().equals(id) && h.get("isRelease").getAsInt() == 1) {
                JsonObject out = h.deepCopy();
                out.addProperty("categoryId", h.get("categoryId").getAsString());
                for (JsonObject c : st.arr("helpCategories")) {
                    if (c.get("categoryId").getAsString().equals(h.get("categoryId").getAsString())) {
                        out.addProperty("categoryName", c.get("categoryName").getAsString());
                    }
                }
                return out;
            }
        }
        throw new StubServer.Fail("文章不存在");
    }

    /** FeedBackBean {content, feedbackImg, title} as JSON. */
    private Object feedback(Req r) {
        String content = r.js("content");
        if (content.isEmpty()) throw new StubServer.Fail("请输入反馈的内容");
        JsonElement imgs = r.json().get("feedbackImg");
        if (imgs != null && imgs.isJsonArray() && imgs.getAsJsonArray().size() > 10) throw new StubServer.Fail("图片不能超过10张");
        JsonObject f = r.json().deepCopy();
        f.addProperty("userId", r.user.id);
        f.addProperty("createTime", Store.now());
        st.feedback.add(f);
        s.print("feedback from " + r.user.phone + ": " + content);
        return null;
    }

    private boolean forMe(JsonObject n, Req r) {
        String to = n.get("toUserId").getAsString();
        return to.isEmpty() || to.equals(r.user.id);
    }

    /** NoticeBean {count, records}; noticeType 0 system, 1 order, 2 activity, 3 punishment (absent = all). */
    private Object notices(Req r) {
        String type = r.p("noticeType");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject n : st.arr("notices")) {
            if (forMe(n, r) && (type.isEmpty() || n.get("type").getAsString().equals(type))) all.add(n);
        }
        all.sort(Comparator.comparing((JsonObject n) -> n.get("createTime").getAsString()).reversed());
        return Views.page(all, r);
    }

    /** Record; reading it marks a personal notice read (status 1). */
    private Object notice(Req r) {
        String id = r.need("noticeId", "缺少消息ID");
        for (JsonObject n : st.arr("notices")) {
            if (n.get("noticeId").getAsString().equals(id) && forMe(n, r)) {
                if (!n.get("toUserId").getAsString().isEmpty()) n.addProperty("status", 1);
                return n;
            }
        }
        throw new StubServer.Fail("消息不存在");
    }
}
