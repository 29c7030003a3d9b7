/*
 * Supplies the voice-platform entries shown to the user and acts on a tapped entry.
 * createConfigItems turns the stored platform ids into display items through VoicePlatform, and
 * handleConfigItem switches on the tapped item's id, opening a local activity for one platform and
 * a routed web page built from the item's attachUrl for the other.
 */
package cn.aldevia.smarthome_v2_android.ui.voice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.aldevia.smarthome_v2_android.ui.home.TaobaoActivity;
import cn.aldevia.smarthome_v2_android.ui.voice.contract.IVoicePlatformProvider;
import cn.aldevia.smarthome_v2_android.ui.voice.model.VoicePlatform;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class DefaultVoicePlatformProvider implements IVoicePlatformProvider {

    /**
     * Null only when the varargs constructor receives an explicit null array, in which case
     * createConfigItems returns null.
     */
    private String[] defaultPlatforms;

    /**
     * The default order lists PLATFORM_ALI_TMALL_GENIE first, so its entry appears first.
     */
    public DefaultVoicePlatformProvider() {
        this(
                VoicePlatform.PLATFORM_ALI_TMALL_GENIE,
                VoicePlatform.PLATFORM_DUSMART_SPEAKER
        );
    }

    public DefaultVoicePlatformProvider(String... platforms) {
        this.defaultPlatforms = platforms;
    }

    @Override
    public List<VoicePlatform> createConfigItems() {
        if (defaultPlatforms != null) {
            return VoicePlatform.createDefaultVoiceEntrance(defaultPlatforms);
        }
        return null;
    }

    @Override
    public boolean handleConfigItem(Context context, Fragment currentFragment, VoicePlatform item) {
        // A switch on a String throws NullPointerException for a null value, so items need a
        // non-null platform id.
        switch (item.platform) {
            case VoicePlatform.PLATFORM_ALI_TMALL_GENIE:
                startTaobaoActivity(context);
                return true;

            case VoicePlatform.PLATFORM_DUSMART_SPEAKER:
                if (TextUtils.isEmpty(item.attachUrl)) {
                    // Returning false makes the caller show its not-supported message instead of
                    // opening a page.
                    return false;
                }
                // Opens the route with the item's URL as an extra and asks for a visible title
                // bar.
                ARouter.getInstance().build("/tool/h5_activity").withString("H5_URL", item.attachUrl).withBoolean("H5_IS_SHOW_TITLE", true).navigation();
                return true;
            // Unrecognised ids are reported as handled, so nothing opens and no message is shown.
            default:
                return true;
        }
    }

    @Override
    public boolean handleOnContextResult(Context context, Fragment currentFragment, int requestCode, int resultCode, Intent data) {
        // Activity results are never consumed here.
        return false;
    }

    private void startTaobaoActivity(Context context) {
        Intent intent = new Intent(context, TaobaoActivity.class);
        context.startActivity(intent);
    }
}
