/*
 * Static helpers for an Android app: they resolve resources (drawables, colors, strings,
 * dimensions), mask and format names and phone numbers, compare plain and version strings, read
 * package info, and turn bytes and numbers into text. Most resource helpers go through getContext,
 * which returns the context stored by setDebugContext if one was set, otherwise the application
 * held by BaseApplication. setDebugContext must therefore run before any lookup that should use
 * the replacement. The overloads that take a Context mostly use the passed one instead, and the
 * single static field is the only shared state.
 */
package cn.aldevia.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtil {


    /**
     * True when flag and bit share at least one set bit, e.g. flag 6 and bit 2 give 2 > 0. The
     * test is greater than zero, so an overlap only on the sign bit gives a negative AND and
     * returns false.
     */
    public static boolean containsFlag(int flag, int bit) {
        return (flag & bit) > 0;
    }


    /**
     * 判断一个标志位包含多个bit值中的一个
     */
    public static boolean containsAnyFlag(int flag, int ...bit) {
        // Returns on the first bit that overlaps; an empty varargs list returns false.
        for (int i = 0; i < bit.length; i++) {
            if ((flag & bit[i] )> 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Application context that replaces the BaseApplication one in getContext; it stays null until
     * setDebugContext is called.
     */
    private static Context debugContext;

    /**
     * 用debug模块的ApplicationContext替换默认的ApplicationContext
     *
     * @param context
     */
    public static void setDebugContext(Context context) {
        // Keeps the application context rather than the argument, so an activity passed in is not
        // held in this static field.
        debugContext = context.getApplicationContext();
    }

    public static Context getContext() {
        if (debugContext != null) {
            return debugContext;
        } else {
            return BaseApplication.getInstance().getApplication();
        }
    }


    /**
     * Resolves through getContext; the bounds are set to the intrinsic size so the drawable can be
     * drawn without the caller sizing it, and a null result is returned as is.
     */
    public static Drawable getDrawable(int res) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), res);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    public static Drawable cloneDrawable(Drawable drawable) {
        // The new instance comes from the shared constant state; a null drawable or one without
        // constant state yields null.
        if (drawable != null && drawable.getConstantState() != null) {
            return drawable.getConstantState().newDrawable();

        } else {
            return null;
        }
    }

    public static int getDrawableId(Context context, String s) {
        int newId = 0;
        // Looks the name up as a mipmap first and as a drawable only if that fails; getIdentifier
        // returns 0 for not found, so 0 comes back when neither type has the name.
        int drawableId = context.getResources().getIdentifier(s, "mipmap", context.getPackageName());
        if (drawableId == 0) {
            newId = context.getResources().getIdentifier(s, "drawable", context.getPackageName());
        }
        return (drawableId == 0 ? newId : drawableId);
    }

    public static int getColor(int id) {
        return getContext().getResources().getColor(id);
    }

    public static String[] getStringArray(int redId) {
        return getContext().getResources().getStringArray(redId);
    }

    public static ColorStateList getColorStateList(int id) {
        return getContext().getResources().getColorStateList(id);
    }

    @Deprecated
    public static int getColor(Context context, int id) {
        return context.getResources().getColor(id);
    }

    /**
     * 获取尺寸资源的值
     */
    public static float getDimenAsDp(int id) {
        // Resources.getDimension returns the value already converted to pixels, as an unrounded
        // float.
        return getContext().getResources().getDimension(id);
    }

    /**
     * 获取尺寸资源的值并取整
     */
    @Deprecated
    public static int getDimenAsPx(int id) {
        // The cast truncates, e.g. 10.7 becomes 10.
        return (int) getContext().getResources().getDimension(id);
    }

    /**
     * 获取尺寸资源的值
     */
    @Deprecated
    public static float getDimenAsDp(Context context, int id) {
        return context.getResources().getDimension(id);
    }

    /**
     * 获取尺寸资源的值并取整
     */
    @Deprecated
    public static int getDimenAsPx(Context context, int id) {
        // The context argument is not used; the value is resolved through getContext.
        return (int) getDimenAsDp(id);
    }

    /**
     * 获取uri对应的byte[]
     */
    public static byte[] uriToBytes(Uri uri) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            // Reads the file at the URI's path in 1024-byte chunks. Any exception is printed and
            // the bytes read so far are returned, so a missing file gives an empty array.
            FileInputStream inStream = new FileInputStream(new File(uri.getPath()));
            byte[] buffer = new byte[1024];
            int line;
            while ((line = inStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputStream.toByteArray();
    }

    public static float convertNumber2Float(Number number, float defaultValue) {
        // Only Float, Double, Integer, Short and Byte are converted; null or any other Number
        // type, such as Long, returns defaultValue.
        if (number != null) {
            if (number instanceof Float) {
                return (Float) number;
            } else if (number instanceof Double) {
                return ((Double) number).floatValue();
            } else if (number instanceof Integer) {
                return ((Integer) number).floatValue();
            } else if (number instanceof Short) {
                return ((Short) number).floatValue();
            } else if (number instanceof Byte) {
                return ((Byte) number).floatValue();
            }
        }
        return defaultValue;
    }

    /**
     * 判断两个字符串的大小，
     * 规则：
     * 1. 首字符同为ASCII或同为非ASCII时为同类比较。
     * 2. 混合字符的比较，按首字符的unicode码进行比较，ASCII字符排在前面。
     * 3. 同类比较时，字符串短的放在前面。
     * 4. 同类长度相同时，按照unicode码进行比较
     *
     * @return a < b : return < 0
     * a = b : return = 0
     * a > b : return > 0
     */
    public static int compareString(String a, String b) {
        // Null sorts before non-null and empty before non-empty, and two nulls or two empties are
        // equal.
        if (a == null)
            return b == null ? 0 : -1;
        if (b == null)
            return 1;
        if (a.length() == 0)
            return b.length() == 0 ? 0 : -1;
        if (b.length() == 0)
            return 1;
        // Only the first characters choose the rule. Two ASCII-first strings such as "b" and "aa"
        // compare by length, giving 1 - 2 = -1. A mixed pair such as "a" against a CJK character
        // subtracts the code units and comes out negative.
        char ca = a.charAt(0);
        char cb = b.charAt(0);
        // 两个首字符都是ASCII码或都不是ASCII码时按长度及unicode码比较，
        // 否则直接比较首字符的unicode码。
        if ((ca <= 127 && cb <= 127) || (ca > 127 && cb > 127)) {
            if (a.length() - b.length() == 0) {
                return a.compareTo(b);
            }
            // Returns the raw length difference, not just its sign.
            return a.length() - b.length();
        }
        return ca - cb;
    }

    /**
     * 获取资源中的字符串
     */
    public static String getString(int res) {
        return getContext().getString(res);
    }

    public static String getString(int res, Object... formatArgs) {
        return getContext().getString(res, formatArgs);
    }

    @Deprecated
    public static String getString(Context context, int res) {
        return context.getResources().getString(res);
    }

    @Deprecated
    public static String getString(Context context, int res, Object... formatArgs) {
        return context.getResources().getString(res, formatArgs);
    }

    /**
     * 获取用户名称
     */
    public static String getPersonName(EditText editText) {
        // Leading and trailing whitespace is removed; editText must be non-null.
        return editText.getText().toString().trim();
    }

    /**
     * 隐藏身份证号中间的字符
     *
     * @param name
     * @return A***7
     */
    public static String hideIdCardNumber(String name) {
        // Keeps the first and last characters and puts one star for each character between them,
        // e.g. "A12347" gives "A****7" and "AB" stays "AB". Null input throws.
        if (name.length() == 0) {
            return "";
        }
        String prefix = name.substring(0, 1);
        String suffix = name.substring(name.length() - 1);
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        for (int i = 0; i < name.length() - 2; i++) {
            builder.append("*");
        }
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * hide the person name
     * 隐藏人名中除最后一个字以外的字段
     *
     * @param name
     * @return ****7
     */
    public static String hideUserName(String name) {
        // Keeps only the last character and stars the rest, e.g. "abc" gives "**c".
        if (name.length() == 0) {
            return "";
        }
        String result = name.substring(name.length() - 1);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < name.length() - 1; i++) {
            builder.append("*");
        }
        builder.append(result);
        return builder.toString();
    }

    /**
     * format the phone number
     * 333 3333 3333
     *
     * @param oldPhone
     */
    public static String formatPhone(String oldPhone) {
        // Input that fails the phone check comes back unchanged.
        if (!InputVerifyUtil.matchesPhoneNumber(oldPhone)) {
            return oldPhone;
        }
        StringBuilder builder = new StringBuilder(oldPhone);
        // The second index counts the space already inserted, so "12345678901" becomes "123
        // 45678901" and then "123 4567 8901".
        return builder.insert(3, " ").insert(8, " ").toString();
    }

    /**
     * 获取手机号的后4位
     *
     * @param phoneNum
     */
    public static String getPhoneLast4Number(String phoneNum) {
        if (!InputVerifyUtil.matchesPhoneNumber(phoneNum)) {
            return phoneNum;
        }
        // Returns the last four characters, e.g. "12345678901" gives "8901".
        return phoneNum.substring(phoneNum.length() - 4);
    }

    /**
     * 获取当前版本号
     */
    public static String getVersion(Context context) {
        // Any exception gives an empty string, while getVersionName catches only
        // NameNotFoundException and returns null.
        try {
            PackageManager manager = context.getApplicationContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getApplicationContext().getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getVersionName(Context ctx) {
        String versionName = null;
        // 获取packagemanager的实例
        PackageManager packageManager = ctx.getApplicationContext().getPackageManager();
        // getPackageName()是当前应用的包名，0代表是获取版本信息
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(ctx.getApplicationContext().getPackageName(), 0);
            versionName = packInfo.versionName;
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getAppName(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // The label is read from the target package's own resources through its labelRes. An
            // unknown package gives null.
            ApplicationInfo applicationInfo = packageManager.getPackageInfo(packageName, 0).applicationInfo;
            int labelRes = applicationInfo.labelRes;
            return packageManager.getResourcesForApplication(applicationInfo).getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int versionCompareTo(String v1, String v2) {
        // A null version is treated as empty, and every character other than digits and dots is
        // removed, so "v1.2" becomes "1.2".
        if (v1 == null) v1 = "";
        v1 =v1.replaceAll("[^\\d\\.]+","");
        if (v2 == null) v2 = "";
        v2 =v2.replaceAll("[^\\d\\.]+","");

        String[] ver1arry = v1.split("\\.");
        String[] ver2arry = v2.split("\\.");
        // The empty checks run after stripping, so a version with no digits counts as lower. When
        // both are empty the result is -1, not 0.
        if (TextUtils.isEmpty(v1)) {
            return -1;
        }
        if (TextUtils.isEmpty(v2)) {
            return 1;
        }
        List<Integer> ver1 = new ArrayList<>();
        List<Integer> ver2 = new ArrayList<>();
        int size;
        for (int i = 0; i < ver1arry.length; i++) {
            // Each segment must parse as an int; an empty segment, as in "1..2" or ".1", throws
            // NumberFormatException. Trailing dots are dropped by split.
            ver1.add(Integer.parseInt(ver1arry[i]));
        }
        for (int i = 0; i < ver2arry.length; i++) {
            ver2.add(Integer.parseInt(ver2arry[i]));
        }
        // The shorter list is padded with zeros to the longer length, so "1.0" and "1" are equal.
        // The segments are then compared from the left, so "1.2" is below "1.10" because 2 < 10.
        if (ver1arry.length > ver2arry.length) {
            size = ver1arry.length;
        }
        else {
            size = ver2arry.length;
        }
        while (ver1.size() < size) {
            ver1.add(0);
        }
        while (ver2.size() < size) {
            ver2.add(0);
        }
        for (int i = 0; i < size; i++) {
            if (ver1.get(i) > ver2.get(i)) {
                return 1;
            }else if (ver1.get(i) < ver2.get(i)) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * 去掉script和style标签
     */
    public static String delHTMLTag(String inputString) {
        String htmlStr = inputString; // 含html标签的字符串
        Pattern p_script;
        Matcher m_script;
        Pattern p_style;
        Matcher m_style;
        // Lazy matching pairs each opening tag with the nearest closing tag and removes the
        // element together with its contents. Matching ignores case, and all other tags are left
        // in place.
        String regEx_script = "<script[^>]*?>[\\s\\S]*?<\\/script>"; // 定义script的正则表达式
        String regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>"; // 定义style的正则表达式
        // 过滤script标签
        p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(htmlStr);
        htmlStr = m_script.replaceAll("");
        // 过滤style标签
        p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
        m_style = p_style.matcher(htmlStr);
        htmlStr = m_style.replaceAll("");
        return htmlStr.trim();// 返回文本字符串
    }

    /**
     * 复制文本到剪切板
     */
    public static boolean copyToClipboard(Context activity, String text) {
        try {
            // Any exception, including a null clipboard service, returns false; "Label" is the
            // description attached to the clip.
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", text);
            clipboardManager.setPrimaryClip(mClipData);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 输入框禁止输入特殊字符
     *
     * @param editText
     */
    public static void setEditTextInhibitInputSpaChat(EditText editText) {
        InputFilter emojiFilter = new InputFilter() {

            // Returning "" drops the whole inserted chunk when it contains a code matched by
            // hasSpecialCode; returning null accepts the input unchanged.
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (InputVerifyUtil.hasSpecialCode(source)) {
                    return "";
                }
                return null;
            }
        };
        // The editor's existing filters are kept and this one is appended, so limits set earlier
        // still apply.
        List<InputFilter> filters = new ArrayList<>(Arrays.asList(editText.getFilters()));
        filters.add(emojiFilter);
        editText.setFilters(filters.toArray(new InputFilter[0]));
    }

    public static String getUserNickName(Context context, String nickName, String phone) {
        String phoneNum = "";
        // The phone suffix is used only when the phone has at least four characters. A non-empty
        // nickName is returned unchanged. Otherwise, with phone "12345678901", the format string
        // receives "8901".
        if (phone != null && phone.length() >= 4) {
            phoneNum = phone.substring(phone.length() - 4);
        }
        if (TextUtils.isEmpty(nickName)) {
            if (TextUtils.isEmpty(phoneNum)) {
                nickName = CommonUtil.getString(context, R.string.home_manager_default_member_nickname);
            }
            else {
                nickName = CommonUtil.getString(context, R.string.home_manager_default_member_nickname_format, phoneNum);
            }
        }
        return nickName;
    }

    public static String getNoneHouseWelcome(Context context, String name, String phone) {
        if (TextUtils.isEmpty(name)) {
            // Unlike getUserNickName, this uses the suffix only when the phone is longer than four
            // characters. A phone of exactly four characters, or shorter, is appended whole, and
            // null appends nothing.
            String phoneNum = phone == null ? "" : phone;
            if (phone != null && phone.length() > 4) {
                phoneNum = phone.substring(phone.length() - 4);
            }
            name = CommonUtil.getString(context, R.string.home_manager_default_none_house_member_nickname).concat(phoneNum);
        }
        // The result is always wrapped in the welcome format, whether the name was given or built
        // from the default.
        return CommonUtil.getString(context, R.string.home_manager_none_house_member_nickname_format, name);
    }

    /**
     * byte[] 转hex
     */
    public static String getHexBinString(byte[] IN) {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < IN.length; i++) {
            // Each byte becomes two uppercase hex digits; %X prints a negative byte as unsigned,
            // so -1 gives "FF". A space follows every byte, including the last, e.g. {0x0A, -1}
            // gives "0A FF ".
            result.append(String.format("%02X", IN[i])).append(" ");
        }
        return result.toString();
    }

    public static String getHexBinString(byte[] IN, String split) {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < IN.length; i++) {
            // The separator goes only between bytes, with none after the last, and an empty array
            // gives "".
            if (i == IN.length - 1) {
                result.append(String.format("%02X", IN[i]));
            }
            else {
                result.append(String.format("%02X", IN[i])).append(split);
            }
        }
        return result.toString();
    }

    public static String getBinString(byte word) {
        int n = 8;
        int m = 7;
        String result = "";
        for (int i = 0; i < n; i++) {
            // Shifting left by i moves bit 7 - i into the 0x80 position, and that bit is then
            // moved down to bit 0, so the output is most significant bit first, e.g. 5 gives
            // "00000101".
            result += (word << i & 0x80) >> m & 1;
        }
        return result;
    }

    public static int convertDIP2PX(float dip) {
        // Reads density from BaseApplication directly, so setDebugContext does not affect it.
        float density = BaseApplication.getInstance().getApplication().getResources().getDisplayMetrics().density;
        // Adds 0.5 for non-negative values and subtracts it for negative ones before truncating,
        // rounding half away from zero, e.g. 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dip * density + (dip >= 0 ? 1 : -1) * 0.5f);
    }

    public static StringBuilder appendPhoneWithSpace(StringBuilder builder, CharSequence phone) {
        if (!TextUtils.isEmpty(phone)) {
            final int SPACE_POS_1 = 4;
            final int SPACE_POS_2 = 8;
            int count = 0;
            for (int i = 0; i < phone.length(); i++) {
                char c = phone.charAt(i);
                // Only digits are appended and anything else is skipped. Text already in the
                // builder is kept, because inserts are made relative to its end.
                if (Character.isDigit(c)) {
                    builder.append(phone.charAt(i));
                    count++;
                    if (count == SPACE_POS_1 || count == SPACE_POS_2) {
                        // After the fourth and eighth digits, a space is inserted before the digit
                        // just added, which groups the digits 3-4-rest: "12345678901" gives "123
                        // 4567 8901".
                        builder.insert(builder.length() - 1, ' ');
                    }
                }
            }
        }
        return builder;
    }

    public static String subStringWithEllipsis(String content, int maxLength) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        // Length is counted in chars, and "……" is appended after cutting, so the result is longer
        // than maxLength, e.g. "abcdef" with 3 gives "abc……".
        if (content.length() > maxLength) {
            content = content.substring(0, maxLength);
            content = content.concat("……");
        }
        return content;
    }

    public static boolean isCollectionEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isCollectionSizeExpected(Collection collection, int size) {
        // A size of 0 is never reported as expected, because an empty collection fails the first
        // test.
        return !isCollectionEmpty(collection) && collection.size() == size;
    }

    public static boolean isArrayEmpty(Object value) {
        // Null counts as empty and so does a zero-length array of any component type; a non-null
        // value that is not an array throws RuntimeException.
        if (value != null && value.getClass().isArray()) {
            return Array.getLength(value) <= 0;
        } else if (value != null) {
            throw new RuntimeException("isArrayEmpty()-> the type of value is not Array");
        }
        return true;
    }

    public static boolean isMapEmpty(Map map) {
        return map == null || map.isEmpty();
    }

    public static String formatDecimal(double value, int scale) {
        StringBuilder builder = new StringBuilder();
        builder.append("0");
        builder.append(".");
        // The pattern "0." plus scale '#' characters allows up to scale fraction digits and drops
        // trailing zeros. DecimalFormat defaults to half-even rounding and uses the default
        // locale's symbols, so 3.14159 with scale 2 gives "3.14" and 1.0 gives "1".
        for (int i = 0; i < scale; i++) {
            builder.append("#");
        }
        DecimalFormat format = new DecimalFormat(builder.toString());
        return format.format(value);
    }

    public static String formatDecimalWithZeroEnd(double value, int scale) {
        StringBuilder builder = new StringBuilder();
        builder.append("0");
        builder.append(".");
        // Zeros instead of '#' force exactly scale fraction digits, so 1.5 with scale 2 gives
        // "1.50".
        for (int i = 0; i < scale; i++) {
            builder.append("0");
        }
        DecimalFormat format = new DecimalFormat(builder.toString());
        return format.format(value);
    }
}
