/*
 * Connects web pages shown in the H5 view to native phone features through DSBridge: most
 * `@JavascriptInterface` methods read a JSON message and answer through a CompletionHandler. Plain
 * queries answer at once with `complete`. Operations finished later by the system (location,
 * contacts, QR scan, Bluetooth scan, connect, read, write, subscribe) keep the handler in a field
 * and answer from a callback or event. Bluetooth events arrive on the EventBusUtils bus, which is
 * subscribed in the constructor and released in `onDestroy`, and the shared `eventListener` routes
 * each to its stored handler. Characteristic lookup and received-data reports rely on device and
 * service trees that `bleDiscoverServices` caches in JsDeviceHelper.
 */
package cn.aldevia.tools.manager;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.core.app.ActivityCompat;

import cn.aldevia.base.activity.BaseActivity;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.JSONHelper;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.base.utils.SystemUtil;
import cn.aldevia.house.HouseBean;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.tools.R;
import cn.aldevia.tools.ToolsAppDelegate;
import cn.aldevia.tools.contract.H5Contract;
import cn.aldevia.tools.events.BLEDeviceEvent;
import cn.aldevia.tools.events.BLEDeviceServiceEvent;
import cn.aldevia.tools.events.Event;
import cn.aldevia.tools.events.EventBusUtils;
import cn.aldevia.tools.events.EventListener;
import cn.aldevia.tools.events.H5ScanQrCodeResultEvent;
import cn.aldevia.tools.events.StringEvent;
import cn.aldevia.tools.helper.bluetooth.BleDevice;
import cn.aldevia.tools.helper.bluetooth.BleDeviceService;
import cn.aldevia.tools.helper.bluetooth.BluetoothHelper;
import cn.aldevia.tools.helper.bluetooth.CharacteristicInfo;
import cn.aldevia.tools.helper.camera.DefaultImageChoose;
import cn.aldevia.tools.helper.device.JsBleDevice;
import cn.aldevia.tools.helper.device.JsDeviceHelper;
import cn.aldevia.tools.helper.location.LocationGeoCallback;
import cn.aldevia.tools.helper.location.LocationHelper;
import cn.aldevia.tools.helper.phone.PhoneHelper;
import cn.aldevia.tools.helper.qrscan.ScanActivity;
import cn.aldevia.tools.helper.share.UMShareHelper;
import cn.aldevia.user.UserInfo;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;
import com.branodex.cocoadialog.CocoaDialogActionStyle;
import com.branodex.cocoadialog.CocoaDialogStyle;
import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/**
 * One instance serves one H5 view. The pending-handler fields hold only the latest caller of each
 * kind, so a second call of the same kind replaces the first, and only the newer callback receives
 * later results.
 */
public class DsBridgeManager {
    /**
     * Bound to the main looper so that work posted here, such as the image source dialog, runs on
     * the UI thread and not on the WebView bridge thread that calls the interface methods.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private H5Contract.View mH5View;
    private UMShareHelper mUMShareHelper;

    private LocationHelper.ILocationUtil mLocationCallback;
    /**
     * Kept so that code outside the bridge can reach the pending location request through
     * `getLocationHandler`. It is set even when the call passes a null handler.
     */
    private CompletionHandler<JSONObject> mLocationHandler;
    /**
     * Holds the `isAlways` flag of the last `getGeoLocation` call. It is false when the flag is
     * missing from the message. Exposed through `isAlways()`.
     */
    private boolean mIsAlways;
    /**
     * Completed by `setContactsSelectedResult` once a contact has been picked. It stays null until
     * `getContacts` runs.
     */
    private CompletionHandler<JSONObject> mContactsHandler;

    /**
     * Set by `scanQRCode` and completed by `onScanResultEvent` when the scan page posts its
     * result.
     */
    private CompletionHandler<JSONObject> mQrScanHandler;

    /**
     * Receives every adapter state change through `setProgressData` until
     * `stopListenBluetoothState` clears it.
     */
    private CompletionHandler<JSONObject> mBleStateHandler;
    /**
     * Receives the full device list on each scan hit. It is stored only when the enabled and
     * permission checks pass.
     */
    private CompletionHandler<JSONObject> mBleScanHandler;
    /**
     * Receives connection state changes for devices registered by `bleConnectDevice`.
     */
    private CompletionHandler<JSONObject> mBleConnectHandler;
    /**
     * Receives received data as progress and a read failure as the final result.
     */
    private CompletionHandler<JSONObject> mBleReadDataHandler;
    /**
     * Completed by the write success or write failure event.
     */
    private CompletionHandler<JSONObject> mBleWriteDataHandler;
    /**
     * Receives notification data only for characteristic UUIDs that BluetoothHelper reports as
     * subscribed.
     */
    private CompletionHandler<JSONObject> mBleSubscribeHandler;


