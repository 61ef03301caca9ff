/*
 * Wraps two AMap services behind one shared instance: continuous device location, and forward
 * geocoding of a place name into coordinates. getInstance builds that instance once with the
 * application object, and both callbacks live in its fields, so a later setter replaces the
 * earlier listener for every caller. For location, call setGetAddressListener and then
 * initLocation. For geocoding, call setDestinationCallBack and then initDestination. Results
 * arrive later through the listeners, not as return values; isOPen is a separate static check of
 * the system location providers.
 */
package com.jallalor.dealer.utils;

import android.content.Context;
import android.location.LocationManager;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.jallalor.dealer.app.AppApplication;

/**
 * Description:高德定位经纬度转详细地址
 */
public class LocationUtils {
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static LocationUtils sInstance;
    DestinationCallBack destinationCallBack;
    private GetAddressListener getAddressListener;
    private Context mApplicationContext;
    /**
     * The client started by the most recent initLocation call; each call replaces it.
     */
    private AMapLocationClient client;

    /**
     * Once the instance is set it is returned without locking; otherwise it is checked again under
     * the class lock before being constructed, so two first callers do not each build one.
     */
    public static LocationUtils getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (LocationUtils.class) {
            if (sInstance == null) {
                sInstance = new LocationUtils(AppApplication.getInstance());
            }
            return sInstance;
        }
    }

    private LocationUtils(Context applicationContext) {
        mApplicationContext = applicationContext;
    }

    /**
     * 判断定位服务是否开启
     *
     * @param context
     * @return true 表示开启
     */
    public static final boolean isOPen(final Context context) {
        // Returns true when either the GPS or the network provider is enabled, and false only when
        // both are off.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位
        boolean gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        // 通过WLAN或移动网络确定的位置
        boolean network = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }

    /**
     * Fixes arrive through mLocationListener, which forwards them to the GetAddressListener, so
     * call setGetAddressListener before starting. Each call builds a new client and stops the one
     * an earlier call started.
     */
    public void initLocation(Context context) {
        if (client != null) {
            client.stopLocation();
        }
        //初始化client
        client = new AMapLocationClient(context.getApplicationContext());
        //设置定位回调监听
        client.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //可选，设置定位场景   SignIn
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //可选，设置逆地址信息的语言  ZH
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.ZH);
        //设置定位参数
        client.setLocationOption(option);
        client.stopLocation();
        // 启动定位
        client.startLocation();
    }

    /**
     * Passes latitude, longitude and the address text of each fix; getAddressListener must already
     * be set when the first fix arrives. A failed locate (a non-zero error code) is not passed on.
     */
    private AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // The address text comes from AMap reverse geocoding, in the ZH language set on the
            // option in initLocation.
            if (aMapLocation.getErrorCode() == 0) getAddressListener.getTidude(aMapLocation.getLatitude(), aMapLocation.getLongitude(), aMapLocation.getAddress());
        }
    };

    /**
     * Receives each successful fix from mLocationListener.
     */
    public interface GetAddressListener {
        /**
         * 获取经纬度
         *
         * @param latitude
         * @param longititude
         */
        void getTidude(double latitude, double longititude, String address);
    }

    /**
     * Takes effect for every later fix, including fixes from a client that is already running.
     */
    public void setGetAddressListener(GetAddressListener getAddressListener) {
        this.getAddressListener = getAddressListener;
    }

    /**
     * Looks up the trimmed address within city without blocking, then reports the coordinates of
     * the first match to destinationCallBack. A failed or empty lookup only shows a toast through
     * context, and the callback is not called.
     */
    public void initDestination(final String address, String city, final Context context) {
        GeocodeSearch geocoderSearch = new GeocodeSearch(context);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int type) {
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int type) {
                // Results with any other type show the same toast as an empty result.
                if (type != 1000) {
                    Toast.makeText(context, "地名出错", Toast.LENGTH_SHORT).show();
                } else {
                    // A null result, a null list and an empty list are all treated like an error
                    // code.
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        // Only the first match is used; any other matches are ignored.
                        GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                        double latitude = geocodeAddress.getLatLonPoint().getLatitude();//纬度
                        double longititude = geocodeAddress.getLatLonPoint().getLongitude();//经度
                        // Passes back the caller's address exactly as given, not the trimmed text
                        // and not the geocoder's own address.
                        destinationCallBack.getLaLongitude(latitude, longititude, address);
                        geocodeAddress.getAdcode();
                        // Logs the area code and the coordinates at error level, for tracing only.
                        Log.e("lgq地理编码", geocodeAddress.getAdcode() + "");
                        Log.e("lgq纬度latitude", latitude + "");
                        Log.e("lgq经度longititude", longititude + "");
                    } else {
                        Toast.makeText(context, "地名出错", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // 第一个参数表示地名，第二个参数表示查询城市区域
        GeocodeQuery query = new GeocodeQuery(address.trim(), city);
        // The listener is attached before the query is sent, so the reply reaches it; this call
        // returns before the result arrives.
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    public interface DestinationCallBack {
        /**
         * 获取目的地经纬度
         *
         * @param latitude
         * @param longititude
         */
        void getLaLongitude(double latitude, double longititude, String address);
    }

    /**
     * Must be set before a geocode result arrives; a new value replaces the callback used by every
     * pending or later lookup.
     */
    public void setDestinationCallBack(DestinationCallBack destinationCallBack) {
        this.destinationCallBack = destinationCallBack;
    }
}
