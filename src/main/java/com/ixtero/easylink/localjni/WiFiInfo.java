/*
 * Describes one gateway and its sub-devices. jsonParse builds it from the JSON the native layer
 * sends, and the other constructors build it by hand. Parsing is lenient: a missing field leaves
 * null or 0 in place, and the result is rejected only when DID is missing.
 */
package com.ixtero.easylink.localjni;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/*保存新连接的网关*/
public class WiFiInfo {
	public String DID = null;
	public int RID = 0;
	public String PLVer = null;
	public String CInfo = null;
	public int	  HType = 0;
	public int	  HState = 0;
	public String HCause = null;
	public String Uri = null;
	public String FunctionSet = null;
	public String Barcode = null;
	/**
	 * Starts empty; the constructors only append to it.
	 */
	public ArrayList<DevInfoLocal> devList = new ArrayList<DevInfoLocal>();	
	public String ip = null;
	public String deviceName;
	public int ConnPort = 0;

	/**
	 * Adds one sub-device whose id is "dev" followed by the gateway id, with a null barcode and
	 * state 0.
	 */
	public WiFiInfo(String did,int hype, int type){
		DID = did;
		HType = hype; 
		DevInfoLocal item = new DevInfoLocal("dev" + did,null, type, 0);
		devList.add(item);
	}
	
	/**
	 * For index 3 and type 5 the DID is "demodev35d" and the sub-device id is "devdemodev35d".
	 */
	public WiFiInfo(int index, int hype, int type){  //just for demo
		DID = "demodev" + index + type +"d";
		HType = hype; 
		DevInfoLocal item = new DevInfoLocal("dev"+DID,null, type, 0);
		devList.add(item);
	}
	
	/**
	 * Any failure below leaves DID null or partly filled; jsonParse decides whether to keep the
	 * result.
	 */
	private WiFiInfo(String json) {
		super();
		
		if(json == null) return;
			 
		 try {
			 JSONTokener parse = new JSONTokener(json);
			 JSONObject jobj = (JSONObject)parse.nextValue();

			DID = getString(jobj, "DID");
			RID = getInt(jobj, "RID");
			PLVer = getString(jobj, "PLVer");
			CInfo = getString(jobj, "CInfo");
			HType = getInt(jobj, "HType");
			HState = getInt(jobj, "HState");
			HCause = getString(jobj, "HCause");
			Uri = getString(jobj, "Uri");
			FunctionSet = getString(jobj, "FunctionSet");
			Barcode = getString(jobj, "Barcode");
			// getJSONArray throws when devList is missing, so control jumps to the catch: the
			// fields read above are kept, but ip, ConnPort and the sub-devices stay unset.
			JSONArray devlist = jobj.getJSONArray("devList");

			ip = getString(jobj, "ip");
			ConnPort = getInt(jobj, "ConnPort");
			
			if(devlist != null && devlist.length() != 0){
				for(int i = 0; i < devlist.length(); i++){
					JSONObject devj = devlist.getJSONObject(i);

					String devId = getString(devj, "devId");
					String barcode = getString(devj, "Barcode");
					int devType = getInt(devj, "DevType");
					int	DState = getInt(devj, "DState");

					DevInfoLocal item = new DevInfoLocal(devId, barcode, devType,
							DState);
					devList.add(item);
				}
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns null when DID is missing, including when json is null or the JSON cannot be read.
	 */
	public static  WiFiInfo jsonParse(String json){
		 WiFiInfo  wifilist = new WiFiInfo(json);
			
			if(wifilist.isValid())
				return wifilist;
			return null;
	}

	private boolean isValid() {
		if(DID != null)
			return true;
		
		return false;
	}

	/**
	 * Missing keys give null instead of an exception, so one absent field does not stop the parse.
	 */
	private static String getString(JSONObject jobj,String name){
		String value = null; 
		try {
			value = jobj.getString(name);
		} catch (JSONException e) {
		} 
		return value;	
	}

	/**
	 * Missing or non-numeric values give 0, which cannot be told apart from a real 0.
	 */
	private static int getInt(JSONObject jobj,String name){
		int value = 0; 
		try {
			value = jobj.getInt(name);
		} catch (JSONException e) {
		} 
		return value;
	}
	/**
	 * Prints the gateway fields, then the type, barcode and id of each sub-device, each on its own
	 * line.
	 */
	public String toString(){
		String data = "\nDID: " + DID;
		data +="\nHType: " + HType;
		data +="\nHState: " + HState;
		data +="\nPLVer: " + PLVer;
		data +="\nCInfo: " + CInfo;
		data +="\nFunctionSet: " + FunctionSet;
		data +="\nip: " +ip;
		data +="\nBarcode: " +Barcode;

		for(DevInfoLocal item: devList){           
			data +="\nDevType " + item.DevType;
			data +="\nBarcode " + item.Barcode;
			data +="\ndevId " + item.devId;
		}

		return data;
	}

}
