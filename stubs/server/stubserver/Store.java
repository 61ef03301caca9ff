// Stand-in for the app's REST backend (and its Aliyun OSS bucket and SMS gateway), not the real
// thing: the in-memory state of the stand-in server, seeded from a JSON data file.
//
// Entities that change while the server runs (users, units, release orders, confirmed orders,
// construction records, bids, team assignments) are Java classes whose field names are the JSON
// names of the seed file. Read-mostly catalogues (banners, help articles, notices, wallet and credit
// logs, planning articles, merchants, the work-type tree, OCR entries) stay JsonObjects.
// The text "${base}" anywhere in the seed file is replaced by the server's URL before parsing, so
// seeded image links point at this server; the "images" map names placeholder PNGs it draws.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class Store {

    /** A person who can log in. unitId null means a single worker with no team or company. */
    static final class User {
        String id, phone, name, avatar, email, unitId, deptId, deptName, birthday, sex, openId;
        String address, createTime, idCardFace, idCardBack;
        boolean isPrincipal, isSingleWork, isRest;
        int status = 1;                 // 1 active, 0 waiting for audit
        int creditFraction = 100;
        double realCoin, freezeRealCoin, virtualCoin, freezeVirtualCoin;
        Double longitude, latitude;
        List<String> roleList, roleNames;
        List<WorkTypeSel> workTypeIdList;
    }

    static final class WorkTypeSel {
        String workTypeId;
        List<String> stageList;
    }

    /** A team (unitType 2) or a company (unitType 1). */
    static final class Unit {
        String unitId, unitName, principalId;
        int unitType;
        int status = 1;
    }

    /** An order a dealer released to the platform: grab (mode 0), quote (1), assigned (3, 4). */
    static final class Release {
        String orderReleaseId, orderId, orderDetailId, orderConfirmId;
        int releaseMode, orderType, orderStage, validPeriod, workType;
        int status;                     // 0 open, 1 taken, 2 refused, 3 closed
        String brandName, brandDescription, industryName, serviceTypeName, description, workTypeName;
        Double orderPrice;
        String ownerName, ownerPhone, address, addressDetail, customerRemarks;
        double longitude, latitude;
        String dealerId, releaseTime, reserveDate;
        List<String> orderImgUrlList;
        String assigneeId;              // modes 3 and 4: the user it is assigned to
        String takenBy;                 // who grabbed or accepted it
    }

    /** An order somebody won: its construction progress. */
    static final class Confirm {
        String orderConfirmId, orderReleaseId, principalId, teamUnitId, orderTeamId, startDate;
        int status;                     // 0 施工中 1 待验收 2 投诉中 3 售后中 4 退款中 6 已完成 8 已关闭
        int homeStatus, isFirstStage, lastStageConfirmStatus;
        List<Worker> workers = new ArrayList<>();
        List<Rec> records = new ArrayList<>();
    }

    static final class Worker {
        String userId;
        int orderStage, isPrincipal;
    }

    /** A construction record (ConstructionRecord in the app). */
    static final class Rec {
        String constructionRecordId, orderConfirmId, createTime, updateTime, description;
        String recordVideoPosterUrl, recordVideoUrl, submitUserId, lostWorkAmount;
        int recordType, orderStage, isPrincipal;
        List<Loc> buildLocationList = new ArrayList<>();
    }

    static final class Loc {
        String buildLocationName;
        List<String> buildLocationImg = new ArrayList<>();
    }

    static final class Bid {
        String orderBidRelationId, orderReleaseId, userId, createTime, updateTime;
        double bidPrice;
    }

    /** A team principal handing a team order to one worker; acceptStatus 0 waiting, 1 yes, 2 no. */
    static final class Assignment {
        String orderTeamAssignmentId, orderTeamId, orderConfirmId, workerUserId, createTime;
        int acceptStatus;
    }

    final List<User> users;
    final List<Unit> units;
    final List<Release> releases;
    final List<Confirm> confirms;
    final List<Bid> bids;
    final List<Assignment> assignments;
    final JsonObject seed;              // the catalogues, read and appended to in place
    final List<JsonObject> feedback = new ArrayList<>();
    final Map<String, String> sessions = new HashMap<>();     // token -> user id
    final Map<String, String> captchas = new HashMap<>();     // captcha id -> code
    final Map<String, String> smsCodes = new HashMap<>();     // phone|action -> code
    final Map<String, String> stsKeys = new HashMap<>();      // issued access key id -> secret
    private final AtomicLong seq = new AtomicLong(1000);

    Store(String json, String baseUrl) {
        Gson gson = new Gson();
        seed = gson.fromJson(json.replace("${base}", baseUrl), JsonObject.class);
        users = list(gson, "users", new TypeToken<List<User>>() { });
        units = list(gson, "units", new TypeToken<List<Unit>>() { });
        releases = list(gson, "releaseOrders", new TypeToken<List<Release>>() { });
        confirms = list(gson, "confirmOrders", new TypeToken<List<Confirm>>() { });
        bids = list(gson, "bids", new TypeToken<List<Bid>>() { });
        assignments = list(gson, "teamAssignments", new TypeToken<List<Assignment>>() { });
        for (Release r : releases) {
            if (r.orderConfirmId == null) r.orderConfirmId = id("C");
            if (r.orderImgUrlList == null) r.orderImgUrlList = new ArrayList<>();
        }
        if (!seed.has("notices")) seed.add("notices", new JsonArray());
        for (Confirm c : confirms) {
            if (c.workers == null) c.workers = new ArrayList<>();
            if (c.records == null) c.records = new ArrayList<>();
            for (Rec rec : c.records) rec.orderConfirmId = c.orderConfirmId;
        }
    }

    private <T> List<T> list(Gson gson, String key, TypeToken<List<T>> type) {
        JsonElement e = seed.get(key);
        List<T> out = e == null ? null : gson.fromJson(e, type.getType());
        return out == null ? new ArrayList<>() : out;
    }

    /** A catalogue from the seed file as a list of objects (empty when absent). */
    List<JsonObject> arr(String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    void append(String key, JsonObject o) {
        if (!seed.has(key)) seed.add(key, new JsonArray());
        seed.getAsJsonArray(key).add(o);
    }

    String id(String prefix) {
        return prefix + seq.incrementAndGet();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- look-ups -------------------------------------------------------------------------

    User user(String id) {
        for (User u : users) if (u.id.equals(id)) return u;
        return null;
    }

    User userByPhone(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
    }

    Unit unit(String id) {
        if (id == null) return null;
        for (Unit u : units) if (u.unitId.equals(id)) return u;
        return null;
    }

    Release release(String id) {
        for (Release r : releases) if (r.orderReleaseId.equals(id)) return r;
        return null;
    }

    Confirm confirm(String id) {
        for (Confirm c : confirms) if (c.orderConfirmId.equals(id)) return c;
        return null;
    }

    Confirm confirmByTeamOrder(String orderTeamId) {
        for (Confirm c : confirms) if (orderTeamId.equals(c.orderTeamId)) return c;
        return null;
    }

    Assignment assignment(String id) {
        for (Assignment a : assignments) if (a.orderTeamAssignmentId.equals(id)) return a;
        return null;
    }

    JsonObject dealer(String id) {
        for (JsonObject d : arr("dealers")) if (d.get("dealerId").getAsString().equals(id)) return d;
        JsonObject none = new JsonObject();
        none.addProperty("dealerName", "");
        none.addProperty("dealerPhone", "");
        none.addProperty("dealerCreditFraction", 0);
        return none;
    }

    /** Work-type id to name, from the tree plus the three single-choice kinds of the app. */
    Map<String, String> workTypeNames() {
        Map<String, String> names = new LinkedHashMap<>();
        names.put("1", "打孔");
        names.put("2", "送货");
        names.put("3", "外机支架");
        for (JsonObject ind : arr("workTypeTree")) {
            for (JsonElement w : ind.getAsJsonArray("workTypeList")) {
                JsonObject wt = w.getAsJsonObject();
                names.put(wt.get("workTypeId").getAsString(), wt.get("workTypeName").getAsString());
            }
        }
        return names;
    }

    /** Sends a message to a user's message centre (type 0 system, 1 order, 3 punishment). */
    void notice(String toUserId, int type, String title, String content) {
        JsonObject n = new JsonObject();
        n.addProperty("content", content);
        n.addProperty("createTime", now());
        n.addProperty("noticeId", id("N"));
        n.addProperty("sendUserId", "system");
        n.addProperty("status", 0);
        n.addProperty("title", title);
        n.addProperty("toUserId", toUserId);
        n.addProperty("type", type);
        n.addProperty("updateTime", now());
        seed.getAsJsonArray("notices").add(n);
    }

    /** True when the worker has an assignment still waiting or accepted on an open order. */
    boolean isBusy(String userId) {
        for (Assignment a : assignments) {
            if (!a.workerUserId.equals(userId) || a.acceptStatus == 2) continue;
            Confirm c = confirm(a.orderConfirmId);
            if (c != null && c.status != 6 && c.status != 8) return true;
        }
        return false;
    }
}
