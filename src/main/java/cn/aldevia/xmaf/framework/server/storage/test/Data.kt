/*
 * Small test record pairing an id with a value.
 */
package cn.aldevia.xmaf.framework.server.storage.test

/**
 * value defaults to id, so Data("a") equals Data("a", "a").
 */
public data class Data(public val id: String, public val value: String = id)
