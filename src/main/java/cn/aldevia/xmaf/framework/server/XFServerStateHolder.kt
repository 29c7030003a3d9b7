/*
 * Drives one server through a fixed chain of lifecycle states and calls onRegister, onInit,
 * onRunning, onDestroy or onUnregister as each state is entered. Every transition goes through
 * force2CallLifeCycle, which follows getNextState until it reaches IDEL, one of the given block
 * states, or a stop request. registerServer, startServer and stopServerActual are the entry
 * points, and all of them lock on the holder. The _changingState flag lets a callback ask for a
 * stop without reentering the loop; the stop then runs after the callback returns. XFServerManager
 * owns the holders and is told through markServerUnregisterSuccess when teardown ends.
 */
package cn.aldevia.xmaf.framework.server

import cn.aldevia.xmaf.framework.core.async.XFAsyncAction

internal class XFServerStateHolder(val xfiServer: XFIServer) {

    /**
     * Reset to false at the start of every force2CallLifeCycle run; only the deprecated
     * blockServerLifeCycle sets it to true.
     */
    private var _blockLifeCycle: Boolean = false
    /**
     * True only while changedState is running a callback; stopServerActual reads it to defer a
     * stop requested from inside that callback.
     */
    @Volatile
    private var _changingState: Boolean = false
    /**
     * A pending stop. It is set by stopServerActual before that method takes the lock. It is also
     * set by changedState when a callback in IDEL, REGISTERED or RUNNING throws and the failure is
     * not intercepted. It is cleared when teardown actually starts.
     */
    private var _stopRequest: Boolean = false

    private val _stateBox = StateBox(XFServerLifeCycleState.IDEL, XFServerLifeCycleState.IDEL)
    private val _unregisterLock: Object = Object()

    data class StateBox(
        private var _currentState: XFServerLifeCycleState,
        private var _lastState: XFServerLifeCycleState
    ) {
        val currentState: XFServerLifeCycleState
            get() = _currentState

        val lastState: XFServerLifeCycleState
            get() = _lastState

        fun setNewCurrentState(newState: XFServerLifeCycleState) {
            synchronized(this) {
                // Each update moves the old current state into lastState, so lastState holds the
                // state from before the latest change.
                _lastState = _currentState
                _currentState = newState
            }
        }
    }

    internal val serverState: XFServerLifeCycleState
        get() = _stateBox.currentState

    @Deprecated("目前不提供这个方法，处理起来都是异步的忒麻烦了")
    private fun blockServerLifeCycle(): Boolean {
        return if (_stateBox.currentState >= XFServerLifeCycleState.DESTROYED) {
            println("block server but in invalid state ${_stateBox.currentState}")
            false
        } else if (!_stopRequest) {
            println("mark block lifecycle")
            _blockLifeCycle = true
            true
        } else {
            println("block server but already stop request")
            false
        }
    }

    @Deprecated("目前不提供这个方法，处理起来都是异步的忒麻烦了")
    private fun continueServerLifeCycle() {
        // Resumes from the current state and runs until DESTROYED would be entered.
        if (_blockLifeCycle) {
            _blockLifeCycle = false
            if (!_changingState) {
                println("continue server with next state=>${getNextState()}")
                force2CallLifeCycle(
                    getNextState(),
                    XFServerLifeCycleState.DESTROYED
                )
            }
        }
    }

    /**
     * 注册服务
     */
    fun registerServer(): Boolean {
        // Register, start and stop all lock on this holder, so they exclude one another;
        // _changingState is what guards against reentry from a lifecycle callback.
        synchronized(this) {
            // From IDEL the next state is REGISTERED, and INITED is the block state, so only
            // onRegister runs and the holder stays in REGISTERED. A second call finds the state is
            // no longer IDEL and returns false.
            if (!_changingState && _stateBox.currentState == XFServerLifeCycleState.IDEL) {
                force2CallLifeCycle(
                    getNextState(),
                    XFServerLifeCycleState.INITED
                )
                return true
            }
            return false
        }
    }

