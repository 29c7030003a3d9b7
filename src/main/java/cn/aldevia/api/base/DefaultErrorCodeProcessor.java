/*
 * Builds the error table by reflection over the public fields of ApiErrorCodes, so adding an
 * annotated ERROR_ constant there is enough to give it a description. Class.getFields also returns
 * public fields declared by superclasses and interfaces, which is how inherited codes get in.
 */
package cn.aldevia.api.base;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import cn.aldevia.api.http.apis.constant.ApiErrorCodes;
import cn.aldevia.xmaf.framework.core.error.base.XFKTargetErrorDesc;

/**
 * The default error descriptions of the platform API: every ERROR_* code constant of
 * {@link ApiErrorCodes} (and the base codes it inherits) with its {@link XFKTargetErrorDesc} text.
 * The English description is the annotation's englishDesc, or the constant's name when that is
 * empty. Module processors (e.g. EstateErrorCodeProcessor) extend it and add their own codes.
 */
public class DefaultErrorCodeProcessor extends AbsErrorCodeProcessor {

    @Override
    protected void init(@NonNull Map<Integer, ApiErrorDesc> errors) {
        for (Field field : ApiErrorCodes.class.getFields()) {
            // Only static fields are read, because field.get(null) below has no instance to read
            // from.
            if (!Modifier.isStatic(field.getModifiers()) || !field.getName().startsWith("ERROR_")) continue;
            XFKTargetErrorDesc desc = field.getAnnotation(XFKTargetErrorDesc.class);
            if (desc == null) continue;
            try {
                Object value = field.get(null);
                // Codes are held as numeric strings; a constant of any other type is skipped.
                if (!(value instanceof String)) continue;
                // For example, a value "401" becomes the map key 401, while a non-numeric value
                // throws and is skipped by the catch.
                int code = Integer.parseInt((String) value);
                String english = desc.englishDesc().isEmpty() ? field.getName() : desc.englishDesc();
                // The map holds one description per key, so a later field with the same code
                // replaces the earlier entry.
                errors.put(code, new ApiErrorDesc(english, desc.value()));
            } catch (IllegalAccessException | NumberFormatException ignore) {
                // not a numeric platform code: no description for it
            }
        }
    }
}
