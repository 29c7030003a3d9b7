package cn.aldevia.restful;

/**
 * Enumerations sent in REST request bodies (Gson writes the constant names).
 */
public final class XLinkRestfulEnum {

    private XLinkRestfulEnum() {
    }

    /** What tapping an Aliyun push notification opens. */
    public enum PushMessageOpenType {
        APPLICATION
    }

    /** How an Aliyun push notification alerts the user. */
    public enum PushMessageNotifyType {
        BOTH
    }
}
