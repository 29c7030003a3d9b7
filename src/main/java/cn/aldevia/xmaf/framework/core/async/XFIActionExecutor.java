package cn.aldevia.xmaf.framework.core.async;

/**
 * Action执行器接口
 */
public interface XFIActionExecutor<T> {
    /**
     * 执行操作
     * @return 操作执行返回的结果
     */
    T onExecute();
}
