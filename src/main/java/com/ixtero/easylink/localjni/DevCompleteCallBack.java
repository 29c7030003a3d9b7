/*
 * Extends the gateway event listener with a callback that also receives the gateway details.
 */
package com.ixtero.easylink.localjni;

public interface DevCompleteCallBack extends DevCallBack{

		public void devComCb(String did, boolean online, WiFiInfo wifiinfo);
}
