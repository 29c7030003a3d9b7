/*
 * Builds the settings list from string resources and opens each entry's fragment in
 * FragmentLauncherActivity. The mobile number entry is left out when the account flags hide it.
 * Taps are matched by the item's text resource, not its position, because the list's length
 * depends on that flag. Logging out goes through a confirmation dialog that calls the presenter
 * only on ensure.
 */
package cn.aldevia.mine.setting.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.base.activity.BaseActivity;
import cn.aldevia.base.fragment.FragmentLauncherActivity;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.mine.MineApplication;
import cn.aldevia.mine.MineConfig;
import cn.aldevia.mine.R;
import cn.aldevia.mine.setting.model.SettingItem;
import cn.aldevia.mine.setting.presenter.LogoutPresenterImpl;
import cn.aldevia.mine.utils.MineCommonUtil;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of the account: change password, change mobile number (unless the app hides it),
 * about, and logging out after a confirmation.
 */
public class SettingActivity extends BaseActivity<LogoutPresenterImpl> {

    public static Intent buildIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return MineCommonUtil.getLayoutId("LAYOUT_PAGE_SETTING");
    }

    @Override
    protected LogoutPresenterImpl createPresenter() {
        return new LogoutPresenterImpl(this);
    }

    @Override
    protected void initView() {
        CustomerToolBar toolbar = findViewById(R.id.top_toolbar);
        toolbar.setCenterText(R.string.setting);
        toolbar.setOnLeftItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        List<SettingItem> items = new ArrayList<>();
        // The second argument is empty for every entry.
        items.add(new SettingItem(R.string.setting_changed_password, ""));
        // With the hide flag set the list has two rows, so about sits at position 1 instead of 2;
        // the click handler below does not depend on positions.
        if (!CommonUtil.containsFlag(MineApplication.getMineConfig().getAccountFlag(),
                MineConfig.Builder.FLAG_ACCOUNT_HIDE_MODIFY_MOBILE_PHONE)) {
            items.add(new SettingItem(R.string.setting_mobile_phone, ""));
        }
        items.add(new SettingItem(R.string.setting_about_app, ""));

        SettingAdapter adapter = new SettingAdapter(items);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SettingItem item = (SettingItem) adapter.getItem(position);
                // BaseQuickAdapter.getItem returns null for a position outside the data, and such
                // a tap is ignored.
                if (item == null) {
                    return;
                }
                int textRes = item.getTextRes();
                // Each branch opens a new fragment instance inside FragmentLauncherActivity; a
                // text resource that matches no branch does nothing.
                if (textRes == R.string.setting_changed_password) {
                    startActivity(FragmentLauncherActivity.buildIntent(SettingActivity.this, ChangePwdFragment.newInstance()));
                } else if (textRes == R.string.setting_mobile_phone) {
                    startActivity(FragmentLauncherActivity.buildIntent(SettingActivity.this, ChangeMobileFragment.newInstance()));
                } else if (textRes == R.string.setting_about_app) {
                    startActivity(FragmentLauncherActivity.buildIntent(SettingActivity.this, AboutFragment.newInstance()));
                }
            }
        });
        RecyclerView recyclerView = findViewById(R.id.rv_setting);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        findViewById(R.id.btn_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel action is null, so it triggers no call; only ensure calls logout on
                // the presenter created in createPresenter.
                DialogUtil.alert(SettingActivity.this, getString(R.string.tip), getString(R.string.logout_confirm),
                        getString(R.string.cancel), getString(R.string.ensure), null,
                        new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog dialog) {
                                presenter.logout();
                            }
                        }).show();
            }
        });
    }
}
