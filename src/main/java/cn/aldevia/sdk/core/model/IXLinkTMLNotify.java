package cn.aldevia.sdk.core.model;

public interface IXLinkTMLNotify {

    /**
     * Values returned by getType() of the notify sub-interfaces; 1 marks an attribute publish, 2
     * an event report.
     */
    int TYPE_THING_ATTRIBUTE_PUBLISH = 1;
    int TYPE_THING_EVENT_REPORT = 2;

    /**
     * 数据来源
     * value: 1:local, 其他:cloud
     * @return 数据来源标识
     */
    int getFromSource();
}
