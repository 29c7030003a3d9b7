/*
 * Declares the native entry points of the LAN connection library, all static and returning int
 * codes. HisConnectManager.start reports a nonzero code from start as a failure.
 */
package com.ixtero.easylink.localjni;

public class HiConnect {

	static {
		// The libraries load in this order the first time the class is initialized; if one is
		// missing, that first use throws UnsatisfiedLinkError.
		System.loadLibrary("himalloc");
		System.loadLibrary("hijson");
		System.loadLibrary("hiconnect");
		System.loadLibrary("hiconnect_jni");
	}

	/**
	 * HisConnectManager passes a fresh JniCallBack here, whose methods forward device and status
	 * events into HisConnectManager.
	 */
	public native static int start(final String WorkFileDir,
			final JniCallBack JniCallBack);
	
	public native static int finish();

	public native static int bindGW(final String GwDid, final String ip,
			final int port,final int type);

	public native static int updateHost(final String GwDid, final String Ip,
			final int port);

	public native static int subscribe(final String GwDid, final String Did,
			final int type);

	public native static int getData(final String GwDid, final String Did,
			final String data);

	public native static int control(final String Did, final String data,
			final String Type, final int rid);

	public native static int specialControl(final String GwDid, final String Did,
			final int cmdVer, final int deviceDev, final String cmd);
	
	public native static int devBind(final String Did, final String bindId,
			final String data);

	public native static int update(final String DId, final int rid);

	public native static int reset(final String Did);

	public native static int research();

	public native static int smartConfig(final int type, final String ssid,
			final int time, final String key, final int method);

	public native static int smartStop();

}
