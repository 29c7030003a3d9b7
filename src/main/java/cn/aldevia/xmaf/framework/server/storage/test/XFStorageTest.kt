/*
 * Exercises the storage server's in-memory data sources: it registers a keyed source under "test"
 * and a single-value source under "other", writes lists and single items, prints reads and
 * subscribes to change flows. Each source is reached through XFStorageServer.getDataSourceAgent by
 * its registration key, so registration must come before any lookup. Collectors run in GlobalScope
 * while the main coroutine keeps writing. The delays between steps put time between each write and
 * the collectors.
 */
package cn.aldevia.xmaf.framework.server.storage.test

import cn.aldevia.xmaf.framework.core.storage.base.XFIDataCloneExecutor
import cn.aldevia.xmaf.framework.core.storage.base.XFIDataKeyGenerator
import cn.aldevia.xmaf.framework.core.storage.datasource.memory.XFDefaultMemoryDataSource
import cn.aldevia.xmaf.framework.core.storage.datasource.memory.XFDefaultMemoryDataSourceSingleValue
import cn.aldevia.xmaf.framework.server.storage.XFStorageServer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking

fun main(args: Array<String>) {
    runBlocking {
        XFStorageServer.registerDataSource(
            key = "test",
            datasource = XFDefaultMemoryDataSource<Data>().apply {
                // Each clone is a new Data built from the source item's id and value.
                setDataCloneExecutor(object : XFIDataCloneExecutor<Data> {
                    override fun cloneData(
                        value: Data
                    ): Data {
                        return Data(value.id, value.value)
                    }

                })
                // Items are keyed by their id, so list items with ids "1", "2" and "3" get those
                // three keys.
                setDataKeyGenerator(object : XFIDataKeyGenerator<Data> {
                    override fun generateKey(value: Data): String {
                        return value.id
                    }

                    // When keys conflict, the key generated from the item wins and the input key
                    // is dropped.
                    override fun confirmConflictKey(generatedKey: String, inputKey: String): String {
                        return generatedKey
                    }
                })
            }
        )
        XFStorageServer.registerDataSource(
            key = "other",
            datasource = XFDefaultMemoryDataSourceSingleValue<Data>().apply {
                setDataCloneExecutor(object : XFIDataCloneExecutor<Data> {
                    override fun cloneData(
                        value: Data
                    ): Data {
                        return Data(value.id, value.value)
                    }

                })
            }
        )
        // Declared before the flow is built so the onEach lambda can reach and cancel the Job it
        // runs in.
        var subscribe: Job? = null

        val list2 = listOf(
            Data(
                id = "1",
                value = "333"
            ),
            Data(
                id = "2",
                value = "333"
            ),
            Data(
                id = "3",
                value = "333"
            )
        )
        XFStorageServer.getDataSourceAgent<Data>("test").getDataSourceEnsureExist().putDataList(list2)
        println(XFStorageServer.getDataSourceAgent<Data>("test").getDataSourceEnsureExist().getDataList())

        // The same three ids are put again, and the print after it shows the state of the source
        // after this repeat.
        XFStorageServer.getDataSourceAgent<Data>("test").getDataSourceEnsureExist().putDataList(list2)
        println(XFStorageServer.getDataSourceAgent<Data>("test").getDataSourceEnsureExist().getDataList())

        val dataSourceAsSingleValueEnsureExist =
            XFStorageServer.getDataSourceAgent<Data>("other").getDataSourceAsSingleValueEnsureExist()
        dataSourceAsSingleValueEnsureExist.setData(Data(id = "2"))
        delay(1000)
        dataSourceAsSingleValueEnsureExist.getDataObserver().getDataUnsafeSourceAsSharedFlow()
            .onEach {
                println("single source $it")
            }
            .catch {
                it.printStackTrace()
            }
            .launchIn(GlobalScope)
        delay(1000)
        // This write comes after the collector for "other" was launched, so it happens while
        // onEach is already collecting.
        dataSourceAsSingleValueEnsureExist.setData(Data(id = "222", value = "vvvv"))

        val dataSourceEnsureExist = XFStorageServer.getDataSourceAgent<Data>("test").getDataSourceEnsureExist()
        // These three writes to key "1" all happen before any observer for "1" is obtained.
        dataSourceEnsureExist.putData(
            Data(
                id = "1",
                value = "1"
            )
        )
        dataSourceEnsureExist.putData(
            Data(
                id = "1",
                value = "100"
            )
        )
        dataSourceEnsureExist.putData(
            Data(
                id = "1",
                value = "200"
            )
        )
        delay(1000)
        // The subscription cancels itself once the value "2" arrives
        subscribe = dataSourceEnsureExist.getDataObserver("1")?.getDataUnsafeSourceAsSharedFlow()
            ?.onEach {
                println("source $it")
                // Emissions are nullable, so a null item compares as not equal to "2" instead of
                // throwing.
                if (it?.value == "2") {
                    subscribe?.cancel(message = "cancel finished")
                }
            }
            ?.catch {
                it.printStackTrace()
            }
            ?.onCompletion {
                // A cancelled collection passes a non-null cause here, so a cancel from onEach
                // prints true.
                println("completed with ${it != null}")
            }
            ?.launchIn(GlobalScope)
        delay(1000)
        // Value "2" is the one that makes the subscriber cancel its own Job.
        dataSourceEnsureExist.putData(
            Data(
                id = "1",
                value = "2"
            )
        )
        delay(1000)
        // This write comes after the cancel that value "2" triggers.
        dataSourceEnsureExist.putData(
            Data(
                id = "1",
                value = "3"
            )
        )
        delay(1000)
        // Key "1" is removed and then written again with value "4".
        dataSourceEnsureExist.removeDataWithKey("1")
        delay(1000)
        dataSourceEnsureExist.putData(
            Data(
                id = "1",
                value = "4"
            )
        )
        // GlobalScope jobs are not children of runBlocking, so this wait is what keeps main from
        // returning while they still run.
        delay(15 * 1000)
    }
}
