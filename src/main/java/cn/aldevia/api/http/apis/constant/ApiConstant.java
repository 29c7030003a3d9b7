/*
 * Groups the string and integer codes used by the HTTP API layer into nested interfaces, one group
 * per concept, so callers name a constant instead of writing a literal. Every field is implicitly
 * public, static and final, and each is a compile-time constant, so the Java compiler copies its
 * value into every class that uses it; a changed value here takes effect in those classes only
 * after they are recompiled. No group holds state or calls another; the only link between groups
 * is OrderType, which inherits SortType's two values. Int codes are plain ints, so the compiler
 * accepts a value from one group where another group's code is meant.
 */
package cn.aldevia.api.http.apis.constant;

/**
 * 接口常量
 */
public interface ApiConstant {

    /**
     * 动态物模型相关常量
     */
    public interface ThingModelAttributeType {
        /**
         * Type names are lowercase strings, and String.equals is case-sensitive, so "INT32" does
         * not equal INT_32. Array types put the element type before "array", as in "int16array",
         * and ENUM_UINT_8 puts "enum" after "uint8".
         */
        public static final String STRING = "string";
        public static final String DATE = "date";
        public static final String INT_16 = "int16";
        public static final String INT_32 = "int32";
        public static final String INT_64 = "int64";
        public static final String DOUBLE = "double";
        public static final String FLOAT = "float";
        public static final String BOOL = "bool";
        public static final String ENUM_UINT_8 = "uint8enum";
        public static final String UINT_8 = "uint8";
        public static final String UINT_16 = "uint16";
        public static final String UINT_32 = "uint32";
        public static final String STRUCT = "struct";
        public static final String ARRAY_BOOL = "boolarray";
        public static final String ARRAY_DOUBLE = "doublearray";
        public static final String ARRAY_FLOAT = "floatarray";
        public static final String ARRAY_INT_16 = "int16array";
        public static final String ARRAY_INT_32 = "int32array";
        public static final String ARRAY_INT_64 = "int64array";
        public static final String ARRAY_STRING = "stringarray";
        public static final String ARRAY_BYTE = "bytearray";
    }

    /**
     * Access codes are lowercase here, while DeviceAuthorityType uses uppercase "R", "W" and "RW".
     * A value taken from one group never equals the other group's constant under String.equals;
     * comparing across the two needs equalsIgnoreCase or an explicit mapping.
     */
    public interface ThingModelAttributeAccess {
        public static final String R = "r";
        public static final String W = "w";
        public static final String RW = "rw";
    }

    /**
     * 使用二维码授权的授权状态
     */
    public interface QrCodeAuthorizedStatus {
        /**
         * PROCESSING is 0, which is also the default value of an unset int field in Java, so an
         * int that was never assigned reads as PROCESSING. The four codes are distinct values, so
         * compare them with equality rather than with less-than or greater-than.
         */
        public static final int PROCESSING = 0;
        public static final int REFUSE = 1;
        public static final int GRANT = 2;
        public static final int BEEN_SCAN = 3;
    }

    /**
     * 入驻空间里的居住类型
     */
    public interface SpaceResidentTypeInHouse {
        /**
         * Codes run from 1 to 9 with nothing at 0, so a default int matches none of them. OWNER,
         * RELATIVE and TENANT hold 1, 2 and 3 here and the same numbers in HouseMemberRoleType.
         */
        public static final int OWNER = 1;
        public static final int RELATIVE = 2;
        public static final int TENANT = 3;
        public static final int OWNER_MEMBER = 4;
        public static final int TENANT_MEMBER = 5;
        public static final int PARKING_SPACE_TENANT = 6;
        public static final int BUSINESS_TENANT = 7;
        public static final int VISITOR = 8;
        public static final int SPECIAL_PERSON = 9;
    }

    /**
     * These roles are strings equal to their constant names, while SpaceResidentTypeInHouse gives
     * similar roles int codes (OWNER is 1 there). Moving a role from one group to the other
     * therefore needs an explicit mapping.
     */
    public interface ElevatorUserType {
        public static final String OWNER = "OWNER";
        public static final String TENANT = "TENANT";
        public static final String OWNER_MEMBER = "OWNER_MEMBER";
        public static final String TENANT_MEMBER = "TENANT_MEMBER";
        public static final String STAFF = "STAFF";
        public static final String VISITOR = "VISITOR";
    }

    /**
     * 梯控权限的有效标识
     */
    @Deprecated
    public interface ElevatorAuthorizedValidFlag {
        public static final int VALID = 0;
        public static final int EXPIRED = 1;
    }

    /**
     * 梯控权限授权方式
     */
    public interface ElevatorAuthorizedMode {
        /**
         * Manual authorization is 1 both here and in the deprecated ElevatorAuthroizedType, but
         * automatic is 2 here and 0 there. A stored 0 matches nothing in this group, and a stored
         * 2 matches nothing in the deprecated one.
         */
        public static final int MANUAL_AUTHORIZED = 1;
        public static final int AUTO_AUTHORIZED = 2;
    }

    @Deprecated
    public interface ElevatorAuthroizedType {
        public static final int AUTO = 0;
        public static final int MANUAL = 1;
    }

    /**
     * 梯控呼梯方式
     */
    public interface ElevatorCallType {
        /**
         * Each call type is an uppercase string equal to its constant name.
         */
        public static final String FACE = "FACE";
        public static final String BLUETOOTH = "BLUETOOTH";
        public static final String QRCODE = "QRCODE";
        public static final String LONG_RANGE = "LONG_RANGE";
        public static final String PASSWORD = "PASSWORD";
    }

