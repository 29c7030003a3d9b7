/*
 * Declares a module that can be initialized and return its typed interface.
 */
package cn.aldevia.module

interface IModuleDeclaration<T : IModuleInterface> {
    fun moduleInit()
    fun getModule(): T
}
