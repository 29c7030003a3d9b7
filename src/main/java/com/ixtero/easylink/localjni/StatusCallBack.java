/*
 * Listener that receives each device status report as a DevStateRaw.
 */
package com.ixtero.easylink.localjni;

/*根据实际需要， 分类设备状态回调*/
public interface StatusCallBack {
	public void statusCb(DevStateRaw stateraw);
}
