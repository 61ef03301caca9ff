/*
 * Reports a location to the callback either at once or later on the main looper.
 * getCurrentLocation walks the enabled providers, keeps the last known fix with the newest time,
 * and picks a provider to ask for a new fix, preferring the network provider. It returns the
 * cached fix when there is one, calls onFail when no provider can be asked, and otherwise requests
 * a single update. A missing location permission surfaces as a SecurityException and ends in
 * onFail.
 */
package com.jallalor.dealer.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * One fix of the device's location, from Android's LocationManager: the freshest last known fix
 * of the enabled providers, else the next one a provider reports.
 */
public class LocationUtil {

    public interface LocationCallBack {
        void onSuccess(Location location);

        void onFail(String msg);
    }

    public static void getCurrentLocation(Context context, LocationCallBack callBack) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location best = null;
            String provider = null;
            for (String name : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(name);
                // Fixes are compared by getTime, so with gps at 1000 ms and network at 2000 ms the
                // network fix is kept.
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
                // The passive provider only relays other providers' fixes, so it is never asked.
                if (!LocationManager.PASSIVE_PROVIDER.equals(name)
                        && (provider == null || LocationManager.NETWORK_PROVIDER.equals(name))) {
                    // The first non-passive provider is taken, and network replaces it wherever it
                    // appears; [gps, passive, network] ends with network, and [gps, passive] ends
                    // with gps.
                    provider = name;
                }
            }
            if (best != null) {
                callBack.onSuccess(best);
            } else if (provider == null) {
                callBack.onFail("定位服务未开启");
            } else {
                // The callback hears nothing until that single update is delivered on the main
                // looper.
                manager.requestSingleUpdate(provider, new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        callBack.onSuccess(location);
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                    }
                }, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            callBack.onFail("没有定位权限");
        }
    }
}
