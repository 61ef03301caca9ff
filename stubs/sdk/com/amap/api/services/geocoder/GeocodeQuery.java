// Stand-in for GeocodeQuery of AMap's search SDK: the address to geocode and the city to look in
// (a name or an adcode; see GeocodeSearch).
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getCity() {
        return city;
    }
}
