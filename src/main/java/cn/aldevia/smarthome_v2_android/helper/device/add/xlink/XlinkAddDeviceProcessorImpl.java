/*
 * Runs a fixed list of product processors in insertion order and stops at the first that returns
 * true. A false result means no processor handled this fragment and product pair, so the caller
 * keeps its own default handling.
 */
package cn.aldevia.smarthome_v2_android.helper.device.add.xlink;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.entity.device.ScanDevice;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * 依次交给各产品的处理器, 任一处理器拦截即结束.
 * 使用方式: {@link XlinkAddDeviceProcessorHelper#getProcessor()}.process(...)
 */
public class XlinkAddDeviceProcessorImpl implements IXlinkAddDeviceProcessor {
    /**
     * Filled once in the constructor and never changed afterwards. Each chain instance owns its
     * own processor objects.
     */
    private List<IXlinkAddDeviceProcessor> processors = new ArrayList<>();

    /**
     * Order matters: assistant, gateway, sub-gateway, SB. A true from an earlier processor hides
     * every later one.
     */
    public XlinkAddDeviceProcessorImpl() {
        this.processors.add(new AssistantAddDeviceProcessorImpl());
        this.processors.add(new GatewayAddDeviceProcessorImpl());
        this.processors.add(new SubGatewayAddDeviceProcessorImpl());
        this.processors.add(new SBAddDeviceProcessorImpl());
    }

    @Override
    public boolean process(BaseFragment baseFragment, ProductConfig productConfig, SHBaseDevice shDevice, ScanDevice scanDevice, ArrayList<String> productIds) {
        for (IXlinkAddDeviceProcessor processor : this.processors) {
            // The same arguments go to every processor unchanged, and each one decides from
            // productConfig whether the product is its own.
            if (processor.process(baseFragment, productConfig, shDevice, scanDevice, productIds)) {
                return true;
            }
        }
        return false;
    }

}
