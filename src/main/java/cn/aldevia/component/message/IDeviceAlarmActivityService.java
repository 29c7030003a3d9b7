package cn.aldevia.component.message;

import cn.aldevia.component.base.IActivityService;

/** Opens the device alarm screen. */
public interface IDeviceAlarmActivityService extends IActivityService {
}
