/*
 * Converts a sub-device connection-state event to and from a length-prefixed byte layout: one mac
 * length byte, that many mac bytes, then one connection-state byte.
 */
package cn.aldevia.sdk.core.model;

import java.nio.ByteBuffer;

public class XLinkSubDeviceConnectionStateChangeEventPacketParser{
	public static final XLinkSubDeviceConnectionStateChangeEvent parse(byte[] data) throws Exception{
		XLinkSubDeviceConnectionStateChangeEvent v = new XLinkSubDeviceConnectionStateChangeEvent();
		parse(data, v);
		return v;
	}

	public static int parse(byte[] data, XLinkSubDeviceConnectionStateChangeEvent v) throws Exception{
		int offset = 0;
		ByteBuffer buffer = ByteBuffer.wrap(data, offset, data.length - offset);
		// The length byte is signed, so a value of 0x80 or more makes the array allocation below
		// throw.
		v.macLen = buffer.get();

		byte[] bytemac = new byte[v.macLen];

		if(bytemac.length > 0) {
			buffer.get(bytemac);
			v.mac = bytemac;
		}

		v.connectionState = buffer.get();

		// Returns the bytes consumed; for macLen 6 that is 1 + 6 + 1 = 8, and any trailing input
		// is left unread.
		return buffer.position();
	}
	
	public static byte[] toBytes(XLinkSubDeviceConnectionStateChangeEvent v) throws Exception {
		if (v == null) {
			return null;
		}
		
		ByteBuffer buffer = ByteBuffer.allocate(parseLen(v));
		buffer.put(v.macLen);
		if(v.mac == null || v.mac.length == 0) {
			buffer.put(new byte[v.macLen]);
		} else {
			buffer.put(v.mac);
		}
		buffer.put(v.connectionState);
		
		return buffer.array();
	}

	public static int parseLen(XLinkSubDeviceConnectionStateChangeEvent v) {
		if (v == null) {
			return 0;
		}

		int len = 0;
		len += 1; 
		len += v.macLen; // mac
		len += 1; // connectionState

		return len;
	}

}
