/*
 * Registers this app's server error codes on top of the base processor's table. init first lets
 * DefaultErrorCodeProcessor fill the shared map. It then adds entries, each pairing an integer
 * code with an ApiErrorDesc that holds a constant-style name and a Chinese message. Keys put here
 * replace any base entry with the same code, since Map.put overwrites.
 */
package cn.aldevia.estate.api.error;

import androidx.annotation.NonNull;

import cn.aldevia.api.base.ApiErrorDesc;
import cn.aldevia.api.base.DefaultErrorCodeProcessor;

import java.util.Map;

public class EstateErrorCodeProcessor extends DefaultErrorCodeProcessor {

    /**
     * The map is supplied by the caller and filled in place; nothing is returned, so these entries
     * are seen only through that same map object.
     */
    @Override
    protected void init(@NonNull Map<Integer, ApiErrorDesc> eds) {
        // Must run before the puts below; if it came after, any base entry with a matching code
        // would overwrite the one set here instead.
        super.init(eds);

        // Keys are autoboxed Integers, so a lookup must use the same numeric value. For example,
        // get(40311032) yields the entry named ERROR_API_UNCERTIFICATE_USER, whose message says
        // the user has not passed real-name authentication.
        eds.put(4001380, new ApiErrorDesc("ERROR_API_CERTIFICATE_EXIST", "身份证号已被认证"));
        eds.put(40311032, new ApiErrorDesc("ERROR_API_UNCERTIFICATE_USER", "用户未实名认证"));
        eds.put(40311062, new ApiErrorDesc("ERROR_API_REVIEW_STATUS_HAS_BEEN_PENDED", "认证已被处理"));

        // Device placement and house mode errors: a device already installed at another device
        // point, and no valid house mode found.
        eds.put(40011046, new ApiErrorDesc("ERROR_API_DEVICE_HAS_USED", "设备已经被安装到其它设备点位上"));
        eds.put(40311057, new ApiErrorDesc("ERROR_API_HOUSE_MANAGER_TYPE_NOT_FOUND", "未查找到有效的房屋模式"));

        // Certificate binding and certification conflicts, a house the user has not certified,
        // house permissions that cannot be handed over, plus device subscription and identity
        // access denials.
        eds.put(40011031, new ApiErrorDesc("ERROR_API_CERTIFICATE_CONFLICTED", "身份证号已被绑定"));
        eds.put(40311061, new ApiErrorDesc("ERROR_API_CERTIFICATE_HAS_BEEN_BOUND", "证件号码已被绑定"));
        eds.put(40011047, new ApiErrorDesc("ERROR_API_CERTIFICATE_HAS_BEEN_CERTIFIED", "证件号码已被认证使用过"));
        eds.put(4001427, new ApiErrorDesc("ERROR_API_USE_NOT_CERTIFICATE_HOUSE", "用户未认证该房屋"));
        eds.put(40011032, new ApiErrorDesc("ERROR_API_HOUSE_TRANSFER_NOT_PERMISSION", "房屋权限无法移交"));
        eds.put(40329001, new ApiErrorDesc("ERROR_API_UNBOUND_DEVICE", "未绑定（订阅）设备"));
        eds.put(40329002, new ApiErrorDesc("ERROR_API_IDENTITY_UNAUTHORIZED", "身份未被授予访问"));

        // User-to-house membership checks: no resident linked to the user, already in the house,
        // not the owner, not a member, a missing certification record or room, and a review
        // already pending.
        eds.put(40415204, new ApiErrorDesc("ERROR_API_USER_NOT_ASSOCIATE_WITH_RESIDENT", "用户对应的居民不存在"));
        eds.put(40311044, new ApiErrorDesc("ERROR_API_USER_IN_HOUSE", "用户已在房屋中，不可重复认证"));
        eds.put(40311050, new ApiErrorDesc("ERROR_API_USER_IS_NOT_OWNER", "用户不属于该房屋的业主"));
        eds.put(40311031, new ApiErrorDesc("ERROR_API_USER_NOT_IN_HOUSE", "用户不属于当前房屋成员"));
        eds.put(40411021, new ApiErrorDesc("ERROR_API_CERTIFICATE_RECORD_NOT_EXIST", "认证记录不存在"));
        eds.put(40411002, new ApiErrorDesc("ERROR_API_HOUSE_ROOM_NOT_EXIST", "房间不存在"));
        eds.put(40011043, new ApiErrorDesc("ERROR_API_HAS_PENDING_HOUSEREVIEW", "重复提交审核"));


        // The 40029xxx codes from here through 40029044 cover validation of scene definitions:
        // unknown namespace, association, scene type or status, count limits on triggers,
        // conditions and actions, and malformed trigger events and cron expressions.
        eds.put(40029001, new ApiErrorDesc("ERROR_API_UNKNOWN_XNMS", "未知的场景命名空间"));
        eds.put(40029002, new ApiErrorDesc("ERROR_API_UNKNOWN_ASSOCIATE_TYPE", "未知的关联类型"));
        eds.put(40029003, new ApiErrorDesc("ERROR_API_TRIGGERS_COUNT_EXCEED_LIMIT", "超出触发条件数量最大限制"));
        eds.put(40029004, new ApiErrorDesc("ERROR_API_CONDITIONS_COUNT_EXCEED_LIMIT", "超出限制条件数量最大限制"));
        eds.put(40029005, new ApiErrorDesc("ERROR_API_ACTIONS_COUNT_EXCEED_LIMIT", "超出执行动作数量最大限制"));
        eds.put(40029006, new ApiErrorDesc("ERROR_API_UNKNOWN_SCENE_TYPE", "未知的场景类型"));
        eds.put(40029007, new ApiErrorDesc("ERROR_API_UNKNOWN_SCENE_STATUS", "未知的场景状态"));
        eds.put(40029008, new ApiErrorDesc("ERROR_API_MODIFY_SCENE_FAIL", "修改场景失败"));
        eds.put(40029009, new ApiErrorDesc("ERROR_API_UNKNOWN_CONDITIONS_TYPE", "未知的限制条件类型"));
        eds.put(40029010, new ApiErrorDesc("ERROR_API_UNKNOWN_TRIGGERS_TYPE", "未知的执行动作类型"));
        eds.put(40029011, new ApiErrorDesc("ERROR_API_SCENE_DISALLOWED_MANUALLY_EXEC", "场景不允许手动执行"));
        eds.put(40029012, new ApiErrorDesc("ERROR_API_ASSOCIATE_INFO_DISALLOWED_EMPTY", "关联信息不可为空"));
        eds.put(40029013, new ApiErrorDesc("ERROR_API_TRIGGERS_CONTAINS_UNKNOWN_EVENT", "触发条件中的物事件包含未知的事件名"));
        eds.put(40029014, new ApiErrorDesc("ERROR_API_TRIGGERS_CONTAINS_UNKNOWN_COMPARE_TYPE", "触发条件中的物事件比较类型包含未知类型"));
        eds.put(40029015, new ApiErrorDesc("ERROR_API_TRIGGERS_CONTAINS_UNKNOWN_COMPARE_VALUE", "触发条件中的物事件比较值不可为空"));
        eds.put(40029016, new ApiErrorDesc("ERROR_API_TRIGGERS_THING_FIELD_DISALLOW_EMPTY", "触发条件中的物事件字段不可为空"));
        eds.put(40029017, new ApiErrorDesc("ERROR_API_TRIGGERS_TIME_COUNT_EXCEED_LIMIT", "时间触发条件个数超过限制"));
        eds.put(40029018, new ApiErrorDesc("ERROR_API_TRIGGERS_TIME_CRON_EXPRESSION_DISALLOW_EMPTY", "时间触发条件crond表达式不可为空"));
        eds.put(40029019, new ApiErrorDesc("ERROR_API_TRIGGERS_TIME_CRON_EXPRESSION_FORMAT_ERROR", "时间触发条件cron表达式格式错误"));
        eds.put(40029020, new ApiErrorDesc("ERROR_API_UNKNOWN_ATTRIBUTE_CONDITIONS_TYPE", "TML物属性限制条件未知的比较类型"));

        // Continues the same range with attribute and time-range condition checks, work-area
        // schedule periods, dates and time points, system time IDs and format, scene strategy ID,
        // status and type, and duplicate scene names.
        eds.put(40029021, new ApiErrorDesc("ERROR_API_ATTRIBUTE_CONDITION_COMPARE_VALUE_DISALLOW_EMPTY", "TML物属性限制条件比较值不可为空"));
        eds.put(40029022, new ApiErrorDesc("ERROR_API_ATTRIBUTE_CONDITION_COMPARE_FIELD_DISALLOW_EMPTY", "TML物属性限制条件比较字段不可为空"));
        eds.put(40029023, new ApiErrorDesc("ERROR_API_TIME_RANGE_CONDITION_COUNT_EXCEED_LIMIT", "时间范围限制条件个数超过显示"));
        eds.put(40029024, new ApiErrorDesc("ERROR_API_TIME_RANGE_CONDITION_START_TIME_EXCEED_LIMIT", "时间范围限制条件开始时间不可为空"));
        eds.put(40029025, new ApiErrorDesc("ERROR_API_TIME_RANGE_CONDITIONS_END_TIME_EXCEED_LIMIT", "时间范围限制条件结束时间不可为空"));
        eds.put(40029026, new ApiErrorDesc("ERROR_API_TIME_RANGE_CONDITIONS_FORMAT_", "时间范围限制条件时间格式"));
        eds.put(40029027, new ApiErrorDesc("ERROR_API_TIME_RANGE_CONDITION_TIME_ERROR", "时间范围限制条件起始时间和结束时间不成立"));
        eds.put(40029028, new ApiErrorDesc("ERROR_API_UNKNOWN_WORK_AREA_SCHEDULE_PERIOD", "未知的工区排程时间周期类型"));
        eds.put(40029029, new ApiErrorDesc("ERROR_API_UNKNOWN_WORK_AREA_SCHEDULE_TYPE", "未知的工区排程时间方式类型"));
        eds.put(40029030, new ApiErrorDesc("ERROR_API_UNKNOWN_WORK_AREA_SCHEDULE_WEEK_TYPE", "未知的工区排程周类型"));
        eds.put(40029031, new ApiErrorDesc("ERROR_API_WORK_AREA_DATE_FORMAT_ERROR", "工区排程日期格式不正确"));
        eds.put(40029032, new ApiErrorDesc("ERROR_API_WORK_AREA_TIME_ERROR", "工区排程指定开始时间大于结束时间"));
        eds.put(40029033, new ApiErrorDesc("ERROR_API_UNKNOWN_WORK_AREA_TIME_POINT", "未知工区排程指定时间点类型"));
        eds.put(40029034, new ApiErrorDesc("ERROR_API_UNKNOWN_WORK_AREA_TIME_RANGE_TYPE", "未知工区排程时间范围类型"));
        eds.put(40029035, new ApiErrorDesc("ERROR_API_WORK_AREA_TIME_FORMAT_ERROR", "工区排程日期格式不正确"));
        eds.put(40029036, new ApiErrorDesc("ERROR_API_UNKNOWN_TIME_RANGE_TYPE", "未知的指定时间段类型"));
        eds.put(40029037, new ApiErrorDesc("ERROR_API_TIME_POINT_SYSTEM_TIME_ID_NOT_EXIST", "指定时间点下的系统时间ID不存在"));
        eds.put(40029038, new ApiErrorDesc("ERROR_API_TIME_POINT_SYSTEM_TIME_ID_EXIST", "指定时间点段下系统时间ID存在"));
        eds.put(40029039, new ApiErrorDesc("ERROR_API_TIME_POINT_TIME_FORMAT_ERROR", "指定时间点段下时间格式错误"));
        eds.put(40029040, new ApiErrorDesc("ERROR_API_UNKNOWN_SCENE_STRATEGY_ID", "未知的场景策略ID"));
        eds.put(40029041, new ApiErrorDesc("ERROR_API_UNKNOWN_SCENE_STRATEGY_STATUS_TYPE", "未知场景策略状态类型"));
        eds.put(40029042, new ApiErrorDesc("ERROR_API_SYSTEM_TIME_FORMAT_ERROR", "系统时间格式不正确"));
        eds.put(40029043, new ApiErrorDesc("ERROR_API_UNKNOWN_SCENE_STRATEGY_TYPE", "未知场景策略类型"));
        eds.put(40029044, new ApiErrorDesc("ERROR_API_SCENE_NAME_EXIT", "已存在相同名称的场景"));
        // Two codes outside the consecutive run, for a missing edge gateway and for executing a
        // scene that is not enabled.
        eds.put(40029092, new ApiErrorDesc("ERROR_API_SCENE_EDGE_GATEWAY_NOT_EXIST", "边缘网关设备信息不存在"));
        eds.put(40029095, new ApiErrorDesc("ERROR_API_SCENE_DISABLE_FOR_EXECUTE", "场景未启用不能执行"));
        // The 40429xxx codes report that a requested scene, schedule, system time or scene
        // strategy does not exist.
        eds.put(40429001, new ApiErrorDesc("ERROR_API_SCENE_NOT_EXIST", "请求场景不存在"));
        eds.put(40429002, new ApiErrorDesc("ERROR_API_SCHEDULE_NOT_EXIST", "请求的排程不存在"));
        eds.put(40429003, new ApiErrorDesc("ERROR_API_SYSTEM_TIME_NOT_EXIST", "请求的系统时间不存在"));
        eds.put(40429004, new ApiErrorDesc("ERROR_API_SCENE_STRATEGY_NOT_EXIST", "请求的场景策略不存在"));

    }

}
