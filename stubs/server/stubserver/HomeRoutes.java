// Stand-in for the app's REST backend, not the real thing: the home tab's endpoints (HomeApi.kt)
// — banners, the order hall (release orders: grab, quote, accept or refuse an assigned order),
// order counts, rest toggle, location, nearby workers and merchants, planning articles.
//
// Release modes: 0 grab (first come), 1 quote (bids), 3 assigned by the user's company or team,
// 4 assigned by the platform. A mode-0 list shows open orders plus those the caller won; a mode-1
// list shows open orders (joinStatus = the caller has quoted); modes 3 and 4 list the orders
// assigned to the caller that are still waiting or that the caller accepted.
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class HomeRoutes {

    private final StubServer s;
    private final Store st;

    HomeRoutes(StubServer s) {
        this.s = s;
        this.st = s.store;
        s.route("GET", "/api/home/banner", false, this::banner);
        s.route("GET", "/api/order/release/list", false, this::releaseList);
        s.route("GET", "/api/order/release/detail", false, this::releaseDetail);
        s.route("GET", "/api/order/release/count", false, this::count);
        s.route("POST", "/api/order/release/grab", false, this::grab);
        s.route("POST", "/api/order/release/bid", false, this::bid);
        s.route("POST", "/api/order/release/agree", false, this::agree);
        s.route("POST", "/api/order/release/refuse", false, this::refuse);
        s.route("POST", "/api/user/updRest", false, this::updRest);
        s.route("POST", "/api/user/updLocation", false, this::updLocation);
        s.route("GET", "/api/home/nearbyUser", false, this::nearbyUser);
        s.route("GET", "/api/home/getCategoryList", false, this::categories);
        s.route("GET", "/api/home/list", false, this::articles);
    }

    private Object banner(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : st.arr("banners")) if (b.get("isRelease").getAsInt() == 1) out.add(b);
        out.sort(Comparator.comparingInt(b -> b.get("sort").getAsInt()));
        return out;
    }

    // ---- release orders --------------------------------------------------------------------

    /** Whether the caller sees the order in the hall of its mode. */
    private boolean visible(Store.Release r, Store.User me) {
        return switch (r.releaseMode) {
            case 0 -> r.status == 0 || me.id.equals(r.takenBy);
            case 1 -> r.status == 0;
            default -> me.id.equals(r.assigneeId) && (r.status == 0 || me.id.equals(r.takenBy));
        };
    }

    private List<Store.Release> hall(int mode, Store.User me) {
        List<Store.Release> out = new ArrayList<>();
        for (Store.Release r : st.releases) if (r.releaseMode == mode && visible(r, me)) out.add(r);
        out.sort(Comparator.comparing((Store.Release r) -> r.status != 0)
                .thenComparing(Comparator.comparing((Store.Release r) -> Views.s(r.releaseTime)).reversed()));
        return out;
    }

    private Store.Confirm wonOrder(Store.Release r) {
        return r.status == 1 ? st.confirm(r.orderConfirmId) : null;
    }

    private Object releaseList(Req r) {
        int mode = Integer.parseInt(r.need("releaseMode", "缺少发单模式"));
        List<Object> all = new ArrayList<>();
        for (Store.Release o : hall(mode, r.user)) all.add(Views.grabBean(st, o, wonOrder(o), r));
        return Views.page(all, r);
    }

    private Object count(Req r) {
        int[] counts = new int[5];
        for (int mode : new int[]{0, 1, 4}) {
            for (Store.Release o : hall(mode, r.user)) {
                if (o.status == 0 && !Views.joined(st, o, r.user)) counts[mode]++;
            }
        }
        return Views.map("bidCount", counts[1], "platformCount", counts[4], "pricingCount", counts[0]);
    }

    private Store.Release find(Req r) {
        Store.Release o = st.release(r.need("orderReleaseId", "缺少订单ID"));
        if (o == null) throw new StubServer.Fail("订单不存在");
        return o;
    }

    private Object releaseDetail(Req r) {
        Store.Release o = find(r);
        Store.Confirm c = wonOrder(o);
        JsonObject dealer = st.dealer(o.dealerId);
        String modeName = switch (o.releaseMode) {
            case 0 -> "抢单";
            case 1 -> "报价";
            case 3 -> "公司指派";
            default -> "平台指派";
        };
        return Views.map("brandName", Views.s(o.brandName),
                "dealerCreditFraction", dealer.get("dealerCreditFraction").getAsInt(),
                "dealerName", dealer.get("dealerName").getAsString(), "dealerPhone", dealer.get("dealerPhone").getAsString(),
                "industryName", Views.s(o.industryName), "latitude", o.latitude, "longitude", o.longitude,
                "orderId", Views.s(o.orderId),
                "orderPrice", o.orderPrice == null || o.orderPrice <= 0 ? null : String.format("%.2f", o.orderPrice),
                "customerRemarks", Views.s(o.customerRemarks), "orderDetailId", Views.s(o.orderDetailId),
                "orderReleaseId", o.orderReleaseId, "releaseTime", Views.s(o.releaseTime), "orderStatus", o.status,
                "orderConfirm", Views.map("orderConfirmId", o.orderConfirmId,
                        "orderConfirmStatus", c == null ? -1 : c.status,
                        "orderConfirmStatusName", Views.confirmStatusName(c == null ? -1 : c.status)),
                "orderStatusName", Views.releaseStatusName(st, o, r.user), "orderType", o.orderType,
                "orderTypeName", Views.orderTypeName(o.orderType), "orderImgUrlList", o.orderImgUrlList,
                "ownerAddress", Views.s(o.address) + Views.s(o.addressDetail), "ownerName", Views.s(o.ownerName),
                "ownerPhone", Views.s(o.ownerPhone), "releaseMode", o.releaseMode, "releaseModeName", modeName,
                "joinStatus", Views.joined(st, o, r.user), "reserveDate", o.reserveDate,
                "serviceTypeName", Views.s(o.serviceTypeName));
    }

    private void mayTake(Store.User me, String what) {
        if (!me.isPrincipal && !me.isSingleWork) throw new StubServer.Fail("只有负责人或个人技工可以" + what);
        if (me.isRest) throw new StubServer.Fail("您当前处于休息状态，请先开启接单");
    }

    /** The caller wins the order: it becomes a confirmed order under construction. */
    private Store.Confirm take(Store.Release o, Store.User me) {
        o.status = 1;
        o.takenBy = me.id;
        Store.Confirm c = new Store.Confirm();
        c.orderConfirmId = o.orderConfirmId;
        c.orderReleaseId = o.orderReleaseId;
        c.principalId = me.id;
        c.startDate = Store.now();
        Store.Worker w = new Store.Worker();
        w.userId = me.id;
        w.orderStage = o.orderStage;
        w.isPrincipal = 1;
        c.workers.add(w);
        Store.Unit unit = st.unit(me.unitId);
        if (me.isPrincipal && unit != null) {
            c.teamUnitId = unit.unitId;
            c.orderTeamId = st.id("OT");
        }
        st.confirms.add(c);
        st.notice(me.id, 1, "接单成功", "订单" + o.orderId + "（" + o.brandName + o.industryName + "）已由您承接，请尽快安排施工。");
        return c;
    }

    private Object grab(Req r) {
        Store.Release o = find(r);
        if (o.releaseMode != 0) throw new StubServer.Fail("该订单不是抢单订单");
        mayTake(r.user, "抢单");
        if (o.status != 0) {
            throw new StubServer.Fail(r.user.id.equals(o.takenBy) ? "您已抢到该订单，请勿重复抢单" : "手慢了，该订单已被其他师傅抢走");
        }
        take(o, r.user);
        s.print("grab " + o.orderReleaseId + " by " + r.user.phone);
        return Views.map("orderConfirmId", o.orderConfirmId, "orderDetailId", o.orderDetailId);
    }

    private Object bid(Req r) {
        Store.Release o = find(r);
        if (o.releaseMode != 1) throw new StubServer.Fail("该订单不是报价订单");
        mayTake(r.user, "报价");
        if (o.status != 0) throw new StubServer.Fail("该订单已结束报价");
        if (Views.hasBid(st, o, r.user)) throw new StubServer.Fail("您已报价，请勿重复报价");
        BigDecimal price;
        try {
            price = new BigDecimal(r.need("bidPrice", "请输入价格"));
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("报价金额格式不正确");
        }
        if (price.signum() <= 0) throw new StubServer.Fail("报价金额必须大于0");
        if (price.compareTo(new BigDecimal("1000000")) >= 0) throw new StubServer.Fail("报价金额过大");
        Store.Bid b = new Store.Bid();
        b.orderBidRelationId = st.id("B");
        b.orderReleaseId = o.orderReleaseId;
        b.userId = r.user.id;
        b.bidPrice = price.doubleValue();
        b.createTime = b.updateTime = Store.now();
        st.bids.add(b);
        s.print("bid " + o.orderReleaseId + " = " + price + " by " + r.user.phone);
        return null;
    }

    private Store.Release assigned(Req r) {
        Store.Release o = find(r);
        if (o.releaseMode != 3 && o.releaseMode != 4) throw new StubServer.Fail("该订单不是指派订单");
        if (!r.user.id.equals(o.assigneeId)) throw new StubServer.Fail("该订单未指派给您");
        if (o.status == 2) throw new StubServer.Fail("您已拒绝该订单");
        if (o.status != 0) throw new StubServer.Fail("您已接单，请勿重复操作");
        return o;
    }

    private Object agree(Req r) {
        Store.Release o = assigned(r);
        if (r.user.isRest) throw new StubServer.Fail("您当前处于休息状态，请先开启接单");
        take(o, r.user);
        s.print("agree " + o.orderReleaseId + " by " + r.user.phone);
        return Views.map("orderConfirmId", o.orderConfirmId, "orderDetailId", o.orderDetailId);
    }

    private Object refuse(Req r) {
        Store.Release o = assigned(r);
        o.status = 2;
        s.print("refuse " + o.orderReleaseId + " by " + r.user.phone);
        return null;
    }

    // ---- the caller's own state ------------------------------------------------------------

    private Object updRest(Req r) {
        r.user.isRest = !r.user.isRest;
        s.print("rest " + r.user.phone + " = " + r.user.isRest);
        return r.user.isRest;
    }

    private Object updLocation(Req r) {
        double lon, lat;
        try {
            lon = Double.parseDouble(r.need("longitude", "定位信息缺失"));
            lat = Double.parseDouble(r.need("latitude", "定位信息缺失"));
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("定位信息不正确");
        }
        if (Math.abs(lon) > 180 || Math.abs(lat) > 90) throw new StubServer.Fail("定位信息不正确");
        r.user.longitude = lon;
        r.user.latitude = lat;
        return null;
    }

    // ---- nearby and planning -----------------------------------------------------------------

    /** Type 0 = workers (users with a position who accept orders); 1-4 = seeded merchants. */
    private Object nearbyUser(Req r) {
        String type = r.need("userGeoType", "缺少类型");
        Double[] pos = Views.position(r);
        List<java.util.Map<String, Object>> out = new ArrayList<>();
        if (type.equals("0")) {
            for (Store.User u : st.users) {
                if (u == r.user || u.status != 1 || u.isRest || u.longitude == null) continue;
                out.add(Views.map("address", Views.s(u.address), "avatar", Views.s(u.avatar),
                        "distance", String.valueOf(Views.distance(pos[0], pos[1], u.longitude, u.latitude)),
                        "latitude", String.valueOf(u.latitude), "longitude", String.valueOf(u.longitude),
                        "mainBusiness", Views.skill(st, u), "name", Views.s(u.name), "userGeoTypeName", "附近工人",
                        "phone", u.phone, "userGeoType", "0"));
            }
        } else {
            for (JsonObject m : st.arr("merchants")) {
                if (!m.get("userGeoType").getAsString().equals(type)) continue;
                double lon = m.get("longitude").getAsDouble(), lat = m.get("latitude").getAsDouble();
                out.add(Views.map("address", m.get("address").getAsString(), "avatar", m.get("avatar").getAsString(),
                        "distance", String.valueOf(Views.distance(pos[0], pos[1], lon, lat)),
                        "latitude", String.valueOf(lat), "longitude", String.valueOf(lon),
                        "mainBusiness", m.get("mainBusiness").getAsString(), "name", m.get("name").getAsString(),
                        "userGeoTypeName", m.get("userGeoTypeName").getAsString(), "phone", m.get("phone").getAsString(),
                        "userGeoType", type));
            }
        }
        out.sort(Comparator.comparingDouble(m -> Double.parseDouble((String) m.get("distance"))));
        return out;
    }

    private Object categories(Req r) {
        return st.arr("planCategories");
    }

    /** The one endpoint whose success the app reads as code 0; data is a plain list. */
    private Object articles(Req r) {
        String category = r.need("categoryId", "缺少分类");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject a : st.arr("planArticles")) {
            if (a.get("categoryId").getAsString().equals(category) && a.get("isRelease").getAsInt() == 1) all.add(a);
        }
        all.sort(Comparator.comparingInt((JsonObject a) -> -a.get("isTop").getAsInt())
                .thenComparingInt(a -> a.get("sort").getAsInt()));
        return new StubServer.Reply(0, true, "操作成功", Views.page(all, r).get("records"));
    }
}
