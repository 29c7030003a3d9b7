/*
 * Shows the conditions and actions tied to a smart switch device as swipeable rows with a delete
 * menu. Each row is titled with the device name plus a suffix when the target was removed or a
 * referenced scene is invalid, and it is greyed out in the invalid case. Child clicks on the
 * content area and delete button always pass through an internal listener first. That listener
 * closes the swiped menu on delete, then forwards to the caller's listener only when the user is
 * admin and editing is on. The RecyclerView reference used to find that menu is held only while
 * the adapter is attached.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DisplayUtils;
import cn.aldevia.cache.scene.SceneCacheManager;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.base.BaseHeaderFooterQuickAdapter;
import cn.aldevia.smarthome_v2_android.entity.scene.SceneConditionDisplay;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneEnableAction;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneExecAction;
import cn.aldevia.smarthome_v2_android.utils.widgets.SlidingMenuLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 智能开关设备事件行为列表
 */
public class SmartSwicthDeviceActionAdapter extends BaseHeaderFooterQuickAdapter<SceneConditionDisplay, BaseViewHolder> {
    /**
     * Combined with editable to gate swiping, the more icon and forwarding of child clicks.
     */
    private boolean isAdmin = true;
    /**
     * 场景模板
     */
    private boolean incompleteScene;
    private View footerView;
    private Context context;
    /**
     * One of the TYPE_ constants passed in by the caller; stored and returned by getType only.
     */
    private int type;
    /**
     * Always the listener registered with the base adapter, so delete handling runs before the
     * caller's listener.
     */
    private final BaseQuickAdapter.OnItemChildClickListener internalChildClickListener = new ItemChildClickListenerImpl();
    private OnItemChildClickListener itemChildClickListener;

    /**
     * Set on attach and cleared on detach; delete taps while detached skip closing the menu.
     */
    private RecyclerView recyclerView;

    private boolean editable = true;

    /**
     * 自动触发条件
     */
    public static final int TYPE_AUTO_TRIGGER = 1;

    /**
     * 自动执行动作
     */
    public static final int TYPE_AUTO_ACTION = 2;

    /**
     * 手动执行动作
     */
    public static final int TYPE_MANUAL_ACTION = 4;

    /**
     * 执行限制条件
     */
    public static final int TYPE_AUTO_LIMIT = 6;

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


    /**
     * Starts with no data; rows are supplied later through the base adapter.
     */
    public SmartSwicthDeviceActionAdapter(Context context, int type)
    {
        super(R.layout.item_smart_swicht_device_action, null);
        this.type = type;
        this.context = context;
        setUserIsAdmin(true);
    }

    public boolean isEditable() {
        return isAdmin && editable;
    }

    /**
     * Read at holder creation for swiping and the more icon, so holders that already exist keep
     * their old setting; click forwarding checks it on every tap.
     */
    public SmartSwicthDeviceActionAdapter setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    /**
     * 是否设置为管理员
     *
     * @param userIsAdmin 是否为管理员
     * @return adapter
     */
    public SmartSwicthDeviceActionAdapter setUserIsAdmin(boolean userIsAdmin) {
        isAdmin = userIsAdmin;
        return this;
    }

    /**
     * 设置是否是为的场景模板
     *
     * @param incompleteScene
     */
    public void setSceneTemplateMode(boolean incompleteScene) {
        this.incompleteScene = incompleteScene;
    }

    public int getType() {
        return type;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
        // Registering these ids routes their taps to the internal child-click listener.
        baseViewHolder.addOnClickListener(R.id.cl_content).addOnClickListener(R.id.tv_delete);

        SlidingMenuLayout slidingMenu = baseViewHolder.getView(R.id.sml_menu);
        // 32 dp is converted to pixels here because the layout takes a pixel value.
        slidingMenu.setSlidingMargin(DisplayUtils.dip2px(32));

        ImageView moreIcon = baseViewHolder.getView(R.id.imageView3);

        // Non-editable rows can't be swiped open and lose the more icon.
        slidingMenu.setCanSliding(isAdmin && editable);
        moreIcon.setVisibility((!isAdmin || !editable) ? View.GONE : View.VISIBLE);

        return baseViewHolder;
    }


    @Override
    protected void convert(BaseViewHolder helper, SceneConditionDisplay item) {
        bindHolder(helper, item);
    }

