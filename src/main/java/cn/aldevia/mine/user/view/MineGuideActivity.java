/*
 * Shows a welcome tip screen and routes the user onward from it. initView picks the tip text from
 * the house flag and the identify setting in MineApplication's MineConfig. onViewClicked handles
 * both buttons: skip opens the main screen through IMainActivityService, and go opens
 * OwnerIdentifyFragment when the household flag is set. Both paths read the config again at click
 * time rather than caching it from initView.
 */
package cn.aldevia.mine.user.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.activity.BaseActivity;
import cn.aldevia.base.fragment.FragmentLauncherActivity;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.IMainActivityService;
import cn.aldevia.mine.MineApplication;
import cn.aldevia.mine.MineConfig;
import cn.aldevia.mine.R;
import cn.aldevia.mine.R2;
import cn.aldevia.mine.owner.view.OwnerIdentifyFragment;
import cn.aldevia.mine.utils.MineCommonUtil;

public class MineGuideActivity extends BaseActivity{
    @BindView(R2.id.tv_tip)
    TextView mTvTip;

    public static Intent buildIntent(Context context) {
        return new Intent(context, MineGuideActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identify_tip;
    }

    @Override
    public void initView() {
        String appName = getString(R.string.app_name);
        // Default text, kept only when the user is not a household and identify is disabled.
        String tipStr = CommonUtil.getString(R.string.welcome_tips, appName);
        // flag 8: the user is a household of the current house
        boolean isHousehold = CommonUtil.containsFlag(MineApplication.getMineConfig().getHouseFlag(), MineConfig.Builder.FLAG_HOUSE_CERTIFICATE_MODEL_MATCH_OWNER);
        boolean isIdentifyEnabled = MineCommonUtil.isIdentifyEnabled();
        // The household check comes first, so when both conditions hold the owner-match text wins
        // over the identify text.
        if (isHousehold) {
            tipStr = CommonUtil.getString(R.string.welcome_tips_owner_match, appName);
        } else if (isIdentifyEnabled) {
            tipStr = CommonUtil.getString(R.string.welcome_tips_identify, appName);
        }
        mTvTip.setText(tipStr);
    }

    @OnClick({R2.id.btn_go, R2.id.tv_skip})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_skip) {
            IMainActivityService mainActivityService = ComponentServiceFactory.getInstance().getComponentService(IMainActivityService.class);
            // If no service is registered, skip does nothing and this screen stays open.
            if (mainActivityService != null) {
                Intent intent = mainActivityService.createTargetIntent();
                startActivity(intent);
                finish();
            }
        } else if (id == R.id.btn_go) {
            boolean isHousehold = CommonUtil.containsFlag(MineApplication
                    .getMineConfig().getHouseFlag(), MineConfig.Builder.FLAG_HOUSE_CERTIFICATE_MODEL_MATCH_OWNER);
            // Without the household flag, go starts nothing and only closes this screen.
            if (isHousehold) {
                Intent intent = FragmentLauncherActivity.buildIntent(this, OwnerIdentifyFragment.newInstance());
                startActivity(intent);
            }
            finish();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // The screen has no presenter, so the base class gets null here.
        return null;
    }
}
