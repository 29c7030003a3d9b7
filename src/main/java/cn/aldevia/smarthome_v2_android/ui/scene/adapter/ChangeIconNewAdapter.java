/*
 * Shows a list of icon drawable ids and lets the user pick one, marking the picked row with a pick
 * image. The chosen index lives in checkPosition. convert reads it whenever a row is bound, and
 * the click handler updates pick marks on rows already on screen through the attached RecyclerView
 * before storing the new index. The RecyclerView reference is held only between attach and detach,
 * so a click while detached only records the index.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.smarthome_v2_android.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 修改图标adapter
 */
public class ChangeIconNewAdapter extends BaseQuickAdapter<Integer,BaseViewHolder> {

    /**
     * Adapter position of the picked icon, seeded by the caller; a value that matches no row shows
     * no pick mark anywhere.
     */
    private int checkPosition;
    private RecyclerView recyclerView;


    public ChangeIconNewAdapter(int checkPosition) {
        super(R.layout.item_change_icon);
        this.checkPosition = checkPosition;
        // Only rows currently on screen are touched here; rows off screen read checkPosition when
        // they are bound again.
        setOnItemClickListener((adapter, view, position) -> {
            if(recyclerView != null){
                for (int i = 0,size = recyclerView.getChildCount(); i < size; i++) {
                    View childAt = recyclerView.getChildAt(i);
                    BaseViewHolder childViewHolder = (BaseViewHolder) recyclerView.getChildViewHolder(childAt);
                    ImageView ivPick = childViewHolder.getView(R.id.iv_pick);
                    boolean checked = childViewHolder.getAdapterPosition() == position;
                    ivPick.setVisibility(checked ? View.VISIBLE : View.GONE);
                }
            }

            this.checkPosition = position;
        });
    }

    public int getCheckedItemPosition(){
        return checkPosition;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        final ImageView ivPick = holder.getView(R.id.iv_pick);
        // The pick image is set once per holder, so convert only has to toggle its visibility.
        ivPick.setImageResource(R.drawable.ic_manual_scene_pick);
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {

        final int adapterPosition = helper.getAdapterPosition();
        final boolean checked = adapterPosition == checkPosition;

        final ImageView ivIcon = helper.getView(R.id.iv_icon);
        final ImageView ivPick = helper.getView(R.id.iv_pick);

        ivIcon.setImageResource(item);
        ivPick.setVisibility(checked ? View.VISIBLE : View.GONE);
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
}
