/*
 * Provides device location through the platform LocationManager, along with polygon hit tests,
 * reverse geocoding through the platform Geocoder or AMap, and permission and settings helpers.
 * One lazily created instance owns a single LocationListener shared by every request. Callers
 * register in three sets: ILocationUtil listeners, persistent geo callbacks and once-only geo
 * callbacks. A request answers at once from the last known location when there is one; otherwise
 * it registers its callback and starts updates, and each fix is passed on to all three sets. The
 * listener removes itself when a fix arrives while every set is empty, and detachView stops
 * updates directly.
 */
package cn.aldevia.tools.helper.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.interfaces.OnResultCallback;
import cn.aldevia.base.utils.IntentUtil;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.base.utils.ToastUtil;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.permissionx.guolilndev.lincolnct.permission.PermissionRequestBuilder;
import com.permissionx.guolilndev.lincolnct.permission.PermissionRequestCallback;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;

public class LocationHelper {
    /**
     * This code is used both for the permission request and for opening location settings, so
     * handleChooseOnResult and onRequestPermissionsResult both match on it.
     */
    public static final int REQUEST_CODE = 1001;

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a half-built
     * instance to another thread.
     */
    private static volatile LocationHelper instance;
    private LocationListener locationListener;
    private LocationManager locationManager;
    private String locationProvider;

    /**
     * Copy-on-write sets: iteration works on a snapshot, so callbacks can be added or removed
     * while a fix is being delivered, and a callback registered twice is stored once.
     */
    private CopyOnWriteArraySet<LocationGeoCallback> locationGeoCallbacks = new CopyOnWriteArraySet<>();
    private CopyOnWriteArraySet<LocationGeoCallback> locationGeoOnceCallbacks = new CopyOnWriteArraySet<>();

