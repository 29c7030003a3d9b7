/*
 * Keeps the process-wide list of known gateways and the registered listeners, all in static fields
 * guarded by the class lock. start launches the native layer with a JniCallBack. That callback
 * feeds update and statusCb, which change the list and notify the listeners. finish tells every
 * device listener that all gateways are offline, then stops the native layer.
 */
package com.ixtero.easylink.localjni;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;

public class HisConnectManager {
	private static final String TAG="Hi-App-WiFiManager";
	public static final String ALLOFFLINE = "ALLOFFLINE";
	/**
	 * Entries are matched by DID; update removes and re-adds them, so the list order is not
	 * stable.
	 */
	private static ArrayList<WiFiInfo> mWiFiList = new  ArrayList<WiFiInfo>();
	private static ArrayList<DevCallBack> mDevcbList = new ArrayList<DevCallBack>();
	private static ArrayList<StatusCallBack> mStatusCbList = new ArrayList<StatusCallBack>();
	
	
	//0-成功  其余-失败
	public static int start(String path){
		int isStart = HiConnect.start(path,new JniCallBack());
		Log.e(TAG, "start: " + isStart);
		if(0 != isStart)
			return isStart;
		
		synchronized (HisConnectManager.class) {
			// The gateway list is cleared only after a successful start; on failure the earlier
			// list stays as it was.
			mWiFiList.clear();
		}
		
		return 0;
	}
	
	
	public static int finish(){
		int isFinish = 1;
		Log.e(TAG, "finish");
		
		synchronized (HisConnectManager.class) {
			// The ALLOFFLINE notice goes out before the native finish, so listeners hear it even
			// if finish returns an error code.
			for (DevCallBack item : mDevcbList) {
				item.devCb(ALLOFFLINE, false);   //最后发送一个ALLOFFLINE 的offline 消息给application
			}
		}
		
		isFinish = HiConnect.finish();
		
		return isFinish;
	}
	
	public static void regDevCb(DevCallBack cb){
		if(null == cb)
			return;
			
		synchronized (HisConnectManager.class) {
			// Duplicates are detected by reference, not equals, so the same listener is never
			// added twice.
			for(DevCallBack item : mDevcbList){
				if(item == cb)
					return;
			}
			mDevcbList.add(cb);
		}
	}
	public static void cancelDevCb(DevCallBack cb){
		if(null == cb)
			return;
			
		synchronized (HisConnectManager.class) {
			for(DevCallBack item : mDevcbList){
				if(item == cb){
					// Removing inside the for-each is followed at once by return, so the iterator
					// is never advanced after the change.
					mDevcbList.remove(cb);
					return;
				}
			}
		}
	}
	
	public static void regStatusCb(StatusCallBack cb){
		if(null == cb)
			return;
			
		synchronized (HisConnectManager.class) {
			for(StatusCallBack item : mStatusCbList){
				if(item == cb)
					return;
			}
			mStatusCbList.add(cb);
		}
	}
	public static void cancelStatusCb(StatusCallBack cb){
		if(null == cb)
			return;
			
		synchronized (HisConnectManager.class) {
			for(StatusCallBack item : mStatusCbList){
				if(item == cb){
					mStatusCbList.remove(cb);
					return;
				}
			}
		}
	}
	
	
	public static boolean check(String did){
		
		synchronized (HisConnectManager.class) {
			for(WiFiInfo item : mWiFiList){
				// The match ignores case, unlike update, which compares DIDs exactly.
				if(item.DID.equalsIgnoreCase(did)) {
					return true;
				}
			}
		}
		return false;
}

	/**
	 * Returns a new list, so callers can change it without touching the shared list, though the
	 * WiFiInfo objects are shared.
	 */
	public static ArrayList<WiFiInfo> getList() {
		ArrayList<WiFiInfo> wifilist = new ArrayList<WiFiInfo>();
		synchronized (HisConnectManager.class) {
			for (WiFiInfo item : mWiFiList) {
				if (isXinguo(item.DID))
					continue;

				wifilist.add(item);
			}
		}
		return wifilist;
	}
	
	
	
