/*
 * Shows the houses matched by a successful owner check. newInstance copies the list into the
 * fragment arguments, and initView reads it back and renders one bulleted line per house, or a
 * fixed "none" string when the list is null or empty. The toolbar back item and the next button
 * both go through go2MainPage. It asks the component service registry for the main-activity
 * service, switches that service to its first page when it exists, and then finishes the hosting
 * activity.
 */
package cn.aldevia.mine.owner.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.IMainActivityService;
import cn.aldevia.mine.R;
import cn.aldevia.mine.R2;

import java.util.ArrayList;
import java.util.List;

/**
 * 业主身份认证成功后，显示匹配到的房屋列表。
 */
public class OwnerHouseMatchFragment extends BaseFragment {
    /**
     * Arguments key written by newInstance and read by initView, so both sides must use this same
     * constant.
     */
    public static final String KEY_HOUSES = "KEY_HOUSES";

    @BindView(R2.id.top_toolbar)
    CustomerToolBar toolBar;
    @BindView(R2.id.iv_owner_house_match_icon)
    ImageView ivLogo;
    @BindView(R2.id.tv_owner_house_match_result)
    TextView tvMatchResult;

    public static Fragment newInstance(List<String> houses) {
        Bundle args = new Bundle();
        // The list is copied into an ArrayList because Bundle stores ArrayList values; a null list
        // is stored as null, which initView treats the same as an empty one.
        args.putStringArrayList(KEY_HOUSES, houses != null ? new ArrayList<>(houses) : null);
        Fragment fragment = new OwnerHouseMatchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: the page only displays what was passed in its arguments.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner_house_match;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Relies on the fragment having been built through newInstance, which always sets
        // arguments.
        List<String> houses = getArguments().getStringArrayList(KEY_HOUSES);
        //配置Toolbar
        toolBar.setOnLeftItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                go2MainPage();
            }
        });
        //配置Icon
        int iconResId = BaseApplication.getInstance().getAppConfig().getAppIcon();
        ivLogo.setImageResource(iconResId);
        //配置显示的Text结果
        StringBuilder sb = new StringBuilder(512);
        if (!CommonUtil.isCollectionEmpty(houses)) {
            for (String room : houses) {
                sb.append('●').append(' ').append(room).append('\n');
            }
        } else {
            sb.append(CommonUtil.getString(R.string.owner_house_match_result_none));
        }
        tvMatchResult.setText(sb.toString());
    }

    @OnClick(R2.id.btn_owner_house_match_next)
    public void onViewClicked(View view) {
        go2MainPage();
    }

    private void go2MainPage() {
        /* 跳转到主页面首页，然后关闭当前页面 */
        IMainActivityService srv = ComponentServiceFactory.getInstance().getComponentService(IMainActivityService.class);
        // When the main-activity service is not registered, the page switch is skipped but the
        // activity is still finished.
        if (null != srv) {
            srv.toPage("PAGE_FIRST");
        }
        finishActivity();
    }
}
