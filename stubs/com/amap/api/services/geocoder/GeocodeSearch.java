// Stand-in for the AMap search SDK (com.amap.api.services, refused by the registry). Reverse
// geocoding goes through Android's own Geocoder on a worker thread; the listener is called on the
// main thread with CODE_AMAP_SUCCESS and the city, or an error code when no address is found.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.List;
import java.util.Locale;

public class GeocodeSearch {
    public static final String GPS = "gps";
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            RegeocodeResult result = null;
            int code = AMapException.CODE_AMAP_SERVICE_UNAVAILABLE;
            try {
                // The radius and latLonType of the query are ignored and only the city is filled,
                // unlike AMap, which searches its own service within the radius and returns a full
                // address.
                List<Address> list = new Geocoder(context, Locale.SIMPLIFIED_CHINESE)
                        .getFromLocation(query.getPoint().getLatitude(), query.getPoint().getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    Address a = list.get(0);
                    String city = a.getLocality() != null ? a.getLocality() : a.getAdminArea();
                    result = new RegeocodeResult(query, new RegeocodeAddress(city));
                    code = AMapException.CODE_AMAP_SUCCESS;
                }
            } catch (Exception e) {
                // no geocoder backend or no network: reported as unavailable
            }
            final RegeocodeResult r = result;
            final int c = code;
            main.post(() -> {
                if (listener != null) {
                    listener.onRegeocodeSearched(r, c);
                }
            });
        }, "GeocodeSearch").start();
    }
}
