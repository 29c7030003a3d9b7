/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package cn.aldevia.datasouce.interfaces

interface CollectionAction
