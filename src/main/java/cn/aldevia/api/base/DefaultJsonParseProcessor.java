/*
 * Default request serializer that delegates to Restful's shared Gson, which leaves null fields
 * out.
 */
package cn.aldevia.api.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DefaultJsonParseProcessor implements IJsonParseProcessor {

    @NonNull
    @Override
    public String toJsonRequest(@Nullable Object object) {
        return Restful.getInstance().getDefaultGson().toJson(object);
    }
}
