// Stand-in for AMapLocationClientOption of AMap's location SDK: it keeps the options the app sets;
// the stand-in client reports the device's fix whatever they are (see AMapLocationClient).
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving }

    public enum AMapLocationPurpose { SignIn }

    public enum GeoLanguage { ZH }

    private AMapLocationMode locationMode;
    private AMapLocationPurpose locationPurpose;
    private GeoLanguage geoLanguage;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    public void setLocationPurpose(AMapLocationPurpose purpose) {
        this.locationPurpose = purpose;
    }

    public AMapLocationClientOption setGeoLanguage(GeoLanguage language) {
        this.geoLanguage = language;
        return this;
    }
}