    /**
     * 梯控设备的在线状态
     */
    public interface ElevatorDeviceOnlineStatus {
        /**
         * OFFLINE is 0, the default of an unset int field.
         */
        public static final int OFFLINE = 0;
        public static final int ONLINE = 1;
    }

    /**
     * 人脸图片的来源渠道
     */
    public interface SmartAccessFaceSourceChannel {
        /**
         * UNKNOW is 0, so a source that was never set reads as UNKNOW rather than APP or SYSTEM.
         */
        public static final int UNKNOW = 0;
        public static final int APP = 1;
        public static final int SYSTEM = 2;
    }

    /**
     * 人脸授权的人员类型
     */
    public interface SmartAccessFacePersonType {
        /**
         * RESIDENT, VISITOR and STAFF hold 1, 2 and 3 both here and in SmartAccessResidentType.
         * SmartAccessVisitorEmployeeType, however, gives STAFF the value 2, so one staff member
         * carries 3 in these groups and 2 in that one.
         */
        public static final int RESIDENT = 1;
        public static final int VISITOR = 2;
        public static final int STAFF = 3;
        public static final int OTHER = 4;
    }

    /**
     * 梯控设备的扩展信息来源
     */
    public interface SmartAccessExtendInfoSource {
        /**
         * Source names are lowercase strings and are matched case-sensitively.
         */
        public static final String V3 = "v3";
        public static final String SAAS = "saas";
        public static final String OTHER = "other";
    }

    /**
     * 梯控访问状态
     */
    public interface SmartAccessVisitingState {
        /**
         * Eight states run from 0 to 7. CANCEL is 0, the same as an unset int. VISITED (2) and
         * ALREDY_VISITED (6) are separate codes, so a check for one does not match the other.
         */
        public static final int CANCEL = 0;
        public static final int INVITING = 1;
        public static final int VISITED = 2;
        public static final int INACTIVED = 3;
        public static final int EXPIRED = 4;
        public static final int CONFIRM_PROCESSING = 5;
        public static final int ALREDY_VISITED = 6;
        public static final int VISITING = 7;
    }

    /**
     * 梯控用户类型
     */
    public interface SmartAccessResidentType {
        public static final int RESIDENT = 1;
        public static final int VISITOR = 2;
        public static final int STAFF = 3;
    }

    /**
     * 梯控访客预约授权开门时间类型
     */
    public interface SmartAccessVisitorAuthExpiredTime {
        /**
         * TIME_RANGE is 1 here. In SceneWorkScheduleTimeWay a constant of the same name is also 1,
         * but there the other value is 0, not 2, so the two groups are not interchangeable.
         */
        public static final int TIME_RANGE = 1;
        public static final int PERIOD = 2;
    }

    /**
     * 梯控访客预约开门方式
     */
    public interface SmartAccessVisitorAppointmentOpenStyle {
        /**
         * Two open styles, coded 1 and 2.
         */
        public static final int SMS = 1;
        public static final int PAPER = 2;
    }

    /**
     * 梯控访客预约授权人员类型
     */
    public interface SmartAccessVisitorEmployeeType {
        public static final int RESIDENT = 1;
        public static final int STAFF = 2;
    }

    /**
     * 梯控访客通行方式
     */
    public interface SmartAccessVisitingWay {
        /**
         * Visiting ways are 1 for on foot and 2 for by car; 0 matches neither.
         */
        public static final int PEOPLE = 1;
        public static final int CAR = 2;
    }

    /**
     * 梯控访客类型
     */
    public interface SmartAccessVisitorType {
        /**
         * Six visitor kinds are coded from 1 to 6, with OTHER last at 6; nothing is coded 0.
         */
        public static final int COURIER = 1;
        public static final int FOOD_DELIVERY_MAN = 2;
        public static final int DELIVIERY_MAN = 3;
        public static final int PORTER = 4;
        public static final int RELETIVE = 5;
        public static final int OTHER = 6;
    }

    /**
     * 视频监控操作类型
     */
    public interface VideoMonitorActionType {
        /**
         * Action names are lowercase strings with underscores.
         */
        public static final String STREAM_START = "stream_start";
        public static final String STREAM_TOUCH = "stream_touch";
    }

    /**
     * 房屋凭证类型
     */
    public interface HouseCertificateType {
        public static final int MANAGEMENT_DESK = 1;
        public static final int VERIFY_CODE = 2;
    }

    /**
     * 房屋区域类型
     */
    public interface HouseAreaType {
        /**
         * NOTHING is 0, so an unset int falls into the no-area case.
         */
        public static final int NOTHING = 0;
        public static final int RENT = 1;
        public static final int EQUIPMENT = 2;
    }

    /**
     * 装修阶段
     */
    public interface HouseInstallType {
        public static final int INSTALL_PREVIOUSLY = 1;
        public static final int INSTALL_AFTER = 2;
    }

    /**
     * 房屋凭证的状态
     */
    public interface HouseCertificateState {
        /**
         * SUCCEED is the only positive code and UNPROCESSED is 0. FAILED, CANCELED and EXIT are
         * negative, so state < 0 selects all three of them, and state > 0 selects only SUCCEED.
         */
        public static final int UNPROCESSED = 0;
        public static final int SUCCEED = 1;
        public static final int FAILED = -1;
        public static final int CANCELED = -2;
        public static final int EXIT = -3;
    }

    /**
     * 房屋用户来源
     */
    public interface HouseUserSource {
        /**
         * Three user sources are coded 1 to 3.
         */
        public static final int REVIEW = 1;
        public static final int CONSOLE = 2;
        public static final int INVITE = 3;
    }

