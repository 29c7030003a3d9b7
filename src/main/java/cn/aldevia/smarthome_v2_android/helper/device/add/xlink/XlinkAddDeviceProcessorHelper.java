/*
 * Builds a fresh chain processor on each call, so separate add flows share no processor list.
 */
package cn.aldevia.smarthome_v2_android.helper.device.add.xlink;

/**
 * 使用 XlinkAddDeviceProcessorImpl 类处理整个添加流程.
 */
public class XlinkAddDeviceProcessorHelper {

    public static IXlinkAddDeviceProcessor getProcessor() {
        return new XlinkAddDeviceProcessorImpl();
    }

}
