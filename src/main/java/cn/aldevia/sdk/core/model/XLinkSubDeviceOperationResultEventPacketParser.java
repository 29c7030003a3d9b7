/*
 * Converts a sub-device operation-result event to and from bytes: a length-prefixed mac and pid,
 * one operation-type byte, one code byte, then a length-prefixed description. parse consumes the
 * fields in this order and returns the number of bytes read. toBytes sizes its buffer with
 * parseLen and writes in the same order, so it expects each array's length to equal its length
 * byte.
 */
package cn.aldevia.sdk.core.model;

import java.nio.ByteBuffer;

public class XLinkSubDeviceOperationResultEventPacketParser{
	public static final XLinkSubDeviceOperationResultEvent parse(byte[] data) throws Exception{
		XLinkSubDeviceOperationResultEvent v = new XLinkSubDeviceOperationResultEvent();
		parse(data, v);
		return v;
	}

	public static int parse(byte[] data, XLinkSubDeviceOperationResultEvent v) throws Exception{
		int offset = 0;
		// Input shorter than the lengths it declares makes a get throw BufferUnderflowException.
		ByteBuffer buffer = ByteBuffer.wrap(data, offset, data.length - offset);
		v.macLen = buffer.get();

		byte[] bytemac = new byte[v.macLen];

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

		v.operationType = buffer.get();
		v.code = buffer.get();
		v.descLen = buffer.get();

		byte[] bytedesc = new byte[v.descLen];

		if(bytedesc.length > 0) {
			buffer.get(bytedesc);
			v.desc = bytedesc;
		}

		return buffer.position();
	}
	
	public static byte[] toBytes(XLinkSubDeviceOperationResultEvent v) throws Exception {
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
		buffer.put(v.pidLen);
		if(v.pid == null || v.pid.length == 0) {
			buffer.put(new byte[v.pidLen]);
		} else {
			buffer.put(v.pid);
		}
		buffer.put(v.operationType);
		buffer.put(v.code);
		buffer.put(v.descLen);
		// A missing description is padded with descLen zero bytes so the output still matches
		// parseLen.
		if(v.desc == null || v.desc.length == 0) {
			buffer.put(new byte[v.descLen]);
		} else {
			buffer.put(v.desc);
		}
		
		return buffer.array();
	}

	public static int parseLen(XLinkSubDeviceOperationResultEvent v) {
		if (v == null) {
			return 0;
		}

		// For a 6-byte mac, a 4-byte pid and a 3-byte desc the total is 1 + 6 + 1 + 4 + 1 + 1 + 1
		// + 3 = 18.
		int len = 0;
		len += 1; 
		len += v.macLen; // mac
		len += 1; 
		len += v.pidLen; // pid
		len += 1; // operationType
		len += 1; // code
		len += 1; 
		len += v.descLen; // desc

		return len;
	}

}
