/*
 * A RequestPageQuery with its type parameter set to RequestPageQuery<*>, adding no members.
 */
package cn.aldevia.api.http.model.common

class DefaultRequestPageQuery : RequestPageQuery<RequestPageQuery<*>>()
