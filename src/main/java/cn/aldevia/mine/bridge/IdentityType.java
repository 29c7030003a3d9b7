/*
 * Pairs a certificate type code with its display label. createDefaultIdentityTypes builds the list
 * of selectable types from codes, looking up each label in getDefaultName.
 */
package cn.aldevia.mine.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * An identity document type by the server's certificate type code: 1 ID card, 2 passport, 3
 * officer's card, 4 Hong Kong and Macao pass (the labels the identity converter uses).
 */
public class IdentityType {

    private final int id;
    private final String name;

    public IdentityType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Builds the types for the given codes in the given order; an unknown code is skipped.
     */
    public static List<IdentityType> createDefaultIdentityTypes(int... ids) {
        // The result follows the order of the arguments and keeps duplicates. For example, (1, 9,
        // 2) gives two types with codes 1 and 2, because 9 has no label. Calling it with no
        // arguments gives an empty list.
        List<IdentityType> types = new ArrayList<>(ids.length);
        for (int id : ids) {
            String name = getDefaultName(id);
            if (name != null) {
                types.add(new IdentityType(id, name));
            }
        }
        return types;
    }

    /**
     * Returns null for an unknown code, which tells the caller to skip it.
     */
    private static String getDefaultName(int id) {
        switch (id) {
            case 1:
                return "身份证";
            case 2:
                return "护照";
            case 3:
                return "军官证";
            case 4:
                return "港澳通行证";
            default:
                return null;
        }
    }
}