    /**
     * 房屋类型
     */
    public interface HouseType {
        /**
         * Four house kinds are coded 1 to 4.
         */
        public static final int FAMILY_HOUSE = 1;
        public static final int EQUIPMENT_HOUSE = 2;
        public static final int APARTMENT = 3;
        public static final int COMMERCIAL_HOUSE = 4;
    }

    /**
     * 房屋成员角色
     */
    public interface HouseMemberRoleType {
        public static final int OWNER = 1;
        public static final int RELATIVE = 2;
        public static final int TENANT = 3;
    }

    /**
     * 装置进度状态
     */
    public interface InstallerHouseStatus {
        /**
         * Progress codes run from 0 to 3, with UNINSTALL at 0.
         */
        public static final int UNINSTALL = 0;
        public static final int INSTALLING = 1;
        public static final int INSTALLED = 2;
        public static final int DELIVERED = 3;
    }

    /**
     * 数据点生成来源
     */
    public interface InstallerDevicePointCreateSource {
        /**
         * CONSOLE is 1 and USER is 2, the same pair of values that SceneCreateSource uses.
         */
        public static final int CONSOLE = 1;
        public static final int USER = 2;
    }

    /**
     * OPT_ADD and OPT_REMOVE share the values 1 and 2 with ADD and REMOVE in DeviceOperationType;
     * only that group adds OVERRIDE as 3.
     */
    public interface InstallerDeviceOperationType {
        public static final int OPT_ADD = 1;
        public static final int OPT_REMOVE = 2;
    }

    /**
     * Categories are numeric strings, not ints, so an int category must be converted first;
     * String.valueOf(10) equals LIGHT. Sorting these values as strings puts "10" before "2".
     */
    public interface InfraredControlRemoteCategory {
        public static final String SETTOP_BOX = "1";
        public static final String TV = "2";
        public static final String NETWORK_BOX = "3";
        public static final String DVD = "4";
        public static final String AIRCONDITION = "5";
        public static final String PROJECTOR = "6";
        public static final String SOUND = "7";
        public static final String FAN = "8";
        public static final String CAMERA = "9";
        public static final String LIGHT = "10";
        public static final String AIR_PURIFIER = "11";
        public static final String WATER_HEATER = "12";
    }

    /**
     * The IPTV flag is a string, "0" or "1", not a boolean or an int.
     */
    public interface InfraredControlIPTVType {
        public static final String NOT_IPTV = "0";
        public static final String IPTV = "1";
    }
    /**
     * Command strings are mixed-case and matched exactly. POWER_ON and POWER_Off hold the same
     * text as the air-conditioner commands of the same names, so values from either group compare
     * equal.
     */
    public interface InfraredControlFanCommand {
        public static final  String POWER_ON = "PowerOn";
        public static final String POWER_Off = "PowerOff";
        public static final String SWING = "Swing";
        public static final String NAGATIVELON = "Negativelon";
        public static final String TIMING = "Timing";
        public static final String SPEED = "Speed";
    }

    public interface InfraredControlAirConditionCommand {
        public static final  String POWER_ON = "PowerOn";
        public static final String POWER_Off = "PowerOff";

        /**
         * Mode codes are "M" followed by a digit from 0 to 4, and the nested Speed codes are "F"
         * followed by 0 to 3. Both are referenced through the outer group, as in
         * InfraredControlAirConditionCommand.Model.COLD.
         */
        public interface Model {
            public static final String COLD = "M0";
            public static final String HEAT = "M1";
            public static final String AUTO = "M2";
            public static final String WIND = "M3";
            public static final String DEHUMIDIFY = "M4";
        }

        public interface Speed {
            public static final String AUTO = "F0";
            public static final String LOW = "F1";
            public static final String MIDDLE = "F2";
            public static final String HIGH = "F3";
        }

    }
    /**
     * Some command strings contain "+" or "-". When a string such as "Volume+" is sent in
     * form-encoded or query text without percent-encoding, the "+" decodes as a space.
     */
    public interface InfraredControlTVCommand {
        public static final  String UP = "Up";
        public static final  String DOWN = "Down";
        public static final  String LEFT = "Left";
        public static final  String RIGHT = "Right";
        public static final  String OK = "OK";
        public static final  String BACK = "Back";
        public static final  String MENU = "Menu";
        public static final  String VOLUME_UP = "Volume+";
        public static final  String VOLUME_DOWN = "Volume-";
        public static final  String CHANNEL_UP = "Channel+";
        public static final  String CHANNEL_DOWN = "Channel-";
        public static final  String POWER = "Power";
    }
    /**
     * 智能门锁锁的上报状态码
     */
    public interface SmartLockLockStatusCode {
        /**
         * All nine lock status codes are lowercase strings that start with "unlock_".
         */
        public static final String UNLOCK_PASSWORD = "unlock_password";
        public static final String UNLOCK_FACE = "unlock_face";
        public static final String UNLOCK_CARD = "unlock_card";
        public static final String UNLOCK_FINGERPRINT = "unlock_fingerprint";
        public static final String UNLOCK_DYNAMIC = "unlock_dynamic";
        public static final String UNLOCK_KEY = "unlock_key";
        public static final String UNLOCK_TEMPORARY = "unlock_temporary";
        public static final String UNLOCK_EMERGENCY = "unlock_emergency";
        public static final String UNLOCK_IDENTITY_CARD = "unlock_identity_card";
    }

    /**
     * 智能门锁设置离线密码类型
     */
    public interface SmartLockPasswordType {
        /**
         * ONCE and MULTI are uppercase strings equal to their constant names.
         */
        public static final String ONCE = "ONCE";
        public static final String MULTI = "MULTI";
    }

