/*
 * Carries one status report from a device: command and status versions, the gateway and device
 * ids, a type, and the state itself. The state is either a raw string or an int array. JniCallBack
 * builds it with the string form and type 0, then HisConnectManager hands it to every registered
 * status callback.
 */
package com.ixtero.easylink.localjni;

public class DevStateRaw {
	private int cmdVer;
	private int statusVer;
	private String wifiId;
	private String deviceId;
	private String stateRaw = null;
	/**
	 * Each constructor fills only one of stateRaw and state and leaves the other null.
	 */
	private int[] state = null;
	private int type;

	public DevStateRaw(int cmdver, int statusver,  String  wifiid, String deviceid,
			String stateraw, int type) {
		cmdVer = cmdver;
		statusVer = statusver;
		wifiId = wifiid;
		deviceId = deviceid;
		this.type = type;
		this.stateRaw = stateraw;
	}
	public DevStateRaw(int cmdver, int statusver,  String  wifiid, String deviceid,
			int[] statearray, int type) {
		cmdVer = cmdver;
		statusVer = statusver;
		wifiId = wifiid;
		deviceId = deviceid;
		this.type = type;
		this.state = statearray;
	}
	
	public int getCmdVer(){
		return cmdVer;
	}
	public void setCmdVer(int cmdver){
		this.cmdVer = cmdver;
	}
	public int getStatusVer(){
		return statusVer;
	}
	/**
	 * Sets statusVer despite the parameter name.
	 */
	public void setStatusVer(int bindid){
		this.statusVer = bindid;
	}
	public String getWifiId(){
		return wifiId;
	}
	public void setWifiId(String  bindid){
		this.wifiId = bindid;
	}
	public String getDeviceId(){
		return deviceId;
	}
	public void setDeviceId(String deviceid){
		this.deviceId = deviceid;
	}
	
	public String getDataRaw(){
		return stateRaw;
	}
	/**
	 * Unlike setState, this leaves any int array in place, so both forms can be set at once.
	 */
	public void setDataRaw(String dataraw){
		this.stateRaw = dataraw;
	}
	
	public int getType(){
		return this.type;
	}	
	public void setType(int type){
		this.type = type;
	}
	
	public int[] getState(){
		return state;
	}
	
	/**
	 * Clearing stateRaw keeps only the array form, so a later getDataRaw returns null.
	 */
	public void setState(int[] state){
		this.state = state;
		stateRaw = null;
	}

	/**
	 * Only the string form is printed; an int array state does not appear here.
	 */
	public String toString() {
		String data = "DevStateRaw: \n";
		data += "cmdVer: " + cmdVer + "\n";
		data += "statusVer: " + statusVer + "\n";
		data += "wifiId: " + wifiId + "\n";
		data += "deviceId: " + deviceId + "\n";
		data += "type: " + type + "\n";
		data += "stateRaw: " + stateRaw;
		return data;
	}

}
