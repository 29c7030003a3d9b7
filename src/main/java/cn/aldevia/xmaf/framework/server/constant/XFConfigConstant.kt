/*
 * Holds one shared string constant, DEBUG, for the server framework.
 */
package cn.aldevia.xmaf.framework.server.constant

object XFConfigConstant {
    const val DEBUG = ""
}