    /**
     * 智能门锁离线密码锁类型
     */
    public interface SmartLockLockType {
        /**
         * Lock types are uppercase strings equal to their constant names.
         */
        public static final String PASSWORD = "PASSWORD";
        public static final String MACHINE_KEY = "MACHINE_KEY";
        public static final String FINGERPRINT = "FINGERPRINT";
        public static final String CARD = "CARD";
    }

    /**
     * The values differ from the constant names: ENTERING holds "INPUTING", ENTERED holds
     * "INPUTED" and UNENTERED holds "NOT_INPUT". The string value, not the name, is what equality
     * checks see.
     */
    public interface SmartLockUnlockWayEntryStatus {
        public static final String ENTERING = "INPUTING";
        public static final String ENTERED = "INPUTED";
        public static final String UNENTERED = "NOT_INPUT";
    }

    /**
     * 服务应用打开方式
     */
    public interface ServiceApplicationOpenType {
        /**
         * Opening in a new page is 0 and in the current page is 1.
         */
        public static final int TYPE_OPEN_NEW_PAGE = 0;
        public static final int TYPE_OPEN_CURRENT_PAGE = 1;
    }

    /**
     * 服务模块的可用状态
     */
    public interface ServiceModuleAvailableState {
        /**
         * Normal is 0 here, while AppServiceStatus uses 1 for normal and 2 for abnormal. The value
         * 1 therefore means abnormal in this group and normal in that one.
         */
        public static final int STATE_AVAILABLE_NORMAL = 0;

        public static final int STATE_AVAILABLE_ABNORMAL = 1;
    }

    /**
     * 服务模块的实现类型
     */
    public interface ServiceModuleImplementationType {
        /**
         * H5 is 0 and native is 1 here, while AppServiceImplementType codes a web URL as 1 and
         * native as 2. A stored 1 therefore means native here and web there.
         */
        public static final int TYPE_H5_IMPLEMENTATION = 0;
        public static final int TYPE_NATIVE_IMPLEMENTATION = 1;
    }

    /**
     * 服务页面类型
     */
    public interface ServicePageType {
        /**
         * Three page types are coded 1 to 3.
         */
        public static final int TYPE_PLATFORM = 1;
        public static final int TYPE_CUSTOM = 2;
        public static final int TYPE_THIRD_PARTY = 3;
    }

    /**
     * 服务终端类型
     */
    public interface ServiceTerminal {
        /**
         * Terminal codes start at 0, with the management platform at 0.
         */
        public static final int TERMINAL_MANAGER_PLATFORM = 0;
        public static final int TERMINAL_EASY_ASSISTANT = 1;
        public static final int TERMINAL_IOC_PLATFORM = 2;
        public static final int TERMINAL_APP_OWNER = 3;
    }

    /**
     * 设备操作类型
     */
    public interface DeviceOperationType {
        /**
         * OVERRIDE (3) sits alongside ADD and REMOVE, which share 1 and 2 with
         * InstallerDeviceOperationType.
         */
        public static final int ADD = 1;
        public static final int REMOVE = 2;
        public static final int OVERRIDE = 3;
    }

    /**
     * 创建设备的创建者类型
     */
    public interface DeviceCreatorType {
        /**
         * Creator kinds are 1 for a company and 2 for a user.
         */
        public static final int COMPANY = 1;
        public static final int USER = 2;
    }

    /**
     * 设备数据点类型
     */
    public interface DeviceDataPointType {
        /**
         * Nine primitive kinds are coded 1 to 9, with the unsigned kinds last at 8 and 9, and no
         * code for long or double. ThingModelAttributeType names types as strings instead, so
         * moving between the two schemes needs a mapping.
         */
        public static final int BOOLEAN = 1;
        public static final int BYTE = 2;
        public static final int SHORT = 3;
        public static final int INT = 4;
        public static final int FLOAT = 5;
        public static final int STRING = 6;
        public static final int BYTE_ARRAY = 7;
        public static final int U_SHORT = 8;
        public static final int U_INT = 9;
    }

    /**
     * 设备数据点来源
     */
    public interface DeviceDataPointSource {
        /**
         * UNKNOWN is -1 instead of 0, so an unset int (0) matches no source at all, not even
         * UNKNOWN.
         */
        public static final int DEVICE_POST = 1;
        public static final int DYNAMIC_CALC = 2;
        public static final int APPLICATION_SET = 3;
        public static final int UNKNOWN = -1;
    }

    /**
     * 状态共享状态
     */
    public interface DeviceShareState {
        /**
         * Seven share states are lowercase strings and are matched case-sensitively.
         */
        public static final String PENDING = "pending";
        public static final String ACCEPT = "accept";
        public static final String DENY = "deny";
        public static final String CANCEL = "cancel";
        public static final String UNSUBSCRIBED = "unsubscribed";
        public static final String INVALID = "invalid";
        public static final String OVERTIME = "overtime";
    }

    /**
     * 状态共享方式
     */
    public interface DeviceShareMode {
        /**
         * ACCOUNT holds "app", not "account", and QR_CODE holds "qrcode" without an underscore.
         */
        public static final String EMAIL = "email";
        public static final String ACCOUNT = "app";
        public static final String QR_CODE = "qrcode";
    }

    /**
     * 设备订阅来源
     */
    public interface DeviceSubscribedSource {
        /**
         * UNKNOWN is 0, so an unset source reads as unknown; the known sources run from 1 to 6.
         */
        public static final int UNKNOWN = 0;
        public static final int OUTER_NET_SCAN = 1;
        public static final int USER_SHARE = 2;
        public static final int QR_CODE = 3;
        public static final int HOME_FAMILY = 4;
        public static final int MANUALLY_ADD = 5;
        public static final int WECHAT_PUBLIC = 6;
    }

