/*
 * Lists home members for assigning a device. Each row shows the member's display name, a house
 * role filled in by UserInfoHelper, and a pick control whose taps are registered as child clicks.
 * Members with role 1 or 2 get no pick control. Callers keep data indices in checkedIndexs through
 * the add, remove and reset methods.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.entity.family.HomeUser;
import cn.aldevia.smarthome_v2_android.helper.UserInfoHelper;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * 分配成员给设备
 */
public class AssignBelongUserNewAdapter extends BaseQuickAdapter<HomeUser, BaseViewHolder> {

    private final Set<Integer> checkedIndexs = new HashSet<>();
    /**
     * Read once when the adapter is built, so a later change of home mode does not affect this
     * instance.
     */
    private boolean isShowIdentify = !SmartHomeCommonUtil.isHomeModeIndependent();

    public AssignBelongUserNewAdapter() {
        super(R.layout.item_device_authorize);
    }

    public void addCheckedIndex(int index) {
        // Indices below 0 or at least getItemCount() are ignored, so with 3 rows index 3 is not
        // stored.
        if (index >= getItemCount() || index < 0) {
            return;
        }
        checkedIndexs.add(index);
    }

    public void removeCheckedIndex(int index) {
        checkedIndexs.remove(index);
    }

    public void resetCheckedIndexs() {
        checkedIndexs.clear();
    }

    public Collection<Integer> getCheckedIndexs() {
        return checkedIndexs;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateDefViewHolder(parent, viewType);
        // Registers iv_pick as a child view, so its taps reach the adapter's item-child click
        // listener rather than the item click listener.
        viewHolder.addOnClickListener(R.id.iv_pick);
        ImageView ivIcon = viewHolder.getView(R.id.iv_icon);
        ivIcon.setVisibility(View.VISIBLE);
        return viewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeUser item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvRole = helper.getView(R.id.tv_relation);
        CheckBox ivPick = helper.getView(R.id.iv_pick);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        String remark = item.getRemark();
        // A non-empty remark is used as the name; otherwise CommonUtil builds it from nickname and
        // phone.
        if (!TextUtils.isEmpty(remark)) {
            tvName.setText(remark);
        } else {
            tvName.setText(CommonUtil.getUserNickName(helper.itemView.getContext(), item.getNickname(), item.getPhone()));
        }
        // Both the enabled state and the visibility are set in each branch because rows are
        // recycled. Without this, a row last bound to role 1 or 2 would keep its pick hidden.
        if (item.getRole() == 2 || item.getRole() == 1) {
            ivPick.setEnabled(false);
            ivPick.setVisibility(View.GONE);
        } else {
            ivPick.setEnabled(true);
            ivPick.setVisibility(View.VISIBLE);
        }
        tvRole.setVisibility(isShowIdentify ? View.VISIBLE : View.GONE);
        Drawable icDelete = helper.itemView.getResources().getDrawable(R.drawable.ic_round_delete);
        ivPick.setBackground(icDelete);
        UserInfoHelper.getInstance().setUserHouseIdentityRole(item.getHouseRole(), ivIcon, tvRole);
    }
}
