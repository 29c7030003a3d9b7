/*
 * Receives callbacks from the native layer and turns them into calls on HisConnectManager. Device
 * events become list updates, and complete status reports become DevStateRaw objects. Result and
 * data callbacks are only logged.
 */
package com.ixtero.easylink.localjni;

import android.util.Log;

public class JniCallBack implements JniCbInterface {
	private static final String TAG = "Hi-App-JniCallBack";
	

	public void resultCb(int rid, int rc, String info){
		Log.e(TAG, "resultCb-" + rid + "," + rc+ "," + info);
		
	}
	
	/**
	 * For states other than 2 the devlist JSON must parse to a WiFiInfo with a DID, or the event
	 * is dropped; for state 2 a null info is passed on.
	 */
	public void devCb(String did, int state, String devlist){
		
		WiFiInfo wifiInfo = null;                                        
		Log.e(TAG, "devCb-" + did + "," + state+ "," + devlist);
		if(state != 2) {                          //state 非 2 时需要解析设备列表等信息
			wifiInfo = WiFiInfo.jsonParse(devlist);
			if(wifiInfo == null) return;           //解析失败则忽略
		}
		
		HisConnectManager.update(did, state, wifiInfo);

	}
	
	public void statusCb(int cmdVer, int statusVer,String wifiId, String deviceId, String dataRaw){
		Log.e(TAG, "statusCb-" + cmdVer + "," + statusVer+ "," + wifiId+ "," + deviceId+ "," + dataRaw);       
		// Reports with no gateway id or no payload are dropped; deviceId may still be null.
		if (wifiId != null && dataRaw != null) {
			DevStateRaw raw = new DevStateRaw(cmdVer, statusVer, wifiId,
					deviceId, dataRaw, 0);
			HisConnectManager.statusCb(raw);
		}
	}
	
	public void dataCb(int rc, String did, String devid, String data){        //可以根据实际需求自己情况设置
		Log.e(TAG, "dataCb-" + rc + "," + did+ "," + devid+ "," + data);
	}

	
}
