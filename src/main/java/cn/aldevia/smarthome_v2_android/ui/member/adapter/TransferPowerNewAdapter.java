/*
 * Lists home members so that one non-admin can be picked, as a single choice, to receive the admin
 * role. The choice is kept in mCheckedItem: a row click updates it and directly rewrites the
 * checkboxes of the rows attached to the RecyclerView, while convert derives the checkbox state
 * from it for rows bound later. The RecyclerView reference is held only between attach and detach.
 */
package cn.aldevia.smarthome_v2_android.ui.member.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.entity.family.HomeUser;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TransferPowerNewAdapter extends BaseQuickAdapter<HomeUser, BaseViewHolder> {

    /**
     * Position of the chosen member; -1 means none has been picked yet.
     */
    private int mCheckedItem = -1;
    private RecyclerView recyclerView;

    public int getCheckedItem() {
        return mCheckedItem;
    }

    public TransferPowerNewAdapter() {
        super(R.layout.item_transfer_power);

        // 单选：点击非管理员成员时，只勾选当前可见列表中被点击的那一项
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeUser item = getItem(position);
                // Admin rows cannot be picked, so clicking one leaves the current choice as it
                // was.
                if (item.isAdmin()) {
                    return;
                }

                mCheckedItem = position;
                // Without an attached RecyclerView only the stored choice changes; convert applies
                // it on the next bind.
                if (recyclerView == null) {
                    return;
                }

                // Only the rows that are currently attached are updated here; convert sets the
                // checkbox state of rows bound later.
                for(int i = 0, size = recyclerView.getChildCount(); i < size; i++) {
                    View itemView = recyclerView.getChildAt(i);

                    BaseViewHolder baseViewHolder = (BaseViewHolder)(recyclerView.getChildViewHolder(itemView));
                    CheckBox pick = baseViewHolder.getView(R.id.iv_pick);
                    // Every attached row is unchecked first, then the one whose adapter position
                    // equals the clicked position is checked. Example: clicking position 2 clears
                    // all attached rows and checks the row at adapter position 2.
                    pick.setChecked(false);
                    if (baseViewHolder.getAdapterPosition() == position) {
                        pick.setChecked(true);
                    }

                }
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        CheckBox cbPick = holder.getView(R.id.iv_pick);
        // The checkbox icon is set once per holder.
        cbPick.setButtonDrawable(StyleHelper.createThreeStateRoundIconDrawable());
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeUser member) {
        ImageView ivAvatar = helper.getView(R.id.iv_transfer_power_avatar);
        TextView tvName = helper.getView(R.id.tv_name);
        CheckBox cbPick = helper.getView(R.id.iv_pick);

        // 用户名
        tvName.setText(TextUtils.isEmpty(member.getRemark()) ? CommonUtil.getUserNickName(helper.itemView.getContext(), member.getNickname(), member.getPhone()) : member.getRemark());
        // Set in both branches because holders are reused between admin and non-admin members.
        if (member.isAdmin()) {
            cbPick.setEnabled(false);
        } else {
            cbPick.setEnabled(true);
        }
        // Checked only for a non-admin whose layout position minus the header count equals
        // mCheckedItem. Example: with no headers and mCheckedItem 3, only the fourth row is
        // checked.
        cbPick.setChecked(!member.isAdmin() && helper.getLayoutPosition() - getHeaderLayoutCount() == mCheckedItem);
        SmartHomeCommonUtil.setHouseRoleImageAvatar(member.getHouseRole(), ivAvatar);
    }
}