    /**
     * 启动服务
     */
    fun startServer() {
        synchronized(this) {
            // From REGISTERED this enters INITED and then RUNNING, and stops there because
            // DESTROYED is blocked. A failed onInit does not halt it, while a failed onRunning
            // that is not intercepted leads to teardown through stopServerActual.
            if (!_changingState && !_stopRequest && _stateBox.currentState == XFServerLifeCycleState.REGISTERED) {
                force2CallLifeCycle(
                    getNextState(),
                    XFServerLifeCycleState.DESTROYED
                )
            } else {
                println("ignore this start server")
            }
        }
    }

    /**
     * 停止服务
     */
    fun stopServer() {
        // Goes through the manager so that the holder leaves the id map and enters the
        // unregistering list before teardown begins.
        XFServerManager.unregisterServerSync(xfiServer.id)
    }

    /**
     * 服务是否处于运行状态
     */
    fun isServerRunning(): Boolean {
        // A pending stop makes a server in RUNNING report that it is not running.
        return _stateBox.currentState == XFServerLifeCycleState.RUNNING && !_stopRequest
    }

    /**
     * 服务是否已经停止，已经停止将不会运作
     */
    fun isServerStop(): Boolean {
        // Enum comparison follows declaration order, so DESTROYED and any state declared after it
        // count as stopped, as does a pending stop.
        return _stateBox.currentState >= XFServerLifeCycleState.DESTROYED || _stopRequest
    }

    /**
     * 服务是否处于有效状态
     */
    fun isServerValid(): Boolean {
        return _stateBox.currentState != XFServerLifeCycleState.UNREGISTERED
    }

    /**
     * 服务是否可以启动
     * 从 - 注册服务后，但未启动服务时
     * 【也就是已经注册服务，但是服务未启动时，可以启动服务】
     */
    fun canStartServer(): Boolean {
        return _stateBox.currentState == XFServerLifeCycleState.REGISTERED && !_stopRequest
    }

    /**
     * 触发真正的反注册服务动作
     */
    fun stopServerActual(): Boolean {
        var result = false
        // The flag is set before the lock is taken, so a lifecycle loop already running on another
        // thread can see the request after its current callback and do the teardown itself. In
        // that case this call then finds the flag cleared and returns false.
        _stopRequest = true
        synchronized(this) {
            if (!_changingState && _stopRequest) {
                println("stop server call lifecycle directly no in changing state")
                // 下面的调用将同步，因此可以这么设置
                _stopRequest = false
                // Past REGISTERED, teardown starts at DESTROYED and goes on to UNREGISTERED, so
                // onDestroy runs and then onUnregister; otherwise only onUnregister runs. In both
                // cases the loop stops when the next state would be IDEL.
                if (_stateBox.currentState > XFServerLifeCycleState.REGISTERED) {
                    force2CallLifeCycle(
                        XFServerLifeCycleState.DESTROYED
                    )
                } else {
                    force2CallLifeCycle(
                        XFServerLifeCycleState.UNREGISTERED
                    )
                }
                XFServerManager.markServerUnregisterSuccess(this)
                // IDEL is set directly, with no callback. This lets the id register again and
                // releases anyone waiting in createUnregisterServerBlockAction.
                _stateBox.setNewCurrentState(XFServerLifeCycleState.IDEL)
                synchronized(_unregisterLock) {
                    _unregisterLock.notifyAll()
                }
                result = true
            }
        }
        return result
    }

    /**
     * 创建一个阻塞的反注册异步空间
     */
    fun createUnregisterServerBlockAction(): XFAsyncAction<XFIServer> {
        return XFAsyncAction.create {
            // Waiting happens only if teardown has reached DESTROYED. The state is checked again
            // under the lock, so a notifyAll sent before wait() is entered is not missed.
            if (_stateBox.currentState >= XFServerLifeCycleState.DESTROYED) { // 已经准备通知销毁
                synchronized(_unregisterLock) {
                    while (_stateBox.currentState >= XFServerLifeCycleState.DESTROYED) {
                        _unregisterLock.wait()
                    }
                }
            }
            // Returned once the wait condition clears, for example after stopServerActual has set
            // IDEL.
            xfiServer
        }
    }

