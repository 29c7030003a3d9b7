package cn.aldevia.base.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/** Checks of what users type: phone numbers, e-mail, passwords, urls, names without special characters. */
public class InputVerifyUtil {
    /** Mainland mobile numbers: 11 digits starting with 1 and 3-9. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /** 6 to 16 characters with at least one letter and one digit. */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7e]{6,16}$");
    private static final Pattern HTTP_URL = Pattern.compile("^https?://[^\\s/$.?#][^\\s]*$", Pattern.CASE_INSENSITIVE);
    private static final Pattern ALL_NUMERIC = Pattern.compile("^\\d+$");
    /** Letters and digits only. */
    private static final Pattern NUMBER_WORD = Pattern.compile("^[A-Za-z0-9]+$");
    /** Anything but CJK, letters, digits, '_' and '-' counts as special (space allowed). */
    private static final Pattern SPECIAL = Pattern.compile("[^\\u4e00-\\u9fa5A-Za-z0-9_\\- ]");
    private static final Pattern SPECIAL_OR_SPACE = Pattern.compile("[^\\u4e00-\\u9fa5A-Za-z0-9_\\-]");

    private InputVerifyUtil() {
    }

    private static boolean matches(Pattern p, String s) {
        return !TextUtils.isEmpty(s) && p.matcher(s).matches();
    }

    public static boolean matchesPhoneNumber(String s) {
        return matches(PHONE, s == null ? null : s.replace(" ", ""));
    }

    public static boolean matchesEmail(String s) {
        return matches(EMAIL, s);
    }

    public static boolean matchesPassword(String s) {
        return matches(PASSWORD, s);
    }

    public static boolean matchesHttpUrl(String s) {
        return matches(HTTP_URL, s);
    }

    public static boolean matchesAllNumeric(String s) {
        return matches(ALL_NUMERIC, s);
    }

    public static boolean matchesValidateNumberWord(String s) {
        return matches(NUMBER_WORD, s);
    }

    public static boolean hasSpecialCode(CharSequence s) {
        return !TextUtils.isEmpty(s) && SPECIAL.matcher(s).find();
    }

    public static boolean hasSpecialCodeContainSpace(String s) {
        return !TextUtils.isEmpty(s) && SPECIAL_OR_SPACE.matcher(s).find();
    }
}
