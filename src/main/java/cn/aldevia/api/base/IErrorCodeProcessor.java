package cn.aldevia.api.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.aldevia.api.model.common.Error;

import java.util.Map;

/**
 * Deprecated lookup of error codes to descriptions.
 */
@Deprecated
public interface IErrorCodeProcessor {

    @NonNull
    Map<Integer, ApiErrorDesc> getAllErrorCodes();

    /**
     * 通过全量错误码列表转换，返回修改后的 Error 对象
     * @param error 已有的 Error，desc 为空
     * @return 被修改了消息字段的 Error 或 null
     */
    @Nullable
    Error transferErrorIfNoneDecorateMsg(@NonNull Error error);

    /**
     * 获取错误对象更详细的信息
     * @param error 错误对象
     * @return 错误详情或空
     */
    @Nullable
    ApiErrorDesc tryDecorateErrorDesc(@NonNull Error error);
}
