/*
 * Frame of type 3 that carries variable-length search parameters as a 2-byte length followed by
 * the raw bytes.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.java.model.TLVFrameHeaderNewPacket;

import java.nio.ByteBuffer;

/**
 * 可变长度搜索协议
 * 3
 */
public class GatewaySearchPTPFrame extends TLVFrameHeaderNewPacket {
    /**
     * 协议参数
     * 可变长度参数
     */
    public byte[] param;
    public short paramLen;

    @Override
    protected byte initFrameType() {
        return 3;
    }

    @Override
    public int getPayloadLength() {
        // The size is based on the actual param bytes, while packet writes paramLen, so the two
        // values must match.
        return 2 + ByteUtil.getBytesLength(param);
    }

    @Override
    public void packet( ByteBuffer buffer) {
        super.packet( buffer);
        buffer.putShort(paramLen);
        ByteUtil.putBytes(buffer, param);
    }

    @Override
    public void parse( ByteBuffer buffer) {
        super.parse( buffer);

        paramLen = buffer.getShort();
        param = ByteUtil.getBytes(buffer, paramLen);
    }

    /**
     * This setter keeps paramLen and param in step by taking the length from the encoded JSON
     * bytes.
     */
    public GatewaySearchPTPFrame setJsonParam(String jsonParam) {
        param = StringUtil.getBytes(jsonParam);
        paramLen = ByteUtil.getBytesLengthForShort(param);
        return this;
    }
}
