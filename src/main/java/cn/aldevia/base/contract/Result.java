/*
 * Carries either a value or an error code and message from an operation. isSuccess compares code
 * with RESULT_CODE_SUCCESS, which only the value-only constructor sets. The Error object itself is
 * kept only by the constructor that takes both an error and a value.
 */
package cn.aldevia.base.contract;

import cn.aldevia.api.model.common.Error;

public class Result<T> {

    /**
     * 0x80000000 is Integer.MIN_VALUE as an int.
     */
    public static final int RESULT_CODE_SUCCESS = 0x80000000;

    private Error error;

    public int code;
    public String msg;
    public T result;


    public Result(T result) {
        this.code = RESULT_CODE_SUCCESS;
        this.result = result;
    }

    public Result(Error error) {
        this(error.getErrorCode(), error.getErrorDescStr());
    }

    public Result(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Result(Error error, T result) {
        this(error.getErrorCode(), error.getErrorDescStr(), result, error);
    }

    private Result(int code, String msg, T result, Error error) {
        this.code = code;
        this.msg = msg;
        this.result = result;
        this.error = error;
    }

    public boolean isSuccess() {
        return code == RESULT_CODE_SUCCESS;
    }

    public Error getErrorIfExist() {
        return error;
    }
}
