// Stand-in for AMapLocationClient of AMap's location SDK (com.amap.api:location), whose network
// location and reverse geocoding are answered by AMap's cloud, which can't be had here.
// startLocation reports the device's own fix (Android's LocationManager: its last known GPS,
// else network, location) with the address that reverse geocoding gives for that point, once,
// to the listener on the main thread. The reverse geocoding is asked of the host that the system
// property "amap.host" names (the stand-in server, /amap/regeo); without it nothing is reported.
// Without a fix, or without the cloud's answer, a failed locate is reported with its error code,
// as the SDK does. stopLocation drops a report still on its way.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;
    private volatile int started;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        final int run = ++started;
        final String host = System.getProperty("amap.host");
        final Location fix = lastFix();
        if (host == null) return;
        if (fix == null) {
            report(run, new AMapLocation(12));
            return;
        }
        new Thread(() -> {
            try (InputStream in = new URL(host + "amap/regeo?location=" + fix.getLongitude() + "," + fix.getLatitude()).openStream()) {
                JSONObject place = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
                report(run, new AMapLocation(fix, place.getString("address")));
            } catch (Exception e) {
                report(run, new AMapLocation(4));
            }
        }).start();
    }

    private void report(int run, AMapLocation location) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (run == started && listener != null) listener.onLocationChanged(location);
        });
    }

    public void stopLocation() {
        started++;
    }

    private Location lastFix() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }
}
