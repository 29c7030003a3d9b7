package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.data.AbsManager;
import cn.aldevia.sdk.v5.model.XDevice;

/**
 * The device manager's store of devices, keyed by device tag.
 */
class InnerDeviceManager extends AbsManager<String, XDevice> {
}
