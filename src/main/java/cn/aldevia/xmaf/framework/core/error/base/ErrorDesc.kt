/*
 * Wraps an existing XFErrorDesc by copying both its language descriptions.
 */
package cn.aldevia.xmaf.framework.core.error.base

class ErrorDesc(errorDesc: XFErrorDesc) : XFErrorDesc(errorDesc)
