/*
 * Singleton facade over the home cache for the signed-in user's id and admin right, plus a display
 * helper that maps a house role to a string and an icon. It keeps no state of its own; every call
 * reads HomeCacheManager afresh.
 */
package cn.aldevia.smarthome_v2_android.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

/**
 * The signed-in user in the current home: id, admin right and house identity display.
 */
public class UserInfoHelper {

    private static final UserInfoHelper INSTANCE = new UserInfoHelper();

    private UserInfoHelper() {
    }

    public static UserInfoHelper getInstance() {
        return INSTANCE;
    }

    /** Id of the signed-in user, as the home cache knows it. */
    public String getCurrentUserId() {
        return HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentUserId();
    }

    /** Whether the signed-in user is owner or admin of the current home. */
    public boolean isAdmin() {
        return HomeCacheManager.getInstance().getHomeCacheHelper().isCurrentUserAdmin();
    }

    /**
     * Shows the house identity (1 owner, 2 relative, 3 tenant) as icon and/or text; either view
     * may be null. Other roles hide both.
     */
    public void setUserHouseIdentityRole(int houseRole, ImageView imageView, TextView textView) {
        // The value 0 marks a role without a string and drives the hiding below. For example, role
        // 2 gives the relative string and shows both views, while role 5 hides both.
        int text;
        switch (houseRole) {
            case 1:
                text = R.string.house_role_owner;
                break;
            case 2:
                text = R.string.house_role_relative;
                break;
            case 3:
                text = R.string.house_role_tenant;
                break;
            default:
                text = 0;
                break;
        }
        if (imageView != null) {
            imageView.setVisibility(text == 0 ? View.GONE : View.VISIBLE);
            if (text != 0) {
                // The icon comes from SmartHomeCommonUtil by role and is set only when the role is
                // known.
                SmartHomeCommonUtil.setHouseRoleImageAvatar(houseRole, imageView);
            }
        }
        if (textView != null) {
            textView.setVisibility(text == 0 ? View.GONE : View.VISIBLE);
            if (text != 0) {
                // The text is set only for a known role; a hidden view keeps its old text.
                textView.setText(text);
            }
        }
    }
}
