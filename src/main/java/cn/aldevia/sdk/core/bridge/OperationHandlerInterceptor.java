package cn.aldevia.sdk.core.bridge;

import cn.aldevia.sdk.core.CoreInterceptor;

/**
 * 操作层拦截器
 * <p>
 * 用于将请求拦截到其他层次做处理
 */

public interface OperationHandlerInterceptor extends CoreInterceptor {

    /**
     * 获取设备客户端状态
     */
    int REQUEST_TYPE_GET_CLIENT_INFO = 1;
    /**
     * 配对
     */
    int REQUEST_TYPE_PAIR_DEVICE = 2;
    /**
     * 取消配对
     */
    int REQUEST_TYPE_UNPAIR_DEVICE = 3;
    /**
     * 局域网设置DPS
     */
    int REQUEST_TYPE_LOCAL_SET_DPS = 4;
    /**
     * 局域网获取DPS
     */
    int REQUEST_TYPE_LOCAL_GET_DPS = 5;
    /**
     * 局域网的探测
     */
    int REQUEST_TYPE_LOCAL_PROBE_DPS = 6;
    /**
     * 局域网会话开启
     */
    int REQUEST_TYPE_LOCAL_OPEN_SESSION = 7;
    /**
     * 局域网会话关闭
     */
    int REQUEST_TYPE_LOCAL_CLOSE_SESSION = 8;

    /**
     * 局域网获取令牌
     */
    int REQUEST_TYPE_LOCAL_GET_TICKET = 9;


    /**
     * 云端 DPS SET
     */
    int REQUEST_TYPE_CLOUD_SET_DPS = 10;

    /**
     * 云端 DPS GET
     */
    int REQUEST_TYPE_CLOUD_GET_DPS = 11;

    /**
     * 云端 DPS 探测
     */
    int REQUEST_TYPE_CLOUD_PROBE_DPS = 12;

    /**
     * 云端 会话建立
     */
    int REQUEST_TYPE_CLOUD_OPEN_SESSION = 13;
    /**
     * 云端 会话关闭
     */
    int REQUEST_TYPE_CLOUD_CLOSE_SESSION = 14;
    /**
     * 云端 Ticket
     */
    int REQUEST_TYPE_CLOUD_GET_TICKET = 15;

    /**
     * 云端 设备订阅
     */
    int REQUEST_TYPE_CLOUD_SUBSCRIBE_DEVICE = 16;

    /**
     * 云端物模型设置物模型属性
     */
    int REQUEST_TYPE_CLOUD_TML_SET_PROPERTY = 17;

    /**
     * 局域网物模型设置物模型属性
     */
    int REQUEST_TYPE_LOCAL_TML_SET_PROPERTY = 18;

    /**
     * 物模型调用云端服务
     */
    int REQUEST_TYPE_CLOUD_TML_SERVICE_INVOKE = 19;

    /**
     * 局域网模型调用服务
     */
    int REQUEST_TYPE_LOCAL_TML_SERVICE_INVOKE = 20;

    /**
     * 操作层拦截
     *
     * @param requestType     请求类型
     * @param request         请求封装
     * @param operationParent 响应封装
     * @return 是否拦截该请求
     */
    boolean handleOperationRequest(int requestType, OperationRequest request, OperationResponse operationParent);
}
