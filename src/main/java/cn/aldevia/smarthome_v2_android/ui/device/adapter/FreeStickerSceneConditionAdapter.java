/*
 * Shows the conditions or actions of a scene as sliding rows. Each row has an icon, a title that
 * gets a suffix when the item is removed, a description and a delete action. The adapter's type
 * picks the hint text on an "add" footer button. The footer, row sliding and the more icon appear
 * only while isAdmin and editable are both true. The caller's child-click listener is wrapped:
 * delete clicks first close that row's sliding menu, using the RecyclerView saved on attach, and
 * clicks are passed on only while editing is allowed.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.base.BaseHeaderFooterQuickAdapter;
import cn.aldevia.smarthome_v2_android.entity.scene.SceneConditionDisplay;
import cn.aldevia.smarthome_v2_android.utils.widgets.SlidingMenuLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FreeStickerSceneConditionAdapter extends BaseHeaderFooterQuickAdapter<SceneConditionDisplay, BaseViewHolder> {

    /**
     * 自动场景触发条件
     */
    public static final int TYPE_AUTO_TRIGGER = 1;
    /**
     * 触发后执行的动作（自动场景动作）
     */
    public static final int TYPE_AUTO_ACTION = 2;
    /**
     * 手动执行的动作（手动场景动作）
     */
    public static final int TYPE_MANUAL_ACTION = 4;
    /**
     * 自动场景场景限制条件
     */
    public static final int TYPE_AUTO_LIMIT = 6;

    /**
     * Holds the caller's listener. The base adapter is given internalChildClickListener instead,
     * so this one gets only the clicks that pass the admin and editable check.
     */
    private BaseQuickAdapter.OnItemChildClickListener itemChildClickListener;

    /**
     * isAdmin and editable both start true. Every gate in the adapter uses both of them together.
     */
    private boolean isAdmin = true;
    private int type;
    private boolean editable = true;
    /**
     * Set while the adapter is attached and cleared on detach. The delete-click handler checks it
     * before it looks up a holder.
     */
    private RecyclerView recyclerView;
    /**
     * Built on the first show and kept. Later shows and hides add and remove the same view
     * instance.
     */
    private View footerView;
    private Context context;

    public FreeStickerSceneConditionAdapter( Context context, int type) {
        // The data list starts as null, so rows appear only after data is set through the base
        // adapter.
        super(R.layout.item_free_sticker_scene_condition, null);
        this.type = type;
        this.context = context;
        // With editable already true, this call adds the footer during construction. context must
        // be assigned before it, because building the footer inflates the footer layout with it.
        setUserIsAdmin( true);
    }

    /**
     * 获取当前可不可以编辑
     */
    public boolean isEditable() {
        // Either flag false makes the list read-only.
        return isAdmin && editable;
    }

    public FreeStickerSceneConditionAdapter setEditable(boolean editable) {
        this.editable = editable;
        // The footer follows both flags, so setEditable(false) removes it even for an admin.
        setFooterViewVisible(isAdmin && editable);
        return this;
    }

    /**
     * @param isAdmin 当前用户是否是管理员
     */
    public FreeStickerSceneConditionAdapter setUserIsAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
        setFooterViewVisible(isAdmin && editable);
        return this;
    }

    /**
     * @param incompleteScene 是否是场景模板
     */
    public void setSceneTemplateMode(boolean incompleteScene) {
        // Changes only the suffix on removed device items, and only for rows bound after this
        // call.
        this.incompleteScene = incompleteScene;
    }

    private boolean incompleteScene;

    public void setFooterViewVisible(boolean visible) {
        // The flags are checked again here, so a caller passing true while not admin or not
        // editable still gets the footer removed.
        if (visible && isAdmin && editable) {
            if (footerView == null) {
                footerView = createFooterView(context);
            }
            addFooterView(footerView);
        } else {
            // Nothing is removed if the footer was never built.
            if (footerView != null) {
                removeFooterView(footerView);
            }
        }
    }

    public int getType() {
        return type;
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
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Registering these ids lets taps on the content area and on delete reach the child-click
        // listener.
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        holder.addOnClickListener(R.id.cl_content)
                .addOnClickListener(R.id.tv_delete);

        SlidingMenuLayout slidingMenuLayout = holder.getView(R.id.sml_menu);
        ImageView ivMore = holder.getView(R.id.imageView3);
        // Sliding and the more icon are fixed when a holder is created, so a flag changed later
        // does not affect holders that already exist.
        slidingMenuLayout.setCanSliding(isAdmin && editable);
        ivMore.setVisibility(isAdmin && editable ? View.VISIBLE : View.GONE);
        return holder;

    }

    @Override
    protected void convert(BaseViewHolder helper, SceneConditionDisplay item) {
        bindHolder(helper, item);
    }

    private void bindHolder(BaseViewHolder helper, SceneConditionDisplay item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvDesc = helper.getView(R.id.tv_desc);
        TextView tvDelete = helper.getView(R.id.tv_delete);
        ConstraintLayout clContent = helper.getView(R.id.cl_content);
        ImageView ivMore = helper.getView(R.id.iv_more);
        SlidingMenuLayout slidingMenuLayout = helper.getView(R.id.sml_menu);
        // getTitle() is a string resource id, resolved here to the base title text.
        String toString = helper.itemView.getContext().getResources().getString(item.getTitle());
        if (item.isRemove()) {
            String tip;
            // For the three device condition kinds, template mode takes precedence over admin
            // status. For example, incompleteScene true with isAdmin false gives the "not yet
            // installed" suffix, not "no permission". Every other kind always gets "deleted".
            switch (item.getConditionType()) {
                case TRIGGER_DEVICE:
                case LIMIT_DEVICE:
                case ACTION_DEVICE:
                    tip = incompleteScene ? "（暂未安装设备）" : (!isAdmin ? "（无设备权限）" : "（已删除）");
                    break;
                default:
                    tip = "（已删除）";
                    break;
            }
            toString = toString.concat(tip);
            // Removed rows cannot be clicked and show the deleted icon. The else branch restores
            // both, because holders are recycled between items.
            clContent.setClickable(false);
            ivIcon.setImageResource(R.drawable.ic_scene_condition_del);
        } else {
            clContent.setClickable(true);
            ivIcon.setImageResource(item.getIcon());
        }

        tvTitle.setText(toString);
        // Removed items grey out both the title and the description.
        tvTitle.setTextColor(mContext.getResources().getColor(item.isRemove() ? R.color.color_BFBFBF : R.color.color_333333));
        tvDesc.setTextColor(mContext.getResources().getColor(item.isRemove() ? R.color.color_BFBFBF : R.color.color_666666));
        //如果描述为空且不是热词，提示场景无效字样
        if (StringUtil.isEmpty(item.getDesc()) && !item.isHasTml()){
            tvDesc.setText(R.string.scene_has_no_valid_model_actions);
        }else {
            tvDesc.setText(item.getDesc());
        }
    }

    private View createFooterView(Context context) {
        int hintRes = 0;
        // Both action types, 2 and 4, share the same hint. An unmatched type leaves hintRes at 0.
        switch (type) {
            case TYPE_AUTO_TRIGGER:
                hintRes = R.string.add_trigger_condition;
                break;
            case TYPE_AUTO_ACTION:
            case TYPE_MANUAL_ACTION:
                hintRes = R.string.add_perform_the_action;
                break;
            case TYPE_AUTO_LIMIT:
                hintRes = R.string.add_limit_condition;
                break;
        }
        // The view is inflated without a parent, because the base adapter attaches it as a footer.
        CommonIconButton button = (CommonIconButton) LayoutInflater.from(context).inflate(R.layout.item_free_sticker_scene_footer,null);
        button.setText(hintRes);
        return button;
    }

    @Override
    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        // The base adapter always receives the internal wrapper, and the caller's listener is only
        // stored.
        this.itemChildClickListener = listener;
        super.setOnItemChildClickListener(internalChildClickListener);
    }

    private final BaseQuickAdapter.OnItemChildClickListener internalChildClickListener = new ItemChildClickListenerImpl();

    private class ItemChildClickListenerImpl implements BaseQuickAdapter.OnItemChildClickListener {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // The menu is closed on delete whatever the flags are. Forwarding the click is decided
            // separately below.
            if (view.getId() == R.id.tv_delete && recyclerView != null) {
                BaseViewHolder viewHolder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
                // A row scrolled off or mid-removal has no holder; its menu is left as is.
                if (viewHolder != null) {
                    SlidingMenuLayout slidingMenuLayout = viewHolder.getView(R.id.sml_menu);
                    slidingMenuLayout.closeMenu();
                }
            }
            // A click is forwarded only when a listener is set and both flags are true.
            if (itemChildClickListener != null && isAdmin && editable) {
                itemChildClickListener.onItemChildClick(adapter, view, position);
            }
        }
    }
}
