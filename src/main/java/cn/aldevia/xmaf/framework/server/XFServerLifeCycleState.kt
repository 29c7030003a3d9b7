/*
 * Enumerates the lifecycle states a server can have, six in all.
 */
package cn.aldevia.xmaf.framework.server

/**
 * 服务生命周期状态
 */
enum class XFServerLifeCycleState {
    IDEL,
    REGISTERED,
    INITED,
    RUNNING,
    DESTROYED,
    UNREGISTERED
}