    /**
     * 设备透出的属性权限类型
     */
    public interface DeviceAuthorityType {
        /**
         * HID is a fourth value beyond the read and write combinations. These values are
         * uppercase, unlike ThingModelAttributeAccess.
         */
        public static final String R = "R";
        public static final String W = "W";
        public static final String RW = "RW";
        public static final String HID = "HID";
    }

    /**
     * 设备订阅角色
     */
    public interface DeviceUserSubscribedRole {
        /**
         * ADMIN is 0 and USER is 1 here, the reverse of HomeLinkDeviceSubscribedType, where USER
         * is 0 and ADMIN is 1. A stored 0 therefore means admin under this group and user under
         * that one.
         */
        public static final int ADMIN = 0;
        public static final int USER = 1;
    }

    /**
     * 场景显示选项
     */
    public interface SceneDisplayOption {
        /**
         * Display options are lowercase strings.
         */
        public static final String SHOW = "show";
        public static final String HIDE = "hide";
        public static final String OTHER = "other";
    }

    /**
     * 场景的执行模式
     */
    public interface SceneExecMode {
        /**
         * Execution modes are lowercase strings, "edge" or "cloud".
         */
        public static final String EDGE = "edge";
        public static final String CLOUD = "cloud";
    }

    /**
     * 场景执行工作日程时间方式
     */
    public interface SceneWorkScheduleTimeWay {
        /**
         * TIME is 0, so an unset int reads as a single time rather than a range.
         */
        public static final int TIME = 0;
        public static final int TIME_RANGE = 1;
    }

    /**
     * 场景执行触发方式
     */
    public interface SceneExecuteReason {
        /**
         * The triggers that cause a run are coded 1 to 3. SceneType gives AUTOMATIC the value 1
         * and MANUAL the value 2, while here they are 2 and 3, so the two groups cannot be
         * swapped.
         */
        public static final int SCHEDULE = 1;
        public static final int AUTOMATIC = 2;
        public static final int MANUAL = 3;
    }

    /**
     * 场景执行结果
     */
    public interface SceneExecuteResult {
        /**
         * Execution results are coded 1 to 3.
         */
        public static final int ALL_SUCCESS = 1;
        public static final int PART_SUCCESS = 2;
        public static final int ALL_FAIL = 3;
    }

    /**
     * DISABLE is 0 here, but UserStatus codes disabled as 2, so one test for "disabled" does not
     * fit both groups.
     */
    public interface SceneState {
        public static final int DISABLE = 0;
        public static final int ENABLE = 1;
    }

    /**
     * 场景的创建来源
     */
    public interface SceneCreateSource {
        /**
         * Creation sources are coded 1 and 2.
         */
        public static final int CONSOLE = 1;
        public static final int  USER = 2;
    }

    /**
     * 场景类型
     */
    public interface SceneType {
        /**
         * AUTOMATIC is 1 and MANUAL is 2 here, which differ from the numbers SceneExecuteReason
         * uses for the same words.
         */
        public static final int AUTOMATIC = 1;
        public static final int MANUAL = 2;
    }

    /**
     * 场景错误的显示类型
     */
    public interface SceneActionVideoNoticeIocDisplayType {
        /**
         * The two display styles are coded 1 and 2.
         */
        public static final int POPUP_SCREEN = 1;
        public static final int POPUP_DIALOG = 2;
    }

    /**
     * 场景错误通知目标
     */
    public interface SceneActionVideoNoticeTargetType {
        /**
         * Notice targets are 1 for the console and 2 for the app.
         */
        public static final int CONSOLE = 1;
        public static final int APP = 2;
    }

    /**
     * 场景执行动作类型
     */
    public interface SceneActionType {
        /**
         * EXEC_SCENE holds just "scene", and the other values are lowercase strings with
         * underscores.
         */
        public static final String EXEC_SCENE = "scene";
        public static final String SCENE_ENABLE = "scene_enable";
        public static final String INVOKE_SERVICE = "invoke_service";
        public static final String NOTIFICATION = "notification";
        public static final String ORDER = "order";
        public static final String PLACE_HOLD = "place_hold";
    }

    /**
     * 场景执行服务类型
     */
    public interface SceneActionExecType {
        /**
         * BATCH is the only execution type in this group.
         */
        public static final String BATCH = "batch";
    }

    /**
     * 场景条件事件状态
     */
    public interface SceneConditionEventState {
        /**
         * Event states are coded 1 to 3, so an unset int (0) matches none of them.
         */
        public static final int UNPROCESSED = 1;
        public static final int PROCESSING = 2;
        public static final int PROCESSED = 3;
    }

    /**
     * 场景条件类型
     */
    public interface SceneConditionType {
        /**
         * TML_ATTRIBUTE holds "tml_attribute", while SceneTriggerType uses "tml". The string
         * "event" appears in both groups.
         */
        public static final String TIME_RANGE = "time_range";
        public static final String EVENT= "event";
        public static final String TML_ATTRIBUTE= "tml_attribute";
    }

    /**
     * 场景条件之间的操作类型
     */
    public interface SceneConditionOperationType {
        /**
         * The joining operators are lowercase strings, "and" or "or".
         */
        public static final String AND = "and";
        public static final String OR = "or";
    }

    /**
     * 场景物状态
     */
    public interface SceneThingState {
        /**
         * DELTE is 2. States from 3 to 6 name the ways a thing can leave a scene's reach, and
         * NORMAL is 1.
         */
        public static final int NORMAL = 1;
        public static final int DELTE = 2;
        public static final int UNSUBSCRIBED = 3;
        public static final int REMOVE_FROM_HOME = 4;
        public static final int REMOVE_FROM_PROJECT = 5;
        public static final int DEVICE_RESET = 6;
    }

