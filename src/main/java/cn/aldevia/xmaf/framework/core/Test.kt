/*
 * Demo entry point that wraps a delayed single-value flow in XFAsyncAction and prints its result
 * along with the elapsed milliseconds.
 */
package cn.aldevia.xmaf.framework.core

import cn.aldevia.xmaf.framework.core.async.XFAsyncAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.runBlocking

fun main(args: Array<String>) {
    runBlocking {
        val delayResult = flowOf(1).onStart {
            println("begin delay")
            delay(2000)
        }
        // This line is printed before "begin delay" because the flow is cold, so the 2000 ms delay
        // in onStart runs only when the flow is collected.
        println("running")
        val start = System.currentTimeMillis()
        println(
            "${
                XFAsyncAction.createFromFlow(delayResult).execute().toInt()
            } get result ${System.currentTimeMillis() - start}"
        )
    }
}
