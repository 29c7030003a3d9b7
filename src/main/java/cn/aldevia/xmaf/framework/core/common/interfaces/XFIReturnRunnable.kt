/*
 * Single-method task that returns a value of type T when run.
 */
package cn.aldevia.xmaf.framework.core.common.interfaces

interface XFIReturnRunnable<T> {
	fun run(): T
}
