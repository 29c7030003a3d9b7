/*
 * Persists isNewApi as its negation under the oldApi preference key.
 */
package cn.aldevia.base.utils

class ConfigUtil {

    companion object {

        var isNewApi: Boolean
            get() = !SharedPreferencesUtil.queryBooleanValue("oldApi")
            set(value) {
                SharedPreferencesUtil.keepShared("oldApi", !value)
            }
    }
}
