// Stand-in for GeocodeSearch of AMap's search SDK (com.amap.api:search), whose geocoding is
// answered by AMap's cloud, which can't be had here. getFromLocationNameAsyn asks the host that
// the system property "amap.host" names (the stand-in server, /amap/geocode) for the places that
// match the query's address and answers the listener on the main thread with code 1000 and the
// places found (none found: an empty list). Without the setting, or without an answer, the
// listener hears nothing.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        final String host = System.getProperty("amap.host");
        if (host == null) return;
        final String url = host + "amap/geocode?address=" + Uri.encode(query.getLocationName())
                + "&city=" + Uri.encode(query.getCity() == null ? "" : query.getCity());
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                JSONArray places = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("data");
                List<GeocodeAddress> found = new ArrayList<>();
                for (int i = 0; i < places.length(); i++) {
                    JSONObject place = places.getJSONObject(i);
                    found.add(new GeocodeAddress(new LatLonPoint(place.getDouble("latitude"), place.getDouble("longitude")),
                            place.getString("adcode")));
                }
                GeocodeResult result = new GeocodeResult(found);
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (listener != null) listener.onGeocodeSearched(result, 1000);
                });
            } catch (Exception e) {
                // no answer from the cloud: the listener hears nothing
            }
        }).start();
    }
}
