/*
 * Fragment provider contract that adds a factory taking a source page and three display flags.
 */
package cn.aldevia.component.message;

import androidx.fragment.app.Fragment;

import cn.aldevia.component.base.IFragmentService;

public interface IMessageCenterFragmentService extends IFragmentService {
    Fragment newInstance(String fromPage, boolean downClose, boolean selectDevice, boolean isShowTitle);
}
