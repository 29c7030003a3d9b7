/*
 * Holds one error code's English and Chinese text, where DEFAULT_NOT_REPLACE_DESC marks a language
 * to leave as it is when merged into an existing entry. Copies come from clone, and the cloneWith
 * methods change one language on the copy.
 */
package cn.aldevia.api.base;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * @desc : 错误描述
 */
public final class ApiErrorDesc implements Cloneable {

    /**
     * 针对错误描述, 这里只需要替换其中一种语言版本的描述
     */
    public static final String DEFAULT_NOT_REPLACE_DESC = "DEFAULT_NOT_REPLACE_DESC";

    public static final ApiErrorDesc ERROR_API_UNKNOWN_DESC = new ApiErrorDesc("ERROR_UNKNOWN", "未知错误");
    public static ApiErrorDesc createOnlyChineseErrorDesc(@NonNull String cnDescription) {
        // English is set to the marker, so merging this into an existing code keeps that code's
        // English text.
        return new ApiErrorDesc(ApiErrorDesc.DEFAULT_NOT_REPLACE_DESC, cnDescription);
    }

    public static ApiErrorDesc createOnlyEnglishErrorDecs(@NonNull String enDescription) {
        return new ApiErrorDesc(enDescription, ApiErrorDesc.DEFAULT_NOT_REPLACE_DESC);
    }

    /**
     * Package-private so the error code processor can edit cloned entries in place.
     */
    String chineseDesc;
    String englishDesc;

    /**
     * Arguments are English first, then Chinese, the reverse of the field order.
     */
    public ApiErrorDesc(@NonNull String englishDesc, @NonNull String chineseDesc) {
        this.chineseDesc = chineseDesc;
        this.englishDesc = englishDesc;
    }

    public ApiErrorDesc(@NonNull ApiErrorDesc another) {
        this.chineseDesc = another.chineseDesc;
        this.englishDesc = another.englishDesc;
    }

    @Override
    @NonNull
    public String toString() {
        try {
            JSONObject json = new JSONObject();
            // putOpt leaves out null values, so a null description is absent from the JSON.
            json.putOpt("enDesc", englishDesc);
            json.putOpt("cnDesc", chineseDesc);
            return json.toString();
        } catch (Exception e) {
            return super.toString();
        }
    }

    @NonNull
    public String getChineseDesc() {
        return chineseDesc;
    }

    @NonNull
    public String getEnglishDesc() {
        return englishDesc;
    }

    @NonNull
    public ApiErrorDesc cloneWithNewChineseDesc(@NonNull String chineseDesc) {
        // A shallow copy is enough here because both fields are immutable Strings.
        ApiErrorDesc clone = clone();
        clone.chineseDesc = chineseDesc;
        return clone;
    }

    @NonNull
    public ApiErrorDesc cloneWithNewEnglishDesc(@NonNull String englishDesc) {
        ApiErrorDesc clone = clone();
        clone.englishDesc = englishDesc;
        return clone;
    }

    @Override
    @NonNull
    public ApiErrorDesc clone() {
        try {
            return (ApiErrorDesc) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException("object clone not supported but this exception shouldn't thrown in anytime");
        }
    }
}
