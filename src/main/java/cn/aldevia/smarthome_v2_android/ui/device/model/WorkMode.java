package cn.aldevia.smarthome_v2_android.ui.device.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Work modes of the standard fresh air model: 1 manual, 2 automatic.
 */
@IntDef({1, 2})
@Retention(RetentionPolicy.SOURCE)
public @interface WorkMode {
}
