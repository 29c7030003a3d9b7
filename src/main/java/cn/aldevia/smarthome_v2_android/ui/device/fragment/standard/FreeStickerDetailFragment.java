/*
 * Builds the sticker device's detail screen from a tab row, a swipeable pager holding one
 * FreeStickerConfigStatePageFragment per key, and an image of the selected key. init reads the key
 * images and creates the four pages in the order up, down, left, right. It then wires the pager
 * and the tabs to follow each other, and each update also swaps the key image. onDestroyView
 * removes both listeners before the base class tears the view down.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindArray;
import butterknife.BindView;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.FreeStickerConfigPageFragmentAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.BaseNativeDetailFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 免费贴设备详情
 */
public class FreeStickerDetailFragment extends BaseNativeDetailFragment {
    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar mCustomerToolBar;

    @BindView(R.id.iv_scene_key_photo)
    ImageView mSceneKeyPhoto;

    @BindView(R.id.tab_layout_main)
    TabLayout mTabLayout;

    @BindArray(R.array.text_free_sticker_key_name_list)
    String[] tabNames;

    @BindArray(R.array.image_free_sticker_key_image_id_list)
    int[] mKayImgIds;

    @BindView(R.id.fragment_page)
    ViewPager2 mFragmentPage;

    FreeStickerConfigPageFragmentAdapter mAdapter;

    int[] mKayImgResIds;

    @Override
    protected void init() {
        // Resource ids are read through a TypedArray with getResourceId, which gives 0 when an
        // entry is not a resource; the bound int array only sets the length.
        mKayImgResIds = new int[mKayImgIds.length];
        TypedArray typedArray = getResources().obtainTypedArray(R.array.image_free_sticker_key_image_id_list);
        for (int i = 0; i < mKayImgIds.length; i++) {
            mKayImgResIds[i] = typedArray.getResourceId(i, 0);
        }
        // The TypedArray must be recycled once read so that its storage can be reused.
        typedArray.recycle();

        // Page index i shows key type i + 1, so the tab names and key images must list the keys in
        // the same order.
        List<FreeStickerConfigStatePageFragment> fragments = new ArrayList<>();
        fragments.add(FreeStickerConfigStatePageFragment.newInstance(FreeStickerConfigStatePageFragment.TYPE_FREE_STICKER_KEY_UP, getDevice()));
        fragments.add(FreeStickerConfigStatePageFragment.newInstance(FreeStickerConfigStatePageFragment.TYPE_FREE_STICKER_KEY_DOWN, getDevice()));
        fragments.add(FreeStickerConfigStatePageFragment.newInstance(FreeStickerConfigStatePageFragment.TYPE_FREE_STICKER_KEY_LEFT, getDevice()));
        fragments.add(FreeStickerConfigStatePageFragment.newInstance(FreeStickerConfigStatePageFragment.TYPE_FREE_STICKER_KEY_RIGHT, getDevice()));

        // The child fragment manager and this fragment's lifecycle tie the pages to this fragment
        // rather than to the activity.
        mAdapter = new FreeStickerConfigPageFragmentAdapter(getChildFragmentManager(), getLifecycle(), fragments);

        // Pager and tab listeners call each other, but the loop stops: selecting an already
        // selected tab only reaches the empty onTabReselected, and setting the pager to its
        // current item raises no new page selection.
        mOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switchKeyIconImage(position);
                TabLayout.Tab tab = mTabLayout.getTabAt(position);
                if (tab != null) {
                    tab.select();
                }
            }
        };

        mFragmentPage.setAdapter(mAdapter);
        mFragmentPage.registerOnPageChangeCallback(mOnPageChangeCallback);

        // ViewPager2 holds its pages in a RecyclerView as its first child; turning off its
        // over-scroll removes the edge glow when swiping past the first or last key.
        View childAt = mFragmentPage.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // Tabs are added before the selection listener is registered, so the automatic selection
        // of the first tab does not reach it.
        for (String tabName : tabNames) {
            TabLayout.Tab newTab = mTabLayout.newTab();
            newTab.setText(tabName);
            mTabLayout.addTab(newTab);
        }

        mTabLayoutSelectedListener = new TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switchKeyIconImage(position);
                mFragmentPage.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        mTabLayout.addOnTabSelectedListener(mTabLayoutSelectedListener);
    }

    @Override
    protected CustomerToolBar getToolbarView() {
        return mCustomerToolBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_free_sticker_detail;
    }

    @Override
    protected View getEmptyView() {
        return null;
    }

    @Override
    public void onDestroyView() {
        mFragmentPage.unregisterOnPageChangeCallback(mOnPageChangeCallback);
        mTabLayout.removeOnTabSelectedListener(mTabLayoutSelectedListener);
        super.onDestroyView();
    }

    @Override
    protected void widgetChangeObserver() {

    }

    /**
     * Kept as fields so onDestroyView can remove the exact instances that init registered.
     */
    ViewPager2.OnPageChangeCallback mOnPageChangeCallback;
    TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> mTabLayoutSelectedListener;

    @Override
    protected int getChanged2OnlineImageViewId() {
        return 0;
    }

    @Override
    protected int getChanged2OfflineImageViewId() {
        return 0;
    }

    @Override
    protected void deviceStatusObserver(@Nullable @org.jetbrains.annotations.Nullable XGDeviceProperty xgDeviceProperty) {

    }

    /**
     * index comes from a tab or page position, so the image array needs at least as many entries
     * as there are tabs and pages.
     */
    private void switchKeyIconImage(int index) {
        mSceneKeyPhoto.setImageResource(mKayImgResIds[index]);
    }
}
