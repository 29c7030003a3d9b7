package cn.aldevia.xmaf.framework.core.async;

/**
 * Action返回数据的映射接口，比如同步的操作成功后，返回的是字符串，但实际上想要的是Response对象
 * @param <T> 映射前的类型
 * @param <R> 映射后的类型
 */
public interface XFIActionMapFunc<T,R> {
    /**
     * 映射类型
     * @param object 操作返回的结果
     * @return 映射后的结果
     */
    R map(T object);
}
