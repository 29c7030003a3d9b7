/*
 * Pairs a numeric error code with its ApiErrorDesc; both are set once in the constructor and have
 * no setters.
 */
package cn.aldevia.api.base;

import androidx.annotation.NonNull;

public class ErrorHolder {
    private int code;
    private ApiErrorDesc desc;

    public ErrorHolder(int code, @NonNull ApiErrorDesc desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    @NonNull
    public ApiErrorDesc getDesc() {
        return desc;
    }
}
