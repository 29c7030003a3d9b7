/*
 * Checks the SDK's byte formats by building model objects, turning them into bytes with
 * XLinkDataPoint.packetDataPoints or ModelActionManager.packetModel2Bytes, and reading them back
 * with the matching parse call. Expected arrays and header fields are compared byte for byte, so a
 * change to any encoder shows up as a failed array or short comparison. The last two tests pass
 * topic strings and payloads to the local data interceptors. One of them creates a session in the
 * XLinkCoreDeviceManager singleton and deletes it at the end, so other tests do not see it.
 */
package cn.aldevia.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.encrypt.DataCipher;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.java.local.XLinkCoreLocalDataInterceptor;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalDataInterceptor;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.XLinkPacket;
import cn.aldevia.sdk.core.java.model.cloud.SyncCloudPacket;
import cn.aldevia.sdk.core.java.model.gateway.ExtendedDeviceInfoFrame;
import cn.aldevia.sdk.core.java.model.gateway.GetDeviceListResponsePacket;
import cn.aldevia.sdk.core.java.model.local.TMLAttributePublishPacket;
import cn.aldevia.sdk.core.java.mqtt.LocalMQTTClientManager;
import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;

/**
 * The byte rules the SDK's device traffic rests on: data point entries, TLV packets and frames,
 * and the local envelope.
 */
public class XLinkPacketRulesTest {

    @Test
    public void dataPointEntryHasIndexThenTypeAndLengthThenValue() {
        byte[] bytes = XLinkDataPoint.packetDataPoints(Arrays.asList(
                new XLinkDataPoint(3, DataPointValueType.INT, 300),
                new XLinkDataPoint(4, DataPointValueType.BOOL, true)));
        // 300 is 0x012C, so its four value bytes read 0, 0, 1, 44 in big-endian order. The INT
        // entry puts 0x40 then 4 before them, and the BOOL entry puts 0x10 then 1 before its
        // single value byte.
        assertArrayEquals(new byte[]{3, 0x40, 4, 0, 0, 1, 44, 4, 0x10, 1, 1}, bytes);
    }

    @Test
    public void dataPointsOfEveryTypeComeBackAsSent() {
        // One entry per value type: a negative short, values above the signed ranges of a short
        // (65000) and an int (4000000000), and a non-ASCII string. The round trip therefore covers
        // sign handling and string encoding.
        List<XLinkDataPoint> sent = Arrays.asList(
                new XLinkDataPoint(1, DataPointValueType.BOOL, false),
                new XLinkDataPoint(2, DataPointValueType.SHORT, (short) -2),
                new XLinkDataPoint(3, DataPointValueType.USHORT, 65000),
                new XLinkDataPoint(4, DataPointValueType.UINT, 4000000000L),
                new XLinkDataPoint(5, DataPointValueType.FLOAT, 21.5f),
                new XLinkDataPoint(6, DataPointValueType.STRING, "客厅"));
        List<XLinkDataPoint> back = XLinkDataPoint.parseDataPoints(XLinkDataPoint.packetDataPoints(sent), 0);
        assertEquals(6, back.size());
        assertEquals(false, back.get(0).getValue());
        assertEquals((short) -2, back.get(1).getValue());
        // assertEquals compares boxed objects here, so 65000 must come back as an Integer and
        // 4000000000 as a Long, not as a negative narrower value.
        assertEquals(65000, back.get(2).getValue());
        assertEquals(4000000000L, back.get(3).getValue());
        assertEquals(21.5f, back.get(4).getValue());
        assertEquals("客厅", back.get(5).getValue());
        assertEquals(DataPointValueType.STRING, back.get(5).getType());
    }

    @Test
    public void dataPointParsingStartsAtOffsetAndStopsAtATruncatedEntry() {
        byte[] entries = XLinkDataPoint.packetDataPoints(Arrays.asList(
                new XLinkDataPoint(1, DataPointValueType.INT, 7),
                new XLinkDataPoint(2, DataPointValueType.INT, 8)));
        // A two-byte prefix of 99 comes first, then both entries minus their last byte, so the
        // second INT entry is one value byte short. Parsing from offset 2 skips the prefix.
        byte[] withPrefixAndCut = ByteBuffer.allocate(2 + entries.length - 1)
                .putShort((short) 99).put(entries, 0, entries.length - 1).array();
        List<XLinkDataPoint> dps = XLinkDataPoint.parseDataPoints(withPrefixAndCut, 2);
        // Only the complete first entry is returned; the cut entry is dropped without an
        // exception.
        assertEquals(1, dps.size());
        assertEquals(7, dps.get(0).getValue());
    }

    @Test
    public void tlvPacketWritesTypeAndPayloadLengthAndReadsBack() {
        // Bytes 2 to 8 of this payload form one INT entry with index 1 and value 9, which the last
        // assertion reads from offset 2.
        SyncCloudPacket packet = new SyncCloudPacket().setFlag((byte) 1).setPayload(new byte[]{0, 5, 1, 0x40, 4, 0, 0, 0, 9});
        byte[] bytes = ModelActionManager.packetModel2Bytes(packet);
        // The encoded packet starts with a two-byte type, 6 here, then a two-byte length of 10:
        // one flag byte plus nine payload bytes.
        assertEquals(6, ByteBuffer.wrap(bytes).getShort());
        assertEquals(10, ByteBuffer.wrap(bytes, 2, 2).getShort());
        SyncCloudPacket back = ModelActionManager.parseBytes(SyncCloudPacket.class, bytes);
        // Flag 1 is what makes hasDataPoint true; the next test clears it.
        assertTrue(back.hasDataPoint());
        assertEquals(9, XLinkDataPoint.parseDataPoints(back.payload, 2).get(0).getValue());
    }

