/*
 * Holds the key under which callers pass a generic reflect type to invokeServer.
 */
package cn.aldevia.xmaf.framework.server

interface XFServerConstant {
    companion object {
        /**
         * 泛型反射类型的参数键
         * */
        const val KEY_GENERIC_REFLECT_TYPE = "KEY_GENERIC_REFLECT_TYPE"
    }
}
