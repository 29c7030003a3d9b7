/*
 * Builds the scene log fragment for a sceneId; needCenterOnTop is handed through to the page.
 */
package cn.aldevia.component.message;

import androidx.fragment.app.Fragment;

import cn.aldevia.component.base.IFragmentService;

/** Scene log page as a fragment (e.g. a tab of the message center). */
public interface ISceneLogFragmentService extends IFragmentService {
    Fragment newInstance(String sceneId, boolean needCenterOnTop);
}
