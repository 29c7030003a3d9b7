/*
 * Forwards both constructors unchanged to XFErrorHolder, adding no state or behavior.
 */
package cn.aldevia.xmaf.framework.core.error.base

class ErrorHolder : XFErrorHolder {
    constructor(xfErrorHolder: XFErrorHolder) : super(xfErrorHolder)
    constructor(errorCode: String, errorDesc: XFErrorDesc) : super(errorCode, errorDesc)
}
