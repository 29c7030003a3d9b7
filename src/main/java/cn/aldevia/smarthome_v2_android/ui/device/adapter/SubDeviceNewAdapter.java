/*
 * Draws each SHBaseDevice with its name, product icon, pick mark and arrow. Which rows are picked
 * is kept by BaseMultiItemSelectQuickAdapter, set to single selection here. setEnableAction
 * switches the pick mark and base selection together, setEnableNext switches the arrow, and both
 * flags start true.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;

import cn.aldevia.base.utils.ImageLoaderUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.base.BaseMultiItemSelectQuickAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

/**
 * Sub devices of a gateway. With actions on one device can be picked; with next an arrow shows
 * that a row opens a page.
 */
public class SubDeviceNewAdapter extends BaseMultiItemSelectQuickAdapter<SHBaseDevice, BaseViewHolder> {

    private boolean mEnableAction = true;
    private boolean mEnableNext = true;

    public SubDeviceNewAdapter() {
        super(R.layout.item_sub_device, null);
        setEnabledSingleSelected(true);
    }

    /** Whether a row can be picked. */
    public void setEnableAction(boolean enableAction) {
        mEnableAction = enableAction;
        // The same flag drives setEnableSelected in the base, so the pick mark and picking are
        // switched together; neither setter refreshes rows.
        setEnableSelected(enableAction);
    }

    /** Whether rows show the arrow to a next page. */
    public void setEnableNext(boolean enableNext) {
        mEnableNext = enableNext;
    }

    @Override
    protected void convert(BaseViewHolder helper, SHBaseDevice item) {
        helper.setText(R.id.tv_name, SmartHomeCommonUtil.getDeviceName(item));
        ImageLoaderUtil.loadImage(DeviceUtil.getProductIconUrl(item.getProductId()), (ImageView) helper.getView(R.id.iv_icon));
        ImageView pick = helper.getView(R.id.iv_pick);
        pick.setVisibility(mEnableAction ? View.VISIBLE : View.GONE);
        // Subtracting the header count gives the data index the base uses for selection.
        pick.setSelected(isItemSelected(helper.getAdapterPosition() - getHeaderLayoutCount()));
        // setGone takes whether the view is visible: true shows the arrow, false removes it from
        // the layout.
        helper.setGone(R.id.iv_next, mEnableNext);
    }
}
