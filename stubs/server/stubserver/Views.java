// Stand-in for the app's REST backend, not the real thing: how the stand-in server turns its
// state into the JSON objects the app's bean classes read (LoginBean, UserInfo, GrabOrderBean,
// ConfirmOrderBean, ConstructionRecord ...), with the beans' own field names. Non-null Kotlin
// fields always get a value ("" or 0) so Gson never leaves them null in the app.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Views {

    private Views() {
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String s(String v) {
        return v == null ? "" : v;
    }

    /** ListBean {count, records}: page (from 1) and limit (default 10) of the request. */
    static Map<String, Object> page(List<?> all, Req r) {
        int page = Math.max(1, r.intP("page", 1));
        int limit = Math.max(1, r.intP("limit", 10));
        int from = Math.min(all.size(), (page - 1) * limit);
        int to = Math.min(all.size(), from + limit);
        return map("count", all.size(), "records", new ArrayList<>(all.subList(from, to)));
    }

    // ---- users ---------------------------------------------------------------------------

    static int unitType(Store st, Store.User u) {
        Store.Unit unit = st.unit(u.unitId);
        return unit == null ? 3 : unit.unitType;
    }

    static String unitTypeName(int type) {
        return switch (type) {
            case 1 -> "公司";
            case 2 -> "工程队";
            default -> "个人";
        };
    }

    static Map<String, Object> userInfo(Store st, Store.User u) {
        Store.Unit unit = st.unit(u.unitId);
        int type = unitType(st, u);
        return map("avatar", s(u.avatar), "deptId", s(u.deptId), "deptName", s(u.deptName), "email", s(u.email),
                "id", u.id, "isPrincipal", u.isPrincipal, "name", s(u.name), "phone", u.phone,
                "roleList", u.roleList == null ? List.of() : u.roleList,
                "roleNames", u.roleNames == null ? List.of() : u.roleNames,
                "unitId", unit == null ? "" : unit.unitId, "unitName", unit == null ? "个人技工" : unit.unitName,
                "unitType", type, "unitTypeName", unitTypeName(type));
    }

    static Map<String, Object> loginBean(Store st, Store.User u, String token) {
        Map<String, Object> m = map("authorization", token);
        m.putAll(userInfo(st, u));
        m.put("isSingleWork", u.isSingleWork);
        m.put("isRest", u.isRest);
        return m;
    }

    static String skill(Store st, Store.User u) {
        if (u.workTypeIdList == null) return "";
        Map<String, String> names = st.workTypeNames();
        List<String> out = new ArrayList<>();
        for (Store.WorkTypeSel w : u.workTypeIdList) out.add(names.getOrDefault(w.workTypeId, w.workTypeId));
        return String.join("、", out);
    }

    // ---- orders --------------------------------------------------------------------------

    static String orderTypeName(int type) {
        return type == 1 ? "工装" : "家装";
    }

    static String confirmStatusName(int status) {
        return switch (status) {
            case 0 -> "施工中";
            case 1 -> "待验收";
            case 2 -> "投诉中";
            case 3 -> "售后中";
            case 4 -> "退款中";
            case 5 -> "待结算";
            case 6 -> "已完成";
            case 7 -> "已拒绝";
            case 8 -> "已关闭";
            default -> "未接单";
        };
    }

    static String recordTypeName(int type) {
        return switch (type) {
            case 0 -> "施工记录";
            case 1 -> "经销商异议";
            case 2 -> "申诉";
            case 3 -> "修改记录";
            case 4 -> "异议";
            default -> "记录";
        };
    }

    static boolean hasBid(Store st, Store.Release r, Store.User me) {
        for (Store.Bid b : st.bids) if (b.orderReleaseId.equals(r.orderReleaseId) && b.userId.equals(me.id)) return true;
        return false;
    }

    static boolean joined(Store st, Store.Release r, Store.User me) {
        return r.releaseMode == 1 ? hasBid(st, r, me) : me.id.equals(r.takenBy);
    }

    static String releaseStatusName(Store st, Store.Release r, Store.User me) {
        boolean mine = me.id.equals(r.takenBy);
        return switch (r.releaseMode) {
            case 0 -> r.status == 0 ? "待抢单" : mine ? "已抢单" : "已被抢";
            case 1 -> r.status != 0 ? "已结束" : hasBid(st, r, me) ? "已报价" : "待报价";
            default -> r.status == 0 ? "待接单" : r.status == 2 ? "已拒绝" : mine ? "已接单" : "已结束";
        };
    }

    /** Great-circle distance in km, 2 decimals; 0 when the caller's position is unknown. */
    static double distance(Double lon1, Double lat1, double lon2, double lat2) {
        if (lon1 == null || lat1 == null) return 0;
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return Math.round(6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 100) / 100.0;
    }

    /** The caller's position: the request's longitude/latitude, else the last stored one. */
    static Double[] position(Req r) {
        try {
            if (!r.p("longitude").isEmpty() && !r.p("latitude").isEmpty()) {
                return new Double[]{Double.parseDouble(r.p("longitude")), Double.parseDouble(r.p("latitude"))};
            }
        } catch (NumberFormatException ignored) {
            // fall back to the stored position
        }
        return new Double[]{r.user.longitude, r.user.latitude};
    }

    /** GrabOrderBean: one release order as the caller sees it, with its won order if any. */
    static Map<String, Object> grabBean(Store st, Store.Release r, Store.Confirm c, Req req) {
        Store.User me = req.user;
        Double[] pos = position(req);
        String teamStatus = "";
        if (c != null && c.orderTeamId != null && c.status != 6 && c.status != 8) {
            boolean any = false;
            for (Store.Assignment a : st.assignments) {
                if (a.orderTeamId.equals(c.orderTeamId) && a.acceptStatus != 2) any = true;
            }
            teamStatus = any ? "已派工" : "待派工";
        }
        boolean releaseView = c == null || req.path.startsWith("/api/order/release/");
        String statusName = releaseView ? releaseStatusName(st, r, me) : confirmStatusName(c.status);
        return map("address", s(r.address), "detail", s(r.description), "addressDetail", s(r.addressDetail),
                "brandDescription", r.brandDescription, "brandName", s(r.brandName), "description", r.description,
                "distance", distance(pos[0], pos[1], r.longitude, r.latitude), "industryName", s(r.industryName),
                "orderDetailId", s(r.orderDetailId), "orderPrice", r.orderPrice == null ? 0.0 : r.orderPrice,
                "orderReleaseId", r.orderReleaseId, "orderStatus", releaseView ? r.status : c.status,
                "orderType", r.orderType, "orderTypeName", orderTypeName(r.orderType), "statusName", statusName,
                "joinStatus", joined(st, r, me), "releaseMode", r.releaseMode, "orderStage", r.orderStage,
                "reserveDate", r.reserveDate, "startDate", c != null ? s(c.startDate) : s(r.releaseTime),
                "buildStatusName", c != null ? confirmStatusName(c.status) : "未开工",
                "orderTeamAssignmentId", "", "orderTeamStatusName", teamStatus,
                "orderTeamId", c == null ? "" : s(c.orderTeamId), "acceptStatus", "", "acceptStatusName", "",
                "orderConfirmStatusName", c != null ? confirmStatusName(c.status) : "未接单",
                "ownerName", s(r.ownerName), "ownerPhone", s(r.ownerPhone),
                "orderConfirmId", c != null ? c.orderConfirmId : s(r.orderConfirmId),
                "validPeriod", r.validPeriod, "status", c != null && me.id.equals(r.takenBy) ? 1 : 0,
                "workType", r.workType);
    }

    static Map<String, Object> record(Store st, Store.Rec rec) {
        Store.User u = st.user(rec.submitUserId);
        List<Object> locs = new ArrayList<>();
        for (Store.Loc l : rec.buildLocationList) {
            locs.add(map("buildLocationImg", l.buildLocationImg, "buildLocationName", s(l.buildLocationName)));
        }
        return map("buildLocationList", locs, "constructionRecordId", rec.constructionRecordId,
                "createTime", s(rec.createTime), "description", s(rec.description), "isPrincipal", rec.isPrincipal,
                "orderConfirmId", rec.orderConfirmId, "recordType", rec.recordType, "orderStage", rec.orderStage,
                "recordTypeName", recordTypeName(rec.recordType), "recordVideoPosterUrl", s(rec.recordVideoPosterUrl),
                "recordVideoUrl", rec.recordVideoUrl == null || rec.recordVideoUrl.isEmpty() ? null : rec.recordVideoUrl,
                "submitUserAvatar", u == null ? "" : s(u.avatar), "submitUserId", s(rec.submitUserId),
                "submitUserName", u == null ? "" : s(u.name), "submitUserPhone", u == null ? "" : u.phone,
                "updateTime", s(rec.updateTime == null ? rec.createTime : rec.updateTime));
    }

    /** ConfirmOrderBean: a won order in full, as the caller sees it. */
    static Map<String, Object> confirmBean(Store st, Store.Confirm c, Store.User me) {
        Store.Release r = st.release(c.orderReleaseId);
        Store.User principal = st.user(c.principalId);
        com.google.gson.JsonObject dealer = st.dealer(r.dealerId);
        List<Object> users = new ArrayList<>();
        for (Store.Worker w : c.workers) {
            Store.User u = st.user(w.userId);
            users.add(map("isPrincipal", w.isPrincipal, "orderStage", w.orderStage, "workerUserId", w.userId,
                    "workerUserName", u == null ? "" : s(u.name), "workerUserPhone", u == null ? "" : u.phone));
        }
        List<Object> records = new ArrayList<>();
        for (Store.Rec rec : c.records) records.add(record(st, rec));
        return map("brandName", s(r.brandName), "confirmOrderUserList", users, "constructionRecordList", records,
                "customerRemarks", s(r.customerRemarks), "dealerName", dealer.get("dealerName").getAsString(),
                "workType", String.valueOf(r.workType), "dealerPhone", dealer.get("dealerPhone").getAsString(),
                "isPrincipal", me.id.equals(c.principalId), "orderConfirmStatusName", confirmStatusName(c.status),
                "orderDetailId", s(r.orderDetailId), "orderId", s(r.orderId), "orderImgUrlList", r.orderImgUrlList,
                "orderType", r.orderType, "releaseMode", r.releaseMode, "orderConfirmStatus", c.status,
                "homeStatus", c.homeStatus, "isFirstStage", c.isFirstStage,
                "lastStageConfirmStatus", c.lastStageConfirmStatus, "orderTypeName", orderTypeName(r.orderType),
                "orderPrice", r.orderPrice == null ? "" : String.format("%.2f", r.orderPrice),
                "ownerAddress", s(r.address) + s(r.addressDetail), "ownerName", s(r.ownerName),
                "ownerPhone", s(r.ownerPhone), "principalName", principal == null ? "" : s(principal.name),
                "principalPhone", principal == null ? "" : principal.phone, "releaseTime", s(r.releaseTime),
                "workTypeName", r.workTypeName, "serviceTypeName", s(r.serviceTypeName));
    }
}
