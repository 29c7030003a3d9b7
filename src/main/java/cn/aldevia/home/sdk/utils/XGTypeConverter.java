/*
 * Converts in both directions between XLinkDataPoint and XGDeviceProperty, copying type, value,
 * name and description. The index becomes the property id on the way in and is parsed back from
 * the id on the way out.
 */
package cn.aldevia.home.sdk.utils;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.sdk.core.model.XLinkDataPoint;

/**
 * Device SDK data points to the home SDK's device properties and back (id = data point index, or
 * "{id}_{index}" as SdkObserverHelper names the points a device pushes).
 */
public class XGTypeConverter {

    private XGTypeConverter() {
    }

    public static XGDeviceProperty toDeviceProperty(XLinkDataPoint dataPoint) {
        // The int index becomes the string id, for example 3 gives "3".
        XGDeviceProperty property = new XGDeviceProperty(String.valueOf(dataPoint.getIndex()), dataPoint.getType(), dataPoint.getValue());
        property.setName(dataPoint.getName());
        property.setDescription(dataPoint.getDescription());
        return property;
    }

    /** null when the property id does not end in a data point index. */
    public static XLinkDataPoint toDataPoint(XGDeviceProperty property) {
        // String.valueOf turns a null id into "null", which fails to parse below, so the method
        // returns null instead of throwing.
        String id = String.valueOf(property.getId());
        int index;
        try {
            // Takes the text after the last underscore, or the whole id when there is none. "12_3"
            // gives index 3, "5" gives 5, and "abc_" gives "", which fails to parse and returns
            // null.
            index = Integer.parseInt(id.substring(id.lastIndexOf('_') + 1));
        } catch (NumberFormatException e) {
            return null;
        }
        XLinkDataPoint dataPoint = new XLinkDataPoint(index, property.getType(), property.getValue());
        dataPoint.setName(property.getName());
        dataPoint.setDescription(property.getDescription());
        return dataPoint;
    }
}
