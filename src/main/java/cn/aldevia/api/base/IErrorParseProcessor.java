/*
 * Maps a possibly null Throwable to an integer error code.
 */
package cn.aldevia.api.base;

import androidx.annotation.Nullable;

public interface IErrorParseProcessor {

    int parseThrowable(@Nullable Throwable throwable);
}
