/*
 * Provides the default mine page settings behaviour. It adds no entries of its own and only reacts
 * to a click on the owner identify entry, which it routes through ARouter.
 */
package cn.aldevia.mine.bridge;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.component.router.RouterPath;
import cn.aldevia.mine.R;
import cn.aldevia.mine.minepage.model.MineItem;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

/**
 * The app's mine page settings: no entries of its own; the owner identify entry of a user with an
 * identified house opens the house identity page (RouterPath.HOUSE_IDENTITY).
 */
public class DefaultMineSettingProvider implements IMineSettingProvider {

    @Override
    public List<MineItem> createConfigItems() {
        // Returns null rather than an empty list, so callers must treat null as "no extra
        // entries".
        return null;
    }

    @Override
    public boolean handleConfigItem(Context context, Fragment fragment, MineItem item) {
        // The entry is recognised only when its displayed name exactly matches the owner_identify
        // string. Any other entry, or a null name, returns false and is left for the caller to
        // handle.
        if (TextUtils.equals(item.getItemName(), CommonUtil.getString(R.string.owner_identify))) {
            ARouter.getInstance().build(RouterPath.HOUSE_IDENTITY).navigation(context);
            return true;
        }
        return false;
    }

    @Override
    public boolean handleOnContextResult(Context context, Fragment fragment, int requestCode, int resultCode, Intent data) {
        return false;
    }
}
