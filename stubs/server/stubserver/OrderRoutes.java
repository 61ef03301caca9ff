// Stand-in for the app's REST backend, not the real thing: won orders (OrderApi.kt, the order
// parts of HomeApi.kt and MineApi.kt) — my orders by status, details, construction records,
// stage completion, completion, cancel, complaints, quotation records, and a team principal
// handing team orders to workers, who accept or refuse them.
//
// Confirmed-order statuses (orderConfirmStatus): 0 施工中, 1 待验收, 2 投诉中, 3 售后中,
// 4 退款中, 6 已完成, 8 已关闭; list filter -1 = all (10, 15 and 20 of OrderApi's comment are
// read as 6, 8 and 2). Transitions: a construction record (recordType 0, or 3 on a 售后 order)
// moves a home order (orderType 0) to 1, a project order (orderType 1) stays 0 until its principal
// calls completion (0 -> 1); an appeal (recordType 2) on a complaint moves it to 1; an objection
// (recordType 4) only adds a record; stageCompletion confirms the previous stage
// (lastStageConfirmStatus 0 -> 1); agreeComplain 2 -> 3; cancel 0 -> 8 and reopens the release.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderRoutes {

    private final StubServer s;
    private final Store st;

    OrderRoutes(StubServer s) {
        this.s = s;
        this.st = s.store;
        s.route("GET", "/api/order/confirm/list", false, this::myOrders);
        s.route("GET", "/api/order/confirm/detail", false, this::detail);
        s.route("POST", "/api/order/confirm/cancel", false, this::cancel);
        s.route("POST", "/api/order/confirm/agreeComplain", false, this::agreeComplain);
        s.route("POST", "/api/order/confirm/stageCompletion", false, this::stageCompletion);
        s.route("GET", "/api/order/confirm/completion", false, this::completion);
        s.route("POST", "/api/order/confirm/submitConstructionRecord", false, this::submit);
        s.route("GET", "/api/order/release/constructionWorkerList", false, this::workerRecords);
        s.route("GET", "/api/order/release/bidList", false, this::bidList);
        s.route("GET", "/api/order/team/list", false, this::teamOrders);
        s.route("GET", "/api/order/team/assignWorkerList", false, this::assignableWorkers);
        s.route("POST", "/api/order/team/assignWorker", false, this::assignWorker);
        s.route("GET", "/api/order/team/assignment/list", false, this::myAssignments);
        s.route("POST", "/api/order/team/assignment/agree", false, this::assignmentAgree);
        s.route("POST", "/api/order/team/assignment/refuse", false, this::assignmentRefuse);
    }

    // ---- access -------------------------------------------------------------------------------

    private boolean worksOn(Store.Confirm c, Store.User me) {
        if (me.id.equals(c.principalId)) return true;
        for (Store.Worker w : c.workers) if (w.userId.equals(me.id)) return true;
        return false;
    }

    private boolean canSee(Store.Confirm c, Store.User me) {
        if (worksOn(c, me)) return true;
        Store.Unit unit = st.unit(c.teamUnitId);
        if (unit != null && me.id.equals(unit.principalId)) return true;
        for (Store.Assignment a : st.assignments) {
            if (a.orderConfirmId.equals(c.orderConfirmId) && a.workerUserId.equals(me.id)) return true;
        }
        return false;
    }

    private Store.Confirm find(Req r) {
        Store.Confirm c = st.confirm(r.need("orderConfirmId", "缺少订单ID"));
        if (c == null || !canSee(c, r.user)) throw new StubServer.Fail("订单不存在");
        return c;
    }

    private Store.Confirm mineAsPrincipal(Req r) {
        Store.Confirm c = find(r);
        if (!r.user.id.equals(c.principalId)) throw new StubServer.Fail("只有订单负责人可以操作");
        return c;
    }

    // ---- my orders ------------------------------------------------------------------------------

    private Object myOrders(Req r) {
        int status = r.intP("orderConfirmStatus", -1);
        status = switch (status) {
            case 10 -> 6;
            case 15 -> 8;
            case 20 -> 2;
            default -> status;
        };
        String kw = r.p("keyword");
        List<Store.Confirm> found = new ArrayList<>();
        for (Store.Confirm c : st.confirms) {
            if (!worksOn(c, r.user) || (status != -1 && c.status != status)) continue;
            Store.Release o = st.release(c.orderReleaseId);
            String text = o.orderId + o.ownerName + o.ownerPhone + o.brandName + o.industryName + o.address + o.addressDetail;
            if (kw.isEmpty() || text.contains(kw)) found.add(c);
        }
        found.sort(Comparator.comparing((Store.Confirm c) -> Views.s(c.startDate)).reversed());
        List<Object> all = new ArrayList<>();
        for (Store.Confirm c : found) all.add(Views.grabBean(st, st.release(c.orderReleaseId), c, r));
        return Views.page(all, r);
    }

    private Object detail(Req r) {
        return Views.confirmBean(st, find(r), r.user);
    }

    private Object cancel(Req r) {
        Store.Confirm c = mineAsPrincipal(r);
        Store.Release o = st.release(c.orderReleaseId);
        if (c.status != 0) throw new StubServer.Fail("当前订单状态不能取消");
        if (o.orderType != 0 || o.releaseMode > 2) throw new StubServer.Fail("该订单不支持取消");
        c.status = 8;
        o.status = 0;                       // back to the hall, under a fresh confirmation id
        o.takenBy = null;
        o.orderConfirmId = st.id("C");
        st.bids.removeIf(b -> b.orderReleaseId.equals(o.orderReleaseId));
        s.print("cancel " + c.orderConfirmId + " by " + r.user.phone);
        return null;
    }

    private Object agreeComplain(Req r) {
        Store.Confirm c = find(r);
        if (!worksOn(c, r.user)) throw new StubServer.Fail("您不是该订单的施工人员");
        if (c.status != 2) throw new StubServer.Fail("该订单没有待处理的投诉");
        c.status = 3;
        st.notice(r.user.id, 1, "投诉处理", "您已接受订单" + st.release(c.orderReleaseId).orderId + "的投诉，请尽快完成售后。");
        s.print("agreeComplain " + c.orderConfirmId + " by " + r.user.phone);
        return null;
    }

    private Object stageCompletion(Req r) {
        Store.Confirm c = find(r);
        if (!worksOn(c, r.user)) throw new StubServer.Fail("您不是该订单的施工人员");
        if (c.status != 0) throw new StubServer.Fail("当前订单状态不能确认");
        if (c.lastStageConfirmStatus == 1) throw new StubServer.Fail("上一阶段已确认，请勿重复操作");
        c.lastStageConfirmStatus = 1;
        s.print("stageCompletion " + c.orderConfirmId + " by " + r.user.phone);
        return null;
    }

    private Object completion(Req r) {
        Store.Confirm c = mineAsPrincipal(r);
        if (c.status != 0) throw new StubServer.Fail("当前订单状态不能确认完工");
        boolean any = false;
        for (Store.Rec rec : c.records) if (rec.recordType == 0 || rec.recordType == 3) any = true;
        if (!any) throw new StubServer.Fail("请先提交施工记录");
        c.status = 1;
        s.print("completion " + c.orderConfirmId + " by " + r.user.phone);
        return null;
    }

    /** SubmitOrderBean as JSON. */
    private Object submit(Req r) {
        JsonObject body = r.json();
        Store.Confirm c = st.confirm(r.js("orderConfirmId"));
        if (c == null || !canSee(c, r.user)) throw new StubServer.Fail("订单不存在");
        if (!worksOn(c, r.user)) throw new StubServer.Fail("您不是该订单的施工人员");
        int type = body.has("recordType") && !body.get("recordType").isJsonNull() ? body.get("recordType").getAsInt() : 0;
        String description = r.js("description");
        if (description.isEmpty()) throw new StubServer.Fail("请输入描述信息");
        List<Store.Loc> locs = new ArrayList<>();
        JsonElement list = body.get("buildLocationList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                Store.Loc l = StubServer.GSON.fromJson(e, Store.Loc.class);
                if (l.buildLocationImg == null) l.buildLocationImg = new ArrayList<>();
                l.buildLocationImg.removeIf(x -> x == null || x.isEmpty());
                if (l.buildLocationName == null || l.buildLocationName.isBlank()) throw new StubServer.Fail("请输入施工位置");
                locs.add(l);
            }
        }
        Store.Release o = st.release(c.orderReleaseId);
        switch (type) {
            case 0, 3 -> {
                if (c.status != 0 && c.status != 3) throw new StubServer.Fail("当前订单状态不能提交施工记录");
                if (locs.isEmpty()) throw new StubServer.Fail("请提交施工位置和日志");
            }
            case 2 -> {
                if (c.status != 2) throw new StubServer.Fail("该订单没有可申诉的投诉");
            }
            case 4 -> {
                if (c.status != 0) throw new StubServer.Fail("当前订单状态不能提出异议");
                String amount = r.js("lostWorkAmount");
                if (!amount.isEmpty()) {
                    try {
                        if (new BigDecimal(amount).signum() < 0) throw new NumberFormatException();
                    } catch (NumberFormatException e) {
                        throw new StubServer.Fail("误工费金额不正确");
                    }
                }
            }
            default -> throw new StubServer.Fail("记录类型不正确");
        }
        Store.Rec rec = new Store.Rec();
        rec.constructionRecordId = st.id("R");
        rec.orderConfirmId = c.orderConfirmId;
        rec.createTime = rec.updateTime = Store.now();
        rec.description = description;
        rec.recordType = type;
        rec.recordVideoUrl = r.js("recordVideoUrl");
        rec.recordVideoPosterUrl = r.js("recordVideoPosterUrl");
        rec.lostWorkAmount = r.js("lostWorkAmount");
        rec.submitUserId = r.user.id;
        rec.isPrincipal = r.user.id.equals(c.principalId) ? 1 : 0;
        rec.orderStage = o.orderStage;
        for (Store.Worker w : c.workers) if (w.userId.equals(r.user.id)) rec.orderStage = w.orderStage;
        rec.buildLocationList = locs;
        c.records.add(rec);
        if ((type == 0 || type == 3) && (o.orderType == 0 || c.status == 3)) c.status = 1;
        if (type == 2) c.status = 1;
        s.print("record " + rec.constructionRecordId + " type " + type + " on " + c.orderConfirmId + " by "
                + r.user.phone + " -> status " + c.status);
        return null;
    }

    /** GradListBean per worker of the order with that orderDetailId: their records. */
    private Object workerRecords(Req r) {
        String detailId = r.need("orderDetailId", "缺少订单详情ID");
        Store.Confirm c = null;
        for (Store.Confirm x : st.confirms) {
            if (detailId.equals(st.release(x.orderReleaseId).orderDetailId) && canSee(x, r.user)) c = x;
        }
        if (c == null) throw new StubServer.Fail("订单不存在");
        Map<String, Integer> stages = new LinkedHashMap<>();
        for (Store.Worker w : c.workers) stages.put(w.userId, w.orderStage);
        for (Store.Rec rec : c.records) stages.putIfAbsent(rec.submitUserId, rec.orderStage);
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : stages.entrySet()) {
            Store.User u = st.user(e.getKey());
            List<Object> recs = new ArrayList<>();
            for (Store.Rec rec : c.records) if (rec.submitUserId.equals(e.getKey())) recs.add(Views.record(st, rec));
            out.add(Views.map("constructionRecordList", recs, "orderConfirmId", c.orderConfirmId,
                    "orderStage", e.getValue(), "submitUserAvatar", u == null ? "" : Views.s(u.avatar),
                    "submitUserId", e.getKey(), "submitUserName", u == null ? "" : Views.s(u.name),
                    "submitUserPhone", u == null ? "" : u.phone));
        }
        return out;
    }

    /** QuotationBean for each of the caller's quotes. */
    private Object bidList(Req r) {
        List<Object> all = new ArrayList<>();
        for (int i = st.bids.size() - 1; i >= 0; i--) {
            Store.Bid b = st.bids.get(i);
            if (!b.userId.equals(r.user.id)) continue;
            Store.Release o = st.release(b.orderReleaseId);
            all.add(Views.map("address", Views.s(o.address), "addressDetail", Views.s(o.addressDetail),
                    "bidPrice", b.bidPrice, "brandDescription", Views.s(o.brandDescription),
                    "brandName", Views.s(o.brandName), "createTime", b.createTime, "industryName", Views.s(o.industryName),
                    "orderBidRelationId", b.orderBidRelationId, "orderDetailId", Views.s(o.orderDetailId),
                    "orderId", Views.s(o.orderId), "orderReleaseId", o.orderReleaseId, "orderType", o.orderType,
                    "orderTypeName", Views.orderTypeName(o.orderType), "updateTime", b.updateTime,
                    "workerTeamId", Views.s(r.user.unitId), "workerUserId", r.user.id));
        }
        return Views.page(all, r);
    }

    // ---- team orders ------------------------------------------------------------------------------

    private Store.Unit principalUnit(Store.User me) {
        Store.Unit unit = st.unit(me.unitId);
        if (!me.isPrincipal || unit == null) throw new StubServer.Fail("只有负责人可以派工");
        return unit;
    }

    private Object teamOrders(Req r) {
        Store.Unit unit = principalUnit(r.user);
        List<Object> all = new ArrayList<>();
        for (int i = st.confirms.size() - 1; i >= 0; i--) {
            Store.Confirm c = st.confirms.get(i);
            if (!unit.unitId.equals(c.teamUnitId) || c.status == 6 || c.status == 8) continue;
            all.add(Views.grabBean(st, st.release(c.orderReleaseId), c, r));
        }
        return Views.page(all, r);
    }

    private List<Store.User> members(Store.Unit unit, Store.User me) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User u : st.users) if (unit.unitId.equals(u.unitId) && u != me && u.status == 1) out.add(u);
        return out;
    }

    /** WorksListBean for the principal's workers. */
    private Object assignableWorkers(Req r) {
        List<Object> all = new ArrayList<>();
        for (Store.User u : members(principalUnit(r.user), r.user)) {
            all.add(Views.map("avatar", Views.s(u.avatar), "isBusy", st.isBusy(u.id), "isSelect", false,
                    "name", Views.s(u.name), "phone", u.phone, "userId", u.id));
        }
        return Views.page(all, r);
    }

    /** AssignWorkerBean {orderTeamId, workerUserIdList}: only listed, idle workers get the order. */
    private Object assignWorker(Req r) {
        Store.Unit unit = principalUnit(r.user);
        Store.Confirm c = st.confirmByTeamOrder(r.js("orderTeamId"));
        if (c == null || !unit.unitId.equals(c.teamUnitId)) throw new StubServer.Fail("派工订单不存在");
        if (c.status != 0 && c.status != 3) throw new StubServer.Fail("该订单当前状态不能派工");
        JsonElement ids = r.json().get("workerUserIdList");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) throw new StubServer.Fail("至少选择一位师傅");
        List<Store.User> chosen = new ArrayList<>();
        List<Store.User> listed = members(unit, r.user);
        for (JsonElement e : (JsonArray) ids) {
            Store.User u = st.user(e.getAsString());
            if (u == null || !listed.contains(u)) throw new StubServer.Fail("所选师傅不在可派工列表中");
            for (Store.Assignment a : st.assignments) {
                if (a.orderTeamId.equals(c.orderTeamId) && a.workerUserId.equals(u.id) && a.acceptStatus != 2) {
                    throw new StubServer.Fail(u.name + "已派工，请勿重复派工");
                }
            }
            if (st.isBusy(u.id)) throw new StubServer.Fail(u.name + "正在忙碌，不能派工");
            if (!chosen.contains(u)) chosen.add(u);
        }
        Store.Release o = st.release(c.orderReleaseId);
        for (Store.User u : chosen) {
            Store.Assignment a = new Store.Assignment();
            a.orderTeamAssignmentId = st.id("A");
            a.orderTeamId = c.orderTeamId;
            a.orderConfirmId = c.orderConfirmId;
            a.workerUserId = u.id;
            a.createTime = Store.now();
            st.assignments.add(a);
            st.notice(u.id, 1, "新的派工", r.user.name + "给您派了订单" + o.orderId + "（" + o.address + "），请及时处理。");
            s.print("assign " + c.orderTeamId + " to " + u.phone);
        }
        return null;
    }

    private Object myAssignments(Req r) {
        List<Object> all = new ArrayList<>();
        for (int i = st.assignments.size() - 1; i >= 0; i--) {
            Store.Assignment a = st.assignments.get(i);
            if (!a.workerUserId.equals(r.user.id)) continue;
            Store.Confirm c = st.confirm(a.orderConfirmId);
            Map<String, Object> m = Views.grabBean(st, st.release(c.orderReleaseId), c, r);
            m.put("orderTeamAssignmentId", a.orderTeamAssignmentId);
            m.put("acceptStatus", String.valueOf(a.acceptStatus));
            m.put("acceptStatusName", a.acceptStatus == 0 ? "待接受" : a.acceptStatus == 1 ? "已接受" : "已拒绝");
            all.add(m);
        }
        return Views.page(all, r);
    }

    private Store.Assignment pending(Req r) {
        Store.Assignment a = st.assignment(r.need("orderTeamAssignmentId", "缺少派工ID"));
        if (a == null || !a.workerUserId.equals(r.user.id)) throw new StubServer.Fail("派工不存在");
        if (a.acceptStatus != 0) throw new StubServer.Fail("该派工已处理");
        Store.Confirm c = st.confirm(a.orderConfirmId);
        if (c.status == 6 || c.status == 8) throw new StubServer.Fail("订单已结束");
        return a;
    }

    private Object assignmentAgree(Req r) {
        Store.Assignment a = pending(r);
        Store.Confirm c = st.confirm(a.orderConfirmId);
        a.acceptStatus = 1;
        Store.Worker w = new Store.Worker();
        w.userId = r.user.id;
        w.orderStage = st.release(c.orderReleaseId).orderStage;
        c.workers.add(w);
        st.notice(c.principalId, 1, "派工已接受", r.user.name + "已接受订单" + st.release(c.orderReleaseId).orderId + "的派工。");
        s.print("assignment " + a.orderTeamAssignmentId + " accepted by " + r.user.phone);
        return null;
    }

    private Object assignmentRefuse(Req r) {
        Store.Assignment a = pending(r);
        Store.Confirm c = st.confirm(a.orderConfirmId);
        a.acceptStatus = 2;
        st.notice(c.principalId, 1, "派工被拒绝", r.user.name + "拒绝了订单" + st.release(c.orderReleaseId).orderId + "的派工。");
        s.print("assignment " + a.orderTeamAssignmentId + " refused by " + r.user.phone);
        return null;
    }
}
