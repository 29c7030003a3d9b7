/*
 * Static helpers that read the smart-home config to turn resource keys into ids and to adjust
 * device icon tint.
 */
package cn.aldevia.smarthome_v2_android;

import android.os.Build;
import android.widget.ImageView;

public class SmartHomeUtil {

    public static int getDrawableResId(String resKey) {
        return SmartHomeApplication.getSmartHomeConfig().getConfigAdapter().getResourceId(resKey);
    }

    /**
     * 使用模拟图标时，清除图标着色（5.0 以上）。
     * @param iconImageView 设备的iconImageView
     */
    public static void checkDeviceSimulatedIconWithClearTint(ImageView iconImageView) {
        if (iconImageView == null) {
            return;
        }
        boolean isDeviceCardUsingSimulatedIcon = SmartHomeApplication.getSmartHomeConfig().getStyleResourceConfig().isDeviceCardUsingSimulatedIcon();
        // setImageTintList exists only from API 21, hence the version check; on older devices, or
        // when simulated icons are off, the tint is left as it is.
        if (isDeviceCardUsingSimulatedIcon && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            iconImageView.setImageTintList(null);
        }
    }

}
