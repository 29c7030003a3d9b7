/*
 * Holds the constants shared by the local (device-facing) and cloud channels: MQTT topic
 * templates, packet-type and frame-type codes, protocol and client versions, and local session
 * encryption settings. Topic templates carry brace placeholders, and the static build* methods
 * turn a template into a concrete topic by literal text replacement. The remaining helpers check a
 * byte array for the five-byte header tag, check supported header and MQTT client versions,
 * validate the client-id resource, and format the MQTT client id and broker URI. Apart from the
 * mutable version array, no state is shared, so calls can be made in any order.
 */
package cn.aldevia.sdk.core.protocol;

import cn.aldevia.sdk.common.StringUtil;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 协议常量
 */
public class
ProtocolConstant {

    /**
     * These two flag values are equal to SUPPORT_FLAG_SUBSCRIPTION_NORMAL and
     * SUPPORT_FLAG_SUBSCRIPTION_SUBCODE further down. Normal is zero, so it means the subcode bit
     * is clear rather than being a bit of its own.
     */
    public static class ProtocolFlag {
        public static final byte SUBSCRIPTION_NORMAL = 0b00000000;
        public static final byte SUBSCRIPTION_SUBCODE = 0b00000001;
    }

    /**
     * Each placeholder is matched literally by String.replace in the build* methods below, so the
     * braces must stay exactly as written in both the templates and these constants.
     */
    public static final String TOPIC_CLIENT_PLACE_HOLDER = "{client_id}";
    public static final String TOPIC_SESSION_PLACE_HOLDER = "{session_id}";
    public static final String TOPIC_PAIRING_PLACE_HOLDER = "{pairing_session_id}";
    public static final String TOPIC_DEVICE_PLACE_HOLDER = "{device_id}";
    public static final String TOPIC_APP_PLACE_HOLDER = "{app_id}";

    // ###########################################################################
    // ##################### XLINK REMOTE (REMOTE <=> CLIENT) ###########################
    // ###########################################################################

    public static final String TOPIC_TYPE_CLIENT = "TOPIC_TYPE_CLIENT";
    /**
     * Each TOPIC_TYPE value is the same text as its constant's name, so the strings only need to
     * differ from one another.
     */
    public static final String TOPIC_TYPE_CLIENT_INFO = "TOPIC_TYPE_CLIENT_INFO";
    public static final String TOPIC_TYPE_SESSION = "TOPIC_TYPE_SESSION";
    public static final String TOPIC_TYPE_PAIRING = "TOPIC_TYPE_PAIRING";

    /**
     * This is a standard JCA transformation string: AES in CBC mode with PKCS#5 padding.
     */
    public static final String SESSION_LOCAL_ENCRYPTION_ALGORITHM_AES_CBC_PKCS5PADDING = "AES/CBC/PKCS5Padding";
    public static final byte[] SESSION_LOCAL_ENCRYPTION_AES_IV = {
            0x41, (byte) 0x73, (byte) 0xF9, (byte) 0x89, (byte) 0xC2,
            0x2E, (byte) 0xE6, 0x31, 0x1F, 0x4F, (byte) 0xC4, 0x55,
            0x44, 0x7D, 0x77, (byte) 0xB6
    };

    /**
     * This evaluates to 16.
     */
    public static final int SESSION_LOCAL_ENCRYPTION_ALGORITHM_BASE = 1 << 4;

    /**
     * NONE and AES_128_CBC are the two local encryption type codes, 0 and 1.
     */
    public static final int SESSION_LOCAL_ENCRYPTION_TYPE_NONE = 0;

    public static final int SESSION_LOCAL_ENCRYPTION_TYPE_AES_128_CBC = 1;

    /**
     * This has the same value as XLINK_FRAME_TYPE_DISCOVER_PID_AND_MAC, so code can only tell the
     * two apart by which field or frame it is reading.
     */
    public static final byte XLINK_FRAME_TYPE_DISOCVER_RESPONSE_DEV_INFO = 0x01;

    /**
     * These discovery packet codes 0x01–0x07 overlap numerically with PACKET_TYPE_LOCAL_*
     * 0x01–0x07, so the value alone does not say which set a packet belongs to.
     */
    public static final short XLINK_PACKET_TYPE_LOCAL_DISCOVER_DEVICE = 0x01;
    public static final short XLINK_PACKET_TYPE_LOCAL_DISCOVER_DEVICE_RESPONSE = 0x02;
    public static final short XLINK_PACKET_TYPE_LOCAL_REQUEST_CONNECT_DEVICE = 0x03;
    public static final short XLINK_PACKET_TYPE_LOCAL_DEVICE_NOTIFY = 0x04;
    public static final short XLINK_PACKET_TYPE_LOCAL_SEND_SUBCODE = 0x05;
    public static final short XLINK_PACKET_TYPE_LOCAL_SEND_SUBCODE_RESULT = 0x06;
    public static final short XLINK_PACKET_TYPE_LOCAL_SUBCODE_STATE = 0x07;

    /**
     * Handshake, disconnect, info and client-result topics are keyed by client id and filled by
     * buildClientTopic. The pairing topics use the pairing placeholder, and the rest use the
     * session placeholder. For example, buildSessionTopic(PACKET_MQTT_TOPIC_LOCAL_PROBE, "AB12")
     * yields "$xlink/device/ab12/probe".
     */
    public static final String PACKET_MQTT_TOPIC_LOCAL_FACTORY_TEST = "$xlink/device/" + TOPIC_CLIENT_PLACE_HOLDER + "/production/test";
    public static final String PACKET_MQTT_TOPIC_LOCAL_PAIRING_HANDSHAKE = "$xlink/device/" + TOPIC_CLIENT_PLACE_HOLDER + "/pairing/handshake";
    public static final String PACKET_MQTT_TOPIC_LOCAL_PAIRING_HANDSHAKE_RESULT = "$xlink/device/" + TOPIC_CLIENT_PLACE_HOLDER + "/pairing/handshake/result";
    /**
     * Only buildPairingSessionTopic fills this placeholder; passing the template to
     * buildSessionTopic would leave it unchanged.
     */
    public static final String PACKET_MQTT_TOPIC_LOCAL_PAIRING = "$xlink/device/" + TOPIC_PAIRING_PLACE_HOLDER + "/pairing";
    public static final String PACKET_MQTT_TOPIC_LOCAL_PAIRING_RESULT = "$xlink/device/" + TOPIC_PAIRING_PLACE_HOLDER + "/pairing/result";
    public static final String PACKET_MQTT_TOPIC_LOCAL_DISCONNECT = "$xlink/device/" + TOPIC_CLIENT_PLACE_HOLDER + "/disconnect";
    public static final String PACKET_MQTT_TOPIC_LOCAL_SESSION_HANDSHAKE = "$xlink/device/" + TOPIC_CLIENT_PLACE_HOLDER + "/session/handshake";
    public static final String PACKET_MQTT_TOPIC_LOCAL_SESSION_HANDSHAKE_RESULT = "$xlink/device/" + TOPIC_CLIENT_PLACE_HOLDER + "/session/handshake/result";
    /**
     * Despite the DEVICE_RESULT name, this topic is keyed by session id, not device id.
     */
    public static final String PACKET_MQTT_TOPIC_LOCAL_DEVICE_RESULT = "$xlink/device/" + TOPIC_SESSION_PLACE_HOLDER + "/session/result";
    public static final String PACKET_MQTT_TOPIC_LOCAL_DEVICE_INFO = "$xlink/device/" + TOPIC_CLIENT_PLACE_HOLDER + "/info/get";
    public static final String PACKET_MQTT_TOPIC_LOCAL_DEVICE_INFO_RESULT = "$xlink/device/" + TOPIC_CLIENT_PLACE_HOLDER + "/info/get/result";
    public static final String PACKET_MQTT_TOPIC_LOCAL_CLIENT_RESULT = "$xlink/device/" + TOPIC_CLIENT_PLACE_HOLDER + "/client/result";
    public static final String PACKET_MQTT_TOPIC_LOCAL_DATA_POINT_SET = "$xlink/device/" + TOPIC_SESSION_PLACE_HOLDER + "/datapoint/set";
    public static final String PACKET_MQTT_TOPIC_LOCAL_DATA_POINT_SET_RESULT = "$xlink/device/" + TOPIC_SESSION_PLACE_HOLDER + "/datapoint/set/result";
    public static final String PACKET_MQTT_TOPIC_LOCAL_DATA_POINT_SYNC = "$xlink/device/" + TOPIC_SESSION_PLACE_HOLDER + "/datapoint/sync";
    public static final String PACKET_MQTT_TOPIC_LOCAL_DATA_POINT_GET = "$xlink/device/" + TOPIC_SESSION_PLACE_HOLDER + "/datapoint/get";
    public static final String PACKET_MQTT_TOPIC_LOCAL_DATA_POINT_GET_RESULT = "$xlink/device/" + TOPIC_SESSION_PLACE_HOLDER + "/datapoint/get/result";
    public static final String PACKET_MQTT_TOPIC_LOCAL_TICKET_GET = "$xlink/device/" + TOPIC_SESSION_PLACE_HOLDER + "/ticket/get";
    public static final String PACKET_MQTT_TOPIC_LOCAL_TICKET_GET_RESULT = "$xlink/device/" + TOPIC_SESSION_PLACE_HOLDER + "/ticket/get/result";
    public static final String PACKET_MQTT_TOPIC_LOCAL_RESET = "$xlink/device/" + TOPIC_SESSION_PLACE_HOLDER + "/reset";
    public static final String PACKET_MQTT_TOPIC_LOCAL_PROBE = "$xlink/device/" + TOPIC_SESSION_PLACE_HOLDER + "/probe";
    public static final String PACKET_MQTT_TOPIC_LOCAL_PROBE_RESULT = "$xlink/device/" + TOPIC_SESSION_PLACE_HOLDER + "/probe/result";
    public static final String PACKET_MQTT_TOPIC_LOCAL_APP_EVENT = "$xlink/device/" + TOPIC_SESSION_PLACE_HOLDER + "/app/event";
    public static final String PACKET_MQTT_TOPIC_LOCAL_DEVICE_EVENT = "$xlink/device/" + TOPIC_SESSION_PLACE_HOLDER + "/device/event";
    //thing model
    public static final String PACKET_MQTT_TOPIC_LOCAL_THING_MODEL_ATTRIBUTE_PUBLISH = "$xlink/device/" + TOPIC_SESSION_PLACE_HOLDER + "/thing/attribute/publish";
    /**
     * Like the other session topics, the thing-model topics need buildSessionTopic before use. A
     * template with its placeholder unreplaced is still a valid string, so a skipped call is not
     * caught here.
     */
    public static final String PACKET_MQTT_TOPIC_LOCAL_THING_MODEL_EVENT_REPORT = "$xlink/device/" + TOPIC_SESSION_PLACE_HOLDER + "/thing/event/report";
    public static final String PACKET_MQTT_TOPIC_LOCAL_THING_MODEL_SERVICE_INVOKE = "$xlink/device/" + TOPIC_SESSION_PLACE_HOLDER + "/thing/service/invoke";
    public static final String PACKET_MQTT_TOPIC_LOCAL_THING_MODEL_SERVICE_INVOKE_RESULT = "$xlink/device/" + TOPIC_SESSION_PLACE_HOLDER + "/thing/service/invoke/result";

    /**
     * These increments run consecutively from 0x1 to 0x11 with no repeats, so a new one should
     * take 0x12 to stay distinct.
     */
    public static final int TOPIC_ID_SESSION_DEVICE_RESET_INCREMENT = 0x1;
    public static final int TOPIC_ID_SESSION_DEVICE_DP_SYNC_INCREMENT = 0x2;
    public static final int TOPIC_ID_SESSION_DEVICE_DP_SET_INCREMENT = 0x3;
    public static final int TOPIC_ID_SESSION_DEVICE_DP_GET_INCREMENT = 0x4;
    public static final int TOPIC_ID_SESSION_DEVICE_TICKET_GET_INCREMENT = 0x5;
    public static final int TOPIC_ID_SESSION_DEVICE_RESULT_INCREMENT = 0x6;
    public static final int TOPIC_ID_SESSION_DEVICE_DP_SET_RESULT_INCREMENT = 0x7;
    public static final int TOPIC_ID_SESSION_DEVICE_DP_GET_RESULT_INCREMENT = 0x8;
    public static final int TOPIC_ID_SESSION_DEVICE_TICKET_GET_RESULT_INCREMENT = 0x9;
    public static final int TOPIC_ID_SESSION_DEVICE_PROBE_INCREMENT = 0xa;
    public static final int TOPIC_ID_SESSION_DEVICE_PROBE_RESULT_INCREMENT = 0xb;
    public static final int TOPIC_ID_SESSION_APP_EVENT_INCREMENT = 0xc;
    public static final int TOPIC_ID_SESSION_DEVICE_EVENT_INCREMENT = 0xd;
    /**
     * The thing-model entries continue the same run at 0xe through 0x11.
     */
    public static final int TOPIC_ID_SESSION_THING_MODEL_ATTRIBUTE_PULISH = 0xe;
    public static final int TOPIC_ID_SESSION_THING_MODEL_EVENT_REPORT = 0xf;
    public static final int TOPIC_ID_SESSION_THING_MODEL_SERVICE_INVOKE = 0x10;
    public static final int TOPIC_ID_SESSION_THING_MODEL_SERVICE_INVOKE_RESULT = 0x11;

    /**
     * Local packet codes occupy 0x01–0x15, 0x66–0x69 and 0x7f, so a new code must avoid all three
     * ranges.
     */
    public static final short PACKET_TYPE_LOCAL_FACTORY_TEST = 0x7f;

    /**
     * The probe and event codes sit apart at 0x66–0x69, well above the 0x01–0x15 range.
     */
    public static final short PACKET_TYPE_LOCAL_PROBE = 0x66;
    public static final short PACKET_TYPE_LOCAL_PROBE_RESULT = 0x67;
    public static final short PACKET_TYPE_LOCAL_APP_EVENT = 0x68;
    public static final short PACKET_TYPE_LOCAL_DEVICE_EVENT = 0x69;

    /**
     * Codes are grouped by feature rather than numeric order. For example, RESET is 0x0a and SYNC
     * is 0x0b, declared after the 0x0c–0x15 entries.
     */
    public static final short PACKET_TYPE_LOCAL_DEVICE_INFO_GET = 0x01;
    public static final short PACKET_TYPE_LOCAL_DEVICE_INFO_GET_RESULT = 0x02;

    public static final short PACKET_TYPE_LOCAL_PAIRING_HANDSHAKE = 0x03;
    public static final short PACKET_TYPE_LOCAL_PAIRING_HANDSHAKE_RESULT = 0x04;
    public static final short PACKET_TYPE_LOCAL_PAIRING = 0x05;
    public static final short PACKET_TYPE_LOCAL_PAIRING_RESULT = 0x06;
    public static final short PACKET_TYPE_LOCAL_DISCONNECT = 0x07;
    public static final short PACKET_TYPE_LOCAL_SESSION_HANDSHAKE = 0x08;
    public static final short PACKET_TYPE_LOCAL_SESSION_HANDSHAKE_RESULT = 0x09;

    public static final short PACKET_TYPE_LOCAL_DATA_POINT_SET = 0x0c;
    public static final short PACKET_TYPE_LOCAL_DATA_POINT_SET_RESULT = 0x0d;
    public static final short PACKET_TYPE_LOCAL_DATA_POINT_GET = 0x0e;
    public static final short PACKET_TYPE_LOCAL_DATA_POINT_GET_RESULT = 0x0f;
    public static final short PACKET_TYPE_LOCAL_TICKET_GET = 0x10;
    public static final short PACKET_TYPE_LOCAL_TICKET_GET_RESULT = 0x11;
    /**
     * RESET fills the 0x0a gap between SESSION_HANDSHAKE_RESULT 0x09 and DATA_POINT_SET 0x0c.
     */
    public static final short PACKET_TYPE_LOCAL_RESET = 0x0a;

    public static final short PACKET_TYPE_LOCAL_THING_MODEL_ATTRIBUTE_PUBLISH = 0x12;
    public static final short PACKET_TYPE_LOCAL_THING_MODEL_EVENT_REPORT = 0x13;
    public static final short PACKET_TYPE_LOCAL_THING_MODEL_SERVICE_INVOKE = 0x14;
    public static final short PACKET_TYPE_LOCAL_THING_MODEL_SERVICE_INVOKE_RESULT = 0x15;

    /**
     * SYNC has no matching LOCAL_*_RESULT code among these constants.
     */
    public static final short PACKET_TYPE_LOCAL_SYNC = 0x0b;

    // ###########################################################################
    // ##################### XLINK CLOUD ( CLOUD <=> CLIENT ) ####################
    // ###########################################################################

    public static final String PACKET_MQTT_TOPIC_CLOUD_NOTIFY_EVENT_SHORT = "$d/" + TOPIC_APP_PLACE_HOLDER;
    /**
     * "$e", "$f", "$b2" and "$b4" contain no placeholder, so any build* call returns them
     * unchanged.
     */
    public static final String PACKET_MQTT_TOPIC_CLOUD_SYS_EVENT_SHORT = "$e";
    public static final String PACKET_MQTT_TOPIC_CLOUD_OFFLINE_SHORT = "$b/" + TOPIC_APP_PLACE_HOLDER;
    /**
     * App-keyed topics go through buildAppTopic and device-keyed ones through buildDeviceTopic.
     * For example, buildDeviceTopic(PACKET_MQTT_TOPIC_CLOUD_DATA_POINT_SET_SHORT, 1001) gives
     * "$7/1001".
     */
    public static final String PACKET_MQTT_TOPIC_CLOUD_SUBSCRIBE_DEVICE_SHORT = "$f";
    public static final String PACKET_MQTT_TOPIC_CLOUD_SUBSCRIBE_DEVICE_RESULT_SHORT = "$g/" + TOPIC_APP_PLACE_HOLDER;
    public static final String PACKET_MQTT_TOPIC_CLOUD_TICKET_GET_SHORT = "$l/" + TOPIC_DEVICE_PLACE_HOLDER;
    public static final String PACKET_MQTT_TOPIC_CLOUD_TICKET_GET_RESULT_SHORT = "$m/" + TOPIC_DEVICE_PLACE_HOLDER;
    /**
     * Device ids here are filled from an int by buildDeviceTopic, or from a String by the thing
     * builders. Both use the same "{device_id}" text.
     */
    public static final String PACKET_MQTT_TOPIC_CLOUD_DATA_POINT_SET_SHORT = "$7/"+TOPIC_DEVICE_PLACE_HOLDER;
    public static final String PACKET_MQTT_TOPIC_CLOUD_DATA_POINT_SET_RESULT_SHORT = "$8/"+TOPIC_DEVICE_PLACE_HOLDER;
    public static final String PACKET_MQTT_TOPIC_CLOUD_DATA_POINT_SYNC_SHORT = "$6/"+TOPIC_DEVICE_PLACE_HOLDER;
    public static final String PACKET_MQTT_TOPIC_CLOUD_DATA_POINT_GET_SHORT = "$9/"+TOPIC_DEVICE_PLACE_HOLDER;
    public static final String PACKET_MQTT_TOPIC_CLOUD_DATA_POINT_GET_RESULT_SHORT = "$a/"+TOPIC_DEVICE_PLACE_HOLDER;

    public static final String PACKET_MQTT_TOPIC_CLOUD_PROBE_SHORT = "$w/"+TOPIC_DEVICE_PLACE_HOLDER;
    public static final String PACKET_MQTT_TOPIC_CLOUD_PROBE_RESULT_SHORT = "$x/"+TOPIC_DEVICE_PLACE_HOLDER;
    public static final String PACKET_MQTT_TOPIC_CLOUD_DEVICE_STATE_SHORT = "$y/"+TOPIC_DEVICE_PLACE_HOLDER;

    /**
     * The subcode topics are keyed by app id, so they need buildAppTopic, not buildDeviceTopic.
     */
    public static final String PACKET_MQTT_TOPIC_CLOUD_SUBCODE_REQUEST = "$a1/"+TOPIC_APP_PLACE_HOLDER;
    public static final String PACKET_MQTT_TOPIC_CLOUD_SUBCODE_REQUEST_RESULT = "$a2/"+TOPIC_APP_PLACE_HOLDER;
    public static final String PACKET_MQTT_TOPIC_CLOUD_SUBCODE_STATE = "$a4/"+TOPIC_APP_PLACE_HOLDER;

    public static final String PACKET_MQTT_TOPIC_CLOUD_THING_PUBLISH_ATTRIBUTE = "$b1/"+TOPIC_DEVICE_PLACE_HOLDER;
    public static final String PACKET_MQTT_TOPIC_CLOUD_THING_PUBLISH_ATTRIBUTE_RESULT = "$b2";
    /**
     * After the device id this template has "{event_name}", which only buildThingEventTopic fills.
     * buildDeviceTopic alone would leave it in place.
     */
    public static final String PACKET_MQTT_TOPIC_CLOUD_THING_EVENT_REPORT = "$b3/"+TOPIC_DEVICE_PLACE_HOLDER+"/{event_name}";
    public static final String PACKET_MQTT_TOPIC_CLOUD_THING_EVENT_REPORT_RESULT = "$b4";
    /**
     * Both service templates end in "{service_name}" and are meant for buildThingServiceTopic,
     * which fills both placeholders.
     */
    public static final String PACKET_MQTT_TOPIC_CLOUD_THING_SERVICE_INVOKE = "$b5/"+TOPIC_DEVICE_PLACE_HOLDER+"/{service_name}";
    public static final String PACKET_MQTT_TOPIC_CLOUD_THING_SERVICE_INVOKE_RESULT = "$b6/"+TOPIC_DEVICE_PLACE_HOLDER+"/{service_name}";


    /**
     * Only V5 and V6 are in the supported list below. V1–V4 are defined here but are not in that
     * list.
     */
    public static final byte PACKET_PROTOCOL_VERSION_V1 = 0x1;
    public static final byte PACKET_PROTOCOL_VERSION_V2 = 0x2;
    public static final byte PACKET_PROTOCOL_VERSION_V3 = 0x3;
    public static final byte PACKET_PROTOCOL_VERSION_V4 = 0x4;
    public static final byte PACKET_PROTOCOL_VERSION_V5 = 0x5;
    public static final byte PACKET_PROTOCOL_VERSION_V6 = 0x6;
    /**
     * This array is public and not final, so its contents can be changed at run time.
     * PACKET_PROTOCOL_VERSION_CURRENT is read from it only once.
     */
    public static byte[] PACKET_PROTOCOL_VERSION_SUPPORT = {
            PACKET_PROTOCOL_VERSION_V5, PACKET_PROTOCOL_VERSION_V6
    };
    /**
     * This is computed once, at class initialisation, from the last element, which is V6 (0x6)
     * with the shown array. Later changes to the array or its reference do not update this field.
     */
    public static byte PACKET_PROTOCOL_VERSION_CURRENT = PACKET_PROTOCOL_VERSION_SUPPORT[PACKET_PROTOCOL_VERSION_SUPPORT.length - 1];




    // ###########################################################################
    // ###################### COMMON ( REMOTE <=> CLIENT ) ######################
    // ###########################################################################

    public static final short PACKET_TYPE_CLOUD_SYNC = 6;
    /**
     * Cloud packet codes run 6–0x10, then 0x15–0x16 and 0x20–0x22. Because of the gaps, a new code
     * needs checking against every entry.
     */
    public static final short PACKET_TYPE_CLOUD_DATA_POINT_SET = 7;
    public static final short PACKET_TYPE_CLOUD_DATA_POINT_SET_RESULT = 8;
    public static final short PACKET_TYPE_CLOUD_DATA_POINT_GET = 9;
    public static final short PACKET_TYPE_CLOUD_DATA_POINT_GET_RESULT = 10;
    public static final short PACKET_TYPE_CLOUD_APP_OFFLINE = 0xb;
    public static final short PACKET_TYPE_CLOUD_NOTIFY_EVENT = 0x0d;
    public static final short PACKET_TYPE_CLOUD_SYS_EVENT = 0x0e;
    public static final short PACKET_TYPE_CLOUD_SUBSCRIPTION = 0x0f;
    public static final short PACKET_TYPE_CLOUD_SUBSCRIPTION_RESULT = 0x10;
    public static final short PACKET_TYPE_CLOUD_TICKET_GET = 0x15;
    public static final short PACKET_TYPE_CLOUD_TICKET_GET_RESULT = 0x16;

    /**
     * Probe, device-state, subcode and thing codes form separate blocks: 0x20–0x22, 0x26/0x27/0x29
     * and 0x30/0x32/0x34/0x35.
     */
    public static final short PACKET_TYPE_CLOUD_PROBE = 0x20;
    public static final short PACKET_TYPE_CLOUD_PROBE_RESULT = 0x21;
    public static final short PACKET_TYPE_CLOUD_DEVICE_STATE = 0x22;

    public static final short PACKET_TYPE_CLOUD_REQUEST_SUBCODE = 0x26;
    public static final short PACKET_TYPE_CLOUD_REQUSET_SUBCODE_RESULT = 0x27;
    public static final short PACKET_TYPE_CLOUD_SUBCODE_STATE = 0x29;

    public static final short PACKET_TYPE_CLOUD_THING_PUBLISH_ATTRIBUTE = 0x30;
    public static final short PACKET_TYPE_CLOUD_THING_EVENT_REPORT = 0x32;
    public static final short PACKET_TYPE_CLOUD_THING_SERVICE_INVOKE = 0x34;
    public static final short PACKET_TYPE_CLOUD_THING_SERVICE_INVOKE_RESULT = 0x35;

    /**
     * These frame-type codes are 1, 2 and 3.
     */
    public static final byte FRAME_TYPE_KEY_EXCAHNGE_METHOD = 1;
    public static final byte FRAME_TYPE_KEY_EXCHANGE_P_PARAM_LENGTH = 2;
    public static final byte FRAME_TYPE_ENCYPTION = 3;

    //For local connection!
    public static final byte[] XLINK_MAGIC = {
            0x41, (byte) 0x73, (byte) 0xF9, (byte) 0x89, (byte) 0xC2,
            0x2E, (byte) 0xE6, 0x31, 0x1F, 0x4F, (byte) 0xC4, 0x55,
            0x44, 0x7D, 0x77, (byte) 0xB6
    };

    /**
     * PID_AND_MAC and PID_ONLY are 0x01 and 0x02.
     */
    public static final byte XLINK_FRAME_TYPE_DISCOVER_PID_AND_MAC = 0x01;
    public static final byte XLINK_FRAME_TYPE_DISCOVER_PID_ONLY = 0x02;

    /**
     * Several of these frame-type constants share the value 0x1, and others share 0x2. Java
     * rejects duplicate case labels, so no single switch can list more than one constant with the
     * same value.
     */
    public static final byte FRAME_TYPE_LOCAL_TOPIC_ID_RANGE = 0x1;
    public static final byte FRAME_TYPE_SUPPORT_DEDICATED_UDP_CHANNEL = 0x1;
    public static final byte FRAME_TYPE_LOCAL_FIRMWARE_TRIGGER_UPGRADE = 0x1;
    public static final byte FRAME_TYPE_LOCAL_FIRMWARE_CHECK_UPGRADE_TASK = 0x1;
    public static final byte FRAME_TYPE_LOCAL_FIRMWARE_REPORT_UPGRADE_RESULT = 0x2;
    public static final byte FRAME_TYPE_LOCAL_FIRMWARE_CHECK_UPGRADE_TASK_RESULT = 0x2;
    public static final byte FRAME_TYPE_LOCAL_FIRMWARE_REPORT_VERSION = 0x3;
    public static final byte FRAME_TYPE_SUPPROT_FLAGS = 0x6;

    /**
     * The two encode masks are separate bits, so they can be ORed: 0b01 | 0b10 = 0b11 means both
     * encodings. A single one is tested with (flags & mask) != 0.
     */
    public static final byte SUPPORT_FLAG_DATA_ENCODE_BYTE_CODE_MASK = 0b00000001;
    public static final byte SUPPORT_FLAG_DATE_ENCODE_JSON_MASK = 0b00000010;
    /**
     * NORMAL is zero, so it cannot be tested with a mask; it is the case where the SUBCODE bit is
     * clear.
     */
    public static final byte SUPPORT_FLAG_SUBSCRIPTION_NORMAL = 0b00000000;
    public static final byte SUPPORT_FLAG_SUBSCRIPTION_SUBCODE = 0b00000001;

    /**
     * These are fixed thing-model service names, matched as exact strings.
     */
    public static final String TML_SERVICE_SET_DEVICE_ATTRIBUTE = "device_attribute_set_service";
    public static final String TML_SERVICE_PROBE_DEVICE_ATTRIBUTE = "device_attribute_probe_service";
    public static final String TML_SERVICE_EXECUTE_SCENE = "execute_scene";

    public static final int XLINK_HEADER_PROTOCOL_VERSION_V1 = 1;
    /**
     * The tag is the five ASCII bytes of "xlink".
     */
    public static final byte[] XLINK_HEADER_TAG_BYTES = {'x','l','i','n','k'};

    /**
     * Checks whether bytes starts with the five-byte header tag. It returns false for null and for
     * arrays of five bytes or fewer.
     */
    public static boolean isXLinkHeaderPacket(byte[] bytes){
        // The length test is strict, so an array that holds exactly the five tag bytes and nothing
        // else returns false.
        if(bytes!=null && bytes.length > XLINK_HEADER_TAG_BYTES.length){
            // Indexes 0–4 are written out by hand rather than looped over
            // XLINK_HEADER_TAG_BYTES.length. Changing the tag length would need this line changed
            // too.
            return bytes[0] == XLINK_HEADER_TAG_BYTES[0] && bytes[1] == XLINK_HEADER_TAG_BYTES[1]
                    && bytes[2] == XLINK_HEADER_TAG_BYTES[2] && bytes[3] == XLINK_HEADER_TAG_BYTES[3]
                    && bytes[4] == XLINK_HEADER_TAG_BYTES[4];
        }else{
            return false;
        }
    }

    /**
     * Always returns 1 (V1), the only version isSupportedXlinkHeaderProtocolVersion accepts.
     */
    public static int getCurrentXlinkHeaderProtocolVersion(){return XLINK_HEADER_PROTOCOL_VERSION_V1;}

    /**
     * Accepts only V1; every other int, including 0 and negative values, returns false.
     */
    public static boolean isSupportedXlinkHeaderProtocolVersion(int version){
        return version == XLINK_HEADER_PROTOCOL_VERSION_V1;
    }

    /**
     * 生成设备主题
     * @param topic 设备主题
     * @param deviceId 设备id
     * @return
     */
    public static String buildDeviceTopic(String topic, int deviceId) {
        // String.replace swaps every literal occurrence, so a template without "{device_id}" comes
        // back unchanged. A null topic throws NullPointerException. For example, deviceId 1001 on
        // "$7/{device_id}" gives "$7/1001".
        return topic.replace(TOPIC_DEVICE_PLACE_HOLDER, Integer.toString(deviceId));
    }

    /**
     * 生成thing event Topic
     * @param deviceId 设备id
     * @param eventName 事件名称
     * @return
     */
    public static String buildThingEventTopic(String deviceId, String eventName){
        // Always uses the thing event report template, so the caller only passes the two values.
        String eventTopic = PACKET_MQTT_TOPIC_CLOUD_THING_EVENT_REPORT;
        // The event name is replaced second, after the device id. A null deviceId or eventName
        // makes String.replace throw NullPointerException. For example, ("42", "alarm") gives
        // "$b3/42/alarm".
        return eventTopic.replace("{device_id}", deviceId).replace("{event_name}", eventName);
    }

    /**
     * 生成thing service topic
     * @param topicTemplate 模板
     * @param deviceId
     * @param serviceName
     * @return
     */
    public static String buildThingServiceTopic(String topicTemplate, String deviceId, String serviceName){
        // Unlike buildThingEventTopic, the template is passed in, so it works for both the invoke
        // and invoke-result templates. Null arguments throw NullPointerException from
        // String.replace.
        return topicTemplate.replace("{device_id}", deviceId).replace("{service_name}", serviceName);
    }

    /**
     * 生成Client主题
     *
     * @param topic    client主题
     * @param clientId Client Id
     * @return
     */
    public static String buildClientTopic(String topic, String clientId) {
        // A null clientId leaves the placeholder in the topic rather than failing.
        if (clientId != null) {
            // The id is lowercased before it is inserted, so "ABC" and "abc" give the same topic.
            return topic.replace(TOPIC_CLIENT_PLACE_HOLDER, clientId.toLowerCase());
        }
        // This returns the template unchanged, placeholder included.
        return topic;
    }

    /**
     * 生成Session主题
     *
     * @param topic     session主题
     * @param sessionId Session Id
     * @return
     */
    public static String buildSessionTopic(String topic, String sessionId) {
        if (sessionId != null) {
            return topic.replace(TOPIC_SESSION_PLACE_HOLDER, sessionId.toLowerCase());
        }
        return topic;
    }

    /**
     * 生成pairing session主题
     * @param topic
     * @param pairingSessionId
     * @return
     */
    public static String buildPairingSessionTopic(String topic, String pairingSessionId) {
        if (pairingSessionId != null) {
            return topic.replace(TOPIC_PAIRING_PLACE_HOLDER, pairingSessionId.toLowerCase());
        }
        return topic;
    }

    /**
     * 生成App主题
     *
     * @param topic 主题
     * @param appId App Id
     * @return
     */
    public static String buildAppTopic(String topic, int appId) {
        // For example, appId 5 on "$d/{app_id}" gives "$d/5"; negative ids keep their minus sign.
        return topic.replace(TOPIC_APP_PLACE_HOLDER, Integer.toString(appId));
    }

    public static final short MQTT_DEFAULT_KEEP_ALIVE = 60;
    /**
     * Both formats fix the client type and the A field. Only the resource decides whether the RES
     * part is present.
     */
    private static final String MQTT_CLIENT_ID_FORMAT = "X:APP;A:4;V:%d;RES:%s;";
    private static final String MQTT_CLIENT_ID_NO_RESOURCE_FORMAT = "X:APP;A:4;V:%d;";

    /**
     * 合成MQTT Client Id
     * @param version MQTT Client 类型
     * @param resource Client Id 申请参数
     * @return
     */
    public static String generateMQTTClientId(int version, String resource) {
        // This starts from the format without a resource and switches to the full format only when
        // StringUtil.isEmpty(resource) is false.
        String format = MQTT_CLIENT_ID_NO_RESOURCE_FORMAT;
        if(!StringUtil.isEmpty(resource)){
            format = MQTT_CLIENT_ID_FORMAT;
        }
        // String.format ignores extra arguments, so passing resource to the shorter format is
        // harmless. Locale.ENGLISH keeps the %d digits ASCII. For example, (4, "abc") gives
        // "X:APP;A:4;V:4;RES:abc;" and (4, null) gives "X:APP;A:4;V:4;".
        return String.format(Locale.ENGLISH, format, version, resource);
    }

    /**
     * 判断资源有效性
     * @param resource 请求资源
     * @return
     */
    public static boolean isValidResource(String resource){
        // The pattern is compiled on every call. Because of ^ and $, find() must match the whole
        // string: 0 to 16 ASCII letters or digits.
        Pattern r = Pattern.compile("^[a-zA-Z0-9]{0,16}$");
        // Null and empty strings both count as valid; "abc_1" and any 17-character string do not.
        return resource == null || r.matcher(resource).find();
    }

    /**
     * The two formats differ only in scheme, and %s takes the host verbatim.
     */
    private static final String FORMAT_TARGET_TCP = "tcp://%s:%d";
    private static final String FORMAT_TARGET_SSL = "ssl://%s:%d";

    /**
     * 获取Mqtt目标地址
     * @param ssl 是否使用SSL
     * @param host Mqtt服务地址
     * @param port Mqtt服务端口
     * @return
     */
    public static String generateFormatHost(boolean ssl, String host, int port) {
        if (ssl) {
            return String.format(Locale.ENGLISH, FORMAT_TARGET_SSL, host, port);
        }
        return String.format(Locale.ENGLISH, FORMAT_TARGET_TCP, host, port);
    }

    /**
     * This array is final, but its elements can still be changed through the public reference.
     */
    public static final int[] SUPPORTED_MQTT_CLIENT_VERSIONS = new int[]{1, 2, 3, 4};

    /**
     * This is read once at class initialisation from the last element, which is 4 with the shown
     * array.
     */
    public static final int MQTT_CLIENT_VERSION = SUPPORTED_MQTT_CLIENT_VERSIONS[SUPPORTED_MQTT_CLIENT_VERSIONS.length - 1];

    /**
     * 判断MQTT Client版本有效性
     * @param clientVersion MQTT Client版本
     * @return
     */
    public static boolean isSupportedMQTTClientVersion(int clientVersion) {
        // A linear scan over the array, so it reflects the array's contents at the time of the
        // call.
        for (int version : SUPPORTED_MQTT_CLIENT_VERSIONS) {
            if (version == clientVersion) {
                return true;
            }
        }
        // Reached only when no element matched, including when the array is empty.
        return false;
    }
}
