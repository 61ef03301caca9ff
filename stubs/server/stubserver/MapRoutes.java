// Stand-in for AMap's cloud (its geocoding and reverse geocoding), not the real thing: the AMap
// SDK stand-ins in stubs/sdk/com/amap ask it here. Both answers are computed from the seed file's
// "places" list (an address, its adcode and its coordinates).
//   GET /amap/geocode?address=..&city=..  the places whose address occurs in the query or holds
//                                         it, the most specific first; with city (a name or an
//                                         adcode) those of that city, else all (as AMap does)
//   GET /amap/regeo?location=lng,lat      the place nearest to the point
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MapRoutes {

    private final Store st;

    MapRoutes(StubServer s) {
        this.st = s.store;
        s.route("GET", "/amap/geocode", true, this::geocode);
        s.route("GET", "/amap/regeo", true, this::regeocode);
    }

    private Object geocode(Req r) {
        String query = r.need("address", "缺少地址").replaceAll("\\s", "");
        String city = r.p("city");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : st.arr("places")) {
            String address = p.get("address").getAsString();
            if (query.contains(address) || address.contains(query)) found.add(p);
        }
        found.sort(Comparator.comparing((JsonObject p) -> p.get("address").getAsString().length()).reversed());
        List<JsonObject> inCity = new ArrayList<>();
        for (JsonObject p : found) {
            if (city.equals(p.get("adcode").getAsString()) || p.get("address").getAsString().contains(city)) inCity.add(p);
        }
        return city.isEmpty() || inCity.isEmpty() ? found : inCity;
    }

    private Object regeocode(Req r) {
        String[] point = r.need("location", "缺少坐标").split(",");
        double lng = Double.parseDouble(point[0]), lat = Double.parseDouble(point[1]);
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonObject p : st.arr("places")) {
            double d = metres(lat, lng, p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble());
            if (d < best) {
                best = d;
                nearest = p;
            }
        }
        if (nearest == null) throw new StubServer.Fail("附近没有地址");
        return nearest;
    }

    /** The great-circle distance between two points, in metres. */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
