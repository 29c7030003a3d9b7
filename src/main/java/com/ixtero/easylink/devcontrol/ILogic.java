package com.ixtero.easylink.devcontrol;

/**
 * 设备控制逻辑库的调用接口
 *
 */
public interface ILogic {
    /**
     * success
     */
    int SUCCESS = 0;
    /**
     * uninitialized
     */
    int UNINITIALIZED = -1010;
    /**
     * Not found control logic library
     */
    int INVALID_WORK_PATH = -1009;
    /**
     * invalid state parameter
     *
     */
    int INVALID_S_PARAM = -1011;
    /**
     * invalid original status parameter
     *
     */
    int INVALID_S_RAW_STATE = -1012;
    /**
     * unknow error
     */
    int UNKNOWN_ERROR = -1234;

    /**
     * Initialization
     *
     * @param lib 库文件路径
     * @param buf 初始化数据
     * @return return 0 when success
     */
    int init(String lib, byte[] buf);

    /**
     * Uninit
     *
     * @return return 0 when success
     */
    int uinit();

    /**
     * Parse device status
     *
     * @param rawState 设备原始状态
     * @param uuid     设备唯一ID (base64编码)
     */
    ControlLogicResult parseState(String rawState, String uuid);

    /**
     *  Get bytes for the commended sent to gateway
     *
     * @param cmdBuf       字符缓冲
     * @param formerStatus 历史状态完整集合
     * @param uuid         设备唯一ID (base64编码)
     */
    ControlLogicResult buildCommand(int[] cmdBuf, int[] formerStatus, String uuid);

    /**
     * 获取库的版本号
     *
     * @return 版本号信息
     */
    ControlLogicResult getVersion(String s);

    /**
     * 设置demo模式参数
     *
     * @param rawState  原始状态
     */
    ControlLogicResult setDemo(String rawState);

    /**
     * 获取状态查询命令
     *
     * @param uuid 设备唯一ID
     */
    ControlLogicResult stateQueryCommand(String uuid);
}
