// Stand-in for AMapLocation of AMap's location SDK: a fix with the address that reverse
// geocoding gave for it (see AMapLocationClient).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final String address;

    AMapLocation(Location fix, String address) {
        super(fix);
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
