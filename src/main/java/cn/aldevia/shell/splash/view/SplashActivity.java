/*
 * Launcher screen that shows the configured app icon. It then sends a first-time user to the guide
 * when guide images exist, and otherwise runs the shared enterApp routing.
 */
package cn.aldevia.shell.splash.view;

import android.widget.ImageView;

import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.SharedPreferencesUtil;
import cn.aldevia.shell.R;
import cn.aldevia.shell.ShellApplication;
import cn.aldevia.base.BaseConstants;

import java.util.List;

public class SplashActivity extends AbsEntranceActivity {

    @Override
    protected int getLayoutId() {
        // The layout is resolved by name through the shell adapter rather than a fixed R.layout
        // id.
        return ShellApplication.getAdapter().getResourceId("LAYOUT_ACTIVITY_SPLASH");
    }

    @Override
    public void initView() {
        // When this activity is not the task root, it closes at once without routing.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        ImageView appIconView = findViewById(R.id.iv_splash_app_icon);
        if (appIconView != null) {
            appIconView.setImageResource(BaseApplication.getInstance().getAppConfig().getAppIcon());
        }

        boolean neverUsed = !SharedPreferencesUtil.queryBooleanValue(BaseConstants.KEY_IS_APP_USED);
        List<Integer> images = ShellApplication.getAdapter().getGuideImages();
        if (neverUsed && !CommonUtil.isCollectionEmpty(images)) {
            startActivity(GuideActivity.buildIntent(this));
            finish();
        } else {
            enterApp();
        }
    }
}