    @Test
    public void syncWithoutDataPointFlagCarriesNoDataPoints() {
        // The payload still holds a well-formed entry, so hasDataPoint has to depend on the flag
        // alone.
        byte[] bytes = ModelActionManager.packetModel2Bytes(new SyncCloudPacket().setFlag((byte) 0).setPayload(new byte[]{0, 1, 1, 0x40, 4, 0, 0, 0, 9}));
        assertFalse(ModelActionManager.parseBytes(SyncCloudPacket.class, bytes).hasDataPoint());
    }

    @Test
    public void packetListOfFramesIsReadUpToThePacketLength() {
        // The same frame object is listed twice, so the packet carries two identical frames, and
        // both must be read out of one packet length.
        ExtendedDeviceInfoFrame frame = new ExtendedDeviceInfoFrame();
        frame.deviceId = 1234;
        frame.deviceType = ExtendedDeviceInfoFrame.DEVICE_TYPE_SUB_DEVICE;
        frame.clientId = new byte[]{1, 2, 3, 4, 5, 6};
        // clientIdLen is set by hand to match the six bytes of clientId.
        frame.clientIdLen = 6;
        GetDeviceListResponsePacket response = new GetDeviceListResponsePacket()
                .setMsgId((short) 7).setRet((byte) 0).setDevices(Arrays.asList(frame, frame));
        byte[] bytes = ModelActionManager.packetModel2Bytes(response);
        GetDeviceListResponsePacket back = ModelActionManager.parseBytes(GetDeviceListResponsePacket.class, bytes);
        // isSuccess holds for ret 0.
        assertTrue(back.isSuccess());
        assertEquals(2, back.devices.size());
        // Checking the second frame shows the reader went past the first frame instead of stopping
        // after it.
        assertEquals(1234, back.devices.get(1).deviceId);
        assertArrayEquals(frame.clientId, back.devices.get(1).clientId);
    }

    @Test
    public void truncatedPacketParsesToNull() {
        // The packet is written as a sync packet with eight payload bytes, cut to five bytes and
        // parsed as another packet class. parseBytes returns null for the short input instead of
        // throwing.
        byte[] bytes = ModelActionManager.packetModel2Bytes(new SyncCloudPacket().setFlag((byte) 1).setPayload(new byte[8]));
        assertNull(ModelActionManager.parseBytes(GetDeviceListResponsePacket.class, Arrays.copyOf(bytes, 5)));
    }

    @Test
    public void localEnvelopeStartsWithTheXlinkTag() {
        // isXLinkHeaderPacket looks for the tag at the start of the encoded envelope, and parsing
        // gives the payload back unchanged.
        byte[] bytes = ModelActionManager.packetModel2Bytes(new XLinkPacket().setPayload(new byte[]{0, 2, 0, 0}));
        assertTrue(ProtocolConstant.isXLinkHeaderPacket(bytes));
        assertArrayEquals(new byte[]{0, 2, 0, 0}, ModelActionManager.parseBytes(XLinkPacket.class, bytes).payload);
    }

    @Test
    public void thingModelMessageOfAnUnknownSessionIsDroppedNotThrown() {
        // No session exists for the id in this topic, and the interceptor is built with null.
        // handleDataFromLocalDevice answers false and must not throw.
        XLinkCoreLocalDataInterceptor interceptor = new XLinkCoreLocalDataInterceptor(null);
        assertFalse(interceptor.handleDataFromLocalDevice("$xlink/device/0badc0de/thing/attribute/publish", new byte[16]));
    }

    @Test
    public void thingModelMessageOfALocalSessionIsReportedHandled() throws Exception {
        byte[] key = new byte[16];
        // generateSession and updateSession register session id 5e55 under the name gateway with a
        // 16-byte key; the topic below carries the same id.
        XLinkCoreDeviceManager.getInstance().generateSession("gateway");
        XLinkCoreDeviceManager.getInstance().updateSession("gateway", "5e55", key);
        // A thing-model attribute packet with a small JSON payload. It is encrypted with the MD5
        // digest of that key before the interceptor receives it, and the interceptor must report
        // it handled.
        byte[] packet = ModelActionManager.packetModel2Bytes(new TMLAttributePublishPacket().setPayload("{\"on\":1}".getBytes()));
        XLinkGatewayLocalDataInterceptor interceptor = new XLinkGatewayLocalDataInterceptor(null, LocalMQTTClientManager.getInstance());
        assertTrue(interceptor.handleDataFromLocalDevice("$xlink/device/5e55/thing/attribute/publish", DataCipher.encrypt(packet, ByteUtil.digestMD5(key))));
        // Removes the session from the singleton manager so later tests start without it.
        XLinkCoreDeviceManager.getInstance().deleteSession("gateway");
    }
}
