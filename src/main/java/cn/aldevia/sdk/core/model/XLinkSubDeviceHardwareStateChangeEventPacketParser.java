/*
 * Converts a sub-device hardware-state event to and from bytes laid out as a length-prefixed mac,
 * a length-prefixed pid and one device-state byte. parse reads the fields in that order, and
 * toBytes writes them in the same order into a buffer sized by parseLen.
 */
package cn.aldevia.sdk.core.model;

import java.nio.ByteBuffer;

public class XLinkSubDeviceHardwareStateChangeEventPacketParser{
	public static final XLinkSubDeviceHardwareStateChangeEvent parse(byte[] data) throws Exception{
		XLinkSubDeviceHardwareStateChangeEvent v = new XLinkSubDeviceHardwareStateChangeEvent();
		parse(data, v);
		return v;
	}

	public static int parse(byte[] data, XLinkSubDeviceHardwareStateChangeEvent v) throws Exception{
		int offset = 0;
		ByteBuffer buffer = ByteBuffer.wrap(data, offset, data.length - offset);
		v.macLen = buffer.get();

		byte[] bytemac = new byte[v.macLen];

		// A zero length reads nothing and leaves mac unassigned on the event.
		if(bytemac.length > 0) {
			buffer.get(bytemac);
			v.mac = bytemac;
		}

		v.pidLen = buffer.get();

		byte[] bytepid = new byte[v.pidLen];

		if(bytepid.length > 0) {
			buffer.get(bytepid);
			v.pid = bytepid;
		}

		v.deviceState = buffer.get();

		return buffer.position();
	}
	
	public static byte[] toBytes(XLinkSubDeviceHardwareStateChangeEvent v) throws Exception {
		if (v == null) {
			return null;
		}
		
		ByteBuffer buffer = ByteBuffer.allocate(parseLen(v));
		buffer.put(v.macLen);
		if(v.mac == null || v.mac.length == 0) {
			// With no mac set, macLen zero bytes are written so that the pid still lands at its
			// offset.
			buffer.put(new byte[v.macLen]);
		} else {
			buffer.put(v.mac);
		}
		buffer.put(v.pidLen);
		if(v.pid == null || v.pid.length == 0) {
			buffer.put(new byte[v.pidLen]);
		} else {
			buffer.put(v.pid);
		}
		buffer.put(v.deviceState);
		
		return buffer.array();
	}

	public static int parseLen(XLinkSubDeviceHardwareStateChangeEvent v) {
		if (v == null) {
			return 0;
		}

		// For macLen 6 and pidLen 4 the total is 1 + 6 + 1 + 4 + 1 = 13.
		int len = 0;
		len += 1; 
		len += v.macLen; // mac
		len += 1; 
		len += v.pidLen; // pid
		len += 1; // deviceState

		return len;
	}

}