    /**
     * 场景附加条件的比较类型
     */
    public interface SceneExtraConditionCompareType {
        /**
         * The operators are raw symbol strings matched by exact equality. A prefix test such as
         * startsWith(">") also accepts ">=", so exact comparison is what tells them apart.
         */
        public static final String GREAT_THAN = ">";
        public static final String GREAT_OR_EQUAL = ">=";
        public static final String EQUAL = "=";
        public static final String UNEQUAL = "!=";
        public static final String LESS_THAN = "<";
        public static final String LESS_OR_EQUAL = "<=";
    }

    /**
     * Trigger types are lowercase strings, and THING_MODEL holds "tml".
     */
    public interface SceneTriggerType {
        public static final String MANUAL = "manual";
        public static final String TIMER = "timer";
        public static final String EVENT = "event";
        public static final String THING_MODEL = "tml";
    }

    /**
     * 订阅类型
     */
    public interface HomeLinkDeviceSubscribedType {
        public static final int USER = 0;
        public static final int ADMIN = 1;
    }

    /**
     * 外部设备的来源
     */
    public interface HomeLinkExtDeviceSource {
        /**
         * ALI is 0, so an unset int reads as ALI.
         */
        public static final int ALI = 0;
        public static final int OTHER = 1;
    }

    public interface HomeLinkOperateSubDevicesMode {
        /**
         * Modes are lowercase strings, "sync" or "async".
         */
        public static final String MODE_SYNC =  "sync";
        public static final String MODE_ASYNC =  "async";
    }

    /**
     * 家庭消息状态
     */
    public interface HomeEventMessageStatus {
        /**
         * These five statuses use the same numbers, in the same order of meaning, as
         * HomeInvitationState: 0 unprocessed or pending, 1 accepted, 2 refused or denied, 3
         * invalid and 4 canceled.
         */
        public static final int UNPROCESSED = 0;
        public static final int ACCEPTED = 1;
        public static final int REFUSED = 2;
        public static final int INVALID = 3;
        public static final int CANCELED = 4;
    }

    /**
     * 家庭message的创建主体类型
     */
    public interface HomeInboxMessageCreatorType {
        /**
         * Creator kinds are 1 for a user and 2 for a device.
         */
        public static final int USER = 1;
        public static final int DEVICE = 2;
    }

    /**
     * 家庭消息类型
     */
    public interface HomeInboxMessageType {
        /**
         * NORMAL (1) is the only message type in this group.
         */
        public static final int NORMAL = 1;
    }

    /**
     * 家庭类型
     */
    public interface HomeType {
        /**
         * Home kinds are 1 for created by an admin and 2 for created by a user.
         */
        public static final int ADMIN_CREATE = 1;
        public static final int USER_CREATE = 2;
    }

    /**
     * 家庭邀请状态
     */
    public interface HomeInvitationState {
        /**
         * PENDING is 0, so an unset int reads as pending.
         */
        public static final int PENDING = 0;
        public static final int ACCEPT = 1;
        public static final int DENY = 2;
        public static final int INVALID = 3;
        public static final int CANCEL = 4;
    }

    /**
     * 家庭邀请的类型
     */
    public interface HomeInvitationModeType {
        /**
         * Invitation modes are 1 for a user id and 2 for a QR code.
         */
        public static final int USER_ID = 1;
        public static final int QR_CODE = 2;
    }

    /**
     * 家庭用户的类型
     */
    public interface HomeUserType {
        /**
         * Four user kinds are coded 1 to 4, with SUPER_ADMIN at 1.
         */
        public static final int SUPER_ADMIN = 1;
        public static final int ADMIN = 2;
        public static final int USER = 3;
        public static final int VISITOR = 4;
    }

    /**
     * SAAS的服务类型
     */
    public interface HomeServiceType {
        /**
         * Three service kinds are coded 1 to 3.
         */
        public static final int DEFAULT_APP_SERVICE = 1;
        public static final int INDOOR_APP_SERVICE = 2;
        public static final int COMMERCIAL_APP_SERVICE = 3;
    }

    /**
     * 租户app类型关联方式
     */
    public interface HomeServiceAssociateType {
        /**
         * Association targets are 1 for a project and 2 for a home.
         */
        public static final int PROJECT = 1;
        public static final int HOME = 2;
    }

    /**
     * 插件角色类型
     */
    public interface PluginRoleType {
        /**
         * Four plugin roles are coded 1 to 4.
         */
        public static final int MEMBER = 1;
        public static final int USER = 2;
        public static final int DEVICE = 3;
        public static final int DEALER = 4;
    }

    /**
     * 用户oauth版本
     */
    public interface UserOauthVersion {
        /**
         * Versions are strings, so "2.0" does not equal "2". Parsed as numbers, they become 1.0
         * and 2.0.
         */
        public static final String V1_0 = "1.0";
        public static final String V2_0 = "2.0";
    }

    /**
     * 用户的客户端信息类型
     */
    public interface UserClientInfoType {
        /**
         * Client types are lowercase strings.
         */
        public static final String ANDROID = "android";
        public static final String IOS = "ios";
        public static final String OTHERS = "others";
    }

    /**
     * 用户状态
     */
    public interface UserStatus {
        /**
         * Statuses are 1 and 2 with nothing at 0, so an unset int matches neither.
         */
        public static final int ENABLE = 1;
        public static final int DISABLE = 2;
    }

