/*
 * Holds one device's id, version, config string, type, state and rid, and renders them as labeled
 * text, one field per line.
 */
package com.ixtero.easylink.localjni;

public class DevInfo {
	public String devId;
	public String ver;
	public String hconfig;
	public int	  devType;
	public int hstate;
	public int rid;

	public DevInfo(String devId, String ver, String hconfig, int devtype,
			int hstate, int rid) {
		super();
		this.devId = devId;
		this.ver = ver;
		this.hconfig = hconfig;
		this.hstate = hstate;
		this.devType = devtype;
		this.rid = rid;
	}

	public String toString() {
		String data ="";
		data +="devId: " + devId + "\n";
		// The numeric type is printed together with its label from getDevName, so type 9 prints as
		// "devType: 9--Wash".
		data +="devType: " + devType + "--" + getDevName(devType) + "\n";
		data +="hstate: " + hstate + "\n";
		data +="ver: " + ver + "\n";
		data +="rid: " + rid + "\n";
		data +="hconfig: " + hconfig;
		 return data;
	}
	
	/**
	 * Only types 1, 2 and 9 have labels; any other type yields the empty string, not null.
	 */
	public String getDevName(int type){
		String RealName = "";
		switch (type) {
		case 1:
			RealName = "Cond";
			break;
		case 2:
			RealName = "fridge";
			break;
		case 9:
			RealName = "Wash";
			break;
		default:
			break;
		}
		return RealName;
	}
}
