package cn.aldevia.smarthome_v2_android.provider;

import cn.aldevia.base.provider.IConfigProvider;

/**
 * provide all scene icon
 */

public interface ISceneIconProvider extends IConfigProvider<SceneIcon> {
}
