/*
 * Listener for gateway online and offline events, keyed by gateway id.
 */
package com.ixtero.easylink.localjni;

public interface DevCallBack {

	public void devCb(String did, boolean online);
}
