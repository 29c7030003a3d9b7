package cn.aldevia.xmaf.framework.core.async;

/**
 * 类映射为AsyncAction
 */
public interface XFIActionMap2AsyncFunc<T,R> {
    /**
     * 映射类型
     * @param object 操作返回的结果
     * @return 映射后的异步操作
     */
    XFAsyncAction<R> map(T object);
}
