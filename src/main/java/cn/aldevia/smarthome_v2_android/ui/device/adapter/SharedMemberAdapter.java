/*
 * Lists home members as rows with a checkbox and keeps track of which rows the user has ticked.
 * Each row shows the member's remark, or a nickname built from nickname and phone when the remark
 * is empty, plus a role icon. Tapping a row flips its checkbox and stores the new state by adapter
 * position. convert reads that state back, and getCheckedItems turns it into positions.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.entity.family.HomeUser;
import cn.aldevia.smarthome_v2_android.helper.UserInfoHelper;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SharedMemberAdapter extends BaseQuickAdapter<HomeUser, BaseViewHolder> {

    /**
     * Checked state keyed by the adapter position a row had when it was tapped; positions never
     * tapped read as false.
     */
    private SparseBooleanArray mArrys = new SparseBooleanArray();

    private boolean isShowIdentify = !SmartHomeCommonUtil.isHomeModeIndependent();

    public SharedMemberAdapter(List<HomeUser> data) {
        super(R.layout.item_device_authorize, data);

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        ImageView imageView = baseViewHolder.getView(R.id.iv_icon);

        imageView.setVisibility(View.VISIBLE);

        CheckBox checkBox = baseViewHolder.getView(R.id.iv_pick);
        checkBox.setButtonDrawable(StyleHelper.createThreeStateRoundIconDrawable());
        return baseViewHolder;
    }

    @Override
    protected void convert(final BaseViewHolder helper, HomeUser item) {

        final CheckBox mIvPick = helper.getView(R.id.iv_pick);
        // Holders are recycled, so the checkbox is reset from the stored state on every bind
        // instead of keeping the previous row's tick.
        mIvPick.setChecked(mArrys.get(helper.getAdapterPosition(), false));
        TextView tvRelation = helper.getView(R.id.tv_relation);
        // Hidden first; the role helper below is then handed this view and the icon along with the
        // member's house role.
        tvRelation.setVisibility(View.GONE);

        String remark = item.getRemark();
        String name = TextUtils.isEmpty(remark) ? CommonUtil.getUserNickName(helper.itemView.getContext(), item.getNickname(), item.getPhone()) : remark ;
        helper.setText(R.id.tv_name, name);

        ImageView iv_Icon = helper.getView(R.id.iv_icon);
        UserInfoHelper.getInstance().setUserHouseIdentityRole(item.getHouseRole(), iv_Icon, tvRelation);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position is read at click time, not bind time, so the stored key matches the
                // row's place when tapped.
                int adapterPosition = helper.getAdapterPosition();
                boolean b = mIvPick.isChecked();
                mIvPick.setChecked(!b);
                mArrys.put(adapterPosition, !b);
            }
        });
    }


    /**
     * Collects keys whose value is true, in ascending position order; a row ticked then unticked
     * stays in the array as false and is skipped. Example: taps on rows 0, 2, 0 leave {0:false,
     * 2:true} and return [2].
     */
    public List<Integer> getCheckedItems() {
        List<Integer> checkedItmes = new ArrayList<>();
        for (int i = 0; i < mArrys.size(); i++) {
            if (mArrys.valueAt(i)) {
                checkedItmes.add(mArrys.keyAt(i));
            }
        }
        return checkedItmes;
    }
}
