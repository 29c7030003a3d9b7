/*
 * Builds and fills the rows of the installer's folding house tree. createContentView inflates the
 * shared level row, and bindContentView fills it from the entity that the folding view hands over.
 * What a row shows depends on the entity: a house gets its install status text and no arrow, and
 * any other level gets an arrow and a count of houses not yet installed.
 */
package cn.aldevia.mine.assistant.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.mine.R;
import cn.aldevia.mine.house.model.BusinessContactEntity;

import francis.ciruy.com.infinitefoldingview.controller.IContentViewController;
import francis.ciruy.com.infinitefoldingview.entity.BaseContactEntity;

/**
 * Rows of the installer's house tree: a level shows how many of its houses are not installed yet
 * and an arrow; a house shows its install status (0 not installed, 1 installing, 2 installed, 3
 * delivered).
 */
public class AssistantHouseContentViewController implements IContentViewController {

    @Override
    public View createContentView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_level_content, parent, false);
    }

    @Override
    public void bindContentView(View itemView, BaseContactEntity entity, int position) {
        TextView name = itemView.findViewById(R.id.tv_house_level_name);
        TextView status = itemView.findViewById(R.id.tv_house_level_status);
        View arrow = itemView.findViewById(R.id.iv_house_level_arrow);
        name.setText(entity.getName());
        // Entities that are not a BusinessContactEntity carry no install data, so only the name
        // and the arrow are shown for them.
        if (!(entity instanceof BusinessContactEntity)) {
            status.setVisibility(View.GONE);
            arrow.setVisibility(View.VISIBLE);
            return;
        }
        BusinessContactEntity business = (BusinessContactEntity) entity;
        status.setVisibility(View.VISIBLE);
        if (business.getType() == 4) {
            arrow.setVisibility(View.GONE);
            status.setText(getInstallStatusText(business.getInstallStatus()));
        } else {
            arrow.setVisibility(View.VISIBLE);
            // The count text is hidden when no house is left to install. A count of 3 shows the
            // formatted text, and a count of 0 hides it, overriding the VISIBLE set above.
            int uninstallNum = business.getUninstallNum();
            status.setVisibility(uninstallNum > 0 ? View.VISIBLE : View.GONE);
            status.setText(CommonUtil.getString(R.string.assistant_uninstall_num_format, uninstallNum));
        }
    }

    /**
     * Maps an install status code to its label. 0 and any code outside 1 to 3 fall through to the
     * not-installed label.
     */
    private static String getInstallStatusText(int installStatus) {
        switch (installStatus) {
            case 1:
                return CommonUtil.getString(R.string.assistant_install_status_installing);
            case 2:
                return CommonUtil.getString(R.string.assistant_install_status_installed);
            case 3:
                return CommonUtil.getString(R.string.assistant_install_status_delivered);
            default:
                return CommonUtil.getString(R.string.assistant_install_status_uninstalled);
        }
    }
}
