/*
 * Holds one sub-device listed inside a gateway's devList, as built by WiFiInfo, and renders it as
 * a comma-separated line.
 */
package com.ixtero.easylink.localjni;

/*保存新连接的dev*/
public class DevInfoLocal {
	public String devId;
	public String Barcode;
	private static final String TAG = "smart-DevInfoLocal";
	public int	  DevType;
	public int	  DState;	
	
	/**
	 * The hstate argument is stored as DState.
	 */
	public DevInfoLocal(String devId, String Barcode,int type, int hstate) {
		super();
		this.devId = devId;
		this.Barcode = Barcode;
		this.DevType = type;
		this.DState = hstate;
	}
	
	public String toString() {
		String data ="";
		data +="devId-" + devId + "," ;
		data +="Barcode-" + Barcode + "," ;
		data +="DevType: " + DevType + ",";
		data +="DState: " + DState ;

        return data;
	}
	
	
}
