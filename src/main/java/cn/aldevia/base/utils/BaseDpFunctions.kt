package cn.aldevia.base.utils

/**
 * dp to px as a plain function (callers written as `getDp(16)`); same rounding as [dp].
 */
fun getDp(value: Int): Int = value.dp
