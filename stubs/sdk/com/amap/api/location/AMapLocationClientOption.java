// Stand-in for AMapLocationClientOption of AMap's location SDK: it takes the options the app sets;
// the stand-in client reports the device's fix whatever they are (see AMapLocationClient).
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving }

    public enum AMapLocationPurpose { SignIn }

    public enum GeoLanguage { ZH }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public void setLocationPurpose(AMapLocationPurpose purpose) {
    }

    public AMapLocationClientOption setGeoLanguage(GeoLanguage language) {
        return this;
    }
}
