/*
 * The app decides here which identity types are offered and reacts when one is chosen. It also
 * handles the result of any screen that choice opens.
 */
package cn.aldevia.mine.bridge;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Supplies the identity document types a user can certify with and validates their numbers.
 */
public interface IIdentityTypeProvider {

    List<IdentityType> createConfigItems();

    /**
     * @return true when the choice of this type was handled
     */
    boolean handleConfigItem(Context context, Fragment fragment, IdentityType type);

    /**
     * @return true when the result was handled
     */
    boolean handleOnContextResult(Context context, Fragment fragment, int requestCode, int resultCode, Intent data);

    /**
     * Checks inputVerifyText against the rules for the given certificate type code and returns
     * whether it is valid.
     */
    boolean isValidIdentityId(int identityCardType, String inputVerifyText);
}
