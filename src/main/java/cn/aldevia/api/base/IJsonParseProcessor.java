/*
 * Strategy for turning a request object into a JSON string.
 */
package cn.aldevia.api.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IJsonParseProcessor {

    @NonNull
    String toJsonRequest(@Nullable Object object);
}
