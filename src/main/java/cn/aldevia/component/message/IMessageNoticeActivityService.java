package cn.aldevia.component.message;

import cn.aldevia.component.base.IActivityService;

/** Opens the message notice screen. */
public interface IMessageNoticeActivityService extends IActivityService {
}
