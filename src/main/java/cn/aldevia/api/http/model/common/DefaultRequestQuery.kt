/*
 * A RequestQuery with its type parameter set to RequestQuery<*>, adding no members.
 */
package cn.aldevia.api.http.model.common

class DefaultRequestQuery : RequestQuery<RequestQuery<*>>()
