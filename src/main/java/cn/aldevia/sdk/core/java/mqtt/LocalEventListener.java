/*
 * Receives locally delivered device data: data point updates and device event lists, each keyed by
 * a non-null device address with a device id that may be null.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.model.XLinkDeviceEvent;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LocalEventListener {

    void onDataPointUpdateLocal(@NotNull String deviceAddress, @Nullable String deviceId, @NotNull Collection<XLinkDataPoint> dataPointList);

    void onDeviceEventNotify(@NotNull String deviceAddress, @Nullable String deviceId, @NotNull List<XLinkDeviceEvent> deviceEventList);
}
