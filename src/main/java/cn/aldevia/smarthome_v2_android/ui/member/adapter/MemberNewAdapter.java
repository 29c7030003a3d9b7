/*
 * Binds each home member to a row with a display name, an admin badge, a role icon and text, and a
 * swipe-to-reveal delete menu. convert decides on each bind whether the menu can slide: only when
 * the signed-in user is admin, the row belongs to someone else, and that member is not an admin.
 * Clicks on the row content and on the delete button are registered as child clicks for the
 * hosting screen to handle.
 */
package cn.aldevia.smarthome_v2_android.ui.member.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.entity.family.HomeUser;
import cn.aldevia.smarthome_v2_android.helper.UserInfoHelper;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;
import cn.aldevia.smarthome_v2_android.utils.widgets.SlidingMenuLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MemberNewAdapter extends BaseQuickAdapter<HomeUser, BaseViewHolder> {

    private boolean isShowIdentify;
    private boolean isManager; // 是否管理员

    public MemberNewAdapter() {
        super(R.layout.item_member_list);
        isShowIdentify = !SmartHomeCommonUtil.isHomeModeIndependent();
    }

    /**
     * Read only in onCreateViewHolder; convert overwrites the sliding flag on every bind, so its
     * rule is the one that takes effect.
     */
    public void setManager(boolean manager) {
        this.isManager = manager;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        SlidingMenuLayout slidingMenuLayout = holder.getView(R.id.sml_menu);
        slidingMenuLayout.setCanSliding(isManager);

        holder.addOnClickListener(R.id.cl_content);
        holder.addOnClickListener(R.id.tv_delete);
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeUser item) {
        SlidingMenuLayout slidingMenuLayout = holder.getView(R.id.sml_menu);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvHomeIdentify = holder.getView(R.id.tv_identify);
        TextView tvHomeModeIdentify = holder.getView(R.id.tv_home_identify);
        ImageView ivMore = holder.getView(R.id.iv_more);
        ImageView ivHomeIdentify = holder.getView(R.id.iv_home_manager_avatar);

        boolean isThisAdmin = UserInfoHelper.getInstance().isAdmin();
        boolean isCurrentUser = StringUtil.equals(HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentUserId(), item.getUserId());
        // Reset to false first because holders are reused. Example: an admin viewing another
        // non-admin member gets a slidable row; viewing themselves or another admin does not.
        slidingMenuLayout.setCanSliding(false);
        if (isThisAdmin && !isCurrentUser && !item.isAdmin()) {
            slidingMenuLayout.setCanSliding(true);
        }

        // 用户名，有备注显示备注，没备注显示昵称，没昵称显示电话
        String remark = item.getRemark();
        if (TextUtils.isEmpty(remark)) {
            // The helper receives the phone as well as the nickname for its fallback.
            tvName.setText(CommonUtil.getUserNickName(holder.itemView.getContext(), item.getNickname(), item.getPhone()));
        } else {
            tvName.setText(remark);
        }

        // 管理员标志
        tvHomeIdentify.setVisibility(item.isAdmin() ? View.VISIBLE : View.GONE);

        // 显示更多图标
        if (isThisAdmin && isCurrentUser) {
            // 管理员本人不显示
            ivMore.setVisibility(View.INVISIBLE);
        } else {
            // Non-admin viewers see the icon on every row, their own included.
            ivMore.setVisibility(View.VISIBLE);
        }
        // The helper sets both the role icon and the role text from the member's house role.
        UserInfoHelper.getInstance().setUserHouseIdentityRole(item.getHouseRole(), ivHomeIdentify, tvHomeModeIdentify);
    }
}
