/*
 * Turns raw sensor log entries, given as string-keyed maps, into DeviceLogItem rows with an id, a
 * formatted time, a fault flag and a description. getConvert looks up the product's category and
 * picks one converter subclass per category. Each subclass names its category and may reword the
 * description. The shared base reads the timestamp, the id and a fault value whose map key comes
 * from the static CONVERT_SETTING table, and it drops any entry that lacks one of them.
 */
package cn.aldevia.smarthome_v2_android.ui.device.helper;

import android.text.TextUtils;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DateUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.ui.device.model.data.DeviceLogItem;

import java.util.HashMap;
import java.util.Map;

public class DeviceLogListConvertHelper {
    /**
     * Gives, per category, the numeric map key that holds the fault value and whether a true
     * Boolean means a fault. A category missing from this table gets no fault state, so convert
     * returns null for it.
     */
    private static final Map<String, PropertyStatus> CONVERT_SETTING;
    private IDeviceLogListConvert converter;

    static {
        CONVERT_SETTING = new HashMap<>();
        CONVERT_SETTING.put("smoke_sensor", new PropertyStatus(3, true));
        CONVERT_SETTING.put("door_sensor", new PropertyStatus(0, true));
        CONVERT_SETTING.put("infrared_sensor", new PropertyStatus(0, true));
        CONVERT_SETTING.put("gas_sensor", new PropertyStatus(0, true));
        CONVERT_SETTING.put("water_sensor", new PropertyStatus(0, true));
    }

    /**
     * Caches the first non-null converter, and later calls return it whatever ids are passed. A
     * null result is not cached, so the next call tries again.
     */
    public IDeviceLogListConvert getConvert(String productId, String productName) {
        if (converter == null) {
            converter = create(productId, productName);
        }
        return converter;
    }

    /**
     * Only the five listed categories get a converter. An unknown or empty category returns null.
     */
    private IDeviceLogListConvert create(String productId, String productName) {
        String categoryId = ProductConfigHelper.getInstance().getCategoryIdByProductId(productId);
        if (TextUtils.isEmpty(categoryId) || categoryId == null) {
            return null;
        }

        switch (categoryId) {
            case "smoke_sensor":
                return new SmokeSensorConvert();
            case "water_sensor":
                return new WaterSensorConvert();
            case "door_sensor":
                return new SmartPlacketConvert();
            case "gas_sensor":
                return new GasSensorConvert();
            case "infrared_sensor":
                return new InfraredSensorConvert();
            default:
                return null;
        }
    }

    private static final class PropertyStatus {
        final int propertyIndex;
        /**
         * When true, a Boolean value is used as is; when false, it is inverted. Numeric values
         * ignore this flag.
         */
        final boolean errorValue;

        public PropertyStatus(int propertyIndex, boolean errorValue) {
            this.propertyIndex = propertyIndex;
            this.errorValue = errorValue;
        }
    }

    public static class SmokeSensorConvert extends BaseDeviceLogListConverter {

        @Override
        protected String getCategoryId() {
            return "smoke_sensor";
        }
    }

    public static class WaterSensorConvert extends BaseDeviceLogListConverter {

        @Override
        protected String getCategoryId() {
            return "water_sensor";
        }
    }

    public static class SmartPlacketConvert extends BaseDeviceLogListConverter {

        @Override
        public String convertDesc(Boolean stateValue) {
            if (stateValue == null) {
                return super.convertDesc(stateValue);
            }
            // For a door log, true reads as open and false as closed, in place of the base
            // wording.
            return CommonUtil.getString(stateValue ? R.string.door_open : R.string.door_close);
        }

        @Override
        protected String getCategoryId() {
            return "door_sensor";
        }
    }

    public static class GasSensorConvert extends BaseDeviceLogListConverter {

        @Override
        protected String getCategoryId() {
            return "gas_sensor";
        }
    }

    public static class InfraredSensorConvert extends BaseDeviceLogListConverter {
        @Override
        public String convertDesc(Boolean stateValue) {
            if (stateValue == null) {
                return super.convertDesc(stateValue);
            }
            // For this sensor, true reads as somebody present and false as nobody, in place of the
            // base wording.
            return CommonUtil.getString(stateValue ? R.string.somebody : R.string.nobody);
        }

        @Override
        protected String getCategoryId() {
            return "infrared_sensor";
        }
    }

    public abstract static class BaseDeviceLogListConverter implements IDeviceLogListConvert {
        private static final String KEY_ID_EXT = "_id";
        private static final String KEY_ID = "id";
        private static final String KEY_LAST_UPDATE = "last_update";

        /**
         * Parses last_update with DateUtil's yyyy_MM_dd_T_HH_mm_ss_SS_Z pattern and reformats it
         * as yyyy-MM-dd HH:mm:ss. A missing key gives null.
         */
        protected String convertTime(Map<String, Object> logMap) {
            Object timeObj = logMap.get(KEY_LAST_UPDATE);
            if (timeObj == null) {
                return null;
            }

            String timeString = timeObj.toString();
            long timeMillis = DateUtil.getDatelongMills(DateUtil.FORMAT_yyyy_MM_dd_T_HH_mm_ss_SS_Z, timeString);

            return DateUtil.getStringByFormat(timeMillis, DateUtil.FORMAT_yyyy_MM_dd_HH_mm_ss);
        }

        /**
         * Prefers "id" and falls back to "_id", turning the value into a string whatever its type.
         */
        protected String convertId(Map<String, Object> logMap) {
            Object idObj = logMap.get(KEY_ID);
            if (idObj == null) {
                idObj = logMap.get(KEY_ID_EXT);
            }
            if (idObj == null) {
                return null;
            }
            return idObj.toString();
        }

        /**
         * For example, a smoke_sensor entry {"3": 1} gives true, {"3": 0} gives false and {"3": 2}
         * gives null. A door_sensor entry {"0": true} gives true because its errorValue is true.
         */
        protected Boolean convertErrorState(Map<String, Object> logMap) {
            PropertyStatus propertyStatus = CONVERT_SETTING.get(getCategoryId());
            if (propertyStatus == null) {
                return null;
            }
            Object propertyValue = logMap.get(String.valueOf(propertyStatus.propertyIndex));
            if (propertyValue == null) {
                return null;
            }
            try {
                // Numbers map only 0 to false and 1 to true; any other number falls through to
                // null.
                if (propertyValue instanceof Number) {
                    int number = ((Number) propertyValue).intValue();
                    if (number == 0) {
                        return false;
                    } else if (number == 1) {
                        return true;
                    }
                } else if (propertyValue instanceof Boolean) {
                    boolean raw = (boolean) propertyValue;
                    if (propertyStatus.errorValue) {
                        return raw;
                    } else {
                        return !raw;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected abstract String getCategoryId();

        /**
         * A null state gives null text. Subclasses call this method only for the null case.
         */
        public String convertDesc(Boolean stateValue) {
            if (stateValue == null) {
                return null;
            }
            return CommonUtil.getString(stateValue ? R.string.problem : R.string.common);
        }

        @Override
        public DeviceLogItem convert(Map<String, Object> logMap) {
            // The description is worked out before the validity check. The item is still dropped
            // if the time or id is empty or the fault state is null.
            if (logMap == null || logMap.isEmpty()) {
                return null;
            }

            String time = convertTime(logMap);
            String id = convertId(logMap);

            Boolean errorState = convertErrorState(logMap);
            String desc = convertDesc(errorState);

            if (TextUtils.isEmpty(time) || TextUtils.isEmpty(id) || errorState == null) {
                return null;
            }
            return new DeviceLogItem(id, time, errorState, desc);
        }
    }
}
