package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

public class AirDetectorDetailFragment {
}
