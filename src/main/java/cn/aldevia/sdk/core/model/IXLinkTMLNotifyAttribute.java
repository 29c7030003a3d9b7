package cn.aldevia.sdk.core.model;

/**
 * Notify carrying a thing-model attribute value for one device, identified by both Id and Tag.
 */
public interface IXLinkTMLNotifyAttribute extends IXLinkTMLNotify {

    /**
     * 标识当前的通知消息属于哪种类型
     * value: {@link IXLinkTMLNotify#TYPE_THING_ATTRIBUTE_PUBLISH}
     * @return 类型
     */
    int getType();

    /**
     * 当前数据属于的设备Id
     * @return 设备Id
     */
    int getDeviceId();

    /**
     * 当前数据属于的设备Tag
     * @return 设备Tag
     */
    String getDeviceTag();

    /**
     * 物模型属性数据Value
     * @return Value
     */
    String getContent();
}