	// 只返回一台设备
	public static String getGateway() {
		// 0xFE & 0xFF is 254, the HType that marks a gateway; the first match is returned, or null
		// if none.
		int gatewayType = (0xFE&0xFF);
		String gatewayDid = null;
		synchronized (HisConnectManager.class) {
			for (WiFiInfo item : mWiFiList) {
				if (item.HType == gatewayType) {
					gatewayDid = item.DID;
					break;
				}
			}
		}
		return gatewayDid;
	}
	// 返回多台设备
	public static ArrayList<String>getGatewayList() {
		ArrayList<String> devIdList = new ArrayList<String>();
		int gatewayType = (0xFE&0xFF);
		synchronized (HisConnectManager.class) {
			for (WiFiInfo item : mWiFiList) {
				if (item.HType == gatewayType) {
					devIdList.add(item.DID);
				}
			}
		}
		return devIdList;
	}
	
//	0 - 上线
//	1- 下线
//	2-数据改变
	public static void update(String did,int act,WiFiInfo wifiinfo) {
		Log.d(TAG, "WifiManager.update act = " + act + "," + did);
		boolean exist = false;
		WiFiInfo current = wifiinfo;
		// Any act other than 1 or 2 takes the final else branch, so an unknown code for a new id
		// is reported as online.
		synchronized (HisConnectManager.class) {
			for (WiFiInfo item : mWiFiList) {
				if (item.DID.equals(did)) {
					mWiFiList.remove(item);   //本地先remove
					// act = 2 表示数据上报，不能更新网关状态
					if (act == 2) {
						// JniCallBack passes null info when act is 2, so the stored entry is
						// re-added and reported instead.
						current = item;
					}
					Log.e(TAG, "remove:" + did);

					exist = true;
					break;
				}
			}
			if (act == 2) {
				if (!exist)
					return;
				mWiFiList.add(current);
			} else if (act == 1) {
				// An offline event leaves the entry removed; only a known id is reported offline.
				if (!exist)
					return;
			} else {
				// For act 0 the new info replaces the removed entry. A repeated online event for a
				// known id sends no callback; only new ids produce an online notification.
				mWiFiList.add(wifiinfo);
				if (exist)
					return;  //已经存在，不再上报
				act = 0;  //新设备，置为上线
			}
		}
		
		// For act 1 current is the info passed in, not the removed entry.
		if(isXinguo(current.DID)){
			Log.e(TAG, "wifi state xinguo: " + act+ "," + current.DID);
			return;
		}
		
		Log.e(TAG, "wifi state: " + act + "," + current.DID + "," + mDevcbList.size());

		// Listeners run while the class lock is held, so a listener that calls back into this
		// class on another thread and waits for it would block.
		synchronized (HisConnectManager.class) {
			
			for (DevCallBack item : mDevcbList) {
				// act 0 reports online=true; act 1 and act 2 report online=false.
				if (act == 0 || act == 1 || act == 2) {
					item.devCb(current.DID, act == 0);
					if (item instanceof DevCompleteCallBack) {
						((DevCompleteCallBack) item).devComCb(current.DID,
								act == 0, current);
					}
				}
			}
		}
	}
	
	
 	/**
 	 * The report goes to every status listener in order of registration, while the lock is held.
 	 */
 	public static void statusCb(DevStateRaw stateraw) {
		synchronized (HisConnectManager.class) {
			for(StatusCallBack item : mStatusCbList) {
				item.statusCb(stateraw);
			}
		}
		
	} 
	
	public static void demoDev(){
     //add for demo
	
	    synchronized (HisConnectManager.class) {
			// HType 0xFE makes this demo entry a gateway, so getGateway and getGatewayList return
			// its id.
			WiFiInfo tmp = new WiFiInfo("86100c00a0050010000000054d101a7b",0xFE, 0x98);

			mWiFiList.add(tmp);
		}
		
	
	}
	
	

	/**
	 * True only when did is longer than 24 characters and its first 24 equal the fixed prefix,
	 * ignoring case. A 32-character id with that prefix matches; an id of exactly 24 characters
	 * does not. Matching ids are kept in the list but hidden from getList and from listener
	 * callbacks.
	 */
	private static boolean isXinguo(String did) {
		String Xinguo = "86100c00900400100000070c" ;
		if (TextUtils.isEmpty(did) || did.length() <= Xinguo.length())
			return false;

		if (Xinguo.equalsIgnoreCase(did.substring(0, 24))) {
			return true;
		}
		return false;
	}
}
