/*
 * Shows the guide images in a ViewPager and reveals an enter button as the user reaches the last
 * page. EnterPageListener fades the button in while the user drags toward the last page, and sets
 * its visibility once scrolling settles. Tapping the button runs the shared enterApp routing and
 * records that the app has been used, so SplashActivity skips this screen afterwards.
 */
package cn.aldevia.shell.splash.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.base.utils.SharedPreferencesUtil;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.shell.R;
import cn.aldevia.shell.ShellApplication;
import cn.aldevia.base.BaseConstants;

import java.util.List;

public class GuideActivity extends AbsEntranceActivity {

    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.btn_guide_enter)
    CommonIconButton btnEnter;

    GuideAdapter guideAdapter;

    public static Intent buildIntent(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        List<Integer> images = ShellApplication.getAdapter().getGuideImages();
        btnEnter.setText(CommonUtil.getString(R.string.enter_app_tips, CommonUtil.getString(R.string.app_name)));
        btnEnter.setDisableDecorateDrawable(true);
        guideAdapter = new GuideAdapter(this);
        guideAdapter.setData(images);
        // Keeps every page loaded. SplashActivity opens this screen only with a non-empty image
        // list. With one image the limit is 0, which ViewPager raises to its minimum of 1.
        vpGuide.setOffscreenPageLimit(images.size() - 1);
        vpGuide.setAdapter(guideAdapter);
        vpGuide.addOnPageChangeListener(new EnterPageListener());
    }

    @OnClick(R.id.btn_guide_enter)
    public void onViewClicked(View view) {
        // The used flag is written after enterApp, even if that call already finished the
        // activity.
        enterApp();
        //记录APP已经不是第一次使用了
        SharedPreferencesUtil.keepShared(BaseConstants.KEY_IS_APP_USED, true);
    }

    private class EnterPageListener extends ViewPager.SimpleOnPageChangeListener {
        /**
         * Holds the scroll position at the start of the current drag, or -1 after scrolling went
         * idle. It starts at 0 rather than -1.
         */
        int scrollx = 0;
        int currentPage = 0;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int direction = 0;// 方向
            if (scrollx != -1) {// 存在上次滑动的距离
                // Direction is measured from the start of the drag, because scrollx is set once
                // per drag and reset only on idle. A positive value means moving toward later
                // pages.
                direction = vpGuide.getScrollX() - scrollx;
            } else {
                // The first callback after idle only records the start position. Direction stays
                // 0, so the method returns below.
                scrollx = vpGuide.getScrollX();// 得到当前的滑动距离
            }

            if (direction == 0 || positionOffset == 0) {// 说明未滑动
                return;
            }

            if (guideAdapter.getCount() <= 1) {
                return;
            }

            boolean isDisplay = currentPage == (guideAdapter.getCount() - 1);// 是否满足最后一个页面布局退出当前页面
            // Squaring makes the fade slow at first: an offset of 0.5 gives alpha 0.25, and 0.9
            // gives 0.81.
            double alpha = positionOffset < 0 ? 0 : Math.pow(positionOffset, 2);// 计算透明度,从0~1.
            LogUtil.e("onPageScrolled", "currentPage=" + currentPage + ",offset=" + positionOffset + ",direction=" + direction + ",alpha=" + alpha);
            // With four pages, the button fades when the current page is 3, or when it is 2 and
            // the drag moves forward. Dragging back from page 3 lowers the offset toward 0, so the
            // button fades out.
            if (isDisplay || (currentPage == (guideAdapter.getCount() - 2) && direction > 0)) {
                btnEnter.setVisibility(View.VISIBLE);
                btnEnter.setAlpha((float) alpha);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            LogUtil.e("onPageScrollStateChanged", "state=" + state + ",position=" + vpGuide.getCurrentItem());
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                currentPage = vpGuide.getCurrentItem();
                // Clearing it makes the next drag capture a fresh start position.
                scrollx = -1; // 状态改变后记录的位置清空
                if (currentPage == guideAdapter.getCount() - 1) {
                    btnEnter.setVisibility(View.VISIBLE);
                    btnEnter.setAlpha(1);
                } else {
                    btnEnter.setVisibility(View.GONE);
                }
            }
        }
    }

}
