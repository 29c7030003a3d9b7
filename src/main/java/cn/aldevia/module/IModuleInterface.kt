package cn.aldevia.module

/**
 * 模块的接口
 */
interface IModuleInterface
