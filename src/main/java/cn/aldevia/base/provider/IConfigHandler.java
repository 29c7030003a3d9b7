package cn.aldevia.base.provider;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * @param <T> The generic item type. This can be included in the displayed config list.
 */
public interface IConfigHandler<T> {

    /**
     * Handles the selected config item.
     *
     * @param context Specifies for what context this handler attached.
     * @param fragment Specifies for what fragment this handler attached.
     * @param configItem The selected item.
     * @return whether the item was handled.
     */
    boolean handleConfigItem(Context context, Fragment fragment, T configItem);

    /**
     * Called when the target activity has finished.
     */
    boolean handleOnContextResult(Context context, Fragment fragment, int requestCode, int resultCode, Intent data);

}
