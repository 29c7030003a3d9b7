/*
 * Holds constants shared across the app: device type ids with matching display names, integer
 * codes that the comments label as events or broadcasts, string keys, washer subtype codes and
 * other type codes, plus one lookup helper over the device type ids. DEV_TYPE_ARRAY,
 * DEV_TYPE_ARRAY_STRING and DEV_TYPENAME_ARRAY are parallel lists, so an index into one selects
 * the same device type in the others. No two of the integer event codes share a value, so a
 * handler that switches on them can tell each one apart.
 */
package com.ixtero.easylink;

public class ConfigDevice {
	//添加设备时设备id
    public static final int[] DEV_TYPE_ARRAY = { 1, 2, 9};
    /**
     * String form of DEV_TYPE_ARRAY in the same order; isInArray checks against this copy, so a
     * new device type must be added to both arrays.
     */
    public static final String[] DEV_TYPE_ARRAY_STRING = { "1", "2", "9"};
    public static final int DEV_TYPE_0_UNKNOW = 0;
    public static final int DEV_TYPE_1_KT = 1;
    public static final int DEV_TYPE_2_BX = 2;
	/**
	 * Its value is 9, not 3, matching the third entry of DEV_TYPE_ARRAY.
	 */
	public static final int DEV_TYPE_3_XYJ = 9;
	

	/**
	 * These names are not final and can be reassigned at runtime, but DEV_TYPENAME_ARRAY copies
	 * the values held when the class is initialised, so a later change does not reach the array.
	 */
	public static String DEV_TYPENAME_1_KT = "智能空调";
	public static String DEV_TYPENAME_2_BX = "智能冰箱";
	public static String DEV_TYPENAME_3_XYJ = "智能洗衣机";
	public static String DEV_TYPENAME_0_UNKNOW = "智能设备";

	/**
	 * Same order as DEV_TYPE_ARRAY, so index 2 is the name for type 9; the unknown-device name is
	 * not in this array.
	 */
	public static final String[] DEV_TYPENAME_ARRAY = {
		DEV_TYPENAME_1_KT,
		DEV_TYPENAME_2_BX,
		DEV_TYPENAME_3_XYJ,
		};
	
	//智能空调添加diaogo标记
	public static final String IS_DIAGNOSIS = "IS_DIAGNOSIS";
	
	/**
	 * The numbers run from 30001 to 30010 and their order carries no meaning; the codes only need
	 * to be distinct.
	 */
	public static final int CONFIGUE_ERROR	= 30006;
	public static final int CONFIGUE_SUCCESS = 30005;
	public static final int DEVICE_SEARCH_FINISHED = 30001;
	//设备上线
	public static final int DEVICE_ON_LINE = 30002;
	//设备下线
	public static final int DEVICE_OUT_LINE = 30003;
	//设备在线状态改变
	public static final int DEVICE_CHANGE_ONLINE	= 30004;
	//刷新设备列表
	public static final int DEVICE_REFRESH	= 110002;

	//定时器更新token时间
	public static final int REFRESH_TOKEN	= 110004;
	//终端更改设备信息
	public static final int DEVICE_UPDATE	= 110003;
	//是否支持Cnellink
	public static final int IS_SUPPORT_SOFTAP = 30007;
	//不支持Cnellink
	public static final int NOT_SUPPORT_SOFTAP = 30009;
	//可连接Cnellink
	public static final int SUPPORT_SOFTAP = 30008;
	//重新连接Cnellink
	public static final int SUPPORT_SOFTAP_RETRY = 30010;
    /**
     * Not final, so any code can change the port after start-up.
     */
    public static int PROBEWIFIPORT = 50100;
    
    public static String WECHAT_CHANGE = "WECHAT_CHANGE";
    public static String WIFI_CHANGE = "WIFI_CHANGE";
	public static String DEVICE_CHANGE = "DEVICE_CHANGE";

	//页面跳转action
	public static final String ACTIVITY_NAME = "com.ixtero.easylink.hiscontrol.deviceadd.MyDeviceHTMLActivity";
	
	public static final String DEVICESINFO = "devicesInfo";
	public static final String PREVIOUS_ACTIVITY_TYPE="previousActivityType";
	public static final String DEVICE_TYPE_NAME = "device_type_name";

	public static final String ITEM_AIR_CONDITIONER_TYPE = "mAirConditionerType";
	//定义事件 传递task id
	public static final String TASK_ID = "TASK_ID";
	
	//定义事件 传递从软件AP返回的设备信息
	public static final String ITEM_FROM_SOFT_AP = "from_soft_ap";
	public static final String ITEM_DEVICE_CONNECT = "from_device_connect";

	//定义广播事件  主页刷新设备
	public static final int REFRESH_UI	= 110050;
	//定义广播事件  智能诊断日志刷新
	public static final int REFRESH_UI_DIAGNOSIS	= 110051;
	//定义广播事件  主页取消 隐藏UI
	public static final int HIDE_UI	= 110071;
	//定义广播事件  在主页刷新一个设备 而不刷新整个设备列表
	public static final int DEVICE_REFRESH_ONLYONE	= 110005;
	//定义广播事件 冰箱数据改变 更新属性
	public static final int FRIDGE_DATA_UPDATE	= 110006;
	//定义广播事件 冰箱状态改变
	public static final int FRIDGE_STATE_UPDATE	= 110007;
	//定义广播事件 冰箱连接
	public static final int FRIDGE_REQUEST_INFO	= 110008;
    public static final int SEND_CMD=110009;
    public static final int SETTING_TIME=110010;
    public static final int SETTING_CITY = 110020;
    public static final int SETTING_YUNTIME=110040;
	
