/*
 * Adds is_temp_password to the inherited auth fields; a missing key leaves it false.
 */
package cn.aldevia.api.http.model.userapi.auth.response;

import com.google.gson.annotations.SerializedName;

public class ResponseUserAuthTempPassword extends ResponseUserAuth {
    @SerializedName("is_temp_password")
    public boolean isTempPassword;
}
