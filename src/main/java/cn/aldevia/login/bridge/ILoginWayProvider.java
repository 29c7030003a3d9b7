package cn.aldevia.login.bridge;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.aldevia.login.model.LoginWay;

import java.util.List;

/**
 * Supplies the other login ways shown under the login form and handles their clicks; set with
 * LoginConfig.Builder.setLoginWayProvider.
 */
public interface ILoginWayProvider {

    /**
     * The login ways to show; null or empty hides the section.
     */
    List<LoginWay> createConfigItems();

    /**
     * Handles a click on a login way; false when the item is not handled.
     */
    boolean handleConfigItem(Context context, Fragment fragment, LoginWay item);

    /**
     * Receives the activity result of a screen started for a login way.
     */
    boolean handleOnContextResult(Context context, Fragment fragment, int requestCode, int resultCode, Intent data);

    /**
     * The account typed on the login screen at the time of the click.
     */
    void setInputAccount(String account);
}
