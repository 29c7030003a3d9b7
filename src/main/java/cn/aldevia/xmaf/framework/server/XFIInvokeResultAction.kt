package cn.aldevia.xmaf.framework.server

interface XFIInvokeResultAction<T> {
    /**
     * Reports one call's result from a given server; result or exception may be null depending on success.
     */
    fun onResult(remoteId: String, isSuccess: Boolean, result: T?, exception: Exception?)
}
