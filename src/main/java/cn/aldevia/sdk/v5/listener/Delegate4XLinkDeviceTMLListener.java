/*
 * Fans out each device attribute publish notification to every listener that getIterator yields,
 * in iteration order, passing the same device and notify objects to each of them.
 */
package cn.aldevia.sdk.v5.listener;

import cn.aldevia.sdk.core.model.XLinkTMLNotify;
import cn.aldevia.sdk.v5.model.XDevice;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Delegate4XLinkDeviceTMLListener extends AbsDelegate4XLinkListener<XLinkDeviceTMLListener> implements XLinkDeviceTMLListener {
    @Override
    public void onDeviceAttributePublishNotify(@Nullable XDevice device, @NotNull XLinkTMLNotify notify) {
        Iterator<XLinkDeviceTMLListener> iterator = getIterator();
        while (iterator.hasNext()){
            // The device may be null and is passed on unchanged, so each listener has to handle a
            // null device itself.
            iterator.next().onDeviceAttributePublishNotify(device, notify);
        }
    }
}