    private void bindHolder(final BaseViewHolder helper, SceneConditionDisplay item) {
        ImageView iv_Icon = helper.getView(R.id.iv_icon);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvDesc = helper.getView(R.id.tv_desc);

        TextView tvDelete = helper.getView(R.id.tv_delete);

        ConstraintLayout clContent = helper.getView(R.id.cl_content);

        ImageView tvMore = helper.getView(R.id.iv_more);
        SlidingMenuLayout mLayout = helper.getView(R.id.sml_menu);

        Resources resources = helper.itemView.getContext().getResources();
        // Set false only when a referenced scene is found in the cache and is invalid; that greys
        // the title and description.
        boolean hasTriggerValid = true;

        // The row is titled with the device name; the suffixes below are added to it.
        String deviceName = item.getBaseDevice().getDeviceName();
        // An empty name becomes "" so the suffixes below can still be appended.
        String title = StringUtil.isEmpty(deviceName) ? "" : deviceName;
        if (item.isRemove()) {
            switch (item.getConditionType()) {
                case TRIGGER_DEVICE:
                case LIMIT_DEVICE:
                case ACTION_DEVICE:
                    // Example: a removed device named Lamp shown to a non-admin outside template
                    // mode gets the title Lamp（无设备权限）.
                    title = title.concat(incompleteScene ? "（暂未安装设备）" : !isAdmin ? "（无设备权限）" : "（已删除）");
                    break;
                default:
                    title = title.concat("（已删除）");
            }

            // Removed rows can't be tapped and get the deleted-condition icon.
            clContent.setClickable(false);
            iv_Icon.setImageResource(R.drawable.ic_scene_condition_del);
        } else if (item.getConditionType() == SceneConditionDisplay.ConditionType.SCENE_EXECUTE) {
            SHSceneExecAction bean = item.getSceneExecAction();

            String sceneId;
            if (bean != null) {
                sceneId = bean.getSceneId();
                SHScene shScene = SceneCacheManager.getInstance().getSceneCacheHelper().getSourceDataByKey(sceneId);
                if (shScene != null) {
                    if (shScene.isInvalidScene()) {
                        hasTriggerValid = false;
                        title = title.concat(CommonUtil.getString(R.string.already_invalidate));
                    }
                }
            }

            clContent.setClickable(true);
            iv_Icon.setImageResource(item.getIcon());
        } else if (item.getConditionType() == SceneConditionDisplay.ConditionType.SCENE_ACTION) {
            SHSceneEnableAction bean = item.getSceneEnableAction();

            String sceneId;
            if (bean != null) {
                sceneId = bean.getSceneId();
                SHScene shScene = SceneCacheManager.getInstance().getSceneCacheHelper().getSourceDataByKey(sceneId);
                if (shScene != null) {
                    if (shScene.isInvalidScene()) {
                        hasTriggerValid = false;
                        title = title.concat(CommonUtil.getString(R.string.already_invalidate));
                    }
                }
            }

            clContent.setClickable(true);
            iv_Icon.setImageResource(item.getIcon());
        } else {
            clContent.setClickable(true);
            iv_Icon.setImageResource(item.getIcon());
        }

        tvTitle.setText(title);

        tvTitle.setTextColor(mContext.getResources().getColor(hasTriggerValid ? R.color.color_333333 : R.color.color_BFBFBF));
        tvDesc.setTextColor(mContext.getResources().getColor(hasTriggerValid ? R.color.color_666666 : R.color.color_BFBFBF));

        // Falls back to the no-valid-actions text only when the description is empty and the item
        // has no tml.
        if (StringUtil.isEmpty(item.getDesc()) && !item.isHasTml()) {
            tvDesc.setText(R.string.scene_has_no_valid_model_actions);
        } else {
            tvDesc.setText(item.getmFieldDesc());
        }
    }

    /**
     * The caller's listener is kept aside and the internal one is installed in its place, so every
     * child click goes through it first.
     */
    @Override
    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.itemChildClickListener = listener;
        super.setOnItemChildClickListener(internalChildClickListener);
    }


    private class ItemChildClickListenerImpl implements OnItemChildClickListener {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (view.getId() == R.id.tv_delete && recyclerView != null) {
                // Looks up the holder by position so the menu that was swiped open is the one
                // closed.
                BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
                // A row scrolled off or mid-removal has no holder; its menu is left as is.
                if (holder != null) {
                    SlidingMenuLayout slidingMenu = holder.getView(R.id.sml_menu);
                    slidingMenu.closeMenu();
                }
            }

            // When the user is not admin or editing is off, clicks still close the menu but are
            // not forwarded.
            if (itemChildClickListener != null && isAdmin && editable) {
                itemChildClickListener.onItemChildClick(adapter, view, position);
            }
        }
    }
}
