/*
 * Defines the string error codes the API layer reports, each paired with a Chinese message through
 * the XFKTargetErrorDesc annotation on its field. As interface fields, every code is implicitly
 * public, static and final, and as a compile-time String constant it is copied into each class
 * that reads it, so a changed value takes effect in a caller only after that caller is recompiled.
 * The interface extends XFBaseErrorCodes, so code that refers to ApiErrorCodes also reaches the
 * base codes by simple name. Values are seven- or eight-digit strings listed by constant name, not
 * by value, and several values are shared by two constants, so a code alone does not always tell
 * which constant produced it.
 */
package cn.aldevia.api.http.apis.constant;

import cn.aldevia.xmaf.framework.core.error.base.XFBaseErrorCodes;
import cn.aldevia.xmaf.framework.core.error.base.XFKTargetErrorDesc;

/**
 * Inherits every field of XFBaseErrorCodes; a field declared here under the same name as a base
 * field would hide it for anyone reading through this interface, and no check here guards against
 * a value clashing with a base code.
 */
public interface ApiErrorCodes extends XFBaseErrorCodes {

    /**
     * The string value holds only digits; the readable text (here, a timeout while reaching a
     * device) lives solely in the annotation argument, so anything that needs the message must get
     * it from the annotation on the field rather than from the value.
     */
    @XFKTargetErrorDesc("访问设备超时")
    String ERROR_API_ACCESS_DEVICE_TIMEOUT = "4001064";
    @XFKTargetErrorDesc("授权信息错误")
    String ERROR_API_ACCESS_KEY_ERROR = "4001072";
    @XFKTargetErrorDesc("授权标识不存在")
    String ERROR_API_ACCESS_KEY_NOT_EXIST = "4041024";
    @XFKTargetErrorDesc("访问邮件服务商异常")
    String ERROR_API_ACCESS_MAIL_SP_ERROR = "4001081";
    /**
     * The four access-token codes are distinct: 4011001 for a missing token, 4031003 invalid,
     * 4031021 expired and 4031022 needing a refresh. A client must compare the whole string to
     * tell them apart, because the last three share the same first four characters.
     */
    @XFKTargetErrorDesc("访问凭证过期")
    String ERROR_API_ACCESS_TOKEN_EXPIRED = "4031021";
    @XFKTargetErrorDesc("无效的访问凭证")
    String ERROR_API_ACCESS_TOKEN_INVALID = "4031003";
    @XFKTargetErrorDesc("访问凭证不允许为空")
    String ERROR_API_ACCESS_TOKEN_NULL = "4011001";
    @XFKTargetErrorDesc("访问凭证需要重新刷新")
    String ERROR_API_ACCESS_TOKEN_REFRESH = "4031022";
    /**
     * Wrong password (4001007) and account locked after repeated wrong passwords (4001061) are
     * separate codes; the retry count that leads from one to the other is not kept in this
     * interface.
     */
    @XFKTargetErrorDesc("密码错误")
    String ERROR_API_ACCOUNT_PASSWORD_ERROR = "4001007";
    @XFKTargetErrorDesc("用户由于多次输入错误密码已被锁定")
    String ERROR_API_ACCOUNT_PASSWORD_RETRY_LIMIT = "4001061";
    @XFKTargetErrorDesc("帐号不合法，邮箱或者手机没有认证，或者账号状态不可用")
    String ERROR_API_ACCOUNT_VAILD_ERROR = "4001008";
    @XFKTargetErrorDesc("管理员账号密码错误")
    String ERROR_API_ADMINISTRATOR_ACCOUNT_PASSWORD_ERROR = "4001079";
    @XFKTargetErrorDesc("该告警规则名称已存在")
    String ERROR_API_ALARM_RULE_NAME_EXISTS = "4001043";
    @XFKTargetErrorDesc("告警规则不存在")
    String ERROR_API_ALARM_RULE_NOT_EXISTS = "4041015";
    /**
     * The push-provider codes are eight digits long while most neighbours are seven, so these
     * constants cannot be parsed into an int-sized fixed width or matched by length alone.
     */
    @XFKTargetErrorDesc("阿里推送的应用标识未启用或未配置")
    String ERROR_API_ALI_PUSH_APP_DISABLE = "40029057";
    @XFKTargetErrorDesc("阿里推送的应用标识不存在")
    String ERROR_API_ALI_PUSH_APP_NOT_EXIST = "40429005";
    @XFKTargetErrorDesc("访问苹果公司链接失败")
    String ERROR_API_APPLE_ACCESS_FAIL = "4001479";
    @XFKTargetErrorDesc("访问苹果公司链接超时")
    String ERROR_API_APPLE_ACCESS_TIMEOUT = "4001478";
    @XFKTargetErrorDesc("苹果应用授权码不合法")
    String ERROR_API_APPLE_AUTHORIZED = "4001481";
    @XFKTargetErrorDesc("应用未启用苹果应用登录")
    String ERROR_API_APPLE_AUTHORIZED_DISABLED = "4001483";
    @XFKTargetErrorDesc("苹果手机没有配置苹果登录功能")
    String ERROR_API_APPLE_AUTHORIZED_NOT_CONFIG = "4001477";
    @XFKTargetErrorDesc("苹果访问授权过期")
    String ERROR_API_APPLE_JWT_EXPIRED = "4001480";
    @XFKTargetErrorDesc("应用提供商不存在")
    String ERROR_API_APPLICATAION_PROVIDER_NOT_EXIST = "4041037";
    /**
     * A missing application config is reported as 40053003, while a missing application (4041020,
     * further down) uses a different pattern; callers should compare against the exact constant,
     * not infer the kind of failure from the leading digits.
     */
    @XFKTargetErrorDesc("应用配置不存在")
    String ERROR_API_APPLICATION_CONFIG_NOT_EXIST = "40053003";
    @XFKTargetErrorDesc("未启用此应用")
    String ERROR_API_APPLICATION_DISABLED = "4001137";
    @XFKTargetErrorDesc("应用插件已存在")
    String ERROR_API_APPLICATION_PLUGIN_EXIST = "4001092";
    @XFKTargetErrorDesc("该应用插件类型已存在")
    String ERROR_API_APPLICATION_PLUGIN_TYPE_EXIST = "4001090";
    @XFKTargetErrorDesc("应用插件认证不通过")
    String ERROR_API_APPLICATION_PLUGIN_VERIFICATION_FAIL = "4031011";
    @XFKTargetErrorDesc("应用服务模块不存在")
    String ERROR_API_APPLICATION_SERVICE_MODULE_NOT_EXIST = "40053020";
    @XFKTargetErrorDesc("应用服务不存在")
    String ERROR_API_APPLICATION_SERVICE_NOT_EXIST = "40053018";
    @XFKTargetErrorDesc("应用类型错误")
    String ERROR_API_APPLICATION_TYPE_ERROR = "4001057";
    @XFKTargetErrorDesc("应用未被授权")
    String ERROR_API_APPLICATION_UNAUTHORIZED = "4001144";
    @XFKTargetErrorDesc("应用的接入点功能未启用")
    String ERROR_API_APP_APN_IS_NOT_ENABLE = "4001048";
    @XFKTargetErrorDesc("接入点密钥文件超过大小限制")
    String ERROR_API_APP_APN_LICENSE_FILE_SIZE_LIMIT = "4001047";
    @XFKTargetErrorDesc("应用不存在")
    String ERROR_API_APP_NOT_EXISTS = "4041020";
    @XFKTargetErrorDesc("应用不属于网关应用")
    String ERROR_API_APP_NOT_GATEWAY_APP = "4001330";
    @XFKTargetErrorDesc("授权记录不存在")
    String ERROR_API_AUTHORIZED_RECORD_NOT_EXIST = "4041041";
    /**
     * The delete-refusal codes (released data point 4001020, activated device 4001022, released
     * product 4001016, oneself 4001014) each describe a state that blocks deletion; the state
     * check itself is not part of this interface.
     */
    @XFKTargetErrorDesc("已发布的数据端点不可删除")
    String ERROR_API_CANT_NOT_DELETE_RELEASED_DATAPOINT = "4001020";
    @XFKTargetErrorDesc("不能删除已激活的设备")
    String ERROR_API_CAN_NOT_DELETE_ACTIVATED_DEVICE = "4001022";
    @XFKTargetErrorDesc("已发布的产品不可删除")
    String ERROR_API_CAN_NOT_DELETE_RELEASE_PRODUCT = "4001016";
    @XFKTargetErrorDesc("不能删除本人")
    String ERROR_API_CAN_NOT_DELETE_YOURSELF = "4001014";
    @XFKTargetErrorDesc("不可修改其他成员信息")
    String ERROR_API_CAN_NOT_MODIFY_OTHER_MEMBER_INFO = "4001013";
    @XFKTargetErrorDesc("图片验证码不正确或已过期")
    String ERROR_API_CAPTCHA_ERROR_OR_EXPIRED = "4001546";
    /**
     * Three certificate codes sit close together in meaning: already verified (4001380), already
     * bound (40311061) and already certified (40011047). Each is its own value, so a handler
     * matching one of them does not catch the others.
     */
    @XFKTargetErrorDesc("身份证号已被认证")
    String ERROR_API_CERTIFICATE_EXIST = "4001380";
    @XFKTargetErrorDesc("身份证号码已被绑定")
    String ERROR_API_CERTIFICATE_HAS_BEEN_BOUND = "40311061";
    /**
     * Because codes are strings, their order differs from numeric order:
     * "40011047".compareTo("4001380") is negative since the fifth characters compare '1' against
     * '3', even though 40011047 is numerically larger than 4001380. Sorting or range checks must
     * convert to a number first or they will misorder seven- and eight-digit codes.
     */
    @XFKTargetErrorDesc("身份证号码已经被认证")
    String ERROR_API_CERTIFICATE_HAS_BEEN_CERTIFIED = "40011047";
    @XFKTargetErrorDesc("证书不存在")
    String ERROR_API_CERTIFICATE_NOT_EXIST = "4041051";
    @XFKTargetErrorDesc("认证记录不存在")
    String ERROR_API_CERTIFICATE_RECORD_NOT_EXIST = "40411021";
    /**
     * The cloud-transfer codes occupy 4001082 to 4001085 and report even a cancelled (4001084) or
     * finished (4001085) task as an error code, so a caller resuming a transfer treats those as
     * end states rather than failures to retry.
     */
    @XFKTargetErrorDesc("云迁移任务取消")
    String ERROR_API_CLOUD_TRANSFER_TASK_CANCLED = "4001084";
    @XFKTargetErrorDesc("企业处于迁移状态")
    String ERROR_API_CLOUD_TRANSFER_TASK_EXIST = "4001083";
    @XFKTargetErrorDesc("云迁移任务完成")
    String ERROR_API_CLOUD_TRANSFER_TASK_FINISHED = "4001085";
    @XFKTargetErrorDesc("云迁移任务不存在")
    String ERROR_API_CLOUD_TRANSFER_TASK_NOT_EXIST = "4001082";
    @XFKTargetErrorDesc("活动有效期已结束")
    String ERROR_API_COMMUNITY_ACTIVITY_END = "40459004";
    @XFKTargetErrorDesc("活动已下线")
    String ERROR_API_COMMUNITY_ACTIVITY_OFFLINE = "40459002";
    /**
     * A missing person key for a community activity uses 50359002, a value starting with 5, unlike
     * the general required-field code 4001002; the two are not interchangeable when matching
     * responses.
     */
    @XFKTargetErrorDesc("人员主键标识不能为空")
    String ERROR_API_COMMUNITY_ACTIVITY_PERSON_PRIMARY_KEY_REQUIRE = "50359002";
    @XFKTargetErrorDesc("报名人数已满")
    String ERROR_API_COMMUNITY_ACTIVITY_SIGNED_UP_NUMBER_FULL = "40459003";
    @XFKTargetErrorDesc("用户未报名活动")
    String ERROR_API_COMMUNITY_ACTIVITY_USER_NOT_SIGNED_UP = "40459001";
    /**
     * Connection refused is reported as 5039001, which differs from the general service exception
     * 5031001 only in the fifth digit; compare full strings when distinguishing them.
     */
    @XFKTargetErrorDesc("连接被拒绝")
    String ERROR_API_CONNECT_INSTANCE_REFUSE = "5039001";
    @XFKTargetErrorDesc("企业别名已存在")
    String ERROR_API_CORP_ALIAS_EXIST = "4001192";
    @XFKTargetErrorDesc("企业云迁移任务不存在")
    String ERROR_API_CORP_CLOUD_TRANSFER_TASK_NOT_EXIST = "4001120";
    @XFKTargetErrorDesc("企业邮箱不存在")
    String ERROR_API_CORP_EMAIL_NOT_EXISTS = "4041019";
    @XFKTargetErrorDesc("企业成员账号已经激活")
    String ERROR_API_CORP_MEMEBER_ACCOUNT_ACTIVITED = "4001062";
    @XFKTargetErrorDesc("企业不存在")
    String ERROR_API_CORP_NOT_EXISTS = "4041010";
    /**
     * Shares the value 4001125 with the deprecated ERROR_API_THIRD_PARTY_OPEN_ID_EXIST_OTHER, so a
     * response carrying 4001125 matches both constants.
     */
    @XFKTargetErrorDesc("用户自定义的第三方账户已被绑定")
    String ERROR_API_CUSTOM_THIRD_PARTY_ACCOUNT_BOUND = "4001125";
    @XFKTargetErrorDesc("自定义角色使用中")
    String ERROR_API_CUSTOM_USER_ROLE_USING = "4001099";
    @XFKTargetErrorDesc("数据端点索引已存在")
    String ERROR_API_DATAPOINT_INDEX_EXISTS = "4001019";
    @XFKTargetErrorDesc("数据端点不存在")
    String ERROR_API_DATAPOINT_NOT_EXISTS = "4041007";
    @XFKTargetErrorDesc("数据端点未知数据类型")
    String ERROR_API_DATAPOINT_TYPE_UNKOWN = "4001018";
    /**
     * The limit of three voice templates per data point appears only in the name and message;
     * nothing in this interface counts templates or enforces it.
     */
    @XFKTargetErrorDesc("一个数据端点的语音模板超过3个")
    String ERROR_API_DATAPOINT_VOICE_TEMPLATE_COUNT_EXCEED_THREE = "4001194";
    @XFKTargetErrorDesc("数据不存在")
    String ERROR_API_DATA_NOT_EXISTS = "4041017";
    @XFKTargetErrorDesc("数据变名称已存在")
    String ERROR_API_DATA_TABLE_NAME_EXISTS = "4001045";
    @XFKTargetErrorDesc("数据表不存在")
    String ERROR_API_DATA_TABLE_NOT_EXISTS = "4041016";
    @XFKTargetErrorDesc("数据表类型错误")
    String ERROR_API_DATA_TABLE_TYPE_ERROR = "4001058";
    @XFKTargetErrorDesc("经销商账号已存在")
    String ERROR_API_DEALER_ACCOUNT_EXIST = "4001179";
    @XFKTargetErrorDesc("经销商已被停用")
    String ERROR_API_DEALER_DISABLED = "4001117";
    @XFKTargetErrorDesc("经销商不存在")
    String ERROR_API_DEALER_NOT_EXIST = "4041030";
    @XFKTargetErrorDesc("家庭的设备不属于房间")
    String ERROR_API_DEVICES_NOT_IN_HOME_ROOM = "4001203";
    @XFKTargetErrorDesc("设备激活失败")
    String ERROR_API_DEVICE_ACTIVE_FAIL = "4001038";
    /**
     * These two codes form a pair for the same MAC address: 4001073 when the device is already
     * authorised and 4001074, further down, when it is not.
     */
    @XFKTargetErrorDesc("该媒体访问控制地址的设备已经授权")
    String ERROR_API_DEVICE_AUTHORIZED = "4001073";
    @XFKTargetErrorDesc("设备授权码验证错误")
    String ERROR_API_DEVICE_AUTHORIZED_CODE_VERIFIED_FAIL = "4001097";
    @XFKTargetErrorDesc("设备授权的最大数量达到限制")
    String ERROR_API_DEVICE_AUTHORIZED_COUNT_REACH_LIMIT = "4001190";
    @XFKTargetErrorDesc("设备认证失败")
    String ERROR_API_DEVICE_AUTH_FAIL = "4001039";
    /**
     * One of the few device codes in the eight-digit 403 pattern (40312044); it reports a device
     * already bound to another device point, while the home-side duplicate point case uses
     * 4001437.
     */
    @XFKTargetErrorDesc("设备已绑定到其它设备点位上")
    String ERROR_API_DEVICE_BINDED_OTHER_POINT = "40312044";
    @XFKTargetErrorDesc("固件在启动的升级任务中不能被修改")
    String ERROR_API_DEVICE_DISALLOW_MODIFIED_IN_FIRWARE_UPGRADE_TASK = "4001142";
    @XFKTargetErrorDesc("设备不能被订阅")
    String ERROR_API_DEVICE_DISALLOW_SUBSCRIPTION = "4031013";
    @XFKTargetErrorDesc("设备不能被解除订阅")
    String ERROR_API_DEVICE_DISALLOW_UNSUBSCRIPTION = "4001202";
    @XFKTargetErrorDesc("设备地理位置信息不存在")
    String ERROR_API_DEVICE_GEOGRAPHIC_POSITION_NOT_EXIST = "4001111";
    @XFKTargetErrorDesc("设备已经设置所归属家庭")
    String ERROR_API_DEVICE_HOME_EXSIT = "4001191";
    @XFKTargetErrorDesc("设备标识与调用凭证不对应")
    String ERROR_API_DEVICE_ID_NOT_MATCH_ACCESS_TOKEN = "4001114";
    @XFKTargetErrorDesc("设备已经是最新版本")
    String ERROR_API_DEVICE_IN_LATEST_VERSION = "4001053";
    @XFKTargetErrorDesc("设备不是网关设备")
    String ERROR_API_DEVICE_IS_NOT_GATEWAY = "4001242";
    @XFKTargetErrorDesc("该产品下设备媒体访问控制地址已存在")
    String ERROR_API_DEVICE_MAC_ADDRESS_EXISTS = "4001021";
    @XFKTargetErrorDesc("设备不存在")
    String ERROR_API_DEVICE_NOT_EXISTS = "4041008";
    @XFKTargetErrorDesc("设备不归属在家庭中")
    String ERROR_API_DEVICE_NOT_IN_HOME = "4001140";
    @XFKTargetErrorDesc("设备不在线")
    String ERROR_API_DEVICE_NOT_ONLINE = "4001054";
    @XFKTargetErrorDesc("设备扩展属性不存在")
    String ERROR_API_DEVICE_PROPERTY_NOT_EXISTS = "4041009";
    @XFKTargetErrorDesc("设备的序列号已存在")
    String ERROR_API_DEVICE_SN_EXIST = "4001148";
    @XFKTargetErrorDesc("设备未激活")
    String ERROR_API_DEVICE_UNACTIVATED = "4001121";
    @XFKTargetErrorDesc("该媒体访问控制地址的设备未授权")
    String ERROR_API_DEVICE_UNAUTHORIZED = "4001074";
    @XFKTargetErrorDesc("经销商下不存在该设备")
    String ERROR_API_DEVICE_UNDER_DEALER_NOT_EXIST = "4041039";
    @XFKTargetErrorDesc("设备升级失败")
    String ERROR_API_DEVICE_UPGRADE_FAIL = "4001055";
    @XFKTargetErrorDesc("设备区域设置错误")
    String ERROR_API_DEVICE_ZONE_SETTING_ERROR = "4001122";
    /**
     * Reported when a second device administrator would be created; the single-administrator rule
     * is stated only in the message.
     */
    @XFKTargetErrorDesc("不允许存在多个设备管理员")
    String ERROR_API_DISALLOWED_MULTI_ADMINISTRATOR = "4001139";
    @XFKTargetErrorDesc("邮件验证码错误")
    String ERROR_API_EMAIL_VERIFYCODE_ERROR = "4001029";
    @XFKTargetErrorDesc("邮件验证码不存在")
    String ERROR_API_EMAIL_VERIFYCODE_NOT_EXISTS = "4001028";
    @XFKTargetErrorDesc("授权名称已存在")
    String ERROR_API_EMPOWER_NAME_EXISTS = "4001042";
    @XFKTargetErrorDesc("第三方身份授权不存在")
    String ERROR_API_EMPOWER_NOT_EXISTS = "4041014";
    /**
     * The message states the ordering rule: the sign-up deadline must not be earlier than the
     * sign-up start time.
     */
    @XFKTargetErrorDesc("截止时间不能早于开始报名时间")
    String ERROR_API_END_TIME_EARLIER_THAN_BEGIN_TIME = "40059001";
    @XFKTargetErrorDesc("错误的图片验证码")
    String ERROR_API_ERROR_CAPTCHA = "4001156";
    @XFKTargetErrorDesc("手机区号错误")
    String ERROR_API_ERROR_PHONE_AREA_CODE = "4001181";
    /**
     * Both gateway sub-device configuration codes (4001187 here and 4001186 for config not set)
     * describe the configuration of a product's gateway capability, and 4001188 covers an unknown
     * capability type.
     */
    @XFKTargetErrorDesc("子设备网关的能力的配置项错误")
    String ERROR_API_ERROR_SUB_DEVICE_GATEWAY_FUNCTION_CONFIG = "4001187";
    @XFKTargetErrorDesc("导出任务已过期")
    String ERROR_API_EXPORT_TASK_EXPIRED = "4001174";
    @XFKTargetErrorDesc("导出任务不存在")
    String ERROR_API_EXPORT_TASK_NOT_EXIST = "4041043";
    @XFKTargetErrorDesc("导出任务不是处于已完成导出状态")
    String ERROR_API_EXPORT_TASK_UNFINISHED = "4001173";
    @XFKTargetErrorDesc("脸书用户已经存在")
    String ERROR_API_FACEBOOK_USER_EXIST = "4001170";
    @XFKTargetErrorDesc("翻查第三方用户信息邮箱为非法行为")
    String ERROR_API_FIND_USER_EMAIL_ILLEGAL = "4001511";
    @XFKTargetErrorDesc("翻查第三方用户信息手机号为非法行为")
    String ERROR_API_FIND_USER_PHONE_ILLEGAL = "4001486";
    @XFKTargetErrorDesc("产品固件不存在")
    String ERROR_API_FIRMWARE_NOT_EXISTS = "4041006";
    @XFKTargetErrorDesc("固件版本已存在")
    String ERROR_API_FIRMWARE_VERSION_EXISTS = "4001017";
    @XFKTargetErrorDesc("错误数据")
    String ERROR_API_GARBAGE_DATA = "40011050";
    /**
     * Gateway failures are split between 5021001 for an exception in the gateway service and
     * 1001001 for a data transfer error; 1001001 is the only code in this interface that does not
     * begin with 4 or 5.
     */
    @XFKTargetErrorDesc("网关服务发生异常")
    String ERROR_API_GATEWAY_EXCEPTION = "5021001";
    @XFKTargetErrorDesc("获取腾讯即时通讯软件用户信息失败")
    String ERROR_API_GET_QQ_USER_INFO_FAIL = "4001067";
    @XFKTargetErrorDesc("获取第三方用户信息失败")
    String ERROR_API_GET_THIRD_PARTY_USER_INFO_FAIL = "4001070";
    @XFKTargetErrorDesc("获取微信用户信息失败")
    String ERROR_API_GET_WECAHT_USER_INFO_FAIL = "4001068";
    @XFKTargetErrorDesc("获取微博用户信息失败")
    String ERROR_API_GET_WEIBO_USER_INFO_FAIL = "4001069";
    @XFKTargetErrorDesc("管理台有待审核的记录时，不允许再提交审核")
    String ERROR_API_HAS_PENDING_HOUSEREVIEW = "40011043";
    /**
     * Shares the value 40011055 with ERROR_API_USER_HOME_NOT_BELONG_TO_HOUSE, though the two
     * messages differ (no linked house versus home not belonging to the house); the message picked
     * for 40011055 depends on which field is read.
     */
    @XFKTargetErrorDesc("用户家庭没有关联的房屋")
    String ERROR_API_HOME_ASSOCIATED_HOUSE_NOT_EXIST = "40011055";
    @XFKTargetErrorDesc("家庭创建者不可退出")
    String ERROR_API_HOME_CREATOR_DISALLOWED_EXIT = "4001133";
    @XFKTargetErrorDesc("设备点位已存在家庭中")
    String ERROR_API_HOME_DEVICE_POINT_EXIST = "4001437";
    @XFKTargetErrorDesc("设备点位不存在")
    String ERROR_API_HOME_DEVICE_POINT_NOT_EXIST = "40411024";
    @XFKTargetErrorDesc("设备不支持从家庭默认房间中移除")
    String ERROR_API_HOME_DEVICE_REMOVED_FROM_DEFAULT_ROOM_UNSUPPORTED = "4001384";
    @XFKTargetErrorDesc("安装工不存在")
    String ERROR_API_HOME_INSTALLER_NOT_EXIST = "40411022";
    @XFKTargetErrorDesc("家庭邀请状态错误")
    String ERROR_API_HOME_INVITATION_STATE_ERROR = "4001131";
    @XFKTargetErrorDesc("家庭邀请记录不存在")
    String ERROR_API_HOME_INVITED_RECORD_NOT_EXIST = "4041042";
    @XFKTargetErrorDesc("家庭成员已达到限制")
    String ERROR_API_HOME_MEMBERS_REACH_LIMIT = "4001136";
    @XFKTargetErrorDesc("家庭成员已经是管理员")
    String ERROR_API_HOME_MEMBER_IS_ADMIN_ALREADY = "4001433";
    @XFKTargetErrorDesc("家庭的成员不存在")
    String ERROR_API_HOME_MEMBER_NOT_EXIST = "4041035";
    @XFKTargetErrorDesc("家庭成员属性数量达到限制")
    String ERROR_API_HOME_MEMEBER_PROPERTY_REACH_LIMIT = "4001307";
    @XFKTargetErrorDesc("家庭不存在")
    String ERROR_API_HOME_NOT_EXIST = "4041036";
    @XFKTargetErrorDesc("家庭的房间数超出限制")
    String ERROR_API_HOME_ROOM_COUNT_EXCEED_LIMIT = "4001200";
    @XFKTargetErrorDesc("家庭的房间不存在")
    String ERROR_API_HOME_ROOM_NOT_EXIST = "4041052";
    @XFKTargetErrorDesc("家庭超级管理员不可删除")
    String ERROR_API_HOME_SUPER_ADMINISTATER_DISALLOWED_DELETE = "4001132";
    @XFKTargetErrorDesc("家庭超级管理员不能被添加")
    String ERROR_API_HOME_SUPER_ADMIN_DISALLOWED_ADD = "4001343";
    /**
     * Shares the value 40011053 with ERROR_API_USER_NOT_IN_HOME; both messages say the user is not
     * in the home.
     */
    @XFKTargetErrorDesc("用户不在当前家庭中")
    String ERROR_API_HOME_USER_NOT_IN_HOME = "40011053";
    @XFKTargetErrorDesc("家庭访客过期")
    String ERROR_API_HOME_VISTOR_EXPIRED = "4031016";
    @XFKTargetErrorDesc("家庭的区域数超出限制")
    String ERROR_API_HOME_ZONE_COUNT_EXCEED_LIMIT = "4001201";
    @XFKTargetErrorDesc("家庭的区域不存在")
    String ERROR_API_HOME_ZONE_NOT_EXIST = "4041053";
    @XFKTargetErrorDesc("房屋已绑定家庭")
    String ERROR_API_HOUSE_ASSOCIATED_HOME_ALREADY = "40311041";
    @XFKTargetErrorDesc("房屋中的房间不存在")
    String ERROR_API_HOUSE_ROOM_NOT_EXIST = "40411032";
    @XFKTargetErrorDesc("错误的房屋类型")
    String ERROR_API_HOUSE_STATUS = "40311039";
    @XFKTargetErrorDesc("智能互联的指令不合法")
    String ERROR_API_ILLEGAL_SMART_CONNECTED_COMMAND = "4001153";
    @XFKTargetErrorDesc("非法统一资源定位地址")
    String ERROR_API_ILLEGAL_URL = "4001095";
    @XFKTargetErrorDesc("语音模板不合法")
    String ERROR_API_ILLEGAL_VOICE_TEMPLATE = "4001197";
    @XFKTargetErrorDesc("图片大小超过上限")
    String ERROR_API_IMAGE_EXCEED_LIMIT = "4001060";
    @XFKTargetErrorDesc("导入授权记录不存在")
    String ERROR_API_IMPORT_AUTHORIZED_RECORD_NOT_EXIST = "4041034";
    /**
     * Reported when no interface type is found for a request, so no service can handle it; it is
     * distinct from 4041001, used when a URL is not found.
     */
    @XFKTargetErrorDesc("接口类型未查找到，无法提供服务")
    String ERROR_API_INTERFACE_META_NOT_FOUND = "4049001";
    @XFKTargetErrorDesc("调用凭证权限被禁止访问")
    String ERROR_API_INVALID_ACCESS = "4031001";
    @XFKTargetErrorDesc("授权信息不可用")
    String ERROR_API_INVALID_ACCESS_KEY = "4001071";
    @XFKTargetErrorDesc("禁止访问私有数据")
    String ERROR_API_INVALID_ACCESS_PRIVATE_DATA = "4031007";
    @XFKTargetErrorDesc("应用提供商身份签名无效")
    String ERROR_API_INVALID_APPLICATION_PROVIDER_ID_SIGNATURE = "4031018";
    @XFKTargetErrorDesc("无效的转发统一资源定位地址")
    String ERROR_API_INVALID_FORWARDING_URL = "4001075";
    /**
     * The OAuth codes lie between 4001161 and 4001171 but not contiguously: 4001167 is a snapshot
     * statistics rule state, and 4001169 and 4001170 are existing Twitter and Facebook users, so a
     * numeric range check cannot classify OAuth failures.
     */
    @XFKTargetErrorDesc("开放授权访问凭证无效")
    String ERROR_API_INVALID_OAUTH_ACCESS_TOKEN = "4001168";
    @XFKTargetErrorDesc("无效的开放授权应用")
    String ERROR_API_INVALID_OAUTH_AUTHORIZED_APPLICATION = "4001161";
    @XFKTargetErrorDesc("无效的开放授权码")
    String ERROR_API_INVALID_OAUTH_AUTHORIZED_CODE = "4001164";
    @XFKTargetErrorDesc("无效的开放授权请求类型")
    String ERROR_API_INVALID_OAUTH_REQUEST_TYPE = "4001165";
    @XFKTargetErrorDesc("无效的开放授权的作用域列表")
    String ERROR_API_INVALID_OAUTH_SCOPE_LIST = "4001163";
    @XFKTargetErrorDesc("无效的开放授权回调统一资源定位地址")
    String ERROR_API_INVALID_OAUTH_URL = "4001162";
    @XFKTargetErrorDesc("微信授权配置参数无效")
    String ERROR_API_INVALID_WECHAT_CONFIG_PARAMS = "4001077";
    /**
     * Key-account codes split between 400 and 404 patterns: disabled (4001118) and duplicate user
     * name (4001177) versus missing account (4041031), user name (4041045) and organisation
     * (4041046).
     */
    @XFKTargetErrorDesc("大客户已被停用")
    String ERROR_API_KEY_ACCOUNT_DISABLED = "4001118";
    @XFKTargetErrorDesc("大客户不存在")
    String ERROR_API_KEY_ACCOUNT_NOT_EXIST = "4041031";
    @XFKTargetErrorDesc("指定的大客户组织不存在")
    String ERROR_API_KEY_ACCOUNT_ORGANIZATION_NOT_EXIST = "4041046";
    @XFKTargetErrorDesc("大客户用户名已存在")
    String ERROR_API_KEY_ACCOUNT_USER_NAME_EXIST = "4001177";
    @XFKTargetErrorDesc("大客户用户名不存在")
    String ERROR_API_KEY_ACCOUNT_USER_NAME_NOT_EXIST = "4041045";
    @XFKTargetErrorDesc("邮件域名超过上限")
    String ERROR_API_MAIL_DOMALN_NAME_REACH_LIMIT = "4001088";
    @XFKTargetErrorDesc("该类型的邮件模板已存在")
    String ERROR_API_MAIL_TEMPLATE_EXIST = "4001050";
    @XFKTargetErrorDesc("邮件模板不存在")
    String ERROR_API_MAIL_TEMPLATE_NOT_EXIST = "4041022";
    @XFKTargetErrorDesc("邮件模板正文内容参数缺失")
    String ERROR_API_MAIL_TEPLATE_CONTENT_NOT_EXIST = "4001051";
    /**
     * The cap on the number of main cover images is named here but not given a value.
     */
    @XFKTargetErrorDesc("主图数量超过限制")
    String ERROR_API_MAJOR_COVER_COUNT_EXCEED_LIMIT = "40059002";
    @XFKTargetErrorDesc("企业成员帐号不存在")
    String ERROR_API_MEMBER_ACCOUNT_NO_EXISTS = "4041002";
    @XFKTargetErrorDesc("激活的成员邮箱不存在")
    String ERROR_API_MEMBER_INVITE_EMAIL_NOT_EXISTS = "4041004";
    @XFKTargetErrorDesc("只有管理员才能邀请")
    String ERROR_API_MEMBER_INVITE_NOT_ADMIN = "4001012";
    @XFKTargetErrorDesc("企业成员不存在")
    String ERROR_API_MEMBER_NOT_EXISTS = "4041003";
    @XFKTargetErrorDesc("成员角色不存在")
    String ERROR_API_MEMBER_ROLE_NOT_EXIST = "4041029";
    @XFKTargetErrorDesc("未知成员角色类型")
    String ERROR_API_MEMBER_ROLE_TYPE_UNKOWN = "4001011";
    @XFKTargetErrorDesc("企业成员状态不合法")
    String ERROR_API_MEMBER_STATUS_ERROR = "4001009";
    @XFKTargetErrorDesc("禁止访问，需要访问凭证")
    String ERROR_API_NEED_ACCESS_TOKEN = "4031002";
    @XFKTargetErrorDesc("需要企业管理员权限")
    String ERROR_API_NEED_CORP_ADMIN_MEMBER = "4031005";
    @XFKTargetErrorDesc("需要企业的调用权限")
    String ERROR_API_NEED_CORP_API = "4031004";
    @XFKTargetErrorDesc("需要数据操作权限")
    String ERROR_API_NEED_DATA_PERMISSION = "4031006";
    @XFKTargetErrorDesc("新旧密码不能相同")
    String ERROR_API_NEW_PASSWORD_AND_OLD_PASSWORD_SHOULD_BE_DIFFERENT = "4001499";
    /**
     * Reported when no device is online at all, as opposed to 4001054 for one specific device
     * being offline.
     */
    @XFKTargetErrorDesc("暂无在线设备")
    String ERROR_API_NONE_ONLINE_DEVICE = "4004004";
    @XFKTargetErrorDesc("非应用类型的数据端点")
    String ERROR_API_NOT_APPLICATION_DATAPOINT = "4001183";
    @XFKTargetErrorDesc("产品连接类型不是蓝牙类型")
    String ERROR_API_NOT_BULETOOTH_CONNECTED_TYPE = "4001184";
    @XFKTargetErrorDesc("不是设备的管理员")
    String ERROR_API_NOT_DEVICE_ADMIN = "4001076";
    @XFKTargetErrorDesc("用户必须为家庭邀请者")
    String ERROR_API_NOT_HOME_INVITER = "4001134";
    @XFKTargetErrorDesc("产品连接类型并非个人电脑类型")
    String ERROR_API_NOT_PC_PRODUCTION_CONNECTED_TYPE = "4001086";
    @XFKTargetErrorDesc("微信设备授权任务不是正在进行")
    String ERROR_API_NOT_RUNNING_WECHAT_DEVICE_AUTHORIZED_TASK = "4001146";
    @XFKTargetErrorDesc("用户不是第三方用户")
    String ERROR_API_NOT_THIRD_PARTY_USER = "4001107";
    @XFKTargetErrorDesc("开放授权失败")
    String ERROR_API_OAUTH_AUTHORIZATION_FAIL = "4001166";
    @XFKTargetErrorDesc("开放授权访问凭证没有权限调用接口")
    String ERROR_API_OAUTH_TOKEN_NOT_ACCESSIBLE = "4031019";
    @XFKTargetErrorDesc("操作不支持")
    String ERROR_API_OPERATION_UNSUPPORTED = "40311010";
    /**
     * Two field-validation codes exist: 40010001 for fields failing validation and 4001001 for
     * fields failing validation with illegal parameters. They differ in length, so a prefix match
     * on "400100" catches 40010001 and also any code from 4001000 to 4001009.
     */
    @XFKTargetErrorDesc("请求数据字段验证不通过")
    String ERROR_API_PARAMS_VALID_ERROR_NEW = "40010001";
    @XFKTargetErrorDesc("请求数据必须字段不可为空")
    String ERROR_API_PARAM_MUST_NOT_NULL = "4001002";
    /**
     * The only value here starting with 1; consumers bucketing codes by their first digit into 4
     * and 5 families will find this one in neither.
     */
    @XFKTargetErrorDesc("网关数据传输出错")
    String ERROR_API_PARAM_NETIO_ERROR = "1001001";
    @XFKTargetErrorDesc("请求数据字段验证不通过，参数不合法")
    String ERROR_API_PARAM_VALID_ERROR = "4001001";
    @XFKTargetErrorDesc("手机号已被注册")
    String ERROR_API_PHONE_HAS_BEEN_REGISTERED = "4001467";
    @XFKTargetErrorDesc("手机验证码错误")
    String ERROR_API_PHONE_VERIFYCODE_ERROR = "4001004";
    @XFKTargetErrorDesc("手机验证码不存在")
    String ERROR_API_PHONE_VERIFYCODE_NOT_EXISTS = "4001003";
    @XFKTargetErrorDesc("产品授权中")
    String ERROR_API_PRODUCTION_AUTHORIZING = "4001078";
    @XFKTargetErrorDesc("产品不允许激活注册设备")
    String ERROR_API_PRODUCTION_DISALLOW_ACTIE = "4001087";
    @XFKTargetErrorDesc("产品扩展属性不存在")
    String ERROR_API_PRODUCTION_EXTEND_PROPERTY_NOT_EXIST = "4041048";
    @XFKTargetErrorDesc("产品转发规则不存在")
    String ERROR_API_PRODUCTION_FORWARDING_RULES_NOT_EXIST = "4041021";
    @XFKTargetErrorDesc("产品已经发布")
    String ERROR_API_PRODUCTION_PULISHED = "4001091";
    @XFKTargetErrorDesc("产品配额超过上限")
    String ERROR_API_PRODUCTION_QUOTA_EXCEED_LIMIT = "4041033";
    @XFKTargetErrorDesc("产品不支持子设备")
    String ERROR_API_PRODUCTION_SUB_DEVICE_NOT_SUPPORTED = "4041049";
    @XFKTargetErrorDesc("产品未允许用户注册设备")
    String ERROR_API_PRODUCT_CAN_NOT_REGISTER_DEVICE = "4001049";
    @XFKTargetErrorDesc("产品固件文件超过大小限制")
    String ERROR_API_PRODUCT_FIRMWARE_FILE_SIZE_LIMIT = "4001046";
    @XFKTargetErrorDesc("未知的产品连接类型")
    String ERROR_API_PRODUCT_LINK_TYPE_UNKOWN = "4001015";
    /**
     * Two constants cover a missing product: 4001436 with message "product does not exist" and
     * ERROR_API_PRODUCT_NOT_EXISTS below with 4041005 and "product information does not exist".
     * The choice between them is made by whichever constant a caller throws.
     */
    @XFKTargetErrorDesc("产品不存在")
    String ERROR_API_PRODUCT_NOT_EXIST = "4001436";
    @XFKTargetErrorDesc("产品信息不存在")
    String ERROR_API_PRODUCT_NOT_EXISTS = "4041005";
    @XFKTargetErrorDesc("项目标识不能为空")
    String ERROR_API_PROJECT_ID_MUST_NOT_NULL = "40311043";
    @XFKTargetErrorDesc("安装类型错误")
    String ERROR_API_PROJECT_INSTALL_TYPE_ERROR = "40311042";
    @XFKTargetErrorDesc("项目不存在")
    String ERROR_API_PROJECT_NOT_EXIST = "40411006";
    @XFKTargetErrorDesc("新增已存在的扩展属性")
    String ERROR_API_PROPERTY_ADD_EXISTS = "4001025";
    @XFKTargetErrorDesc("属性字段名不合法")
    String ERROR_API_PROPERTY_KEY_ERROR = "4001027";
    @XFKTargetErrorDesc("扩展属性标识为预留字段")
    String ERROR_API_PROPERTY_KEY_PROTECT = "4001023";
    @XFKTargetErrorDesc("设备扩展属性超过上限")
    String ERROR_API_PROPERTY_LIMIT = "4001024";
    @XFKTargetErrorDesc("更新不存在的扩展属性")
    String ERROR_API_PROPERTY_UPDATE_NOT_EXISTS = "4001026";
    /**
     * Refuses deletion of a push message that is being pushed or already pushed, and uses a
     * 404-pattern value (4041038) even though the message describes a state conflict rather than a
     * missing record.
     */
    @XFKTargetErrorDesc("推送消息在推送中或者已推送,不允许删除")
    String ERROR_API_PUSH_MSG_DISALLOW_DELTE = "4041038";
    /**
     * ERROR_API_PUSH_TASKS_NOT_EXIST and ERROR_API_PUSH_TASK_NOT_EXIST carry the same message but
     * different values, 4001119 and 4041032; a client showing only the message cannot tell which
     * was raised.
     */
    @XFKTargetErrorDesc("推送任务不存在")
    String ERROR_API_PUSH_TASKS_NOT_EXIST = "4001119";
    @XFKTargetErrorDesc("推送任务不存在")
    String ERROR_API_PUSH_TASK_NOT_EXIST = "4041032";
    @XFKTargetErrorDesc("推送任务已经开启，不可重复开启")
    String ERROR_API_PUSH_TASK_OPENED = "4001123";
    /**
     * Shares the value 4001126 with the deprecated ERROR_API_THIRD_PARTY_OPEN_ID_EXIST_QQ.
     */
    @XFKTargetErrorDesc("腾讯即时通讯软件账户已被绑定")
    String ERROR_API_QQ_ACCOUNT_BOUND = "4001126";
    @XFKTargetErrorDesc("生成二维码信息数量超过上限")
    String ERROR_API_QR_CODE_COUNT_EXCEED_LIMIT = "4001103";
    /**
     * A general quota cap (4001080), separate from the product quota code 4041033 and the QR-code
     * count cap 4001103; each is raised for its own resource.
     */
    @XFKTargetErrorDesc("配额达到上限")
    String ERROR_API_QUOTA_REACH_LIMIT = "4001080";
    @XFKTargetErrorDesc("刷新访问凭证不合法")
    String ERROR_API_REFRESH_TOKEN_ERROR = "4001010";
    @XFKTargetErrorDesc("注册的邮箱已存在")
    String ERROR_API_REGISTER_EMAIL_EXISTS = "4001006";
    @XFKTargetErrorDesc("注册的手机号已存在")
    String ERROR_API_REGISTER_PHONE_EXISTS = "4001005";
    /**
     * Binding a third-party account is refused through 4001096 when its email is taken and 4001094
     * when its phone is used by another user; plain registration uses 4001006 and 4001005 instead.
     */
    @XFKTargetErrorDesc("第三方要绑定邮箱已存在")
    String ERROR_API_REGISTER_THIRDPARTY_EMAIL_EXISTS = "4001096";
    @XFKTargetErrorDesc("手机号已被其他用户使用")
    String ERROR_API_REGISTER_THIRDPARTY_PHONE_EXISTS = "4001094";
    @XFKTargetErrorDesc("导入的设备媒体访问控制地址或者序列号重复")
    String ERROR_API_REPEAT_DEVICE_MAC_SN = "4001147";
    @XFKTargetErrorDesc("家庭的房间名称重复")
    String ERROR_API_REPEAT_HOME_ROOM_NAME = "4001198";
    @XFKTargetErrorDesc("家庭的区域名称重复")
    String ERROR_API_REPEAT_HOME_ZONE_NAME = "4001199";
    @XFKTargetErrorDesc("需要进行图片验证码")
    String ERROR_API_REQUIRE_CAPTCHA = "4001154";
    @XFKTargetErrorDesc("需要家庭的管理员及以上的权限")
    String ERROR_API_REQUIRE_HOME_ADMINISTRATOR_RIGHTS = "4031014";
    @XFKTargetErrorDesc("需要家庭的创建者权限")
    String ERROR_API_REQUIRE_HOME_CREATOR_RIGHTS_ = "4031015";
    @XFKTargetErrorDesc("需要家庭的超级管理员权限")
    String ERROR_API_REQUIRE_HOME_SUPER_ADMINISTRATOR_RIGHTS = "4031017";
    @XFKTargetErrorDesc("需要大客户组织用户管理员权限")
    String ERROR_API_REQUIRE_KEY_ACCOUNT_ASSIGN_USER_ADMINISTRATOR_RIGHTS = "4031020";
    @XFKTargetErrorDesc("项目标识必填")
    String ERROR_API_REQUIRE_PROJECT_ID = "40011008";
    @XFKTargetErrorDesc("认证已被处理")
    String ERROR_API_REVIEW_STATUS_HAS_BEEN_PENDED = "40311062";
    @XFKTargetErrorDesc("房间不存在")
    String ERROR_API_ROOM_NOT_EXIST = "40411002";
    @XFKTargetErrorDesc("销售信息不存在")
    String ERROR_API_SALE_INFOMATION_NOT_EXIST = "4001176";
    @XFKTargetErrorDesc("设备因扫描策略原因订阅失败")
    String ERROR_API_SCAN_POLICY_CAUSE_SUBSCRIPTION_FAIL = "4001141";
    @XFKTargetErrorDesc("删除场景失败")
    String ERROR_API_SCENE_DELETE_FAIL = "40311040";
    @XFKTargetErrorDesc("场景未启用不能执行")
    String ERROR_API_SCENE_DISABLE_FOR_EXECUTE = "40029095";
    @XFKTargetErrorDesc("边缘网关设备信息不存在")
    String ERROR_API_SCENE_EDGE_GATEWAY_NOT_EXIST = "40029092";
    @XFKTargetErrorDesc("已存在相同名称的场景")
    String ERROR_API_SCENE_NAME_EXIT = "40029044";
    /**
     * Two scene-not-found constants exist: 40429001 (requested scene does not exist) and
     * ERROR_API_SCENE_NOT_EXIST_2 with 40411059; they come from different value families and do
     * not match each other.
     */
    @XFKTargetErrorDesc("请求场景不存在")
    String ERROR_API_SCENE_NOT_EXIST = "40429001";
    @XFKTargetErrorDesc("场景不存在")
    String ERROR_API_SCENE_NOT_EXIST_2 = "40411059";
    @XFKTargetErrorDesc("请求的场景策略不存在")
    String ERROR_API_SCENE_STRATEGY_NOT_EXIST = "40429004";
    @XFKTargetErrorDesc("请求的排程不存在")
    String ERROR_API_SCHEDULE_NOT_EXIST = "40429002";
    @XFKTargetErrorDesc("向设备发送探测包失败")
    String ERROR_API_SEND_DEVICE_PROBE_PACKET_FAIL = "4001098";
    /**
     * ERROR_API_SERVICE_EXCEPTION and ERROR_API_SERVICE_EXCEPTION_COMMUNITY_ACTIVITY share the
     * same message but use 5031001 and 50359001, so the value, not the message, tells the
     * community-activity case apart.
     */
    @XFKTargetErrorDesc("服务端发生异常")
    String ERROR_API_SERVICE_EXCEPTION = "5031001";
    @XFKTargetErrorDesc("服务端发生异常")
    String ERROR_API_SERVICE_EXCEPTION_COMMUNITY_ACTIVITY = "50359001";
    @XFKTargetErrorDesc("分享已经接受")
    String ERROR_API_SHARE_ACCEPTED = "4031009";
    @XFKTargetErrorDesc("分享已经被取消")
    String ERROR_API_SHARE_CANCELED = "4031008";
    @XFKTargetErrorDesc("分享无效")
    String ERROR_API_SHARE_INVALID = "4031012";
    @XFKTargetErrorDesc("分享资源不存在")
    String ERROR_API_SHARE_NOT_EXISTS = "4041018";
    /**
     * This constant and ERROR_API_SHARE_NOT_PENDING2 are deprecated and carry no
     * XFKTargetErrorDesc, so reading the annotation from either field yields nothing; the same
     * holds for the four deprecated third-party constants further down.
     */
    @Deprecated
    String ERROR_API_SHARE_NOT_PENDING = "4001216";
    @Deprecated
    String ERROR_API_SHARE_NOT_PENDING2 = "4001218";
    @XFKTargetErrorDesc("密码过于简单")
    String ERROR_API_SIMPLE_PASSWORD = "4001102";
    /**
     * SMS limits come in three tiers by window: within one minute (4001498), more than five in one
     * hour (4001456) and more than twenty in one day (4001052). The counts appear only in the
     * messages; no counter is kept here.
     */
    @XFKTargetErrorDesc("短信验证码获取频繁，一分钟内发送短信太频繁")
    String ERROR_API_SMS_FREQUENCY_IN_ONE_MINUTE = "4001498";
    @XFKTargetErrorDesc("该手机今日发送短信的次数已达上限，一天内发送短信超过限制，一天超过二十次")
    String ERROR_API_SMS_IN_TODAY_REACH_LIMIT = "4001052";
    @XFKTargetErrorDesc("获取短信验证码过于频繁，一小时内发送短信太频繁，一小时超过五次")
    String ERROR_API_SMS_REQUEST_FREQUENTLY = "4001456";
    @XFKTargetErrorDesc("快照规则不包含数据端点")
    String ERROR_API_SNAPSHOT_RULES_NOT_CONTAINS_DATAPOINT = "4001151";
    @XFKTargetErrorDesc("快照规则不存在")
    String ERROR_API_SNAPSHOT_RULES_NOT_EXIST = "4041026";
    /**
     * Snapshot statistics rules have codes for exceeding the rule quota (4001150), still having
     * rules (4001160), a missing rule (4041040) and rules not being supported (4001157), plus the
     * unknown-mode, type, state and granularity codes in the unknown group.
     */
    @XFKTargetErrorDesc("快照规则的统计规则超过限额")
    String ERROR_API_SNAPSHOT_STATISTICAL_RULES_EXCEED_LIMIT = "4001150";
    @XFKTargetErrorDesc("快照规则有统计规则")
    String ERROR_API_SNAPSHOT_STATISTICAL_RULES_EXIST = "4001160";
    @XFKTargetErrorDesc("快照统计规则不存在")
    String ERROR_API_SNAPSHOT_STATISTICAL_RULES_NOT_EXIST = "4041040";
    @XFKTargetErrorDesc("快照规则不支持有统计规则")
    String ERROR_API_SNAPSHOT_STATISTICAL_RULES_NOT_SUPPORTED = "4001157";
    @XFKTargetErrorDesc("图片数量达到上限")
    String ERROR_API_SPLASHWND_IMG_COUNT_REACH_LIMIT = "4001100";
    @XFKTargetErrorDesc("图片已经存在")
    String ERROR_API_SPLASHWND_IMG_EXIST = "4041028";
    @XFKTargetErrorDesc("图片不存在")
    String ERROR_API_SPLASHWND_IMG_NOT_EXIST = "4041027";
    @XFKTargetErrorDesc("订阅设备认证码错误")
    String ERROR_API_SUBSCRIBE_AUTHORIZE_CODE_ERROR = "4001041";
    @XFKTargetErrorDesc("未设置子设备功能的相关配置")
    String ERROR_API_SUB_DEVICE_FUNCTION_CONFIG_NOT_SET = "4001186";
    @XFKTargetErrorDesc("上级经销商代码不存在")
    String ERROR_API_SUPERIOR_DEALER_CODE_NOT_EXIST = "4041050";
    @XFKTargetErrorDesc("请求的系统时间不存在")
    String ERROR_API_SYSTEM_TIME_NOT_EXIST = "40429003";
    @XFKTargetErrorDesc("模板审核中")
    String ERROR_API_TEMPLATE_VERIFYING = "4001056";
    @XFKTargetErrorDesc("用户已绑定第三方帐号")
    String ERROR_API_THIRD_PARTY_ACCOUNT_BOUND = "4001109";
    /**
     * The message states the unbinding rule: at least one third-party account or the platform's
     * own account details must remain, otherwise unbinding fails.
     */
    @XFKTargetErrorDesc("解除绑定第三方帐号失败，请保证至少保留一个第三方帐号信息或者蓝桥帐号信息")
    String ERROR_API_THIRD_PARTY_ACCOUNT_UNBOUND_FAIL = "4001110";
    @XFKTargetErrorDesc("第三方用户账号统一资源定位地址校验失败")
    String ERROR_API_THIRD_PARTY_ACCOUNT_URL_VERIFICATION_FAIL = "4001185";
    /**
     * The four deprecated open-ID constants reuse live values: OTHER equals
     * ERROR_API_CUSTOM_THIRD_PARTY_ACCOUNT_BOUND (4001125), QQ equals ERROR_API_QQ_ACCOUNT_BOUND
     * (4001126), WX equals ERROR_API_WECHAT_ACCOUNT_BOUND (4001127) and WB equals
     * ERROR_API_WEIBO_ACCOUNT_BOUND (4001128). Changing one value without its partner would split
     * codes that clients currently see as the same.
     */
    @Deprecated
    String ERROR_API_THIRD_PARTY_OPEN_ID_EXIST_OTHER = "4001125";
    @Deprecated
    String ERROR_API_THIRD_PARTY_OPEN_ID_EXIST_QQ = "4001126";
    @Deprecated
    String ERROR_API_THIRD_PARTY_OPEN_ID_EXIST_WB = "4001128";
    @Deprecated
    String ERROR_API_THIRD_PARTY_OPEN_ID_EXIST_WX = "4001127";
    @XFKTargetErrorDesc("管理台未配置第三方登录地址")
    String ERROR_API_THIRD_PARTY_USER_AUTHORIZED_URL_NOT_EXIST = "4041023";
    @XFKTargetErrorDesc("第三方用户验证失败")
    String ERROR_API_THIRD_PARTY_USER_VERIFICATION_FAIL = "4001059";
    /**
     * Reported when the schedule expression of a time trigger is malformed; the expression format
     * is not defined in this interface.
     */
    @XFKTargetErrorDesc("时间触发条件排程表达式格式错误")
    String ERROR_API_TRIGGERS_TIME_CRON_EXPRESSION_FORMAT_ERROR = "40029019";
    @XFKTargetErrorDesc("推特用户已经存在")
    String ERROR_API_TWITTER_USER_EXIST = "4001169";
    @XFKTargetErrorDesc("用户未实名认证")
    String ERROR_API_UNCERTIFICATE_USER = "40311032";
    /**
     * The unknown-value codes from here down to ERROR_API_UNKONW_SNAPSHOT_TYPE each report a value
     * that matched no known kind (account type, state, message type, sort type and so on); they
     * are spread over 4001089 to 4001482 rather than kept in one block.
     */
    @XFKTargetErrorDesc("未知的经销商销售记录中客户类型")
    String ERROR_API_UNKNOWN_ACCOUNT_TYPE_RECORDED_BY_DEALER = "4001143";
    @XFKTargetErrorDesc("未知的应用状态")
    String ERROR_API_UNKNOWN_APPLICATION_STATE = "4001145";
    @XFKTargetErrorDesc("广播消息动作类型未知")
    String ERROR_API_UNKNOWN_BROADCAST_MSG_ACTION = "4001105";
    @XFKTargetErrorDesc("广播消息类型未知")
    String ERROR_API_UNKNOWN_BROADCAST_MSG_TYPE = "4001104";
    @XFKTargetErrorDesc("未知的图片验证码")
    String ERROR_API_UNKNOWN_CAPTCHA = "4001155";
    @XFKTargetErrorDesc("未知的复合查询逻辑")
    String ERROR_API_UNKNOWN_COMPOSITE_QUERY = "4001180";
    @XFKTargetErrorDesc("耗材数据类型未知")
    String ERROR_API_UNKNOWN_CONSUMABLES_DATA_TYPE = "4001189";
    @XFKTargetErrorDesc("数据端点来源类型未知")
    String ERROR_API_UNKNOWN_DATAPOINT_SOURCE = "4001178";
    @XFKTargetErrorDesc("未知的设备固件类型")
    String ERROR_API_UNKNOWN_DEVICE_FIRMWARE_TYPE = "4001112";
    @XFKTargetErrorDesc("设备日志类型未知")
    String ERROR_API_UNKNOWN_DEVICE_LOG_TYPE = "4001182";
    @XFKTargetErrorDesc("未知的固件升级任务类型")
    String ERROR_API_UNKNOWN_DEVICE_UPGRADE_TASK_TYPE = "4001113";
    @XFKTargetErrorDesc("导出任务未知状态")
    String ERROR_API_UNKNOWN_EXPORT_TASK_STATE = "4001172";
    @XFKTargetErrorDesc("未知的扩展属性")
    String ERROR_API_UNKNOWN_EXTEND_PROPERTY = "4001175";
    @XFKTargetErrorDesc("网关能力类型未知")
    String ERROR_API_UNKNOWN_GATEWAY_FUNCTION_TYPE = "4001188";
    @XFKTargetErrorDesc("未知的家庭邀请")
    String ERROR_API_UNKNOWN_HOME_INVITATION = "4001130";
    @XFKTargetErrorDesc("开放授权版本未知")
    String ERROR_API_UNKNOWN_OAUTH_VERSION = "4001171";
    @XFKTargetErrorDesc("未识别的二维码")
    String ERROR_API_UNKNOWN_QR_CODE = "4001129";
    @XFKTargetErrorDesc("快照统计规则统计方式未知")
    String ERROR_API_UNKNOWN_SNAPSHOT_STATISTICAL_MODE = "4001152";
    @XFKTargetErrorDesc("快照统计规则未知类型")
    String ERROR_API_UNKNOWN_SNAPSHOT_STATISTICAL_RULES = "4001159";
    @XFKTargetErrorDesc("快照统计规则未知状态")
    String ERROR_API_UNKNOWN_SNAPSHOT_STATISTICAL_RULES_STATE = "4001167";
    @XFKTargetErrorDesc("排序方式类型未知")
    String ERROR_API_UNKNOWN_SORT_TYPE = "4001158";
    @XFKTargetErrorDesc("快照统计规则统计粒度未知")
    String ERROR_API_UNKNOWN_STATISTICAL_GRANULARITY_OF_SNAPSHOT_STATISTICAL_RULES = "4001149";
    @XFKTargetErrorDesc("未知第三方用户源")
    String ERROR_API_UNKNOWN_THIRD_PARTY_SOURCE = "4001482";
    @XFKTargetErrorDesc("未知升级任务类型")
    String ERROR_API_UNKNOWN_UPGRADE_TASK_TYPE = "4001138";
    @XFKTargetErrorDesc("未知的用户性别")
    String ERROR_API_UNKNOWN_USER_GENDER = "4001115";
    @XFKTargetErrorDesc("广播消息目标地址类型未知")
    String ERROR_API_UNKNOW_BROADCAST_MSG_DESTINATION = "4001106";
    @XFKTargetErrorDesc("标签搜索运算符未知")
    String ERROR_API_UNKNOW_LABLE_SEARCH_OPERATOR = "4001093";
    @XFKTargetErrorDesc("未知的快照类型")
    String ERROR_API_UNKONW_SNAPSHOT_TYPE = "4001089";
    /**
     * The account-deregistration codes fill 4001547 to 4001553 except 4001548, which is not used
     * here, and interleave with ERROR_API_VERIFYCODE_ERROR_OR_EXPIRED at 4001551; the captcha
     * error sits just below at 4001546.
     */
    @XFKTargetErrorDesc("注销访问凭证不正确")
    String ERROR_API_UNREGISTER_ACCESS_TOKEN_ERROR = "4001552";
    @XFKTargetErrorDesc("用户已经提交过注销账号申请")
    String ERROR_API_UNREGISTER_APPLICATION_HAS_SUBMITED = "4001550";
    @XFKTargetErrorDesc("用户同一时刻发起多次注销申请提交")
    String ERROR_API_UNREGISTER_APPLICATION_IN_A_MOMENT = "4001549";
    @XFKTargetErrorDesc("用户不支持申请注销验证码，未绑定手机或邮箱")
    String ERROR_API_UNREGISTER_VERIFYCODE_APPLICATION_UNSUPPORTED = "4001547";
    @XFKTargetErrorDesc("驳回访问凭证不正确")
    String ERROR_API_UNREGISTER_WRITTEN_OFF_ACCESS_TOKEN_ERROR = "4001553";
    @XFKTargetErrorDesc("默认数据不允许编辑")
    String ERROR_API_UPDATE_DEFAULT_UNSUPPORTED = "4001385";
    @XFKTargetErrorDesc("已有相同的起始版本升级任务")
    String ERROR_API_UPGRADE_TASK_HAVE_STARTING_VERSION = "4001037";
    @XFKTargetErrorDesc("自动升级任务名称已存在")
    String ERROR_API_UPGRADE_TASK_NAME_EXISTS = "4001035";
    @XFKTargetErrorDesc("升级任务不存在")
    String ERROR_API_UPGRADE_TASK_NOT_EXISTS = "4041013";
    @XFKTargetErrorDesc("升级任务状态未知")
    String ERROR_API_UPGRADE_TASK_STATUS_UNKOWN = "4001036";
    @XFKTargetErrorDesc("统一资源定位地址找不到")
    String ERROR_API_URL_NOT_FOUND = "4041001";
    @XFKTargetErrorDesc("用户申请临时密码超过限制")
    String ERROR_API_USER_APPLY_TEMPORARY_PASSWORD_EXCEED_LIMIT = "4001432";
    /**
     * The QR-code login authorisation codes run from 4001390 to 4001395 for owner, secret,
     * content, status, interface category and already-processed failures, while a missing QR code
     * uses 4041104.
     */
    @XFKTargetErrorDesc("当前授权登录二维码已进行授权操作")
    String ERROR_API_USER_AUTHORIZED_QR_CODE_ALREADY_PROCESS_GRANT_OPERATION = "4001395";
    @XFKTargetErrorDesc("用户授权登录二维码内容非法")
    String ERROR_API_USER_AUTHORIZED_QR_CODE_CONTENT_INVALID = "4001392";
    @XFKTargetErrorDesc("用户授权接口类别非法")
    String ERROR_API_USER_AUTHORIZED_QR_CODE_INTERFACE_CATEGORY_INVALID = "4001394";
    @XFKTargetErrorDesc("用户授权登录二维码不存在")
    String ERROR_API_USER_AUTHORIZED_QR_CODE_NOT_EXIST = "4041104";
    @XFKTargetErrorDesc("用户授权登录二维码拥有者错误")
    String ERROR_API_USER_AUTHORIZED_QR_CODE_OWNER_ERROR = "4001390";
    @XFKTargetErrorDesc("用户授权登录二维码私钥错误")
    String ERROR_API_USER_AUTHORIZED_QR_CODE_SECRET_ERROR = "4001391";
    @XFKTargetErrorDesc("用户授权状态无法识别")
    String ERROR_API_USER_AUTHORIZED_QR_CODE_STATUS_UNRECOGNIZED = "4001393";
    @XFKTargetErrorDesc("管理台的家庭用户无法进行修改")
    String ERROR_API_USER_DISALLOW_MODIFY_HOME_CREATED_BY_CONSOLE = "4031024";
    @XFKTargetErrorDesc("用户邮箱尚未认证")
    String ERROR_API_USER_EMAIL_NOT_VAILD = "4001032";
    @XFKTargetErrorDesc("用户已经绑定手机号了")
    String ERROR_API_USER_HAS_BOUND_PHONE = "4001485";
    @XFKTargetErrorDesc("用户已经订阅设备")
    String ERROR_API_USER_HAS_SUBSCRIBE_DEVICE = "4001033";
    @XFKTargetErrorDesc("用户没有订阅该设备")
    String ERROR_API_USER_HAVE_NO_SUBSCRIBE_DEVICE = "4001034";
    /**
     * Shares 40011055 with ERROR_API_HOME_ASSOCIATED_HOUSE_NOT_EXIST above.
     */
    @XFKTargetErrorDesc("用户家庭不属于房屋")
    String ERROR_API_USER_HOME_NOT_BELONG_TO_HOUSE = "40011055";
    @XFKTargetErrorDesc("该用户已在家庭成员列表中")
    String ERROR_API_USER_IN_HOME_MEMBERS_LIST = "4001243";
    @XFKTargetErrorDesc("用户已在房屋中，不可重复认证")
    String ERROR_API_USER_IN_HOUSE = "40311044";
    @XFKTargetErrorDesc("用户归属在不同家庭下")
    String ERROR_API_USER_IN_OTHER_HOME = "4001135";
    @XFKTargetErrorDesc("用户不属于该房屋的业主")
    String ERROR_API_USER_IS_NOT_OWNER = "40311050";
    @XFKTargetErrorDesc("用户邮箱已经激活")
    String ERROR_API_USER_MAIL_ACTIVIED = "4001063";
    @XFKTargetErrorDesc("用户不是管理员")
    String ERROR_API_USER_NOT_ADMIN = "40011054";
    @XFKTargetErrorDesc("用户不存在")
    String ERROR_API_USER_NOT_EXISTS = "4041011";
    @XFKTargetErrorDesc("用户不是邀请者")
    String ERROR_API_USER_NOT_INVITER = "4041047";
    /**
     * Shares 40011053 with ERROR_API_HOME_USER_NOT_IN_HOME above.
     */
    @XFKTargetErrorDesc("用户不在家庭中")
    String ERROR_API_USER_NOT_IN_HOME = "40011053";
    @XFKTargetErrorDesc("用户不属于当前房屋成员")
    String ERROR_API_USER_NOT_IN_HOUSE = "40311031";
    @XFKTargetErrorDesc("用户没有订阅设备，不能执行操作")
    String ERROR_API_USER_NOT_SUBSCRIBE_DEVICE = "4031010";
    @XFKTargetErrorDesc("用户已初始化登录密码")
    String ERROR_API_USER_PASSWORD_INITIALIZED = "4001108";
    @XFKTargetErrorDesc("用户未初始化密码")
    String ERROR_API_USER_PASSWORD_UNINITIALIZED = "4001124";
    @XFKTargetErrorDesc("用户手机尚未认证")
    String ERROR_API_USER_PHONE_NOT_VAILD = "4001031";
    @XFKTargetErrorDesc("用户扩展属性不存在")
    String ERROR_API_USER_PROPERTY_NOT_EXISTS = "4041012";
    @XFKTargetErrorDesc("用户源不是其它类型来源")
    String ERROR_API_USER_SOURCE_NOT_OTHER = "4001484";
    @XFKTargetErrorDesc("用户状态不合法")
    String ERROR_API_USER_STATUS_ERROR = "4001030";
    @XFKTargetErrorDesc("用户区域设置错误")
    String ERROR_API_USER_ZONE_SETTING_ERROR = "4001116";
    @XFKTargetErrorDesc("用户未认证房屋")
    String ERROR_API_USE_NOT_CERTIFICATE_HOUSE = "4001427";
    @XFKTargetErrorDesc("验证人员不存在")
    String ERROR_API_VERIFIER_NOT_EXIST = "40411058";
    /**
     * Covers both a wrong and an expired verification code in one value, so a client cannot tell
     * the two cases apart from the code alone.
     */
    @XFKTargetErrorDesc("用户验证码不正确或已过期")
    String ERROR_API_VERIFYCODE_ERROR_OR_EXPIRED = "4001551";
    @XFKTargetErrorDesc("虚拟设备信息不存在")
    String ERROR_API_VIRTUAL_DEVICE_INFO_NOT_EXISTS = "4041044";
    /**
     * The cap of five data points per voice template, like the cap of three templates per data
     * point above, lives only in the name and message.
     */
    @XFKTargetErrorDesc("语音模板的数据端点可设置个数超过5个")
    String ERROR_API_VOICE_TEMPLATE_DATAPOINT_COUNT_EXCEED_FIVE = "4001193";
    @XFKTargetErrorDesc("语音模板已经存在")
    String ERROR_API_VOICE_TEMPLATE_EXIST = "4001195";
    @XFKTargetErrorDesc("语音模板不存在")
    String ERROR_API_VOICE_TEMPLATE_NOT_EXIST = "4001196";
    /**
     * Shares the value 4001127 with the deprecated ERROR_API_THIRD_PARTY_OPEN_ID_EXIST_WX.
     */
    @XFKTargetErrorDesc("微信账户已被绑定")
    String ERROR_API_WECHAT_ACCOUNT_BOUND = "4001127";
    @XFKTargetErrorDesc("微信授权配置不存在")
    String ERROR_API_WECHAT_AUTHORIZED_CONFIG_NOT_EXIST = "4041025";
    @XFKTargetErrorDesc("微信授权登录失败")
    String ERROR_API_WECHAT_LOGIN_AUTHORIZATION_FAIL = "4001065";
    /**
     * Shares the value 4001128 with the deprecated ERROR_API_THIRD_PARTY_OPEN_ID_EXIST_WB.
     */
    @XFKTargetErrorDesc("微博账户已被绑定")
    String ERROR_API_WEIBO_ACCOUNT_BOUND = "4001128";
    @XFKTargetErrorDesc("微博授权登录失败")
    String ERROR_API_WEIBO_LOGIN_AUTHORIZATION_FAIL = "4001066";
    /**
     * Reported when a file count reaches its maximum; the maximum itself is not part of the
     * message or this interface.
     */
    @XFKTargetErrorDesc("文件最大数量")
    String ERROR_API_XFILE_MAX_COUNT = "4001101";
}
