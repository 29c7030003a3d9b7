/*
 * Base adapter for device status cards in a list. Binding a card hides its power, battery, signal
 * and status views, then runs the rules for the device's product, which call back into one shared
 * listener that shows icons and text as they apply. Card taps and power-icon taps both go to an
 * OnItemCardClickListener. The power icon's tag holds the current on/off state, and a tap on it
 * reports the opposite state. Subclasses give the view ids, may give a resource provider that
 * replaces the default icons, and may stop rule parsing for a device.
 */
package cn.aldevia.smarthome_v2_android.base;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.configs.RuleParseHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.DeviceRuleConfig;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * <p>
 * 设备状态卡片的Adapter
 */
public abstract class AbsDeviceCardAdapter<T extends SHBaseDevice> extends BaseMultiItemSelectQuickAdapter<T, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * State names that the rules pass in; getStateIcon maps them to drawables and setIcon uses
     * them to pick which view to update.
     */
    protected final static String ICON_LOW_ELECTRICITY = "low_electricity";
    protected final static String ICON_HIGH_ELECTRICITY = "high_electricity";
    protected final static String ICON_SIGNAL_STRENGTH_1 = "signal_strength_1";
    protected final static String ICON_SIGNAL_STRENGTH_2 = "signal_strength_2";
    protected final static String ICON_SIGNAL_STRENGTH_3 = "signal_strength_3";
    protected final static String ICON_SIGNAL_STRENGTH_4 = "signal_strength_4";
    protected final static String ICON_CLOSE = "close";
    protected final static String ICON_OPEN = "open";
    /**
     * Null until setOnItemCardClickListener is called; while null, every tap is ignored.
     */
    OnItemCardClickListener clickListener;
    /**
     * One listener per adapter; convert points it at the views of the card being bound, so it
     * always refers to the card bound most recently.
     */
    final RuleParseListenerImpl ruleParseListener = new RuleParseListenerImpl();

    public interface OnItemCardClickListener {
        /**
         * 点击事件
         *
         * @param adapter Adapter
         * @param view 被点击的View
         * @param position 位置
         * */
        void onDeviceClick(AbsDeviceCardAdapter adapter, View view, int position);

        /**
         * 开关的状态被修改
         *
         * @param adapter Adapter
         * @param position 位置
         * @param isChecked 开关状态: true为打开，false为关闭
         * */
        void setDeviceStatus(AbsDeviceCardAdapter adapter, int position, boolean isChecked);
    }

    /**
     * Replaces the default state-to-icon mapping and the default open/close test when a subclass
     * returns one from getRuleResourceProvider.
     */
    public interface RuleResourceProvider {
        /**
         * 根据状态名获取资源id
         *
         * @param state 状态名
         * @return 资源id
         */
        int getStateIconResource(String state);

        /**
         * 是否为开的状态 (用ture和false去描述状态为open和close)
         *
         * @return ture为open, false为close
         */
        boolean isPowerOn(String state);
    }

    /**
     * 设置点击设备事件的回调
     *
     * @param e AbsDeviceCardAdapter.OnItemCardClickListener
     */
    public void setOnItemCardClickListener(OnItemCardClickListener e) {
        clickListener = e;
    }

    /**
     * 禁用(使用{@link #setOnItemCardClickListener(OnItemCardClickListener)}方法设置开关点击事件回调)
     */
    @Override
    @Deprecated
    public void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener listener) {
    }

    /**
     * 禁用(使用{@link #setOnItemCardClickListener(OnItemCardClickListener)}方法设置单击事件回调)
     */
    @Override
    @Deprecated
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
    }

    /**
     * Adapts a plain OnItemClickListener to card clicks; switch changes are ignored.
     */
    public static class DeviceCard4ItemClickDelegate implements AbsDeviceCardAdapter.OnItemCardClickListener {
        private BaseQuickAdapter.OnItemClickListener clickListener;

        public DeviceCard4ItemClickDelegate(BaseQuickAdapter.OnItemClickListener v) {
            clickListener = v;
        }

        @Override
        public void onDeviceClick(AbsDeviceCardAdapter adapter, View view, int position) {
            if (clickListener != null) {
                // The view argument is always passed as null, so the wrapped listener must not
                // rely on it.
                clickListener.onItemClick(adapter, null, position);
            }
        }

        @Override
        public void setDeviceStatus(AbsDeviceCardAdapter adapter, int position, boolean isChecked) {
        }
    }

    /**
     * Registered on the base class in the constructor; forwards a tap on the whole card.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (clickListener != null) {
            clickListener.onDeviceClick(this, view, position);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tag is only set by setIcon when the power icon is shown with an open/close state; a
        // view without a tag has no known state, so the tap is dropped.
        if (clickListener != null && view.getTag() != null) {
            // Reports the opposite of the current state: a tag of true (on) sends isChecked false.
            boolean isTapOn = (Boolean) view.getTag();
            clickListener.setDeviceStatus(this, position, !isTapOn);
        }
    }

    /**
     * 构造函数
     *
     * @param layoutResId layout id
     */
    public AbsDeviceCardAdapter(int layoutResId) {
        super(layoutResId, null);
        // The base-class versions are called directly because this class overrides both setters as
        // no-ops.
        super.setOnItemClickListener(this);
        super.setOnItemChildClickListener(this);
        // Called while the constructor runs, before a subclass's own fields are set, so an
        // override must not depend on those fields.
        ruleParseListener.setResProvider(getRuleResourceProvider());
        setEnableSelected(false);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An id of 0 means the card has no switch, and no child-click listener is registered for
        // it.
        final int powerViewId = getDevicePowerViewId();
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (powerViewId != 0) {
            // Routes taps on the power icon to onItemChildClick.
            holder.addOnClickListener(powerViewId);
        }
        int iconViewId = getDeviceIconViewId();
        if (iconViewId != 0) {
            ImageView iv = holder.getView(iconViewId);
            SmartHomeUtil.checkDeviceSimulatedIconWithClearTint(iv);
        }
        return holder;
    }

    /**
     * Left empty, so cards show no selected state.
     */
    @Override
    protected void setItemSelectedState(BaseViewHolder holder, int position, boolean isSelect) {
    }

    @Override
    protected void convert(BaseViewHolder helper, final T item) {
        // Any of these views may be null; the rule listener checks each one before use.
        ImageView ivPowerIcon = helper.getView(getDevicePowerViewId());
        ImageView ivElectricityIcon = helper.getView(getDeviceElectricityViewId());
        ImageView ivSignStrengthIcon = helper.getView(getSignStrengthViewId());
        TextView tvStatus = helper.getView(getDeviceTextStatusViewId());
        ruleParseListener.setView(ivPowerIcon, ivElectricityIcon, ivSignStrengthIcon, tvStatus);

        // Hiding first clears state left over from a recycled card; the rules then show only what
        // applies to this device.
        ruleParseListener.hideAllView();
        if (item != null) {
            final String cacheDeviceId = SmartHomeCommonUtil.getRealDeviceId(item);
            // Rules are looked up by product id, but values are read under the real device id from
            // getRealDeviceId.
            RuleParseHelper.RuleParseResult ruleParseResult = RuleParseHelper.getInstance().processRule(item.getProductId());
            if (!interruptRuleParse(item, ruleParseResult)) {
                RuleParseHelper.getInstance().processRules(ruleParseResult, cacheDeviceId, item, ruleParseListener);
            }

            // 扩大开关的触摸区域
            if (ivPowerIcon != null && ivPowerIcon.getParent() != null && ((View) ivPowerIcon.getParent()).getTouchDelegate() == null) {
                View parent = (View) ivPowerIcon.getParent();
                // Widens the switch's touch area by 5dp on each side.
                int i = CommonUtil.getDimenAsPx(parent.getContext(), R.dimen.dp_5);
                expandViewTouchDelegate(ivPowerIcon, i, i, i, i);
            }
        }
        // Runs even when item is null, so subclasses must handle a null item.
        convertView(helper, item, helper.getAdapterPosition());
    }

    protected abstract void convertView(BaseViewHolder helper, final T item, int position);

    /**
     * 获取设备状态图标的ImageView的id,返回Id为0时：不显示开关的图标
     *
     * @return 设备状态图标的ImageView的id
     */
    protected abstract int getDevicePowerViewId();

    /**
     * 获取设备图标的ImageView的Id,返回Id为0时：不显示图标
     *
     * @return 获取设备图标的ImageView的Id
     */
    protected abstract int getDeviceIconViewId();

    /**
     * 获取低电量的ImageView的Id,返回Id为0时：不显示图标
     *
     * @return 获取低电量的ImageView的Id
     */
    protected abstract int getDeviceElectricityViewId();

    /**
     * 获取信号强度的ImageView的Id,返回Id为0时：不显示图标
     *
     * @return 获取信号强度的ImageView的Id
     */
    protected abstract int getSignStrengthViewId();

    /**
     * 获取表示设备状态的TextView的Id,返回Id为0时：不显示图标
     *
     * @return 获取表示设备状态的TextView的Id
     */
    protected abstract int getDeviceTextStatusViewId();

    /**
     * 设置TouchDelegate
     *
     * @param bounds   需要扩大触摸区域的View
     * @param top      所需距离原触摸区域上边的偏移量 px
     * @param bottom   所需距离原触摸区域下边的偏移量 px
     * @param left     所需距离原触摸区域左边的偏移量 px
     * @param right    所需距离原触摸区域右边的偏移量 px
     */
    private void expandViewTouchDelegate(final View bounds, final int top, final int bottom, final int left, final int right) {
        ((View) bounds.getParent()).post(new Runnable() {
            // Posted to the parent so it runs after layout, when the icon's hit rectangle has real
            // bounds.
            @Override
            public void run() {
                Rect rect = new Rect();
                bounds.setEnabled(true);
                bounds.getHitRect(rect);
                // With a hit rect of (100,40)-(140,80) and 10px on each side, the touch area
                // becomes (90,30)-(150,90).
                rect.top -= top;
                rect.bottom += bottom;
                rect.left -= left;
                rect.right += right;
                TouchDelegate touchDelegate = new TouchDelegate(rect, bounds);
                // The parent is checked again because the view may have been detached before the
                // runnable ran.
                if (View.class.isInstance(bounds.getParent())) {
                    ((View) bounds.getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });
    }

    /**
     * 获取设备状态解析的资源提供器
     *
     * @return null为默认设备状态解析的资源提供
     */
    protected RuleResourceProvider getRuleResourceProvider(){
        // Null makes getStateIcon and setIcon use the built-in drawables and treat only "open" as
        // on.
        return null;
    }

    /**
     * 判断当前设备是否要中断解析
     * @param device 当前设备
     * @param rule 解析出来的信息
     * @return true: 中断， false: 不中断
     */
    protected boolean interruptRuleParse(SHBaseDevice device, RuleParseHelper.RuleParseResult rule){
        // Returning true skips processRules for this device; the views stay hidden, but the touch
        // area and convertView still run.
        return false;
    }
    /**
     * 设备状态解析
     */
    private static class RuleParseListenerImpl implements RuleParseHelper.IRuleParseListener {
        private ImageView ivPowerIcon;
        private TextView tvStatus;
        private ImageView ivElectricityIcon;
        private ImageView ivSignStrengthIcon;
        private RuleResourceProvider resProvider;

        /**
         * Leaves the battery and signal views as they were, unlike the four-argument form.
         */
        public void setView(ImageView ivPowerIcon, TextView tvStatus) {
            this.ivPowerIcon = ivPowerIcon;
            this.tvStatus = tvStatus;
        }
        public void setView(ImageView ivPowerIcon, ImageView ivElectricityIcon, ImageView ivSignStrengthIcon, TextView tvStatus) {
            this.ivPowerIcon = ivPowerIcon;
            this.ivElectricityIcon = ivElectricityIcon;
            this.ivSignStrengthIcon = ivSignStrengthIcon;
            this.tvStatus = tvStatus;
        }

        public void hideAllView(){
            if(ivPowerIcon != null){
                ivPowerIcon.setVisibility(View.GONE);
            }

            if(ivElectricityIcon != null){
                ivElectricityIcon.setVisibility(View.GONE);
            }

            if(ivSignStrengthIcon != null){
                ivSignStrengthIcon.setVisibility(View.GONE);
            }

            if(tvStatus != null){
                tvStatus.setVisibility(View.GONE);
            }
        }

        public void setResProvider(RuleResourceProvider provider){
            resProvider = provider;
        }

        @Override
        public int getStateIcon(String state){
            int resId = 0;
            if(resProvider != null){
                resId = resProvider.getStateIconResource(state);
            }else {
                switch (state) {
                    case ICON_CLOSE:
                        resId = R.drawable.v2_device_off;
                        break;
                    case ICON_OPEN:
                        resId = R.drawable.v2_device_on;
                        break;
                    case ICON_SIGNAL_STRENGTH_1:
                        resId = R.drawable.ic_sign_strength_1;
                        break;
                    case ICON_SIGNAL_STRENGTH_2:
                        resId = R.drawable.ic_sign_strength_2;
                        break;
                    case ICON_SIGNAL_STRENGTH_3:
                        resId = R.drawable.ic_sign_strength_3;
                        break;
                    case ICON_SIGNAL_STRENGTH_4:
                        resId = R.drawable.ic_sign_strength_4;
                        break;
                    case ICON_HIGH_ELECTRICITY:
                        resId = R.drawable.ic_high_electricity;
                        break;
                    case ICON_LOW_ELECTRICITY:
                        resId = R.drawable.ic_low_electricity;
                        break;
                    default:
                        break;
                }
            }

            return resId;
        }

        @Override
        public void setText(SHBaseDevice device, DeviceRuleConfig.Rules rules, XGDeviceProperty changedProperty, String text, Integer color) {
            if(tvStatus != null) {
                if (!TextUtils.isEmpty(text)) {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(text);
                    if(color != null){
                        tvStatus.setTextColor(color);
                    }else {
                        tvStatus.setTextColor(CommonUtil.getColor(R.color.default_text_color));
                    }
                } else {
                    tvStatus.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void setIcon(SHBaseDevice device, DeviceRuleConfig.Rules rules, XGDeviceProperty changedProperty, String state, int icon) {
            // An icon of 0 hides the matching view; states not listed here change nothing.
            switch (state){
                case ICON_LOW_ELECTRICITY:
                case ICON_HIGH_ELECTRICITY:
                    if(ivElectricityIcon != null){
                        if(icon != 0){
                            ivElectricityIcon.setVisibility(View.VISIBLE);
                            ivElectricityIcon.setImageResource(icon);
                        }else {
                            ivElectricityIcon.setVisibility(View.GONE);
                        }
                    }
                    break;

                case ICON_CLOSE:
                case ICON_OPEN:
                    if(ivPowerIcon != null){
                        if(icon != 0){
                            boolean isPowerOn;
                            if(resProvider != null){
                                isPowerOn = resProvider.isPowerOn(state);
                            }else {
                                // 默认认为open为开的状态，其余都视为close
                                isPowerOn = TextUtils.equals(ICON_OPEN, state);
                            }
                            // The tag read by onItemChildClick is set only here, when the icon is
                            // shown.
                            ivPowerIcon.setTag(isPowerOn);
                            ivPowerIcon.setVisibility(View.VISIBLE);
                            ivPowerIcon.setImageResource(icon);
                        }else {
                            ivPowerIcon.setVisibility(View.GONE);
                        }
                    }
                    break;

                case ICON_SIGNAL_STRENGTH_1 :
                case ICON_SIGNAL_STRENGTH_2:
                case ICON_SIGNAL_STRENGTH_3:
                case ICON_SIGNAL_STRENGTH_4:
                    if(ivSignStrengthIcon != null){
                        if(icon != 0){
                            ivSignStrengthIcon.setVisibility(View.VISIBLE);
                            ivSignStrengthIcon.setImageResource(icon);
                        }else {
                            ivSignStrengthIcon.setVisibility(View.GONE);
                        }
                    }

                    break;

                default:
                    break;
            }
        }
    }
}
