package cn.aldevia.smarthome_v2_android.ui.voice.contract;

import cn.aldevia.base.provider.IConfigProvider;
import cn.aldevia.smarthome_v2_android.ui.voice.model.VoicePlatform;

/**
 * Supplies the voice platforms shown on the voice page and opens one when it is tapped.
 */
public interface IVoicePlatformProvider extends IConfigProvider<VoicePlatform> {
}
