/*
 * Supplies a default set of identity types and checks entered identity numbers by type. Types come
 * from an id array, 1 to 4 unless the caller passes others. The two handler hooks always return
 * false. Validation sends type 1 to the ID-card check, types 2 to 4 to a number-and-letter
 * pattern, and rejects any other type.
 */
package cn.aldevia.mine.bridge;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.aldevia.base.utils.IdcardUtils;
import cn.aldevia.base.utils.InputVerifyUtil;

import java.util.List;

public class DefaultIdentityTypeProvider implements IIdentityTypeProvider {
    /**
     * An explicit null array makes createConfigItems return null, while calling with no arguments
     * gives an empty array instead.
     */
    private int[] defaultTypes;

    public DefaultIdentityTypeProvider() {
        this(new int[]{1, 2, 3, 4});
    }

    public DefaultIdentityTypeProvider(int... ids) {
        this.defaultTypes = ids;
    }

    @Override
    public List<IdentityType> createConfigItems() {
        return defaultTypes != null ? IdentityType.createDefaultIdentityTypes(defaultTypes) : null;
    }

    @Override
    public boolean handleConfigItem(Context context, Fragment fragment, IdentityType type) {
        // Returns false for every type; no item is handled here.
        return false;
    }

    @Override
    public boolean handleOnContextResult(Context context, Fragment fragment, int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public boolean isValidIdentityId(int identityCardType, String inputVerifyText) {
        switch (identityCardType) {
            case 1:
                // type 1 is validated as an ID card number
                return IdcardUtils.getInstance().isValidatedAllIdcard(inputVerifyText);
            case 2:
            case 3:
            case 4:
                // Types 2, 3 and 4 share one pattern check.
                return InputVerifyUtil.matchesValidateNumberWord(inputVerifyText);
            default:
                // Unknown types such as 0 or 5 always fail validation.
                return false;
        }
    }
}
