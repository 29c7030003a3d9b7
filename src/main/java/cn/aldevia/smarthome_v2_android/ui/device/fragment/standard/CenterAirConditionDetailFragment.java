package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import cn.aldevia.smarthome_v2_android.ui.device.fragment.ali.AliCenterAirConditionDetailFragment;

/**
 * Central air conditioner page of the standard products: the same controls (power, temperature,
 * mode, wind speed, swing) as the Aliyun central air conditioner page, whose presenter already
 * offers the vertical/horizontal swing switches as wind orientation items.
 */
public class CenterAirConditionDetailFragment extends AliCenterAirConditionDetailFragment {
}
