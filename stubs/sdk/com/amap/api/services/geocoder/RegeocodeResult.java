// Stand-in for RegeocodeResult of AMap's search SDK: the app receives it in a callback it leaves
// empty, and the stand-in GeocodeSearch never reverse-geocodes, so it holds nothing.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
