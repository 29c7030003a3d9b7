package cn.aldevia.base.utils

/**
 * dp to px as an extension function (callers written as `16.getDp()`); same rounding as [dp].
 */
fun Int.getDp(): Int = this.dp