	//添加所需要的参数
	public static final String ITEM_PATH = "imgPath";
	public static final String ITEM_WIFIID = "wifiId";
	public static final String ITEM_WIFIID_UNUSEFUL = "wifiId_unuseful";
	public static final String ITEM_KID = "wgDeviceId";
	public static final String ITEM_NAME = "deviceNickName";
	public final static String ITEM_DEVCODE = "deviceCode";
	public final static String ITEM_BRAND = "deviceBrandName";
	public final static String ITEM_TYPE = "devType";
	public final static String ITEM_AREA = "areaName";
	public final static String ITEM_ABILITY = "ability";
	public static final String BIND_DEVICEID = "bindDeviceId";
	public final static String BIND_DEVICEID_SCAN = "bindDeviceIdScan";

	public final static String SERVICE_TYPE = "SERVICE_TYPE";
	public final static String SERVICE_TIME = "SERVICE_TIME";
	public final static String SETTING_TIME_MODE = "SETTING_TIME_MODE";
	public final static String SETTING_YUN_TIME = "SETTING_YUN_TIME";
	public final static String SETTING_CITY_INFO = "SETTING_CITY_INFO";
	public final static String SETTING_START_TIME = "SETTING_START_TIME";
	public final static String SETTING_END_TIME = "SETTING_END_TIME";
	//指令
	public final static String SEND_CMD_STRING = "SEND_CMD_STRING";
	public final static String CMD_CALLBACK_INFO = "CMD_CALLBACK_INFO";

	public static String DEVICE_DEFAULT_ICON = "";

	public final static String DEVICE_DEFAULT_ICON_FRONT = "file:///";

	
	//设备状态设置 成功数据
	public static final String DEVICE_CONFIGUE_SUCCESS ="configue_success";
	//设备状态设置 失败数据
	public static final String DEVICE_CONFIGUE_ERROR ="configue_error";
	//设备状态设置 超时数据
	public static final String DEVICE_CONFIGUE_TIMEOUT ="configue_timeout";
	
	//网关返回 同一个网关所有设备总数  的字符串key
	public final static String JS_TOTAL_SAME = "sameNetDevsList";
	//网关返回 同一个数据下 绑定的设备 总数 和数据信息
	public final static String JS_TOTAL_BIND = "bindDevsList";
	
	//定义消息通道标志
	public static final int MSG_CHANNEL = 110030;
	
	public static final int ADD_PURCAHSEFOOD_SUCC = 110061;
	public static final int DEVICE_CMD_CALLBACK = 110101;
	
	/**
	 * Washer subtype codes 1 to 7, with 0 kept for unknown; GG_K and GG_M carry the same label but
	 * different codes.
	 */
	public final static int DEV_WASH_TYPE_DPB_A = 1;	//波轮
	public final static int DEV_WASH_TYPE_SPB_C = 2;	//滚筒
	public final static int DEV_WASH_TYPE_SBB_E = 3;	//双拨
	public final static int DEV_WASH_TYPE_QB_G = 4;	//全拨
	public final static int DEV_WASH_TYPE_QG_J = 5;	//全钢
	public final static int DEV_WASH_TYPE_GG_K = 6;	//干果
	public final static int DEV_WASH_TYPE_GG_M = 7;	//干果
	
	public final static int DEV_WASH_TYPE_UNKNOW = 0;
	
	public static String CAM_TYPE_HISENSE = "HISENSE_CAM";
	public static String CAM_TYPE_HK = "HK_CAM";
	
	/**
	 * Compares case-insensitively against DEV_TYPE_ARRAY_STRING: "9" returns true and "3" returns
	 * false. A null typeid throws NullPointerException, because equalsIgnoreCase is called on it.
	 */
	public static boolean isInArray(String typeid){
		for(int i=0;i<DEV_TYPE_ARRAY_STRING.length;i++){
			if(typeid.equalsIgnoreCase(DEV_TYPE_ARRAY_STRING[i])){
				return true;
			}
		}
		return false;
	}
	public static final String PIC_PATH = "PIC_PATH";
	
	public static final int DEVICE_PIC_PATH = 110080;
	
	
	/**
	 * A separate code space from DEV_TYPE_*: the air-conditioner entry here is 26, not 1.
	 */
	public static final int  HTYPE_DEFAULT 			= 0;
	public static final int HTYPE_GATEWAY 			= 254;
	public static final int HTYPE_CENTRAL_AIR 	= 26;
	public static final int HTYPE_WANJIALE 			= 37;
	public static final int HTYPE_YINGYINYULE = 110;
	public static final String TYPE_WANJIALE = "a007";
	public static final String TYPE_WANJIALE_BKJOYG = "bkjoyg";
	public static final String TYPE_WANJIALE_NANOAC = "nanoac";
	
	public static String HTML_DEVICE_CONTROL_URL = "HTML_DEVICE_CONTROL_URL";
}
