/*
 * Callback contract for events from the native layer: results, device state, status reports and
 * data.
 */
package com.ixtero.easylink.localjni;

public interface JniCbInterface {

	public void resultCb(int rid, int rc, String info);

	public void devCb(String devId, int state, String info);

	public void statusCb(int cmdVer, int staVer, String wtId,
			String devId, String data);

	public void dataCb(int rid, String wid, String did, String data);

}
