/*
 * Shows room backgrounds in a list and lets the user mark one. The presenter's callback fills the
 * adapter via showBackgrounds, which preselects any background whose url equals the currentUrl
 * argument. A tap moves the single mark, and the toolbar's right item hands the marked background
 * to the target fragment before closing. A failure shows the message and the empty view.
 */
package cn.aldevia.smarthome_v2_android.ui.room.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.ImageLoaderUtil;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.entity.room.RoomBackground;
import cn.aldevia.smarthome_v2_android.ui.room.RoomContract;
import cn.aldevia.smarthome_v2_android.ui.room.presenter.RoomPresenter;
import cn.aldevia.smarthome_v2_android.utils.widgets.GridLayoutManagerWrapper;

/**
 * Picks the background picture of a room. The chosen background goes back to the target as
 * parcelable extra "selectedImgUrl" with RESULT_OK.
 */
public class ChangeRoomBgFragment extends BaseFragment<RoomPresenter> {

    /**
     * Argument key written by getInstance and read back in showBackgrounds.
     */
    private static final String CURRENT_URL = "currentUrl";

    /**
     * Not assigned in this class. initView and the callbacks read them, so they must be set before
     * initView runs.
     */
    CustomerToolBar mToolbar;
    RecyclerView mRecyclerView;
    CommonEmptyView mEmptyView;

    private BgAdapter mAdapter;

    public static ChangeRoomBgFragment getInstance(String currentUrl) {
        ChangeRoomBgFragment fragment = new ChangeRoomBgFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CURRENT_URL, currentUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_room_bg;
    }

    @Override
    protected RoomPresenter createPresenter() {
        // Overrides only the background result and the failure; every other callback falls through
        // to ViewImpl.
        return new RoomPresenter(new RoomContract.ViewImpl(this) {
            @Override
            public void getRoomBg(List<RoomBackground> bgList) {
                showBackgrounds(bgList);
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                showTipMsg(msg);
                mEmptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mAdapter = new BgAdapter();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks exactly one item. Tapping position 2 of four sets index 2 true and the
                // other three false, so a background preselected earlier is unmarked.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setSelected(i == position);
                }
                // Redraws every row, since the previously marked row also changed and only the
                // tapped position is known here.
                mAdapter.notifyDataSetChanged();
            }
        });
        mRecyclerView.setLayoutManager(new GridLayoutManagerWrapper(getActivity(), 2));
        mRecyclerView.setAdapter(mAdapter);
        // The list is filled only when the presenter answers through getRoomBg or onFailed.
        getPresenter().setRoomBg(null);
    }

    private void showBackgrounds(List<RoomBackground> bgList) {
        String currentUrl = getArguments() == null ? null : getArguments().getString(CURRENT_URL);
        for (RoomBackground background : bgList) {
            // A null or empty currentUrl marks nothing. With currentUrl "a" and urls "a" and "b",
            // only the first is marked. bgList must not be null, since it is iterated directly.
            background.setSelected(!TextUtils.isEmpty(currentUrl) && currentUrl.equals(background.getUrl()));
        }
        // Shown for zero backgrounds and hidden otherwise, which also hides an empty view that an
        // earlier onFailed made visible.
        mEmptyView.setVisibility(bgList.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.setNewData(bgList);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_left_item) {
            finishFragment();
        } else if (id == R.id.toolbar_right_item) {
            RoomBackground selected = null;
            // If several items are marked, the last one wins. If none is, selected stays null and
            // that null is still sent with RESULT_OK.
            for (RoomBackground background : mAdapter.getData()) {
                if (background.isSelected()) {
                    selected = background;
                }
            }
            // Delivers the result by calling the target's onActivityResult directly, before
            // finishing. Without a target fragment the screen just closes.
            if (getTargetFragment() != null) {
                Intent data = new Intent();
                data.putExtra("selectedImgUrl", selected);
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
            }
            finishFragment();
        }
    }

    private static class BgAdapter extends BaseQuickAdapter<RoomBackground, BaseViewHolder> {

        BgAdapter() {
            super(R.layout.item_room_bg, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, RoomBackground item) {
            ImageLoaderUtil.loadImage(item.getUrl(), (ImageView) helper.getView(R.id.iv_bg));
            helper.setText(R.id.tv_name, item.getName());
            // iv_select's visibility is driven by the item's selected flag, so it updates on the
            // next adapter notify.
            helper.setGone(R.id.iv_select, item.isSelected());
        }
    }
}