    /**
     * 用户本地使用的语言类型
     */
    public interface UserLocalLangType {
        /**
         * Language tags are lowercase and hyphenated, so "zh-CN" does not equal ZH_CN under
         * String.equals.
         */
        public static final String ZH_CN = "zh-cn";
        public static final String EN_US = "en-us";
    }

    /**
     * 用户身份证明类型
     */
    public interface UserCertificateType {
        /**
         * These four values match UserIdentifyCertificateType exactly.
         */
        public static final int ID_CARD = 1;
        public static final int PASSPORT = 2;
        public static final int MILITARY_OFFICER_CARD = 3;
        public static final int HONG_KONG_AND_MACAU_PASS = 4;
    }

    /**
     * 用户来源
     */
    public interface UserSource {
        /**
         * No source is coded 9 or 12. OTHER is 10, APPLE is 11 and GOOGLE is 13.
         */
        public static final int WEB = 1;
        public static final int ANDROID = 2;
        public static final int IOS = 3;
        public static final int WEIXIN = 4;
        public static final int QQ = 5;
        public static final int WEIBO = 6;
        public static final int FACEBOOK = 7;
        public static final int TWITTER = 8;
        public static final int OTHER = 10;
        public static final int APPLE = 11;
        public static final int GOOGLE = 13;
    }

    /**
     * 消息推送消息通知方式
     */
    public interface UserPushMessageNotifyType {
        /**
         * Notify types are uppercase strings. NONE holds the same text as NONE in
         * UserPushMessageOpenType.
         */
        public static final String VIBRATE = "VIBRATE";
        public static final String NONE = "NONE";
        public static final String SOUND = "SOUND";
        public static final String BOTH = "BOTH";
    }

    /**
     * 消息推送消息打开方式
     */
    public interface UserPushMessageOpenType {
        /**
         * Open types are uppercase strings equal to their constant names.
         */
        public static final String URL = "URL";
        public static final String ACTIVITY = "ACTIVITY";
        public static final String APPLICATION = "APPLICATION";
        public static final String NONE = "NONE";
    }

    /**
     * 用户消息接收设置的通知方式
     */
    public interface UserMessageSettingInformType {
        /**
         * The two notification styles are coded 1 and 2.
         */
        public static final int WARNING_TONE = 1;
        public static final int SHOCK = 2;
    }

    /**
     * 用户告警消息读取方式
     */
    public interface UserAlertMessageReadType {
        /**
         * ALL (1) means every message and SPECIFIED (2) means selected messages.
         */
        public static final int ALL = 1;
        public static final int SPECIFIED = 2;
    }

    /**
     * 用户广播消息类型
     */
    public interface UserBroadcastMessageType {
        /**
         * TEXT (1) is the only broadcast message type.
         */
        public static final int TEXT = 1;
    }

    /**
     * 用户广播动作类型
     */
    public interface UserBroadcastActionType {
        /**
         * Broadcast actions are 1 for a URL and 2 for a command.
         */
        public static final int URL = 1;
        public static final int COMMAND = 2;
    }

    /**
     * 用户通知类型
     */
    public interface UserNotifyType {
        /**
         * Notify types are 1 for a notice and 2 for a warning.
         */
        public static final int NOTIFY = 1;
        public static final int WARNING = 2;
    }

    /**
     * 用户身份认证的状态
     */
    public interface UserIdentifyCertificateState {
        /**
         * SUCCEED is 2 here but 1 in HouseCertificateState, and UNPROCESSED is 1 here but 0 there.
         */
        public static final int UNPROCESSED = 1;
        public static final int SUCCEED = 2;
        public static final int FAILED = 3;
    }

    /**
     * 用户身份认证的证明类型
     */
    public interface UserIdentifyCertificateType {
        public static final int ID_CARD = 1;
        public static final int PASSPORT = 2;
        public static final int MILITARY_OFFICER_CARD = 3;
        public static final int HONG_KONG_AND_MACAU_PASS = 4;
    }

    /**
     * 用户身份认证支持的认证方式
     */
    public interface UserIdentifyCerticateSupportedWayFlag {
        /**
         * The two supported-way flags are coded 1 and 2.
         */
        public static final int AUTO = 1;
        public static final int MANUAL = 2;
    }

    /**
     * 排序的方式
     */
    public interface SortType {
        /**
         * Sort directions are lowercase strings. OrderType adds no fields of its own and inherits
         * these two through extends SortType, so OrderType.ASC and SortType.ASC are the same
         * constant.
         */
        public static final  String ASC = "asc";
        public static final  String DESC = "desc";
    }
    /**
     * 排序的方式
     */
    public interface OrderType extends SortType{
    }

    /**
     * 消息盒消息的类型
     */
    public interface MessageType {
        /**
         * Five message kinds are coded 1 to 5.
         */
        public static final int TYPE_DEVICE_ALARM = 1;
        public static final int TYPE_DEVICE_NOTIFY = 2;
        public static final int TYPE_SYSTEM_BROADCAST = 3;
        public static final int TYPE_P2P = 4;
        public static final int TYPE_FAMILY_MESSAGE = 5;
    }

    /**
     * 官网上传文件的所属者类型
     */
    public interface FileOwnerType {
        /**
         * Owner kinds are coded 1 to 3.
         */
        public static final int OWNER_USER = 1;
        public static final int OWNER_ADMIN = 2;
        public static final int OWNER_DEVICE = 3;
    }

    /**
     * 上传文件的权限类型
     */
    public interface FilePermissionType {
        /**
         * Permission kinds are coded 1 to 3.
         */
        public static final int CORP_PERMISSION = 1;
        public static final int USER_PERMISSION = 2;
        public static final int PUBLIC_PERMISSION = 3;
    }

