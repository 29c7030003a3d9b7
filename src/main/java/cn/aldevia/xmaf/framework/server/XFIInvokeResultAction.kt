package cn.aldevia.xmaf.framework.server

interface XFIInvokeResultAction<T> {
    /**
     * Reports one call's result from a given server; value or ex may be null depending on success.
     */
    fun onResult(remoteId: String, isSuccess: Boolean, result: T?, exception: Exception?)
}
