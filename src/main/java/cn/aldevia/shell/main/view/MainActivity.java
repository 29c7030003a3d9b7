/*
 * Two-tab host screen: the radio group's checked button decides the page, and a page tag from the
 * starting intent or a new intent checks the matching button. Checking a button runs showPage,
 * which hides the current page's fragment and shows or creates the target one, keyed by its tag in
 * PAGE_TAGS. currentIndex holds the page on screen and stops repeated work.
 */
package cn.aldevia.shell.main.view;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.aldevia.base.activity.BaseActivity;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.IFragmentService;
import cn.aldevia.component.base.IMainActivityService;
import cn.aldevia.component.base.IMineFragmentService;
import cn.aldevia.component.base.ISmartHomePageFragmentService;
import cn.aldevia.shell.R;

/**
 * Main screen after login: the smart home page (first tab) and the mine page (last tab), served
 * by the modules' page services. A page whose service is not registered stays empty.
 */
public class MainActivity extends BaseActivity<BasePresenter> {

    public static final String EXTRA_PAGE_TAG = "EXTRA_PAGE_TAG";

    /**
     * Index 0 is the first page and index 1 the last; each string serves both as fragment tag and
     * as the tag passed to the page service.
     */
    private static final String[] PAGE_TAGS = {IMainActivityService.PAGE_TAG_FIRST, IMainActivityService.PAGE_TAG_LAST};

    private RadioGroup rgTab;
    /**
     * -1 means no page is shown yet, so the first selection always goes through.
     */
    private int currentIndex = -1;

    public static Intent buildIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        rgTab = findViewById(R.id.rg_main_tab);
        // The listener is set before selectPage runs, because the page is only shown from inside
        // it.
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any button other than the mine button maps to page 0.
                showPage(checkedId == R.id.rb_main_mine ? 1 : 0);
            }
        });
        selectPage(getIntent().getStringExtra(EXTRA_PAGE_TAG));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that getIntent returns the latest intent from now on.
        setIntent(intent);
        selectPage(intent.getStringExtra(EXTRA_PAGE_TAG));
    }

    /**
     * PAGE_LAST opens the mine page; any other tag, or none, the first page.
     */
    private void selectPage(String pageTag) {
        // E.g. a first start without an extra gives 0, and with currentIndex at -1 the home button
        // is checked and page 0 created; a later intent with PAGE_TAG_LAST gives 1.
        int index = IMainActivityService.PAGE_TAG_LAST.equals(pageTag) ? 1 : 0;
        if (index == currentIndex) {
            return;
        }
        // Checking the button runs the listener, which shows the page.
        rgTab.check(index == 1 ? R.id.rb_main_mine : R.id.rb_main_home);
    }

    /**
     * Each page is created on first show and then only hidden and shown again.
     */
    private void showPage(int index) {
        if (index == currentIndex) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // No page is hidden on the very first show.
        if (currentIndex >= 0) {
            Fragment current = fragmentManager.findFragmentByTag(PAGE_TAGS[currentIndex]);
            if (current != null) {
                transaction.hide(current);
            }
        }
        // Looking the fragment up by tag also finds one the fragment manager restored, so a page
        // is not added twice.
        Fragment target = fragmentManager.findFragmentByTag(PAGE_TAGS[index]);
        if (target == null) {
            target = createPage(index);
            transaction.add(R.id.fl_main_content, target, PAGE_TAGS[index]);
        } else {
            transaction.show(target);
        }
        // Allows the commit even after the state has been saved, e.g. when a new intent arrives
        // while the screen is stopped, without throwing.
        transaction.commitAllowingStateLoss();
        currentIndex = index;
    }

    private Fragment createPage(int index) {
        Class<? extends IFragmentService> serviceClass = index == 0 ? ISmartHomePageFragmentService.class : IMineFragmentService.class;
        IFragmentService service = ComponentServiceFactory.getInstance().getComponentService(serviceClass);
        // A missing service or a null fragment gives a blank Fragment, so the tab still has
        // content to switch to.
        Fragment fragment = service != null ? service.getFragment(PAGE_TAGS[index]) : null;
        return fragment != null ? fragment : new Fragment();
    }
}
