// Stand-in for AMapLocation of AMap's location SDK: a fix with the address that reverse
// geocoding gave for it, or a failed locate with its error code (see AMapLocationClient).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final String address;
    private final int errorCode;

    AMapLocation(Location fix, String address) {
        super(fix);
        this.address = address;
        this.errorCode = 0;
    }

    AMapLocation(int errorCode) {
        super("lbs");
        this.address = null;
        this.errorCode = errorCode;
    }

    /** 0 for a fix; 12 without a fix (no permission, location off), 4 when the cloud gave no answer. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getAddress() {
        return address;
    }
}
