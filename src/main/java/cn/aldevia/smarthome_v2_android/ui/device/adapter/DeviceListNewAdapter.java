/*
 * Renders each SHBaseDevice as an item_device row and reports row clicks and switch taps to an
 * OnItemClickListener by adapter position. convert fills in the name and room, resets the power
 * indicator and switch, then styles the row as offline or online. Only online rows go on to
 * processRule. processRule reads the product's major and minor rule lists and the device's cached
 * property map. The first major rule with a cached property sets the switch and icon, and the
 * first matching minor rule sets the status text; notifyDeviceChanged refreshes one row by device
 * id.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.aldevia.base.utils.DisplayUtils;
import cn.aldevia.base.utils.ImageLoaderUtil;
import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.DeviceRuleConfig;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.NoFastClickListener;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;
import cn.aldevia.smarthome_v2_android.utils.widgets.DeviceSwitch;
import cn.aldevia.smarthome_v2_android.utils.widgets.TranslateHelperView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Deprecated
public class DeviceListNewAdapter extends BaseQuickAdapter<SHBaseDevice, BaseViewHolder> {
    private final static String TAG = "DeviceListAdapter";
    /**
     * Passed as the visibility flag of setGone for fl_room_name on every bind; it stays true
     * unless the three-argument constructor is given false.
     */
    private boolean mIsShowRoomName = true;
    private OnItemClickListener mItemClickListener;

    public DeviceListNewAdapter(Context context, List<SHBaseDevice> data , boolean isShowRoomName) {
        super(R.layout.item_device, data);
        this.mIsShowRoomName = isShowRoomName;
        View view = TranslateHelperView.getView(context, Color.WHITE, DisplayUtils.dip2px(8));

        // A 100dp white footer pads the end of the list; as an extra adapter item it makes
        // getItemCount one larger than the data size plus headers.
        View footerView = TranslateHelperView.getView(context, Color.WHITE, DisplayUtils.dip2px(100));
        setFooterView(footerView);
    }

    /**
     * Shows room names by default.
     */
    public DeviceListNewAdapter(Context context, List<SHBaseDevice> data) {
        this(context, data, true );
    }


    /**
     * Runs only when a holder is created, not on each bind, so the icon adjustment applies to the
     * ImageView once, whichever device is later bound into it.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        ImageView iv = holder.getView(R.id.iv_icon);
        SmartHomeUtil.checkDeviceSimulatedIconWithClearTint(iv);
        return holder;
    }

    /**
     * Refreshes the row of the first device whose id equals deviceId, compared through
     * StringUtil.equals.
     */
    public void notifyDeviceChanged(String deviceId) {
        List<SHBaseDevice> mData = getData();
        int pos = -1;
        if (!mData.isEmpty()) {
            for (int i = 0; i < mData.size(); i++) {
                String id = mData.get(i).getDeviceId();
                if (StringUtil.equals(id, deviceId)) {
                    pos = i;
                    break;
                }
            }
        }
        // Data indices are shifted by the header count to become adapter positions, e.g. a device
        // at index 2 with one header is refreshed at position 3. With no headers and no match, pos
        // stays -1 and the range check skips the refresh.
        pos = pos + getHeaderLayoutCount();
        if ((pos >= 0) && (pos < getItemCount())) {
            notifyItemChanged(pos);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SHBaseDevice item) {
        String name = SmartHomeCommonUtil.getDeviceName(item);
        String roomName = item.getRoomName();
        // Room names longer than four characters are cut to four plus "...", e.g. "Bedroom"
        // becomes "Bedr...". The room name must be non-null because length() is called on it.
        if (roomName.length() > 4) {
            roomName = roomName.substring(0, 4) + "...";
        }
        helper.setGone(R.id.fl_room_name, mIsShowRoomName);
        // The power indicator and status switch are hidden on every bind so that a recycled holder
        // does not keep the previous device's indicator; processMajorRules turns them back on
        // where a rule applies.
        helper.setText(R.id.tv_name, name)
                .setText(R.id.tv_room_name, roomName)
                .setVisible(R.id.tv_room_name, !StringUtil.isEmpty(roomName))
                .setGone(R.id.iv_power, false)
                .setVisible(R.id.status, false);


        // A new listener is attached on each bind and reads getAdapterPosition at click time, so
        // the reported position follows later inserts and removals. The position is passed on
        // without the negative-value check that the switch handler applies.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener == null) {
                    return;
                }
                int index = helper.getAdapterPosition();
                mItemClickListener.onDeviceClick(index);
            }
        });
        DeviceSwitch deviceSwitch = helper.getView(R.id.status);
        // The switch reports its checked state. A missing listener or a negative position (the
        // holder is no longer bound to an item) drops the tap.
        deviceSwitch.setOnClickListener(new NoFastClickListener(500) {
            @Override
            protected void noFastClick(View view) {
                int index = helper.getAdapterPosition();

                if (mItemClickListener != null) {
                    if (index >= 0) {
                        mItemClickListener.onDeviceStatusChange(index, deviceSwitch.isChecked());
                    }
                }
            }
        });
        // Offline rows get only the offline styling; rule processing runs only for online devices.
        if (!DeviceUtil.isDeviceOnline(item)) {
            offLineState(helper, item);
        } else {
            onLineState(helper, item);
            processRule(helper, item);
        }
    }

    /**
     * Shows the product's offline icon, an ordinary background, grey text and the offline status,
     * and hides the power indicator and the switch.
     */
    private void offLineState(BaseViewHolder holder, SHBaseDevice item) {
        Log.d(TAG, "offLineState: ");
        ImageView iv = (ImageView) holder.getView(R.id.iv_icon);
        String offlineIconUrl = DeviceUtil.getProductOfflineIconUrl(item.getProductId());
        ImageLoaderUtil.loadImage(offlineIconUrl, iv);
        holder.setBackgroundRes(R.id.cl_device_bg, R.drawable.shape_bg_ordinary_with_stroke)
                .setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_919191))
                .setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_999999))
                .setText(R.id.tv_status, R.string.offline)
                .setGone(R.id.iv_power, false)
                .setVisible(R.id.status, false);
    }

    /**
     * Loads the product's normal icon and clears tv_status so the minor rules can fill it; if no
     * minor rule matches, the status stays empty. For a major "icon" rule that needs control,
     * majorControl later replaces this icon with the open or close one.
     */
    private void onLineState(BaseViewHolder holder, SHBaseDevice item) {
        ImageView iv = (ImageView) holder.getView(R.id.iv_icon);
        String iconUrl = DeviceUtil.getProductIconUrl(item.getProductId());
        ImageLoaderUtil.loadImage(iconUrl, iv);
        holder.setBackgroundRes(R.id.cl_device_bg, R.drawable.shape_bg_highlight_with_stroke)
                .setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_222222))
                .setText(R.id.tv_status, "");

    }

    private void processRule(BaseViewHolder holder, SHBaseDevice item) {
        String productId = item.getProductId();
        List<DeviceRuleConfig.Rules> majorRules = ProductConfigHelper.getInstance().getMajorRulesByProductId(productId);
        List<DeviceRuleConfig.Rules> minorRules = ProductConfigHelper.getInstance().getMinorRulesMapByProductId(productId);
        Map.Entry<String, Map<String, XGDeviceProperty>> device = DevicePropertiesCacheManager.getInstance().getDevicePropertiesCacheHelper().getSourceDataByKey(item.getDeviceId());
        // Without cached properties for the device nothing more is drawn, and the row keeps its
        // plain online styling. Major and minor rules are applied independently, each only when
        // its list is non-empty.
        if (device == null || device.getValue().isEmpty()) {
            return;
        }
        Map<String, XGDeviceProperty> deviceProperties = device.getValue();
        //主要规则
        if (majorRules != null && !majorRules.isEmpty()) {
            processMajorRules(holder, item, deviceProperties, majorRules);
        }
        //次要规则
        if (minorRules != null && !minorRules.isEmpty()) {
            processMinorRules(holder, deviceProperties, minorRules);
        }

    }

    /**
     * Walks the minor rules in order and stops at the first one that matches; rules whose property
     * is not cached are skipped.
     */
    private void processMinorRules(BaseViewHolder holder, Map<String, XGDeviceProperty> deviceProperties, List<DeviceRuleConfig.Rules> minorRules) {
        for (DeviceRuleConfig.Rules rule : minorRules) {
            boolean isMatchRule = false;
            List<XGDeviceProperty> temp = new ArrayList<>();
            // temp holds every cached property, but only when there is more than one. With a
            // single property the temperature and humidity lookups below find nothing and show
            // "——".
            if (deviceProperties.size() > 1) {
                temp.addAll(deviceProperties.values());
            }
            XGDeviceProperty property = deviceProperties.get(rule.getPropertyId());
            if (property == null) {
                continue;
            }
            // tv_status becomes visible as soon as the rule's property exists, even if the rule
            // then fails to match.
            holder.setVisible(R.id.tv_status, true);
            Object value = property.getValue();
            property.getType();
            String showType = rule.getShowType();
            switch (showType) {
                case "text":
                    isMatchRule = minorText(holder, rule, value);
                    break;
                // "value" rules always match. PM25 shows its value plus the PM2.5 unit. Any other
                // property shows temperature and humidity from the whole map, e.g.
                // CurrentTemperature 23 and CurrentHumidity 45 give "23" + temp unit + "/45" +
                // humidity unit, with "——" for a missing reading.
                case "value": {
                    isMatchRule = true;
                    StringBuffer sb = new StringBuffer();
                    if (property.getName().equalsIgnoreCase("PM25")) {
                        String pmValue = (value != null ? value.toString() : "——") + mContext.getString(R.string.pm25_unit);
                        holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_2DBE76))
                                .setText(R.id.tv_status, pmValue);
                    } else {
                        String currentTemperature = "——";
                        String currentHumidity = "——";
                        for (XGDeviceProperty entities : temp) {
                            if (entities.getName().equalsIgnoreCase("CurrentTemperature") && entities.getValue() != null) {
                                currentTemperature = entities.getValue().toString();
                            }
                            if (entities.getName().equalsIgnoreCase("CurrentHumidity") && entities.getValue() != null) {
                                currentHumidity = entities.getValue().toString();
                            }
                        }
                        String tempHumidity = sb.append(currentTemperature).append(mContext.getString(R.string.temp_unit)).append("/").append(currentHumidity).append(mContext.getString(R.string.hum_unit)).toString();
                        holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_2DBE76))
                                .setText(R.id.tv_status, tempHumidity);
                    }
                    break;
                }
                // "icon" and unknown show types never match, so the loop moves on to the next
                // rule.
                case "icon":
                    break;
                default:
                    break;
            }
            if (isMatchRule) {
                break;
            }
        }
    }

    /**
     * Picks the first major rule whose property is cached. propertyList gathers each lookup up to
     * and including that one, so earlier missing properties appear as null: rules [A, B, C] with
     * only B cached give [null, B] and rule B.
     */
    private void processMajorRules(BaseViewHolder holder, SHBaseDevice item, Map<String, XGDeviceProperty> deviceProperties, List<DeviceRuleConfig.Rules> majorRules) {
        List<XGDeviceProperty> propertyList = new ArrayList<>(majorRules.size());
        XGDeviceProperty property = null;
        DeviceRuleConfig.Rules rule = null;
        for (DeviceRuleConfig.Rules entities : majorRules) {
            property = deviceProperties.get(entities.getPropertyId());
            propertyList.add(property);
            if (property != null) {
                rule = entities;
                break;
            }
        }

        // property is null only when none of the rules' properties is cached.
        if (property == null || propertyList.isEmpty()) {
            return;
        }
        // The switch is shown only for rules that need control.
        holder.setVisible(R.id.status, rule.isNeedControl());
        Log.d(TAG, "processMajorRules: " + item.getMac() + ":" + rule.isNeedControl());
        String showType = rule.getShowType();
        // Only the "icon" show type changes the row. Controllable rules set the open or close icon
        // and the switch state; the others set the power indicator from the property's value.
        switch (showType) {
            case "text":
                break;
            case "value":
                break;
            case "icon":
                if (rule.isNeedControl()) {
                    majorControl(holder, item, propertyList);
                } else {
                    majorIcon(holder, rule, property.getValue());
                }
                break;
            default:
                break;
        }

    }

    /**
     * Only "=" states are checked. The value's string form is compared case-insensitively with the
     * state value, so a Boolean true matches "TRUE". The first match sets the status text and
     * colour and returns true, and Color.parseColor throws if the state's colour string cannot be
     * parsed.
     */
    private boolean minorText(BaseViewHolder holder, DeviceRuleConfig.Rules rule, Object value) {
        List<DeviceRuleConfig.States> entities = rule.getStates();
        for (DeviceRuleConfig.States entities1 : entities) {
            String compare = entities1.getCompare();
            if ("=".equals(compare)) {
                if (String.valueOf(value).equalsIgnoreCase(entities1.getValue())) {
                    holder.setTextColor(R.id.tv_status, Color.parseColor(entities1.getDescColor()))
                            .setText(R.id.tv_status, entities1.getDescState());
                    return true;
                }
            }
        }
        return false;
    }

    private void majorControl(BaseViewHolder holder, SHBaseDevice item, List<XGDeviceProperty> propertyList) {
        // propertyList has at most one non-null entry, so the property found by processMajorRules
        // decides the state. Types other than BOOL and INT leave the device closed.
        boolean isOpen = false;
        // stops at an open switch property or at the first curtain operation property
        loop:
        for (XGDeviceProperty entities : propertyList) {
            if (entities == null || entities.getType() == null) {
                continue;
            }
            switch (entities.getType()) {
                case BOOL:
                    // parseBoolean is true only for the text "true" in any case, so a null value,
                    // read as "null", counts as closed.
                    isOpen = Boolean.parseBoolean(String.valueOf(entities.getValue()));
                    if (isOpen) {
                        break loop;
                    }
                    break;
                case INT:
                    if ("CurtainOperation".equals(entities.getName())) {
                        int value = entities.getValue() != null ? Integer.parseInt(entities.getValue().toString()) : 0;
                        // For CurtainOperation, only the value 1 counts as open; a missing value
                        // counts as closed. Any non-integer text makes parseInt throw.
                        isOpen = value == 1;
                        break loop;
                    }
                    break;
                default:
                    break;
            }
        }
        // The icon and the switch's checked state are both set from isOpen, so they agree.
        ImageView iv = (ImageView) holder.getView(R.id.iv_icon);

        if (isOpen) {
            String openIcon = DeviceUtil.getProductOpenIconUrl(item.getProductId());
            ImageLoaderUtil.loadImage(openIcon, iv);
        } else {
            String openIcon = DeviceUtil.getProductCloseIconUrl(item.getProductId());
            ImageLoaderUtil.loadImage(openIcon, iv);
        }
        holder.setChecked(R.id.status, isOpen);
    }

    /**
     * Checks the rule's states in order and shows or hides the battery indicator from a numeric
     * form of the value.
     */
    private void majorIcon(BaseViewHolder holder, DeviceRuleConfig.Rules rule, Object value) {
        ImageView iv = holder.getView(R.id.iv_power);
        List<DeviceRuleConfig.States> entities = rule.getStates();

        float valueNum = 0;
        float ruleNumValue = 0;
        for (DeviceRuleConfig.States entities1 : entities) {
            // Float, String, Integer and Byte values are parsed as floats, and so is the state's
            // value; a non-numeric string makes parseFloat throw. Booleans become 1 or 0 on both
            // sides. Any other type keeps the previous valueNum (0 for the first state) against a
            // rule value of 0.
            if (value instanceof Float || value instanceof String || value instanceof Integer || value instanceof Byte) {
                valueNum = Float.parseFloat(value.toString());
                ruleNumValue = Float.parseFloat(entities1.getValue());
            } else if (value instanceof Boolean) {
                boolean panelValue = Boolean.parseBoolean(value.toString());
                valueNum = panelValue ? 1 : 0;
                boolean ruleValue = Boolean.parseBoolean(entities1.getValue());
                ruleNumValue = ruleValue ? 1 : 0;
            } else {
                ruleNumValue = 0;
            }

            // "<", "=" and "<=" are all tested as valueNum <= ruleNumValue. A met state tagged
            // low_electricity shows the low icon and ends the loop. A met state with another tag
            // hides the indicator and moves on to the next state.
            if ("<".equals(entities1.getCompare()) || "=".equals(entities1.getCompare()) || "<=".equals(entities1.getCompare())) {
                if (valueNum <= ruleNumValue) {
                    if ("low_electricity".equals(entities1.getIconTag())) {
                        iv.setVisibility(View.VISIBLE);
                        iv.setBackgroundResource(R.drawable.ic_low_electricity);
                        break;
                    } else {
                        iv.setVisibility(View.GONE);
                        continue;
                    }
                }

            }
            // ">" and ">=" are both tested as valueNum >= ruleNumValue, with the same
            // show-and-stop or hide-and-continue outcome for the high_electricity tag. Example:
            // with the states [<= 20 low_electricity, > 20 high_electricity], value 50 skips the
            // first state and shows the high icon, while value 20 shows the low icon.
            if (">".equals(entities1.getCompare()) || ">=".equals(entities1.getCompare())) {
                if (valueNum >= ruleNumValue) {
                    if ("high_electricity".equals(entities1.getIconTag())) {
                        iv.setVisibility(View.VISIBLE);
                        iv.setBackgroundResource(R.drawable.ic_high_electricity);
                        break;
                    } else {
                        iv.setVisibility(View.GONE);
                        continue;
                    }
                }

            }

            // A state whose comparison is not met is skipped. When the last state is not met
            // either, the high-battery icon is shown.
            if (entities1 != entities.get(entities.size() - 1)) {
                continue;
            }
            iv.setVisibility(View.VISIBLE);
            iv.setBackgroundResource(R.drawable.ic_high_electricity);
            break;
        }
    }

    /**
     * The field is read at click time, so the listener may be set before or after rows are bound.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Both callbacks receive adapter positions, which count any header rows.
     */
    public interface OnItemClickListener {
        void onDeviceClick(int position);

        void onDeviceStatusChange(int position, boolean isOpen);
    }
}