    /**
     * Needs a live view, because the later bridge calls dereference it. The same event types are
     * removed one by one in `onDestroy`, so a type added here must also be removed there.
     */
    public DsBridgeManager(H5Contract.View h5View) {
        mH5View = h5View;
        // `eventListener` is declared further down, but instance field initializers run before the
        // constructor body, so the listener passed here is already non-null.
        EventBusUtils.getInstance().addEventListener("ON_BLE_SCAN", eventListener);
        EventBusUtils.getInstance().addEventListener("cn.aldevia.xwebkit.ON_BLE_STATUS_CHANGED", eventListener);
        EventBusUtils.getInstance().addEventListener("ON_RECV_DATA_SUCCESS", eventListener);
        EventBusUtils.getInstance().addEventListener("ON_RECV_DATA_FAILED", eventListener);
        EventBusUtils.getInstance().addEventListener("ON_WRITE_DATA_SUCCESS", eventListener);
        EventBusUtils.getInstance().addEventListener("ON_WRITE_DATA_FAILED", eventListener);
        EventBusUtils.getInstance().addEventListener("STATUS_BLE_CHANGED", eventListener);
        EventBusUtils.getInstance().addEventListener("com.iworkgo.workgo.GET_SERVICE_LIST", eventListener);
        // The greenrobot EventBus throws when an instance registers twice, so the check keeps
        // repeated construction paths from failing. Registration is needed for the `@Subscribe`
        // method `onScanResultEvent`.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 获取系统信息
     */
    @JavascriptInterface
    public void getSystemInfo(Object msg, final CompletionHandler<JSONObject> handler) {
        // Answers synchronously with three fixed keys. The app version comes from the application
        // context, so the reply does not depend on the current activity.
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("os", "Android");
        resultMap.put("systemVersion", SystemUtil.getSystemVersion());
        resultMap.put("appVersion", CommonUtil.getVersion(ToolsAppDelegate.getInstance().getApplicationContext()));
        handler.complete(new JSONObject(resultMap));
    }

    /**
     * Sets the native title from the `title` key. If the key is missing, the JSONException is
     * caught and the `finally` block still sets an empty title. A message that is not a JSONObject
     * fails the cast, and that exception is not caught.
     */
    @JavascriptInterface
    public void navSetTitle(Object msg) {
        String title = "";
        try {
            title = ((JSONObject) msg).getString("title");
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Placed in `finally` so the view is updated even when parsing fails. In that case the
            // title is cleared rather than left as it was.
            mH5View.setTitle(title);
        }

    }

    /**
     * The web history is checked first, so a page with back history steps back inside the WebView,
     * and only the first page closes the activity.
     */
    @JavascriptInterface
    public void navGoBack(Object msg) {
        // WebView methods must be called on the UI thread, while bridge calls arrive on the
        // WebView's own bridge thread, hence `runOnUiThread`.
        mH5View.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mH5View.getWebView() != null && mH5View.getWebView().canGoBack()) {
                    mH5View.getWebView().goBack();
                } else {
                    mH5View.finishActivity();
                }
            }
        });
    }

    /**
     * Closes the page directly, whatever history the WebView holds.
     */
    @JavascriptInterface
    public void navClose(Object msg) {
        mH5View.finishActivity();
    }

    /**
     * Only the `loading` type has an effect, and only when the host activity is a BaseActivity.
     * Other types and malformed messages do nothing.
     */
    @JavascriptInterface
    public void showNativeDialog(Object msg, CompletionHandler<JSONObject> handler) {
        DialogHelper dialog = new DialogHelper(msg);
        dialog.showDialog(mH5View.getActivity());
    }

    @JavascriptInterface
    public void dismissNativeDialog(Object msg, CompletionHandler<JSONObject> handler) {
        DialogHelper dialog = new DialogHelper(msg);
        dialog.dismissDialog(mH5View.getActivity());
    }

    /**
     * Builds the profile synchronously. Without a current user, every profile key is an empty
     * string. Without a current house, the six location id keys are left out entirely, but
     * `address` is still sent as an empty string.
     */
    @JavascriptInterface
    public void getUserInfo(Object msg, final CompletionHandler<JSONObject> handler) {
        Map<String, Object> resultMap = new HashMap<>();

        UserInfo userProfile = UserInfo.getCurrentUserInfo();
        // Appending "" turns the numeric id into a string, so the page always receives a string
        // id, matching the empty-string fallback.
        resultMap.put("userId", userProfile != null ? userProfile.getUserId() + "" : "");
        resultMap.put("nickName", userProfile != null ? userProfile.getNickName() : "");
        resultMap.put("avatar", userProfile != null ? userProfile.getAvatarUrl() : "");
        resultMap.put("sex", userProfile != null ? userProfile.getGender() + "" : "");
        resultMap.put("mobile", userProfile != null ? userProfile.getMobile() : "");

        HouseBean houseBean = HouseBean.getCurrentHouseBean();

        if (houseBean != null) {
            resultMap.put("projectId", houseBean.getProjectId());
            resultMap.put("areaId", houseBean.getAreaId());
            resultMap.put("buildingId", houseBean.getBuildingId());
            resultMap.put("unitId", houseBean.getUnitId());
            resultMap.put("floorId", houseBean.getFloorId());
            resultMap.put("houseId", houseBean.getId());
        }
        // Falls back to an empty token when the SDK's user manager is absent.
        resultMap.put("token", XLinkSDK.getUserManager() != null ? XLinkSDK.getUserManager().getAccessToken() : "");
        resultMap.put("address", houseBean != null ? houseBean.getHouseFullName() : "");
        handler.complete(new JSONObject(resultMap));
    }

    /**
     * Answers through `setProgressData`, which leaves the JS callback open. A failed fix sends
     * `success` false, while a good fix sends coordinates without a `success` key. The page must
     * tell the two apart by the keys present.
     */
    @JavascriptInterface
    public void getGeoLocation(Object msg, final CompletionHandler<JSONObject> handler) {
        boolean isAlways = false;
        try {
            isAlways = ((JSONObject) msg).getBoolean("isAlways");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Stored before the null check, so a call without a handler still resets the stored flag
        // and handler.
        mIsAlways = isAlways;
        mLocationHandler = handler;
        if (handler == null) {
            return;
        }
        // Asks for a single fix. Each fix or failure is delivered once per request through the
        // callback below.
        LocationHelper.getInstance().requestLocationGeoOnce(mH5View.getActivity(), new LocationGeoCallback() {
            @Override
            public void onLocationCallback(boolean success, double latitude, double longitude) {
                if (!success) {
                    Map<String, Object> failMap = new HashMap<>();
                    failMap.put("success", false);
                    failMap.put("errMsg", "定位失败");
                    handler.setProgressData(new JSONObject(failMap));
                    return;
                }
                // Coordinates are sent as strings rounded to six decimals. For example, 31.2304167
                // becomes "31.230417".
                String latitudeStr = String.format("%.6f", latitude);
                String longitudeStr = String.format("%.6f", longitude);
                Map<String, Object> locationInfoMap = new HashMap<>();
                locationInfoMap.put("latitude", latitudeStr);
                locationInfoMap.put("longitude", longitudeStr);
                locationInfoMap.put("description", " ");
                locationInfoMap.put("park", null);
                handler.setProgressData(new JSONObject(locationInfoMap));

            }
        });


    }

    @JavascriptInterface
    public void stopLocation(Object msg) {
    }

    /**
     * Asks the user to confirm before calling. On API 23 and later without CALL_PHONE granted, it
     * only requests the permission with request code 200 and does not call. The call then has to
     * be placed through the public `callPhone` once the permission result arrives.
     */
    @JavascriptInterface
    public void phoneCall(Object msg) {
        String phoneNum = "";
        try {
            phoneNum = ((JSONObject) msg).getString("phone");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final String phone = phoneNum;
        DialogUtil.alert(mH5View.getActivity(), "打电话", phoneNum, "呼叫", "取消",
                new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog dialog) {
                        String[] permissions = {Manifest.permission.CALL_PHONE, phone};
                        //判断Android版本是否不低于23
                        if (android.os.Build.VERSION.SDK_INT >= 23) {
                            // Runtime permissions exist only from API 23, so older systems go
                            // straight to `callPhone`.
                            int checkCallPhonePermission = ActivityCompat.checkSelfPermission(mH5View.getActivity(), Manifest.permission.CALL_PHONE);
                            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(mH5View.getActivity(), permissions, 200);
                            } else {
                                callPhone(phone);
                            }
                        } else {
                            callPhone(phone);
                        }
                    }
                },
                new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog dialog) {

                    }
                }).show();
    }

    /**
     * Public so the host can place the call after a permission result. It uses the current
     * activity of the view.
     */
    public void callPhone(String phone) {
        PhoneHelper.getInstance().callPhone(mH5View.getActivity(), phone);
    }

    /**
     * Ignores the message and always plays the same fixed pattern.
     */
    @JavascriptInterface
    public void vibrate(Object msg) {
        // The four durations add up to 1000 ms, so one call lasts about one second.
        long[] pattern = {100, 400, 100, 400}; // 停止 开启 停止 开启
        PhoneHelper.getInstance().vibrate(pattern, false);
    }

    /**
     * Only stores the handler and asks for the contacts permission. The answer arrives later
     * through `setContactsSelectedResult`.
     */
    @JavascriptInterface
    public void getContacts(Object msg, CompletionHandler<JSONObject> handler) {
        mContactsHandler = handler;
        PhoneHelper.getInstance().requestContactsPermission(mH5View.getActivity());
    }

    /**
     * Completes the pending contacts request with the picked entries as a flat JSON object. It
     * does nothing if `getContacts` has not run.
     */
    public void setContactsSelectedResult(Map<String, String> selectedResult) {
        if (mContactsHandler != null) {
            mContactsHandler.complete(new JSONObject(selectedResult));
        }
    }

    @JavascriptInterface
    public void sendLog(Object msg) {

    }

    /**
     * Stores the handler before opening the scan page, so the result event always finds it. A
     * second scan before the first result replaces the earlier callback.
     */
    @JavascriptInterface
    public void scanQRCode(Object msg, CompletionHandler<JSONObject> handler) {
        mQrScanHandler = handler;
        ScanActivity.open(mH5View.getActivity());
    }

    /**
     * Runs on the main thread because of `ThreadMode.MAIN`. It sends the scanned text under
     * `result`, and the handler stays stored after completion.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanResultEvent(H5ScanQrCodeResultEvent event) {
        if (mQrScanHandler != null) {
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("result", event.result);
            mQrScanHandler.complete(new JSONObject(resultMap));
        }
    }

    /**
     * Reads `userRoom`, `startStamp` and `endStamp`, then always answers with an empty JSON
     * object, whether or not these fields are present.
     */
    @JavascriptInterface
    public void createOpenDoorQRCode(Object msg, final CompletionHandler<JSONObject> handler) {
        try {
            JSONObject object = ((JSONObject) msg);
            String userRoom = object.getString("userRoom");
            long startStamp = object.getLong("startStamp");
            long endStamp = object.getLong("endStamp");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map<String, Object> resultMap = new HashMap<>();
        handler.complete(new JSONObject(resultMap));
    }

    /**
     * Reports the current adapter state at once as progress. The handler is kept so that later
     * changes forwarded by `onXBluetoothStateChange` reach the same callback.
     */
    @JavascriptInterface
    public void listenBluetoothState(Object msg, final CompletionHandler<JSONObject> handler) {
        mBleStateHandler = handler;
        BluetoothAdapter bleAdapter = BluetoothAdapter.getDefaultAdapter();
        Map<String, Object> resultMap = new HashMap<>();
        // A device without a Bluetooth adapter reports "unsupported". The handler is still stored,
        // so any later state events would also reach it.
        if (bleAdapter == null) {
            resultMap.put("state", "unsupported");
            handler.setProgressData(new JSONObject(resultMap));
            return;
        }
        if (bleAdapter.isEnabled()) {
            resultMap.put("state", "poweredOn");
        } else {
            resultMap.put("state", "poweredOff");
        }
        handler.setProgressData(new JSONObject(resultMap));
    }

    /**
     * Only drops the handler. State events then stop at the null check in
     * `onXBluetoothStateChange`.
     */
    @JavascriptInterface
    public void stopListenBluetoothState(Object msg) {
        mBleStateHandler = null;
    }

    /**
     * Checks in order: adapter enabled, then permission, and the first failing check sets the
     * error text. On success the handler is stored before the scan starts, so the first scan hit
     * can already find it.
     */
    @JavascriptInterface
    public void bleScanDevices(Object msg, final CompletionHandler<JSONObject> handler) {
        Map<String, Object> resultMap = new HashMap<>();
        boolean success = false;
        String errMsg = "";
        if (!BluetoothHelper.getInstance().checkBLEEnabled()) {
            errMsg = "蓝牙没有启动";
        } else if (!BluetoothHelper.getInstance().checkBLEPermission()) {
            errMsg = "没有权限";
        } else {
            mBleScanHandler = handler;
            BluetoothHelper.getInstance().startScan();
            success = true;
            errMsg = "扫描中";
        }
        resultMap.put("success", success);
        resultMap.put("errMsg", errMsg);
        // The first reply is always progress, so the callback stays open for the device lists that
        // follow.
        handler.setProgressData(new JSONObject(resultMap));
    }

    /**
     * Stops the scan and drops the handler, so scan events that are still in flight are logged and
     * ignored.
     */
    @JavascriptInterface
    public void bleStopScanDevices(Object msg) {
        BluetoothHelper.getInstance().stopScan();
        mBleScanHandler = null;
    }

    /**
     * Ignores its argument and rebuilds the whole list from BluetoothHelper's accumulated scan
     * map. Each hit therefore sends every device seen so far. Three devices found means three
     * entries per update.
     */
    private void onScanXDeviceResult(BleDevice bleDevice) {
        Map<String, BleDevice> deviceMap = BluetoothHelper.getInstance().getScanBleResult();
        JSONArray peripheralArray = new JSONArray();
        for (String address : deviceMap.keySet()) {
            BleDevice xDevice = deviceMap.get(address);
            JsBleDevice device = new JsBleDevice();
            // Devices without an advertised name are listed under their MAC address, so `name` is
            // never null in the reply.
            if (xDevice.getDevice().getName() == null) {
                device.setName(xDevice.getDevice().getAddress());
            } else {
                device.setName(xDevice.getDevice().getName());
            }
            device.setMac(xDevice.getDevice().getAddress());
            // 状态 1 表示已连接
            device.setConnected(xDevice.getState() == 1 ? true : false);
            // Only the first advertised UUID is sent. A device without UUIDs has no `uuid` value
            // set.
            if (xDevice.getDevice().getUuids() != null && xDevice.getDevice().getUuids().length > 0) {
                device.setUuid(xDevice.getDevice().getUuids()[0].toString());
            }
            device.setRssi(xDevice.getRssi());
            peripheralArray.put(device.toJSONObject());
        }
        // The list is built before this check, so with no active scan request the work is dropped
        // after an error log.
        if (mBleScanHandler == null) {
            LogUtil.e("mBleScanHandler == null.");
            return;
        }

        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("success", true);
        resultMap.put("errMsg", "扫描成功");
        resultMap.put("devices", peripheralArray);
        JSONObject obj = new JSONObject(resultMap);
        if (mBleScanHandler != null) {
            mBleScanHandler.setProgressData(obj);
        }
    }

    /**
     * The message must be the device JSON itself. It is registered in JsDeviceHelper first so that
     * `onXDeviceStateChange` can find it when the connection event arrives. The outcome comes only
     * from the `STATUS_BLE_CHANGED` event.
     */
    @JavascriptInterface
    public void bleConnectDevice(Object msg, final CompletionHandler<JSONObject> handler) {
        String jsonStr = msg.toString();
        JsBleDevice device = JSONHelper.fromJson(jsonStr, JsBleDevice.class);
        JsDeviceHelper.getInstance().addDevice(device);
        mBleConnectHandler = handler;
        // Only starts the connection. The handler stored above gets the result later as progress.
        BluetoothHelper.getInstance().connectDevice(device.getMac(), true);
    }

    /**
     * Parses the same device JSON as `bleConnectDevice` and uses only its MAC. The state change
     * that follows is reported to the connect handler.
     */
    @JavascriptInterface
    public void bleDisconnect(Object msg) {
        String jsonStr = msg.toString();
        JsBleDevice device = JSONHelper.fromJson(jsonStr, JsBleDevice.class);
        BluetoothHelper.getInstance().disconnectDevice(device.getMac());
    }


    /**
     * Reports state changes only for devices known to JsDeviceHelper. A state of 1 maps to
     * `success` true, and any other state to false. The cached device's connected flag is updated
     * in both cases.
     */
    private void onXDeviceStateChange(BleDevice xDevice) {
        Map<String, Object> resultMap = new HashMap<>();
        JsBleDevice device = JsDeviceHelper.getInstance().getDevice(xDevice.getDeviceId());
        if (device != null) {
            if (xDevice.getState() == 1) {
                device.setConnected(true);
                resultMap.put("success", true);
            } else {
                device.setConnected(false);
                resultMap.put("success", false);
            }
            resultMap.put("device", device.toJSONObject());
            if (mBleConnectHandler != null) {
                mBleConnectHandler.setProgressData(new JSONObject(resultMap));
            }
        }
    }

    /**
     * Reads the dialog request leniently: the `opt` getters give "", null and false for missing
     * keys. A message that is not a JSONObject leaves `type` null, and `isValidDialog` then turns
     * show and dismiss into no-ops.
     */
    private static class DialogHelper {
        String type = null;
        JSONObject params = null;
        boolean uncancelable;

        DialogHelper(Object object) {
            try {
                JSONObject jobj = (JSONObject) object;
                type = jobj.optString("type");
                params = jobj.optJSONObject("params");
                uncancelable = jobj.optBoolean("uncancelable");
            } catch (ClassCastException e) {
                // ignore
            }
        }

        /**
         * Null and empty types both count as invalid.
         */
        boolean isValidDialog() {
            return !TextUtils.isEmpty(type);
        }

        /**
         * For `loading`, `uncancelable` true shows a loader the user cannot cancel. A missing flag
         * gives a cancelable one.
         */
        void showDialog(Activity activity) {
            if (!isValidDialog()) {
                return;
            }
            switch (type) {
                case "loading":
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).showLoading(!uncancelable);
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Hides the loader only for the `loading` type. The other fields of the message play no
         * part in dismissing.
         */
        void dismissDialog(Activity activity) {
            if (!isValidDialog()) {
                return;
            }
            switch (type) {
                case "loading":
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).hideLoading();
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Forwards the state string unchanged. It does nothing when no page is listening.
     */
    private void onXBluetoothStateChange(String state) {
        if (mBleStateHandler == null) {
            return;
        }
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("state", state);
        mBleStateHandler.setProgressData(new JSONObject(resultMap));
    }

    @JavascriptInterface
    public void bleStopDiscoverServices(Object msg) {

    }

    /**
     * Takes the services from BluetoothHelper's current GATT list, not from the device in the
     * message. It converts each service and its characteristics into JS models, caches the result
     * on the device in JsDeviceHelper, and answers once with `complete`.
     */
    @JavascriptInterface
    public void bleDiscoverServices(Object msg, final CompletionHandler<JSONObject> handler) {
        String jsonStr = msg.toString();
        JsBleDevice device = JSONHelper.fromJson(jsonStr, JsBleDevice.class);

        List<BleGattService> xServices = BluetoothHelper.getInstance().getSupportedGattServices();

        BleDeviceService deviceServices[] = new BleDeviceService[xServices.size()];
        for (int i = 0; i < xServices.size(); i++) {
            BleDeviceService deviceService = new BleDeviceService();
            deviceService.setUuid(xServices.get(i).getUUID().toString());
            List<BleGattCharacter> characterics = xServices.get(i).getCharacters();
            // A service whose characteristic list is null keeps no characteristic array instead of
            // getting an empty one.
            if (characterics != null) {
                CharacteristicInfo characteristicInfos[] = new CharacteristicInfo[characterics.size()];
                for (int j = 0; j < characterics.size(); j++) {
                    CharacteristicInfo characteristicInfo = new CharacteristicInfo();
                    characteristicInfo.setUuid(characterics.get(j).getUuid().toString());
                    characteristicInfo.setProperties(BluetoothHelper.getInstance().getProperties(characterics.get(j)));
                    characteristicInfos[j] = characteristicInfo;
                }
                deviceService.setProperties(characteristicInfos);
            }
            deviceServices[i] = deviceService;
        }
        device.setServices(deviceServices);
        // This cache is what `bleDiscoverCharacteristics` and `onRecvXDeviceData` later read, so
        // it must run before either of them.
        JsDeviceHelper.getInstance().addDevice(device);

        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("success", true);
        resultMap.put("errMsg", "扫描特征值成功");
        resultMap.put("device", device.toJSONObject());
        handler.complete(new JSONObject(resultMap));

    }

    @JavascriptInterface
    public void bleStopDiscoverCharacteristics(Object msg) {

    }

    /**
     * Does no radio work. It looks up the device by MAC in the cache filled by
     * `bleDiscoverServices` and returns the cached service whose UUID string matches exactly.
     * Without a prior discovery, or with a mismatch, it reports failure.
     */
    @JavascriptInterface
    public void bleDiscoverCharacteristics(Object msg, final CompletionHandler<JSONObject> handler) {
        JSONObject object = (JSONObject) msg;
        BleDeviceService bleDeviceService = null;

        Map<String, Object> resultMap = new HashMap<>();
        boolean success = false;
        JsBleDevice device = null;
        try {
            JSONObject deviceObject = object.getJSONObject("device");
            JSONObject serviceObject = object.getJSONObject("deviceService");
            JsBleDevice jsBleDevice = JSONHelper.fromJson(deviceObject.toString(), JsBleDevice.class);
            BleDeviceService deviceService = JSONHelper.fromJson(serviceObject.toString(), BleDeviceService.class);

            if (jsBleDevice != null) {
                device = JsDeviceHelper.getInstance().getDevice(jsBleDevice.getMac());
            }
            if (device != null && device.getServices() != null) {
                for (int i = 0; i < device.getServices().length; i++) {
                    // `String.equals` compares case-sensitively, so "0000FFE0-…" does not match a
                    // cached "0000ffe0-…". The first match wins.
                    if (deviceService.getUuid().equals(device.getServices()[i].getUuid())) {
                        bleDeviceService = device.getServices()[i];
                        success = true;
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On failure, `device` and `deviceService` are sent as null.
        if (success) {
            resultMap.put("success", true);
            resultMap.put("errMsg", "扫描特征值成功");
            resultMap.put("device", device.toJSONObject());
            resultMap.put("deviceService", bleDeviceService.toJSONObject());
        } else {
            resultMap.put("success", false);
            resultMap.put("errMsg", "扫描特征值失败");
            resultMap.put("device", null);
            resultMap.put("deviceService", null);
        }
        handler.complete(new JSONObject(resultMap));
    }

    /**
     * Stores the handler first, so write events find it. It converts the `data` array into text
     * and hands it to BluetoothHelper. The first reply is progress, and the final answer comes
     * from the write success or failure event.
     */
    @JavascriptInterface
    public void bleWriteData(Object msg, final CompletionHandler<JSONObject> handler) {
        mBleWriteDataHandler = handler;
        Map<String, Object> resultMap = new HashMap<>();
        try {
            JSONObject object = (JSONObject) msg;
            JSONObject deviceObject = object.getJSONObject("device");
            JSONObject serviceObject = object.getJSONObject("deviceService");
            JSONObject charObject = object.getJSONObject("characteristicInfo");
            JSONArray jsonArray = object.getJSONArray("data");

            JsBleDevice jsBleDevice = JSONHelper.fromJson(deviceObject.toString(), JsBleDevice.class);
            BleDeviceService deviceService = JSONHelper.fromJson(serviceObject.toString(), BleDeviceService.class);
            CharacteristicInfo characteristicInfo = JSONHelper.fromJson(charObject.toString(), CharacteristicInfo.class);

            String jsonDataString = "";
            // Builds decimal values joined by commas with a trailing comma. For example, [1, 2,
            // 255] becomes "1,2,255,". An entry that is not an integer is skipped, so [1, "a", 3]
            // becomes "1,3,".
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    jsonDataString = jsonDataString + jsonArray.getInt(i) + ",";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            LogUtil.e(jsonDataString.toString());
            String serviceUUID = deviceService.getUuid();
            String charUUID = characteristicInfo.getUuid();
            BluetoothHelper.getInstance().writeData(jsBleDevice.getMac(), serviceUUID, charUUID, jsonDataString);

            // No `success` key is sent here, because the result is not known until the write event
            // arrives.
            resultMap.put("errMsg", "开始写入");
        } catch (JSONException e) {
            e.printStackTrace();
            resultMap.put("success", false);
            resultMap.put("errMsg", "写入失败 ：" + e.getMessage());
        }
        handler.setProgressData(new JSONObject(resultMap));
    }

    /**
     * Same parsing as the write path. The data itself arrives later through `ON_RECV_DATA_SUCCESS`
     * as progress, and a failure completes the callback.
     */
    @JavascriptInterface
    public void bleReadData(Object msg, final CompletionHandler<JSONObject> handler) {
        // Kept after the data arrives, so any later received packet is also sent to this callback
        // while it stays set.
        mBleReadDataHandler = handler;
        Map<String, Object> resultMap = new HashMap<>();

        try {
            JSONObject object = (JSONObject) msg;
            JSONObject deviceObject = object.getJSONObject("device");
            JSONObject serviceObject = object.getJSONObject("deviceService");
            JSONObject charObject = object.getJSONObject("characteristicInfo");

            JsBleDevice jsBleDevice = JSONHelper.fromJson(deviceObject.toString(), JsBleDevice.class);
            BleDeviceService deviceService = JSONHelper.fromJson(serviceObject.toString(), BleDeviceService.class);
            CharacteristicInfo characteristicInfo = JSONHelper.fromJson(charObject.toString(), CharacteristicInfo.class);

            String serviceUUID = deviceService.getUuid();
            String charUUID = characteristicInfo.getUuid();
            BluetoothHelper.getInstance().readData(jsBleDevice.getMac(), serviceUUID, charUUID);
            resultMap.put("errMsg", "开始读取");
        } catch (JSONException e) {
            e.printStackTrace();
            resultMap.put("success", false);
            resultMap.put("errMsg", "读取失败");
        }
        handler.setProgressData(new JSONObject(resultMap));
    }

    /**
     * Reports `success` as soon as the subscribe request has been handed to BluetoothHelper.
     * Notification data then flows as progress through `onRecvXDeviceData`.
     */
    @JavascriptInterface
    public void bleSubscribe(Object msg, final CompletionHandler<JSONObject> handler) {
        mBleSubscribeHandler = handler;
        Map<String, Object> resultMap = new HashMap<>();

        try {
            JSONObject object = (JSONObject) msg;
            JSONObject deviceObject = object.getJSONObject("device");
            JSONObject serviceObject = object.getJSONObject("deviceService");
            JSONObject charObject = object.getJSONObject("characteristicInfo");

            JsBleDevice jsBleDevice = JSONHelper.fromJson(deviceObject.toString(), JsBleDevice.class);
            BleDeviceService deviceService = JSONHelper.fromJson(serviceObject.toString(), BleDeviceService.class);
            CharacteristicInfo characteristicInfo = JSONHelper.fromJson(charObject.toString(), CharacteristicInfo.class);

            String serviceUUID = deviceService.getUuid();
            String charUUID = characteristicInfo.getUuid();
            BluetoothHelper.getInstance().subscribeDevice(jsBleDevice.getMac(), serviceUUID, charUUID);

            resultMap.put("success", true);
            resultMap.put("errMsg", "订阅成功");
        } catch (JSONException e) {
            e.printStackTrace();
            resultMap.put("success", false);
            resultMap.put("errMsg", "订阅失败");
        }
        handler.setProgressData(new JSONObject(resultMap));
    }

    /**
     * Takes the same device, service and characteristic objects as `bleSubscribe`.
     */
    @JavascriptInterface
    public void bleUnsubscribe(Object msg) {
        // Cleared before parsing, so forwarding stops even if the message is malformed.
        mBleSubscribeHandler = null;
        try {
            JSONObject object = (JSONObject) msg;
            JSONObject deviceObject = object.getJSONObject("device");
            JSONObject serviceObject = object.getJSONObject("deviceService");
            JSONObject charObject = object.getJSONObject("characteristicInfo");

            JsBleDevice jsBleDevice = JSONHelper.fromJson(deviceObject.toString(), JsBleDevice.class);
            BleDeviceService deviceService = JSONHelper.fromJson(serviceObject.toString(), BleDeviceService.class);
            CharacteristicInfo characteristicInfo = JSONHelper.fromJson(charObject.toString(), CharacteristicInfo.class);
            String serviceUUID = deviceService.getUuid();
            String charUUID = characteristicInfo.getUuid();
            BluetoothHelper.getInstance().unSubscribeDevice(jsBleDevice.getMac(), serviceUUID, charUUID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves device, service and characteristic from the cache built by `bleDiscoverServices`.
     * It sends the payload as unsigned bytes to the read callback and, if the characteristic is
     * subscribed, also to the subscribe callback.
     */
    private void onRecvXDeviceData(BleDevice xDevice) {
        JsBleDevice device = JsDeviceHelper.getInstance().getDevice(xDevice.getDeviceId());
        Map<String, Object> resultMap = new HashMap<>();
        if (device == null) {
            LogUtil.e("jsBleDevice==null");
            return;
        }

        resultMap.put("device", device.toJSONObject());
        String serviceUUID = xDevice.getDataFromServiceUUid();
        String charUUID = xDevice.getDataFromCharUUid();
        // Relies on the services cached by `bleDiscoverServices` for this device. The service and
        // characteristic objects are dereferenced directly afterwards.
        BleDeviceService deviceService = device.getBleDeviceServiceFromUUid(serviceUUID);
        resultMap.put("service", deviceService.toJSONObject());
        CharacteristicInfo characteristicInfo = deviceService.getCharacteristicInfoFromUUid(charUUID);
        resultMap.put("char", characteristicInfo.toJSONObject());

        if (xDevice.getData() != null) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < xDevice.getData().length; i++) {
                // Java bytes are signed, and the final `& 0xff` widens each to 0..255. For
                // example, the byte -1 becomes 255 and -128 becomes 128.
                byte d = (byte) (xDevice.getData()[i] & 0xff);
                array.put((int) d & 0xff);
            }
            resultMap.put("data", array);
        }
        resultMap.put("success", true);
        resultMap.put("errMsg", "读取成功");

        if (mBleReadDataHandler != null) {
            mBleReadDataHandler.setProgressData(new JSONObject(resultMap));
        }
        // The same payload can go to both callbacks when a read and a subscription are active at
        // once.
        if (mBleSubscribeHandler != null &&
                BluetoothHelper.getInstance().isSubscribeCharUUID(charUUID)) {
            mBleSubscribeHandler.setProgressData(new JSONObject(resultMap));
        }
    }

    /**
     * Passes the raw message text to UMShareHelper and reports its result as progress. Each call
     * creates a new helper and keeps it in the field.
     */
    @JavascriptInterface
    public void shareMessage(Object msg, final CompletionHandler<JSONObject> handler) {
        mUMShareHelper = new UMShareHelper(mH5View.getActivity());
        mUMShareHelper.shareMessage(msg.toString(), new UMShareHelper.ShareCallback() {
            @Override
            public void onResult(boolean success, String message) {
                Map<String, Object> resultMap = new HashMap<>();
                resultMap.put("success", success);
                resultMap.put("errMsg", message);
                handler.setProgressData(new JSONObject(resultMap));
            }
        });
    }

    @JavascriptInterface
    public void getAuth(Object msg, final CompletionHandler<Map<String, Object>> handler) {
    }

    /**
     * Starts an activity named by its class name, with the `params` string passed as an extra. An
     * unknown class, a non-exported activity and a missing key all end in a failure reply carrying
     * the exception message.
     */
    @JavascriptInterface
    public void startActivity(Object msg, final CompletionHandler<JSONObject> handler) {
        Map<String, Object> resultMap = new HashMap<>();
        try {
            JSONObject jobj = (JSONObject) msg;
            String className = jobj.getString("className");
            Class clazz = Class.forName(className);
            Intent intent = new Intent(ToolsAppDelegate.getInstance().getApplicationContext(), clazz);
            // Web content opens only the pages that other apps may open too (exported), none of
            // the app's inner screens.
            ActivityInfo page = intent.resolveActivityInfo(ToolsAppDelegate.getInstance().getApplicationContext().getPackageManager(), 0);
            if (page == null || !page.exported) {
                // Reuses ClassNotFoundException so this case shares the single catch block and
                // error reply.
                throw new ClassNotFoundException(className + " is not an exported activity");
            }
            // Required because the activity is started from the application context, which is not
            // an Activity and has no task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            // A missing `params` throws here, after the class has been resolved but before
            // anything starts.
            bundle.putString("params", jobj.getString("params"));
            intent.putExtras(bundle);
            ToolsAppDelegate.getInstance().getApplicationContext().startActivity(intent);
            resultMap.put("success", true);
            resultMap.put("errMsg", "跳转成功");
            handler.complete(new JSONObject(resultMap));
        } catch (ClassNotFoundException | JSONException e) {
            e.printStackTrace();
            resultMap.put("success", false);
            resultMap.put("errMsg", e.getMessage());
            handler.complete(new JSONObject(resultMap));
        }
    }

    /**
     * Posts to the main handler because the dialog and the camera or album launch need the UI
     * thread. `type` 1 opens the camera, 2 opens the album, and any other number shows a chooser.
     */
    @JavascriptInterface
    public void imageChoose(final Object msg, final CompletionHandler<JSONObject> handler) {
        final Map<String, Object> resultMap = new HashMap<>();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jobj = (JSONObject) msg;
                    // A missing or non-numeric `type` throws, and the catch below completes with a
                    // failure reply.
                    int type = jobj.getInt("type");
                    if (type == 1) {
                        takePhoto(handler);
                    } else if (type == 2) {
                        pickPhoto(handler);
                    } else {
                        // The cancel action has a null listener, so cancelling only closes the
                        // sheet.
                        new CocoaDialog.Builder(mH5View.getActivity(), CocoaDialogStyle.actionSheet)
                                .setTitle(R.string.choose_image)
                                .addAction(R.string.take_photo, CocoaDialogActionStyle.normal, new CocoaDialogAction.OnClickListener() {
                                    @Override
                                    public void onClick(CocoaDialog dialog) {
                                        takePhoto(handler);
                                    }
                                })
                                .addAction(R.string.select_from_album, CocoaDialogActionStyle.normal, new CocoaDialogAction.OnClickListener() {
                                    @Override
                                    public void onClick(CocoaDialog dialog) {
                                        pickPhoto(handler);
                                    }
                                })
                                .addAction(R.string.cancel, CocoaDialogActionStyle.cancel, null)
                                .build().show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    resultMap.put("success", false);
                    resultMap.put("errMsg", "获取照片失败：" + e.getLocalizedMessage());
                    handler.complete(new JSONObject(resultMap));
                }
            }
        });
    }


    /**
     * Exposes the flag of the pending location request to code outside the bridge.
     */
    public boolean isAlways() {
        return mIsAlways;
    }

    /**
     * Returns the callback of the last `getGeoLocation` call, which may be null.
     */
    public CompletionHandler<JSONObject> getLocationHandler() {
        return mLocationHandler;
    }

    /**
     * Null until `getContacts` has run.
     */
    public CompletionHandler<JSONObject> getContactsHandler() {
        return mContactsHandler;
    }

    /**
     * Releases both event systems and the view. Bridge calls made afterwards that use the view
     * would hit the null reference.
     */
    public void onDestroy() {
        EventBusUtils.getInstance().removeEventListener("ON_BLE_SCAN", eventListener);
        EventBusUtils.getInstance().removeEventListener("cn.aldevia.xwebkit.ON_BLE_STATUS_CHANGED", eventListener);
        EventBusUtils.getInstance().removeEventListener("ON_RECV_DATA_SUCCESS", eventListener);
        EventBusUtils.getInstance().removeEventListener("ON_RECV_DATA_FAILED", eventListener);
        EventBusUtils.getInstance().removeEventListener("ON_WRITE_DATA_SUCCESS", eventListener);
        EventBusUtils.getInstance().removeEventListener("ON_WRITE_DATA_FAILED", eventListener);
        EventBusUtils.getInstance().removeEventListener("STATUS_BLE_CHANGED", eventListener);
        EventBusUtils.getInstance().removeEventListener("com.iworkgo.workgo.GET_SERVICE_LIST", eventListener);
        EventBus.getDefault().unregister(this);
        // Dropped so the finished page can be released while this object is still referenced.
        mH5View = null;
    }

    /**
     * Dispatches on the event type string and casts the event to the class that type carries. An
     * event posted under one of these types with a different class would throw ClassCastException.
     */
    private EventListener eventListener = new EventListener() {
        @Override
        public void performed(Event event) {
            Map<String, Object> resultMap = new HashMap<>();

            switch (event.getType()) {
                case "ON_BLE_SCAN":
                    BleDevice xDevice = ((BLEDeviceEvent) event).getArgs();
                    onScanXDeviceResult(xDevice);
                    break;
                // Write results finish the write callback with `complete`. Received data is
                // instead sent as progress through `onRecvXDeviceData`.
                case "ON_WRITE_DATA_SUCCESS":
                    resultMap.put("success", true);
                    resultMap.put("errMsg", "写入成功");
                    if (mBleWriteDataHandler != null) {
                        mBleWriteDataHandler.complete(new JSONObject(resultMap));
                    }
                    break;
                case "ON_WRITE_DATA_FAILED":
                    resultMap.put("success", false);
                    resultMap.put("errMsg", "写入失败");
                    if (mBleWriteDataHandler != null) {
                        mBleWriteDataHandler.complete(new JSONObject(resultMap));
                    }
                    break;
                case "ON_RECV_DATA_SUCCESS":
                    xDevice = ((BLEDeviceEvent) event).getArgs();
                    onRecvXDeviceData(xDevice);
                    break;
                case "ON_RECV_DATA_FAILED":
                    resultMap.put("success", false);
                    resultMap.put("errMsg", "读取失败");
                    if (mBleReadDataHandler != null) {
                        mBleReadDataHandler.complete(new JSONObject(resultMap));
                    }
                    break;
                // The payload is the state string forwarded to the state listener.
                case "cn.aldevia.xwebkit.ON_BLE_STATUS_CHANGED":
                    String xBleStatusChangeData = ((StringEvent) event).getArgs();
                    onXBluetoothStateChange(xBleStatusChangeData);
                    break;
                // Connection changes carry the device, whose state `onXDeviceStateChange` maps to
                // `success`.
                case "STATUS_BLE_CHANGED":
                    xDevice = ((BLEDeviceEvent) event).getArgs();
                    onXDeviceStateChange(xDevice);
                    break;
                case "com.iworkgo.workgo.GET_SERVICE_LIST":
                    List<BluetoothGattService> services = (List) ((BLEDeviceServiceEvent) event).getArgs();
                    break;
                default:
            }

        }
    };

    /**
     * Completes once, with the string the chooser returns under `data` on success, or with its
     * message on failure.
     */
    private void takePhoto(final CompletionHandler<JSONObject> handler) {
        final Map<String, Object> resultMap = new HashMap<>();
        DefaultImageChoose.getInstance().takePhoto(mH5View.getActivity(), new OnResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                resultMap.put("success", true);
                resultMap.put("errMsg", "获取照片成功");
                resultMap.put("data", data);
                handler.complete(new JSONObject(resultMap));
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                resultMap.put("success", false);
                resultMap.put("errMsg", "获取照片失败：" + errorMsg);
                handler.complete(new JSONObject(resultMap));
            }
        });
    }

    /**
     * Same reply shape as `takePhoto`, but the image is picked from the album.
     */
    private void pickPhoto(final CompletionHandler<JSONObject> handler) {
        final Map<String, Object> resultMap = new HashMap<>();
        DefaultImageChoose.getInstance().pickPhoto(mH5View.getActivity(), new OnResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                resultMap.put("success", true);
                resultMap.put("errMsg", "获取照片成功");
                resultMap.put("data", data);
                handler.complete(new JSONObject(resultMap));
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                resultMap.put("success", false);
                resultMap.put("errMsg", "获取照片失败：" + errorMsg);
                handler.complete(new JSONObject(resultMap));
            }
        });
    }
}
