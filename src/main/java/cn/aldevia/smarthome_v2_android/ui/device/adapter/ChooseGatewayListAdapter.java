/*
 * Lists gateways so one can be chosen for network pairing. Each row shows the product icon, the
 * device name, a main or sub gateway label and an action label. The action label's look and click
 * depend on whether the device is online. Taps on an online row's action go to the
 * GatewayScanNetworkListener given to setGatewayScanNetworkListener.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldevia.base.utils.ImageLoaderUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.helper.SubGatewayHelper;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ChooseGatewayListAdapter extends BaseQuickAdapter<SHBaseDevice,BaseViewHolder> {
    public ChooseGatewayListAdapter() {
        super(R.layout.item_choose_gateway_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, SHBaseDevice item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon_left);
        ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(item.getProductId());
       // The icon is loaded only when a product config exists for the device's product id.
       if (productConfig!=null){
           ImageLoaderUtil.loadImage(productConfig.getImgs().getProductIcon(), ivIcon);
       }
        helper.setText(R.id.tv_name, SmartHomeCommonUtil.getDeviceName(item));
        boolean isMainGateway=SubGatewayHelper.isMainGateway(item);
        TextView tvLeverel= helper.getView(R.id.tv_level);
        TextView tvSendConfig=helper.getView(R.id.tv_send_config);
        // Offline rows get grey text, no background and a null click listener, so a recycled view
        // cannot keep an earlier row's handler.
        if (!item.isOnline()){
            tvSendConfig.setText("离线");
            tvSendConfig.setBackground(null);
            tvSendConfig.setTextColor(Color.parseColor("#999999"));
            tvSendConfig.setOnClickListener(null);
        }else {
            tvSendConfig.setText("配网");
            tvSendConfig.setBackgroundResource(R.drawable.bg_scan_network);
            tvSendConfig.setTextColor(Color.parseColor("#ffffff"));
            // The listener field is read at click time, so one set after binding still gets the
            // tap; if none is set, the tap does nothing.
            tvSendConfig.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (gatewayScanNetworkListener!=null){
                        gatewayScanNetworkListener.onScan(item);
                    }
                }
            });

        }
        // The label follows SubGatewayHelper.isMainGateway for this device.
        tvLeverel.setText(isMainGateway?"主网关":"子网关");
    }

    GatewayScanNetworkListener gatewayScanNetworkListener;
    public void setGatewayScanNetworkListener(GatewayScanNetworkListener gatewayScanNetworkListener) {
        this.gatewayScanNetworkListener = gatewayScanNetworkListener;
    }

    public interface GatewayScanNetworkListener{
        void onScan(SHBaseDevice gateway);
    }
}