    public static LocationHelper getInstance(){
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper();
                }
            }
        }
        return instance;
    }

    private LocationHelper(){
        // The one listener registered for every updates request, so all requests share the same
        // stream of fixes.
        locationListener = new LocationListener() {
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                LogUtil.e("onStatusChanged()");
            }

            @Override
            public void onProviderEnabled(String provider) {
                LogUtil.e("onProviderEnabled()");
            }

            @Override
            public void onProviderDisabled(String provider) {
                LogUtil.e("onProviderDisabled()");
            }

            @Override
            public void onLocationChanged(Location location) {
                // When no callback of any kind is registered, the listener unregisters itself;
                // later requestLocationUpdates calls register it again.
                if (locationGeoCallbacks.isEmpty() && locationGeoOnceCallbacks.isEmpty() && callbackList.isEmpty()) {
                    // The emptiness check runs before the callbacks are notified. For example,
                    // with one once-callback registered, the first fix finds the sets non-empty,
                    // delivers the fix and removes the callback. The next fix then finds the sets
                    // empty and unregisters the listener.
                    if (locationManager != null) {
                        locationManager.removeUpdates(this);
                    }
                }
                LogUtil.e("onLocationChanged()");

                returnCallbacks(location);
                notifyLocationCallback(true, location);
            }
        };
    }

    //根据测绘的多边形的角之间点PointF[]判断当前位置点PointF是否被多边形内部
    public static boolean isPolygonContainsPoint(PointF[] polygonPoints, PointF pointF) {
        // Ray casting: counts the edges crossed by a ray from the point towards +x, and an odd
        // count means inside. For the square (0,0),(2,0),(2,2),(0,2) and the point (1,1), only the
        // edge from (2,0) to (2,2) crosses to the right (x=2), so the count is 1 and the result is
        // true. An empty array returns false.
        int nCross = 0;
        for (int i = 0; i < polygonPoints.length; i++) {
            PointF p1 = polygonPoints[i];
            PointF p2 = polygonPoints[(i + 1) % polygonPoints.length];
            // 求解 y=p.y 与 p1p2 的交点
            if (p1.y == p2.y) // p1p2 与 y=p0.y平行
                continue;
            if (pointF.y < Math.min(p1.y, p2.y)) // 交点在p1p2延长线上
                continue;
            // Each edge covers the half-open y range [min, max), so a vertex shared by two edges
            // is counted only once.
            if (pointF.y >= Math.max(p1.y, p2.y)) // 交点在p1p2延长线上
                continue;
            // 求交点的 X 坐标
            float x = (pointF.y - p1.y) * (p2.x - p1.x) / (p2.y - p1.y)
                    + p1.x;
            if (x > pointF.x)
                nCross++; // 只统计单边交点
        }
        // 单边交点为偶数，点在多边形之外
        return (nCross % 2 == 1);
    }

    //根据测绘的多边形的角之间点PointF[]判断当前位置点PointF是否在多边形边框上
    public static boolean isPointInPolygonBoundary(PointF[] polygonPoints, PointF pointF) {
        // Unlike the containment test, both ends of the y range are included here. For the same
        // square and the point (2,1), the edge from (2,0) to (2,2) gives x=2, which equals the
        // point's x, so the result is true. The match uses exact float equality with no tolerance.
        for (int i = 0; i < polygonPoints.length; i++) {
            PointF p1 = polygonPoints[i];
            PointF p2 = polygonPoints[(i + 1) % polygonPoints.length];
            if (pointF.y < Math.min(p1.y, p2.y)) // 交点在p1p2延长线上
                continue;
            if (pointF.y > Math.max(p1.y, p2.y)) // 交点在p1p2延长线上
                continue;
            // 水平边：判断点是否落在该线段上
            if (p1.y == p2.y) {
                double left_x = Math.min(p1.x, p2.x);
                double right_x = Math.max(p1.x, p2.x);
                if (pointF.y == p1.y && pointF.x >= left_x && pointF.x <= right_x) {
                    return true;
                }
                continue;
            }
            //交点
            float x = (pointF.y - p1.y) * (p2.x - p1.x) / (p2.y - p1.y)
                    + p1.x;
            if (x == pointF.x) {
                return true;
            }
        }
        return false;
    }

    /**
     * 定位权限被禁，需要手动引导用户打开
     */
    public boolean handleChooseOnResult(int requestCode, int resultCode, Intent data, OnResultCallback<Boolean> callback) {
        // A null callback makes this return false without handling the result.
        if (callback == null) {
            return false;
        }
        switch (requestCode) {
            // Any result for REQUEST_CODE reports true whatever the resultCode, so the caller
            // should check the location state again itself.
            case REQUEST_CODE:
                callback.onResult(true);
                return true;
            default:
                return false;
        }
    }

    /**
     * 获取经纬度-只获取一次
     * 取到值后会清除该回调，不适合连续定位需求
     */
    public void requestLocationGeoOnce(FragmentActivity fragmentActivity, LocationGeoCallback locationGeoCallback) {
        // If the system location switch is off, the callback gets false with 0,0 at once and no
        // permission is requested.
        if (!isLocationEnabled(fragmentActivity)) {
            //未开启GPS定位
            locationGeoCallback.onLocationCallback(false, 0d, 0d);
            return;
        }
        PermissionRequestBuilder.newInstance(fragmentActivity)
                .requestPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .setRequestReason("需要此权限来获取位置信息，用于提供定位相关服务")
                .setForwardSettingTips("您已拒绝该权限, 请前往“系统设置”打开以下权限 : \n")
                .request(new PermissionRequestCallback() {
                    @Override
                    public void onResult(boolean granted, List<String> permissionsGranted, List<String> permissionsDenied) {
                        if (granted) {
                            getLocationWithCallback(fragmentActivity, true, locationGeoCallback);
                        } else {
                            //定位权限被禁
                            locationGeoCallback.onLocationCallback(false, 0d, 0d);
                        }
                    }
                });
    }

    /**
     * 获取位置的回调，使用前先校验权限
     *
     * @param isOnce 是否是单次获取，单次则回调后清除，否则长期保留
     */
    private void getLocationWithCallback(FragmentActivity fragmentActivity, boolean isOnce, LocationGeoCallback locationGeoCallback) {
        // The manager is stored so that onLocationChanged and detachView can later remove the
        // shared listener.
        LocationManager manager = (LocationManager) fragmentActivity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        locationManager = manager;
        String provider = getLocationProvider(manager);
        // With neither the network nor the GPS provider enabled this returns without calling the
        // callback.
        if (TextUtils.isEmpty(provider)) return;
        Location location = manager.getLastKnownLocation(provider);
        if (location != null) {
            if (locationGeoCallback != null) {
                locationGeoCallback.onLocationCallback(true, location.getLatitude(), location.getLongitude());
            }
        } else {
            // The else pairs with if (isOnce), so a null callback joins neither set, but updates
            // are still requested below. Updates are asked for at a minimum of 1000 ms and 1 m
            // between fixes.
            if (locationGeoCallback != null) if (isOnce) {
                locationGeoOnceCallbacks.add(locationGeoCallback);
            } else {
                locationGeoCallbacks.add(locationGeoCallback);
            }
            manager.requestLocationUpdates(provider, 1000, 1, locationListener);
        }
    }

    private void notifyLocationCallback(boolean hasGpsPermission, Location location) {
        // A null location is reported as 0,0.
        double lat = location != null ? location.getLatitude() : 0;
        double lon = location != null ? location.getLongitude() : 0;

        // Once-callbacks are removed right after being called; removing during the loop works
        // because the set iterates over a snapshot.
        for (LocationGeoCallback callback : locationGeoOnceCallbacks) {
            callback.onLocationCallback(hasGpsPermission, lat, lon);
            locationGeoOnceCallbacks.remove(callback);
        }
        for (LocationGeoCallback callback : locationGeoCallbacks) {
            callback.onLocationCallback(hasGpsPermission, lat, lon);
        }
    }

    /**
     * 获取可用的位置提供器
     *
     * @param locationManager 系统定位服务管理器
     * @return 网络定位器、GPS定位器等
     */
    private String getLocationProvider(LocationManager locationManager) {
        // Only enabled providers are listed; network is preferred over GPS, and null means neither
        // is available.
        List<String> providers = locationManager.getProviders(true);
        if (providers != null) {
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                return LocationManager.NETWORK_PROVIDER;
            } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                return LocationManager.GPS_PROVIDER;
            }
        }
        return null;
    }

    /**
     * 检查系统定位开关是否打开
     */
    private boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // API 28 and up asks LocationManager directly, API 19 to 27 reads the secure location
        // mode, and older versions treat any non-empty allowed-providers string as enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return locationManager.isLocationEnabled();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            String allowedProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(allowedProviders);
        }
    }

    /**
     * 定位SDK需要两个权限，该方法初始化权限
     *
     * @return {@code true} 表示已经获得到权限
     * Activity requires permission {@link android.Manifest.permission#ACCESS_FINE_LOCATION} and {@link android.Manifest.permission#ACCESS_COARSE_LOCATION} for execution
     */
    @Deprecated
    public boolean initPermission(Activity mActivity, ILocationUtil iLocationUtil) {
        // Returns false and starts a system permission request when either location permission is
        // missing. The result comes back to the activity, which can pass it to
        // onRequestPermissionsResult; otherwise getLocation runs at once with no fragment.
        boolean result = true;
        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                result = false;
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
            } else {
                getLocation(mActivity, null, iLocationUtil);
            }
        } else {
            getLocation(mActivity, null, iLocationUtil);
        }
        return result;
    }

    /**
     * 定位SDK需要两个权限，该方法初始化权限
     *
     * @return {@code true} 表示已经获得到权限
     * Fragment requires permission {@link android.Manifest.permission#ACCESS_FINE_LOCATION} and {@link android.Manifest.permission#ACCESS_COARSE_LOCATION} for execution
     */
    @Deprecated
    public boolean initPermission(Fragment mFragment, ILocationUtil iLocationUtil) {
        // Same as the activity variant, but the permission request goes through the fragment, so
        // the fragment receives the result.
        boolean result = true;

        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(mFragment.getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(mFragment.getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                result = false;
                mFragment.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
            } else {
                getLocation(mFragment.getActivity(), mFragment, iLocationUtil);
            }
        } else {
            getLocation(mFragment.getActivity(), mFragment, iLocationUtil);
        }
        return result;
    }

    @Deprecated
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, OnResultCallback<Boolean> callback) {
        if (callback == null) {
            return;
        }
        // Only two results that are both PERMISSION_GRANTED (0) count as granted. A toast appears
        // only when both are PERMISSION_DENIED (-1), so a mixed result reports false without a
        // toast.
        boolean hasPermission = false;
        switch (requestCode) {
            case REQUEST_CODE:
                if (grantResults.length == 2) {
                    if (grantResults[0] == 0 && grantResults[1] == 0) {
                        hasPermission = true;
                    }
                    if (grantResults[0] == -1 && grantResults[1] == -1) {
                        ToastUtil.getInstance().shortToast("定位权限被禁，请开启！");
                    }
                }
                break;
            default:
                break;
        }
        if (hasPermission) {
            callback.onResult(true);
        } else {
            callback.onResult(false);
        }
    }

    /**
     * ILocationUtil listeners stay here until unregisterLocationChanged removes them, and each one
     * keeps the shared listener from removing itself.
     */
    private CopyOnWriteArraySet<ILocationUtil> callbackList = new CopyOnWriteArraySet<>();

    public void getLocation(Context mContext, Fragment mFragment, ILocationUtil iLocationUtil) {
        // The listener is registered before any check, so it stays even when no provider or
        // permission is available and will receive fixes from later requests.
        callbackList.add(iLocationUtil);

        //获取地理位置管理器
        locationManager = (LocationManager) mContext.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        //获取所有可用的位置提供器
        List<String> providers = locationManager.getProviders(true);

        if (providers != null) {
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                //如果是Network
                locationProvider = LocationManager.NETWORK_PROVIDER;
            } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                //如果是GPS
                locationProvider = LocationManager.GPS_PROVIDER;
            } else {
                //如果是设置开关未开启
                ToastUtil.getInstance().shortToast("无法定位，请打开定位服务");
                // The settings screen is opened for REQUEST_CODE, through the fragment when given,
                // otherwise only if the context is an Activity; handleChooseOnResult handles the
                // return.
                Intent intent = IntentUtil.createSettingLocationPermission();
                if (mFragment != null) {
                    mFragment.startActivityForResult(intent, REQUEST_CODE);
                } else if (mContext instanceof Activity) {
                    ((Activity) mContext).startActivityForResult(intent, REQUEST_CODE);
                }
                return;
            }
            // Without both location permissions nothing happens here and no callback is invoked.
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                Location location = locationManager.getLastKnownLocation(locationProvider);
                if (location != null) {
                    // A last known location goes only to this caller; the other registered
                    // listeners hear nothing until an update arrives.
                    if (iLocationUtil != null) {
                        LogUtil.e("lat==" + location.getLatitude() + "---lon==" + location.getLongitude());
                        iLocationUtil.onLocationChanged(location.getLatitude(), location.getLongitude());
                    }
                } else {
                    locationManager.requestLocationUpdates(locationProvider, 1000, 1, locationListener);
                }
            }
        }
    }

    public Address convertAddress(Context context, double latitude, double longitude) {
        // Uses the platform Geocoder with a simplified Chinese locale. The call is synchronous and
        // can block the calling thread, and it returns null on an IOException or an empty result.
        Geocoder geocoder = new Geocoder(context, Locale.SIMPLIFIED_CHINESE);
        Address address = null;
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if(addresses != null && !addresses.isEmpty()){
                address = addresses.get(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return address;
    }

    public void getAddress(Context context, double latitude, double longitude, OnResponseCallback<String> callback){
        // AMap reverse geocoding runs asynchronously, and only the city of the found address
        // reaches onSuccess. A failure passes AMap's result code to onFailed, both as the code and
        // inside the message.
        GeocodeSearch geocoderSearch = new GeocodeSearch(context);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    // 解析result获取地址描述信息
                    callback.onSuccess(result.getRegeocodeAddress().getCity());
                } else {
                    callback.onFailed(rCode, "坐标解析失败：" + rCode);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
            }
        });
        // The coordinates are declared as GPS type, and 200 is passed as the search radius.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 200,
                GeocodeSearch.GPS);
        geocoderSearch.getFromLocationAsyn(query);
    }

    public void detachView() {
        if (locationManager != null) {
            // Stops updates for every caller at once but leaves all three callback sets untouched,
            // so a later request that registers updates resumes delivery to them.
            locationManager.removeUpdates(locationListener);
        }
    }

    @Deprecated
    public void unregisterLocationChanged(ILocationUtil iLocationUtil) {
        // Removes only an ILocationUtil listener; geo callbacks are not affected.
        callbackList.remove(iLocationUtil);
    }

    private void returnCallbacks(Location location) {
        for (ILocationUtil iLocationUtil : callbackList) {
            // Called on every fix; iterates over a snapshot of callbackList, so listeners added
            // during delivery wait for the next fix.
            iLocationUtil.onLocationChanged(location.getLatitude(), location.getLongitude());
        }
    }

    public interface ILocationUtil {
        void onLocationChanged(double lat, double lng);
    }
}
