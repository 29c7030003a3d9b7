package cn.aldevia.sdk.core.model;

/**
 * Notify carrying one thing-model event, named by its TML event name, with a JSON body.
 */
public interface IXLinkTMLNotifyEvent extends IXLinkTMLNotify {

    /**
     * 标识当前的通知消息属于哪种类型
     * value: {@link IXLinkTMLNotify}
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
     * 当前数据属于的事件名(TML)
     * @return 事件名
     */
    String getEventName();

    /**
     * 事件属于的json数据
     * @return json数据
     */
    String getContent();
}
