/*
 * Shows one section of a scene editor, such as trigger conditions, limit conditions or actions, as
 * swipeable rows with a delete button and an optional add footer. Rows can be edited only when
 * isAdmin and editable are both true. The setters for either flag recompute footer visibility,
 * onCreateDefViewHolder reads both to allow sliding, and the internal child-click listener checks
 * both before passing clicks on. bindHolder builds each row's title, icon and colours, marking
 * removed entries and actions whose target scene the cache reports invalid.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DisplayUtils;
import cn.aldevia.base.widgets.CommonIconButton;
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

public class SceneConditionNewAdapter extends BaseHeaderFooterQuickAdapter<SceneConditionDisplay,BaseViewHolder> {

    /**
     * 触发条件
     */
    public static final int TYPE_AUTO_TRIGGER = 1;

    /**
     * 联动动作
     */
    public static final int TYPE_AUTO_ACTION = 2;

    /**
     * 执行动作
     */
    public static final int TYPE_MANUAL_ACTION = 4;
    /**
     * 限制条件
     */
    public static final int TYPE_AUTO_LIMIT = 6;

    private Context context;
    private View footerView;

    /**
     * Starts true, and the constructor sets it again so that the footer is added from the start.
     */
    private boolean isAdmin = true;
    /**
     * Only changes the suffix shown on removed device rows in bindHolder.
     */
    private boolean incompleteScene;

    /**
     * The caller's listener; it is never registered directly and is only reached through
     * internalChildClickListener.
     */
    private BaseQuickAdapter.OnItemChildClickListener itemChildClickListener;
    private final BaseQuickAdapter.OnItemChildClickListener internalChildClickListener = new ItemChildClickListenerImpl();

    private int type;
    private boolean editable = true;
    private RecyclerView recyclerView;

    /**
     * Passes no initial data. setUserIsAdmin(true) here adds the footer, because editable also
     * defaults to true.
     */
    public SceneConditionNewAdapter(Context context, int type) {
        super(R.layout.item_scene_condition,null);
        this.type = type;
        this.context = context;
        setUserIsAdmin(true);
    }

    public boolean isEditable() {
        return isAdmin && editable;
    }

    /**
     * The footer is shown or removed at once to match; returns this so calls can be chained.
     */
    public SceneConditionNewAdapter setEditable(boolean editable) {
        this.editable = editable;
        setFooterViewVisible(isAdmin && editable);
        return this;
    }

    public SceneConditionNewAdapter setUserIsAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
        setFooterViewVisible(isAdmin && editable);
        return this;
    }

    /**
     * 情景模板模式
     * @param incompleteScene
     */
    public void setSceneTemplateMode(boolean incompleteScene) {
        this.incompleteScene = incompleteScene;
    }

    /**
     * The footer appears only when visible, isAdmin and editable all hold, so passing true has no
     * effect for a non-admin. The footer view is built on first need, and that same instance is
     * added or removed afterwards.
     */
    public void setFooterViewVisible(boolean visible) {
        if(visible && isAdmin && editable){
            if(this.footerView == null){
                this.footerView = createFooterView(context);
            }
            addFooterView(footerView);
        }else{
            if(this.footerView != null){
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

    /**
     * Registers clicks on the row content and the delete button, and sets a 32dp slide margin.
     * Sliding and the more icon are allowed only when editable. Both flags are read when the
     * holder is made, so holders created before a later setEditable or setUserIsAdmin call keep
     * the earlier setting.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        holder.addOnClickListener(R.id.cl_content)
                .addOnClickListener(R.id.tv_delete);
        SlidingMenuLayout smlMenu = holder.getView(R.id.sml_menu);
        smlMenu.setSlidingMargin(DisplayUtils.dip2px(32));
        ImageView ivMore = holder.getView(R.id.imageView3);
        smlMenu.setCanSliding(isAdmin && editable);
        ivMore.setVisibility(isAdmin && editable ? View.VISIBLE : View.GONE);
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, SceneConditionDisplay item) {
        bindHolder(helper,item);
    }

    private void bindHolder(BaseViewHolder holder, SceneConditionDisplay item){
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvDesc = holder.getView(R.id.tv_desc);
        TextView tvDelete = holder.getView(R.id.tv_delete);
        ConstraintLayout clContent = holder.getView(R.id.cl_content);
        ImageView ivMore = holder.getView(R.id.iv_more);
        SlidingMenuLayout smlMenu = holder.getView(R.id.sml_menu);

        boolean enable = true;
        // The title comes from a string resource id held by the item, and the suffixes below are
        // appended to it.
        String title = holder.itemView.getContext().getResources().getString(item.getTitle());
        // Removed device rows get a suffix chosen in this order: template mode, then lack of admin
        // rights, then plain deletion. For example, a removed trigger device in template mode gets
        // the first suffix even for an admin. Removed rows of any other type get the deletion
        // suffix. Every removed row is greyed, unclickable and shows the delete icon.
        if(item.isRemove()){
            if(item.getConditionType() == SceneConditionDisplay.ConditionType.TRIGGER_DEVICE ||
                    item.getConditionType() == SceneConditionDisplay.ConditionType.LIMIT_DEVICE ||
                    item.getConditionType() == SceneConditionDisplay.ConditionType.ACTION_DEVICE){
                if(incompleteScene){
                    title = title.concat("（暂未安装设备）");
                }else if(!isAdmin){
                    title = title.concat("（无设备权限）");
                }else {
                    title = title.concat("（已删除）");
                }
            }else {
                title = title.concat("（已删除）");
            }
            enable = false;
            clContent.setClickable(false);
            ivIcon.setImageResource(R.drawable.ic_scene_condition_del);
        }else if(item.getConditionType() == SceneConditionDisplay.ConditionType.SCENE_EXECUTE){
            SHSceneExecAction sceneExecAction = item.getSceneExecAction();
            if(sceneExecAction != null){
                String sceneId = sceneExecAction.getSceneId();
                // The target scene is looked up in the shared scene cache; if there is no entry,
                // the row stays enabled.
                SHScene scene = SceneCacheManager.getInstance().getSceneCacheHelper().getSourceDataByKey(sceneId);
                if(scene != null && scene.isInvalidScene()){
                    title = title.concat(CommonUtil.getString(R.string.already_invalidate));
                    enable = false;
                }
            }

            // Clickability is reset on every branch because holders are reused, and a removed row
            // may have turned it off.
            clContent.setClickable(true);
            ivIcon.setImageResource(item.getIcon());
        }else if(item.getConditionType() == SceneConditionDisplay.ConditionType.SCENE_ACTION){
            SHSceneEnableAction sceneEnableAction = item.getSceneEnableAction();
            if(sceneEnableAction != null){
                String sceneId = sceneEnableAction.getSceneId();
                SHScene scene = SceneCacheManager.getInstance().getSceneCacheHelper().getSourceDataByKey(sceneId);
                if(scene != null && scene.isInvalidScene()){
                    title = title.concat(CommonUtil.getString(R.string.already_invalidate));
                    enable = false;
                }
            }
            clContent.setClickable(true);
            ivIcon.setImageResource(item.getIcon());
        }else{
            clContent.setClickable(true);
            ivIcon.setImageResource(item.getIcon());
        }

        tvTitle.setText(title);
        // Disabled rows use one grey for both lines, while enabled rows use separate darker
        // colours for title and description.
        tvTitle.setTextColor(mContext.getResources().getColor(enable ? R.color.color_333333 : R.color.color_BFBFBF));
        tvDesc.setTextColor(mContext.getResources().getColor(enable ? R.color.color_666666 : R.color.color_BFBFBF));

        // The fallback message shows only when the description is empty and isHasTml is false. In
        // every other case the description is shown, even when it is empty.
        if (StringUtil.isEmpty(item.getDesc()) && !item.isHasTml()) {
            tvDesc.setText(R.string.scene_has_no_valid_model_actions);
        } else {
            tvDesc.setText(item.getDesc());
        }
    }

    /**
     * Picks the footer label by adapter type. Both action types share one label, and any other
     * type leaves descId at 0.
     */
    private View createFooterView(Context context){
        int descId = 0;
        switch (this.type){
            case TYPE_AUTO_TRIGGER:
                descId = R.string.add_trigger_condition;
                break;
            case TYPE_AUTO_LIMIT:
                descId = R.string.add_limit_condition;
                break;
            case TYPE_AUTO_ACTION:
            case TYPE_MANUAL_ACTION:
                descId = R.string.add_perform_the_action;
                break;
            default: break;
        }

        // Inflated without a parent, so layout parameters on the root of that layout are not
        // applied.
        final CommonIconButton footerView = (CommonIconButton) LayoutInflater.from(context).inflate(R.layout.item_scene_footer, null);
        footerView.setText(descId);
        return footerView;
    }

    /**
     * Registers the internal wrapper in place of the caller's listener, so every child click
     * passes through the delete-menu handling and the edit check.
     */
    @Override
    public void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener listener) {
        this.itemChildClickListener = listener;
        super.setOnItemChildClickListener(this.internalChildClickListener);
    }

    private class ItemChildClickListenerImpl implements BaseQuickAdapter.OnItemChildClickListener{
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // The menu is closed before the edit check below, so it also closes when the click is
            // then dropped.
            if (view.getId() == R.id.tv_delete) {
                if (recyclerView != null) {
                    BaseViewHolder viewHolder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
                    // A row scrolled off or mid-removal has no holder; its menu is left as is.
                    if (viewHolder != null) {
                        SlidingMenuLayout slidingMenuLayout = viewHolder.getView(R.id.sml_menu);
                        slidingMenuLayout.closeMenu();
                    }
                }
            }
            // The caller sees clicks only while both isAdmin and editable are true.
            if(itemChildClickListener != null && isAdmin && editable){
                itemChildClickListener.onItemChildClick(adapter,view,position);
            }
        }
    }
}
