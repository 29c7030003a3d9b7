package cn.aldevia.mine.bridge;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.aldevia.mine.minepage.model.MineItem;

import java.util.List;

/**
 * Lets the app add its own entries to the mine page and handle their clicks and the results of
 * the screens they open.
 */
public interface IMineSettingProvider {

    /**
     * Extra entries shown between the owner entry and the settings entry.
     */
    List<MineItem> createConfigItems();

    /**
     * @return true when the click on this entry was handled
     */
    boolean handleConfigItem(Context context, Fragment fragment, MineItem item);

    /**
     * @return true when the result was handled
     */
    boolean handleOnContextResult(Context context, Fragment fragment, int requestCode, int resultCode, Intent data);
}
