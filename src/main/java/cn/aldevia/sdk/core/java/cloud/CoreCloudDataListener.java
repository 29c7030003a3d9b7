package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.core.model.IXLinkTMLNotify;
import cn.aldevia.sdk.core.model.XLinkCoreEventNotify;
import cn.aldevia.sdk.core.model.XLinkCoreSysEvent;
import cn.aldevia.sdk.core.model.XLinkDataPoint;

import java.util.List;

/**
 * 云端数据更新监听接口
 */
public interface CoreCloudDataListener {

    /**
     * 收到数据点更新
     *
     * @param deviceId 云端设备id
     * @param dataPoints 数据点数据集合
     */
    void onHandleDataPointUpdate(int deviceId, List<XLinkDataPoint> dataPoints);

    /**
     * 收到事件通知
     *
     * @param eventNotify 事件通知包含的数据信息
     */
    void onHandleEventNotify(XLinkCoreEventNotify eventNotify);

    /**
     * 收到系统事件
     *
     * @param sysEvent 系统事件包含的数据信息
     */
    void onHandleSysEvent(XLinkCoreSysEvent sysEvent);

    /**
     * 收到物模型数据上报
     *
     * @param data 物模型信息
     */
    void onHandleTMLDataNotify(IXLinkTMLNotify data);

    /**
     * 收到子设备编码状态通知
     *
     * @param topic 原始数据topic
     * @param deviceId 子设备id
     * @param packetType 数据协议
     * @param tlvPacket 数据协议对象
     */
    void onHandleCommonPacket(String topic, int deviceId, short packetType, Object tlvPacket);
}
