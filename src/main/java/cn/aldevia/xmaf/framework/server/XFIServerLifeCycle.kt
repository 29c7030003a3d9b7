package cn.aldevia.xmaf.framework.server

interface XFIServerLifeCycle {
    /**
     * 注册服务
     * @see onDestroy
     * @see onInit
     * @see onRunning
     * */
    fun onRegister(params: Map<String, Any>)

    /**
     * 初始化服务
     * */
    fun onInit(params: Map<String, Any>)

    /**
     * 服务可以正常对外服务了
     * */
    fun onRunning(params: Map<String, Any>)

    /**
     * 销毁服务
     * */
    fun onDestroy(params: Map<String, Any>)

    /**
     * 反注册服务
     * */
    fun onUnregister(params: Map<String, Any>)
}
