/*
 * Reads three bundled JSON assets into ProductConfigHelper, applies the loaded product config to
 * devices, and converts data-point values between typed objects and strings. loadLocalConfigs must
 * run before processDeviceWithConfig, which throws when the product, category or rule config is
 * missing. Both conversion methods catch every exception and return null on failure, so a null
 * result means either null input or a conversion that could not be done.
 */
package cn.aldevia.smarthome_v2_android.configs;

import android.content.Context;

import cn.aldevia.base.utils.FileUtil;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.smarthome_v2_android.configs.entities.CategoryConfig;
import cn.aldevia.smarthome_v2_android.configs.entities.DeviceRuleConfig;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ProductConfigUtil {
    /**
     * Asset file names read by loadLocalConfigs.
     */
    private static final String CATEGORY_JSON_FILE = "zensun_category.json";
    private static final String PRODUCT_JSON_FILE = "zensun_formal_product.json";
    private static final String RULE_JSON_FILE = "zensun_rules.json";
    /**
     * Shared Gson instance used by parseJson.
     */
    private static final Gson SGSON = new Gson();
    public static void loadLocalConfigs(Context context) {
        String category = FileUtil.readAssetsFile2String(context, CATEGORY_JSON_FILE);
        String product = FileUtil.readAssetsFile2String(context, PRODUCT_JSON_FILE);
        String rule = FileUtil.readAssetsFile2String(context, RULE_JSON_FILE);

        // A missing or unparsable file yields null here. Null product or category config later
        // surfaces as the "not loaded" exception in processDeviceWithConfig.
        CategoryConfig categoryConfigs = parseJson(category, CategoryConfig.class);
        // The anonymous TypeToken subclass captures the generic List<ProductConfig> type, which a
        // plain class literal cannot express.
        List<ProductConfig> productConfigs = parseJson(product, new TypeToken<List<ProductConfig>>() {
        }.getType());
        DeviceRuleConfig deviceRuleConfigs = parseJson(rule, DeviceRuleConfig.class);
        ProductConfigHelper.getInstance().setCategoryConfigs(categoryConfigs);
        ProductConfigHelper.getInstance().setProductConfigs(productConfigs);
        ProductConfigHelper.getInstance().setDeviceRuleConfigs(deviceRuleConfigs);
    }

    public static ProductConfig processDeviceWithConfig(SHBaseDevice shBaseDevice) {
        if (shBaseDevice == null) {
            return null;
        }

        List<ProductConfig> productConfigs = ProductConfigHelper.getInstance().getProductConfigs();
        List<CategoryConfig.ProductCategories> categoryConfigs = ProductConfigHelper.getInstance().getCategoryConfigs();
        DeviceRuleConfig deviceRuleConfigs = ProductConfigHelper.getInstance().getDeviceConfigs();

        // Empty lists pass this check; only null parts make it throw.
        if (productConfigs == null || categoryConfigs == null || deviceRuleConfigs == null) {
            throw new NullPointerException("product config hasn't been loaded");
        }

        ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(shBaseDevice.getProductId());
        if (productConfig == null) {
            // 设置未知类型
            productConfig = ProductConfigHelper.getInstance().getUnknownProductConfig();
        }
        // Still null if the config has no "unknown" entry; the device then gets only its name
        // updated, and null is returned.
        if (productConfig != null) {
            // A gateway device whose product source is "XLINK" is recorded as the current gateway
            // in the device cache.
            if (shBaseDevice.isGatewayDevice() && "XLINK".equals(productConfig.getSource())){
                DeviceCacheManager.getInstance().getDeviceCacheHelper().setCurrentGatewayId(shBaseDevice.getDeviceId());
            }
            shBaseDevice.setCategoryId(productConfig.getCategoryId());
            shBaseDevice.setOpenIcon(productConfig.getImgs().getOpen());
            shBaseDevice.setCloseIcon(productConfig.getImgs().getClose());
            shBaseDevice.setOfflineIcon(productConfig.getImgs().getOffline());
        }
        // Runs whether or not a product config was found.
        shBaseDevice.setDeviceName(SmartHomeCommonUtil.getDeviceNameWithoutEllipsis(shBaseDevice));
        return productConfig;
    }

    /**
     * Any exception is caught and the method returns null. This covers a value whose boxed type
     * does not match the declared type (ClassCastException) and a null dataPointValueType in the
     * switch.
     */
    public static String convertDataPointValue2String(DataPointValueType dataPointValueType, Object value) {
        if (value == null) {
            return null;
        }
        String result = null;
        try {
            switch (dataPointValueType) {
                case BOOL:
                    result = Boolean.TRUE.equals(value) ? "true" : "false";
                    break;
                case SHORT:
                case INT:
                case LONG:
                case DOUBLE:
                case FLOAT:
                case STRING:
                    result = String.valueOf(value);
                    break;
                case BYTE:
                    // Masks to 0..255, so (byte) -1 gives "255".
                    result = String.valueOf(((Byte) value) & 0xff);
                    break;
                case USHORT:
                    // Masks to 0..65535, so (short) -1 gives "65535".
                    result = String.valueOf(((Short) value) & 0xFFFF);
                    break;
                case UINT:
                    // UINT values may be Integer or Long here; masking keeps the low 32 bits, e.g.
                    // -1L gives "4294967295".
                    result = String.valueOf(((Number) value).longValue() & 0xFFFFFFFFL);
                    break;
                case ULONG:
                    result = String.valueOf(toUnsignedString((Long) value));
                    break;
                case BYTE_ARRAY:
                    result = ByteUtil.bytesToHex((byte[]) value);
                    break;
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Reverse of convertDataPointValue2String. Unparsable text throws NumberFormatException, which
     * is caught, so the method returns null.
     */
    public static Object convertString2DataPointValue(DataPointValueType dataPointValueType, String result) {
        if (result == null) {
            return null;
        }
        Object value = null;
        try {
            switch (dataPointValueType) {
                case BOOL:
                    // Input is trimmed and lower-cased: "true" and "1" give true, and anything
                    // else gives false. For example, " TRUE " gives true and "yes" gives false.
                    result = result.trim().toLowerCase();
                    if ("true".equals(result)) {
                        value = true;
                    } else if ("false".equals(result)) {
                        value = false;
                    } else if ("1".equals(result)) {
                        value = true;
                    } else if ("0".equals(result)) {
                        value = false;

                    } else {
                        value = false;

                    }
                    break;
                case SHORT:
                    value = Short.valueOf(result);
                    break;
                case INT:
                    value = Integer.valueOf(result);
                    break;
                case LONG:
                    break;
                case DOUBLE:
                    break;
                case FLOAT:
                    value = Float.valueOf(result);
                    break;
                case STRING:
                    value = result;
                    break;
                case BYTE:
                    // Parses as int, then narrows to byte, so "255" becomes (byte) -1, the inverse
                    // of the masking above, and "256" wraps to 0.
                    value = (byte) Integer.valueOf(result).intValue();
                    break;
                case USHORT:
                    // "65535" narrows to (short) -1.
                    value = (short) Integer.valueOf(result).intValue();
                    break;
                // Parses as long and keeps the low 32 bits, so "4294967295" becomes -1.
                case UINT:
                    // Produces an Integer, which the reverse conversion accepts for UINT.
                    value = (int) Long.valueOf(result).longValue();
                    break;
                case ULONG:
                    break;
                case BYTE_ARRAY:
                    value = ByteUtil.hexToBytes(result);
                    break;
            }
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Negative input is read as an unsigned 64-bit value. i >>> 1 halves it without sign, so
     * dividing by 5 gives the unsigned value divided by 10. The last digit is the remainder,
     * computed with wrap-around arithmetic. For -1, the unsigned value is 18446744073709551615.
     * Then quot is 1844674407370955161 and rem is 5, and the two concatenate to
     * "18446744073709551615".
     */
    public static String toUnsignedString(long i) {
        if (i >= 0) {
            return Long.toString(i);
        } else {
            long quot = (i >>> 1) / 5;
            long rem = i - quot * 10;
            return Long.toString(quot) + rem;
        }
    }

    /**
     * Returns null for null json or any parse failure, after printing the stack trace. The result
     * is cast unchecked to the caller's T.
     */
    public static <T> T parseJson(String json, Type type) {
        if (json != null) {
            try {
                return SGSON.fromJson(json, type);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            } catch (JsonIOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