    /**
     * 上传文件的文件后缀
     */
    public interface FileType {
        /**
         * Suffixes are lowercase and have no leading dot. "jpg" and "jpeg" are separate values,
         * and an uppercase suffix such as "PNG" does not equal IMAGE_PNG under String.equals.
         */
        public static final String IMAGE_BMP = "bmp";
        public static final String IMAGE_PNG = "png";
        public static final String IMAGE_GIF = "gif";
        public static final String IMAGE_JPG = "jpg";
        public static final String IMAGE_JPEG = "jpeg";
        public static final String IMAGE_SVG = "svg";
    }

    /**
     * 小社区活动报名状态
     */
    public interface CommunityActivitySignUpState {
        /**
         * Sign-up states are 1 for signed up and 2 for not signed up.
         */
        public static final int SIGNED_UP = 1;
        public static final int NOT_SIGN_UP = 2;
    }

    /**
     * 小社区活动的发布状态
     */
    public interface CommunityActivityPublishState {
        /**
         * PUBLISHED is 1 here and in CommunityActivityState, but 2 means DRAFT here and REVIEWING
         * there.
         */
        public static final int PUBLISHED = 1;
        public static final int DRAFT = 2;
    }

    /**
     * 小社区活动状态
     */
    public interface CommunityActivityState {
        /**
         * Four activity states are coded 1 to 4.
         */
        public static final int PUBLISHED = 1;
        public static final int REVIEWING = 2;
        public static final int OVER = 3;
        public static final int OFFLINE = 4;
    }

    /**
     * 服务应该项目的tabbar类型
     */
    public interface AppServiceTabbarType {
        /**
         * INDEX holds "main" and MINE holds "my", so the values do not match the constant names.
         */
        public static final String INDEX = "main";
        public static final String HOME = "home";
        public static final String MINE = "my";
    }

    /**
     * 服务应用的状态
     */
    public interface AppServiceStatus {
        /**
         * NORMAL is 1 and ABNORMAL is 2.
         */
        public static final int NORMAL = 1;
        public static final int ABNORMAL = 2;
    }

    /**
     * 服务应用的实现类型
     */
    public interface AppServiceImplementType {
        /**
         * WEB_URL is 1 and NATIVE is 2.
         */
        public static final int WEB_URL = 1;
        public static final int NATIVE = 2;
    }

    /**
     * 服务应用icon的来源类型
     */
    public interface AppServiceIconSource {
        /**
         * Icon sources are 1 for system and 2 for custom.
         */
        public static final int SYSTEM = 1;
        public static final int CUSTOM = 2;
    }

    /**
     * 公共服务的类型ID
     */
    public interface AppServiceCommonServerId {
        /**
         * Each id is the string value, which does not always follow the constant name:
         * SYS_PUBLISH_VIDEO holds "public_video", SYS_REPAIR_SERVER holds "repair" and
         * SYS_COMMUNITY_ANNOUNCEMENT holds "community_bulletin". The trailing comments label what
         * each id refers to.
         */
        public static final String SYS_CALL_ELEVATOR = "call_elevator";//呼梯
        public static final String SYS_COMPLAINT_PROPOSAL = "complaint_proposal";//投诉建议
        public static final String SYS_PUBLISH_VIDEO = "public_video";//发布视频
        public static final String SYS_SECURITY_MANAGEMENT = "security_management";//安防管理
        public static final String SYS_OPEN_DOOR = "open_door";//开门
        public static final String SYS_OWNER_CERTIFICATION = "owner_authentication";//业主认证
        public static final String SYS_HOUSE_CERTIFICATION = "house_authentication";//房屋认证
        public static final String SYS_VISITOR_INVITE = "visitor_invite";//访客邀请
        public static final String SYS_PROPERTY_CHARGE = "property_charge";//物业收费
        public static final String SYS_REPAIR_SERVER = "repair";//报修服务
        public static final String SYS_EXPRESS_SERVER = "express_service";//快递服务
        public static final String SYS_CAR_TEMPORARY_PARK = "temporary_park_payment";//临时停车缴费
        public static final String SYS_CAR_MONTHLY_PARK = "monthly_park_fee";//月租车缴费
        public static final String SYS_FAMILY_MANAGE = "family_manage";//家庭管理
        public static final String SYS_MESSAGE_CENTER = "message_center";//消息中心
        public static final String SYS_MY_SERVERS = "my_service";//我的服务
        public static final String SYS_BANNER = "banner";//banner
        public static final String SYS_COMMUNITY_NEWS = "community_news";//社区快讯
        public static final String SYS_COMMUNITY_ANNOUNCEMENT = "community_bulletin";//小区公告
    }

    /**
     * 告诉服务的服务类型
     */
    public interface AppServiceType {
        /**
         * COMMON is 1 and CUSTOM is 2.
         */
        public static final int COMMON = 1;
        public static final int CUSTOM = 2;
    }

    /**
     * 服务应用的发布状态
     */
    public interface AppServicePublishStatus {
        /**
         * Publish states are 1 for published and 2 for unpublished.
         */
        public static final int PUBLISHED = 1;
        public static final int UNPUBLISHED = 2;
    }

    /**
     * 服务应用的授权类型
     */
    public interface AppServiceAuthorizedType {
        /**
         * Three authorization kinds are coded 1 to 3, and only TYPE_AUTHORIZED_SPECIFIED_PROJECT
         * (2) names a specific project.
         */
        public static final int TYPE_NO_LIMIT = 1;
        public static final int TYPE_AUTHORIZED_SPECIFIED_PROJECT = 2;
        public static final int TYPE_NO_AUTHORIZED = 3;
    }

}
