/*
 * Shows a two-tab pager holding a notification-message fragment and a scene-log fragment, both
 * obtained from component services. When a service is unavailable, a blank Fragment takes its
 * place. Selecting a tab makes its text bold. Page changes and calls through
 * IToolbarRightItemController decide whether the toolbar's right item appears: only for an admin,
 * and only when the current fragment asks for it. Tapping that item opens a confirmation dialog,
 * and confirming posts a "clearSceneLog" CommonEvent on the default EventBus.
 */
package cn.aldevia.smarthome_v2_android.ui.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.aldevia.base.activity.BaseActivity;
import cn.aldevia.base.adapter.BaseFragmentPagerAdapter;
import cn.aldevia.base.event.CommonEvent;
import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.interfaces.IToolbarRightItemController;
import cn.aldevia.base.interfaces.IToolbarRightItemVisibilityHandler;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.ViewUtil;
import cn.aldevia.base.widgets.ControllableViewPager;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.message.IMessageCenterFragmentService;
import cn.aldevia.component.message.ISceneLogFragmentService;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.helper.UserInfoHelper;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageCenterActivity extends BaseActivity implements ViewPager.OnPageChangeListener, IToolbarRightItemController {

    private int mCurrentItem = 0;

    @BindView(R2.id.vp_content)
    ControllableViewPager mViewPager;
    @BindView(R2.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R2.id.tool_bar)
    CustomerToolBar mToolbar;

    /**
     * Builds an explicit intent for this activity with no extras.
     */
    public static Intent buildIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MessageCenterActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        IMessageCenterFragmentService mNewsService = ComponentServiceFactory.getInstance().getComponentService(IMessageCenterFragmentService.class);
        ISceneLogFragmentService mSceneLogService = ComponentServiceFactory.getInstance().getComponentService(ISceneLogFragmentService.class);
        Fragment holderFragment = new Fragment();
        // If the news service is absent, a blank Fragment fills the slot so the pager still has
        // exactly two pages and matches the two titles.
        Fragment fragmentNews = mNewsService != null ? mNewsService.newInstance("", false, true, true) : holderFragment;
        // The current home id is read once, here, and passed to the scene-log fragment when it is
        // created.
        Fragment fragmentSceneLog = mSceneLogService != null ? mSceneLogService.newInstance(HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId(), false) : new Fragment();

        List<Fragment> fragmentList = Arrays.asList(fragmentNews, fragmentSceneLog);

        List<String> titleList = Arrays.asList(CommonUtil.getString(R.string.message_notification),
                CommonUtil.getString(R.string.message_scene_log));

        BaseFragmentPagerAdapter mFragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(),
                fragmentList,
                titleList);

        // With two pages the limit is 1, which keeps both fragments alive while the user switches
        // between them.
        mViewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        mViewPager.setAdapter(mFragmentPagerAdapter);
        mViewPager.addOnPageChangeListener(this);

        // 让TabLayout与ViewPager关联起来, TabLayout 的 Tab数量跟ViewPager的页卡数量一致。
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(new TabSelectedListener());
        // The normal and selected colours are the same, so the selected tab shows only through the
        // bold text and the indicator.
        int tabTextColor = StyleHelper.getInstance().getColor(6);
        mTabLayout.setTabTextColors(tabTextColor, tabTextColor);
        mTabLayout.setSelectedTabIndicator(SmartHomeUtil.getDrawableResId("RES_ICON_TAB_INDICATOR_MESSAGE_CENTER"));
        mTabLayout.setSelectedTabIndicatorColor(StyleHelper.getInstance().getPrimaryColor());

        // 修改TabLayout默认选中的Tab为粗体  此时还不能通过遍历全部子Tab通过Tab.getCustomView修改的方式实现
        // 因为全部子Tab的CustomView此时还没设置
        ViewUtil.setTabTextBoldStyle(mTabLayout.getTabAt(0), true);
        mToolbar.setOnRightItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button gets no action; only the ensure button posts the event.
                DialogUtil.alert(MessageCenterActivity.this, R.string.alert, R.string.clear_log,
                        R.string.cancel, R.string.ensure,
                        null, new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog dialog) {
                                // The activity changes no data itself; the clearing is left to
                                // whatever subscribes to the "clearSceneLog" event.
                                EventBus.getDefault().post(new CommonEvent("clearSceneLog"));
                            }
                        }).show();
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Re-checks the right item for the page just selected, because each fragment decides for
        // itself whether it wants the item.
        showHideToolbarInner(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void showHideToolbarRightItem(boolean show) {
        // The show argument is ignored; visibility is always recomputed from the current page.
        showHideToolbarInner(mViewPager.getCurrentItem());
    }

    /**
     * The item is visible only if the adapter is a FragmentPagerAdapter, the page's fragment
     * implements IToolbarRightItemVisibilityHandler and returns true, and the user is an admin.
     * Example: an admin on a page whose fragment returns true sees it; a non-admin never does.
     */
    private void showHideToolbarInner(int position) {
        PagerAdapter adapter = mViewPager.getAdapter();
        boolean show = false;
        if (adapter instanceof FragmentPagerAdapter) {
            // The fragment the adapter supplies for this position; a blank placeholder Fragment
            // implements no handler, so the item stays hidden.
            Fragment fragment = ((FragmentPagerAdapter) adapter).getItem(position);
            if (fragment instanceof IToolbarRightItemVisibilityHandler) {
                show = ((IToolbarRightItemVisibilityHandler) fragment).showToolbarRightItem();
            }
        }
        if (UserInfoHelper.getInstance().isAdmin()) {
            show = show && true;
        } else {
            show = false;
        }
        if (mToolbar != null) {
            mToolbar.setRightItemVisibility(show);
        }
    }


    /**
     * Sets bold text on the tab being selected and clears it on the tab being left; reselecting a
     * tab changes nothing.
     */
    private class TabSelectedListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            ViewUtil.setTabTextBoldStyle(tab, true);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            ViewUtil.setTabTextBoldStyle(tab, false);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }
}
