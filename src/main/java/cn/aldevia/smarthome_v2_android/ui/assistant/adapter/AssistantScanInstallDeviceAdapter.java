/*
 * Shows devices found during an install scan as selectable cards, one checkbox per row, with
 * single selection turned on in the base adapter. Each bind sets the device name and product icon,
 * then chooses a state label from three things: the resolved device state, whether the device
 * counts as a gateway, and active mode. In active mode, setActivePosition marks one row, and only
 * that row shows the highlighted label; offline rows show the offline text instead. The control
 * view is always hidden, and PowerRuleResourceProvider maps the open and close states to switch
 * icons.
 */
package cn.aldevia.smarthome_v2_android.ui.assistant.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.utils.ImageLoaderUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.base.AbsDeviceCardAdapter;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.RuleParseHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.chad.library.adapter.base.BaseViewHolder;

public class AssistantScanInstallDeviceAdapter extends AbsDeviceCardAdapter<SHBaseDevice> {
    /**
     * Adapter position of the row that shows the active label; -1 means no row.
     */
    private int activePosition = -1;
    /**
     * Once setEnabledActiveState sets this, it stays true, since nothing in this class clears it.
     */
    private boolean enabledActiveState = false;

    public AssistantScanInstallDeviceAdapter() {
        super(R.layout.item_scan_install_device);
        this.setEnableSelected(true);
        this.setEnabledSingleSelected(true);
    }

    @Override
    protected int getDevicePowerViewId() {
        return R.id.iv_scan_device_control;
    }

    @Override
    protected int getDeviceElectricityViewId() {
        return 0;
    }

    @Override
    protected int getDeviceTextStatusViewId() {
        return R.id.tv_scan_device_state;
    }

    @Override
    protected int getDeviceIconViewId() {
        return R.id.iv_icon;
    }

    @Override
    protected int getSignStrengthViewId() {
        return 0;
    }

    @Override
    protected RuleResourceProvider getRuleResourceProvider() {
        return new PowerRuleResourceProvider();
    }

    @Override
    protected boolean interruptRuleParse(SHBaseDevice item, RuleParseHelper.RuleParseResult result) {
        // True for any device DeviceUtil reports offline, and for every device once active mode is
        // on.
        return !DeviceUtil.isDeviceOnline(item) || enabledActiveState;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        ImageView imageView = holder.getView(R.id.iv_icon);
        // Styling is done here so it runs once per created holder rather than on every bind.
        SmartHomeUtil.checkDeviceSimulatedIconWithClearTint(imageView);

        CheckBox ivPick = holder.getView(R.id.iv_pick);
        if (ivPick != null) {
            ivPick.setBackground(StyleHelper.createThreeStateRoundIconDrawable());
        }

        return holder;
    }

    @Override
    protected void convertView(BaseViewHolder holder, SHBaseDevice item, int position) {
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        CheckBox ivPick = holder.getView(R.id.iv_pick);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvScanDeviceState = holder.getView(R.id.tv_scan_device_state);

        View ivScanDeviceControl = holder.getView(R.id.iv_scan_device_control);

        tvName.setText(SmartHomeCommonUtil.getDeviceName(item));

        ImageLoaderUtil.loadImage(DeviceUtil.getProductIconUrl(item.getProductId()), ivIcon);
        ivPick.setChecked(this.isItemSelected(holder));

        int deviceState = DeviceUtil.getDeviceState(item);
        // Gateways never show a state label, whatever their state.
        if(this.isGateway(item)){
            tvScanDeviceState.setVisibility(View.GONE);
        }else{
            // state 1 (activated) is resolved to 2 (online) or 3 (offline)
            if (deviceState == 1) {
                if (item.isOnline()) {
                    deviceState = 2;
                } else {
                    deviceState = 3;
                }
            }

            // Offline wins over active mode: an offline row shows the offline text even when it is
            // the active position.
            if (deviceState == 3) {
                tvScanDeviceState.setVisibility(View.VISIBLE);
                tvScanDeviceState.setText(R.string.offline);
            } else if (this.enabledActiveState) {
                // INVISIBLE, unlike GONE, keeps the label's space, so rows do not shift as the
                // active position moves. For example, with activePosition 2, row 2 shows the label
                // and row 5 keeps a blank gap.
                tvScanDeviceState.setVisibility(position == activePosition ? View.VISIBLE : View.INVISIBLE);
                tvScanDeviceState.setTextColor(Color.parseColor("#4164D6"));
                tvScanDeviceState.setText("触发");
            } else {
                tvScanDeviceState.setVisibility(View.GONE);
            }
        }

        ivScanDeviceControl.setVisibility(View.GONE);
    }

    /**
     * A product config decides first: category "gateway" gives true and any other category false.
     * Without a config, gatewayId is parsed and 0 means gateway. So "0" gives true and "12" gives
     * false. A null or non-numeric id fails to parse, leaves gateway at 0, and also gives true.
     */
    private boolean isGateway(SHBaseDevice device){
        if(device == null){
            return false;
        }
        boolean isGateway = false;
        String productId = device.getProductId();
        ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(productId);
        if(productConfig != null){
            return TextUtils.equals(productConfig.getCategoryId(), "gateway");
        }
        String gatewayId = device.getGatewayId();
        int gateway = 0;

        try {
            gateway = Integer.parseInt(gatewayId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (gateway == 0) {
            isGateway = true;
        }
        return isGateway;
    }

    @Override
    protected void setItemSelectedState(BaseViewHolder holder, int position, boolean isSelected) {
        if (holder != null) {
            CheckBox ivPick = holder.getView(R.id.iv_pick);
            if (ivPick != null) {
                ivPick.setChecked(isSelected);
            }
        }
    }

    public boolean isEnabledActiveState() {
        return enabledActiveState;
    }

    public void setEnabledActiveState(String targetDevices) {
        this.enabledActiveState = true;
    }

    /**
     * Rebinds only the rows whose label changes: moving from 2 to 5 refreshes rows 2 and 5.
     * Setting the same position does nothing, and negative positions such as the initial -1 are
     * never notified.
     */
    public void setActivePosition(int activePosition) {
        if(this.activePosition != activePosition){
            int oldPosition = this.activePosition;
            this.activePosition = activePosition;
            if(oldPosition >= 0){
                this.notifyItemChanged(oldPosition);
            }
            if(activePosition >= 0){
                this.notifyItemChanged(activePosition);
            }
        }
    }

    private static class PowerRuleResourceProvider implements RuleResourceProvider {
        @Override
        public int getStateIconResource(String state) {
            // Any state other than "open" or "close" maps to 0.
            switch (state) {
                case "open":
                    return R.drawable.ic_switch_on;
                case "close":
                    return R.drawable.ic_switch_off;
                default:
                    return 0;
            }
        }

        @Override
        public boolean isPowerOn(String state) {
            // The literal is compared first, so a null state counts as off.
            if ("open".equals(state)) {
                return true;
            }
            return false;
        }
    }


}