    /**
     * Example from startServer: nextExpectStartState is INITED and blockStates is [DESTROYED].
     * INITED is entered, getNextState gives RUNNING, which is entered, and then DESTROYED is in
     * blockStates, so the loop exits.
     */
    private fun force2CallLifeCycle(
        nextExpectStartState: XFServerLifeCycleState,
        vararg blockStates: XFServerLifeCycleState
    ) {
        var nextState = nextExpectStartState
        _blockLifeCycle = false
        while (!_blockLifeCycle && nextState != XFServerLifeCycleState.IDEL && !blockStates.contains(
                nextState
            )
        ) {
            changedState(nextState)
            // Checked after every step. The nested stopServerActual runs its own teardown loop,
            // and the break keeps this loop from moving on afterwards.
            nextState = if (_stopRequest) { // changedState有可能会请求停止，这里判断是否停止
                println("request stop server within changing state")
                stopServerActual() // 调用反注册
                break
            } else {
                getNextState()
            }
        }
    }

    private fun getNextState(): XFServerLifeCycleState {
        return when (_stateBox.currentState) {
            XFServerLifeCycleState.IDEL -> XFServerLifeCycleState.REGISTERED
            XFServerLifeCycleState.REGISTERED -> XFServerLifeCycleState.INITED
            XFServerLifeCycleState.INITED -> XFServerLifeCycleState.RUNNING
            XFServerLifeCycleState.RUNNING -> XFServerLifeCycleState.DESTROYED
            XFServerLifeCycleState.DESTROYED -> XFServerLifeCycleState.UNREGISTERED
            XFServerLifeCycleState.UNREGISTERED -> XFServerLifeCycleState.IDEL
        }
    }

    /**
     * The state is updated before the callback, so callbacks and serverState already report the
     * new state.
     */
    private fun changedState(state: XFServerLifeCycleState) {
        synchronized(this) {
            _changingState = true
            // A fresh map for each transition, shared by the callback and
            // interceptLifeCycleFailure so the latter sees whatever the callback put into it.
            val configMap = mutableMapOf<String, Any>()
            _stateBox.setNewCurrentState(state)
            println("${xfiServer.id} state from ${_stateBox.lastState} changed to ${_stateBox.currentState}")
            try {
                when (state) {
                    XFServerLifeCycleState.IDEL -> {
                        // 目前不会有这种状态的切换
                    }
                    XFServerLifeCycleState.REGISTERED -> {
                        xfiServer.onRegister(configMap)
                    }
                    XFServerLifeCycleState.INITED -> {
                        xfiServer.onInit(configMap)
                    }
                    XFServerLifeCycleState.RUNNING -> {
                        xfiServer.onRunning(configMap)
                    }
                    XFServerLifeCycleState.DESTROYED -> {
                        xfiServer.onDestroy(configMap)
                    }
                    XFServerLifeCycleState.UNREGISTERED -> {
                        xfiServer.onUnregister(configMap)
                    }
                }
            } catch (exception: Exception) {
                println("lifecycle calling with exception => $exception")
                // If interceptLifeCycleFailure returns true, the failure is absorbed and the
                // lifecycle continues.
                if (!xfiServer.interceptLifeCycleFailure(configMap)) { // 目前先去中断
                    println("no intercept exception current state ${_stateBox.currentState} request stop server")
                    when (_stateBox.currentState) {
                        // A failure while entering INITED, DESTROYED or UNREGISTERED requests no
                        // stop.
                        XFServerLifeCycleState.IDEL, XFServerLifeCycleState.REGISTERED, XFServerLifeCycleState.RUNNING -> {
                            _stopRequest = true
                        }
                        else -> { // 其余阶段异常无需关心
                        }
                    }
                }
            }
            // Cleared before the lock is released so force2CallLifeCycle can act on a stop flagged
            // during the callback.
            _changingState = false
        }
    }

    /**
     * Hash and equality follow the wrapped server, so two holders of the same server instance are
     * equal. markServerUnregisterSuccess depends on this to remove a holder from the list.
     */
    override fun hashCode(): Int {
        return xfiServer.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is XFServerStateHolder && other.xfiServer === this.xfiServer
    }
}
