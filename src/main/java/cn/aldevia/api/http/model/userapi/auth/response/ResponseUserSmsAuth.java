/*
 * Adds is_register to the inherited auth fields; a missing key leaves it false.
 */
package cn.aldevia.api.http.model.userapi.auth.response;

import com.google.gson.annotations.SerializedName;

public class ResponseUserSmsAuth extends ResponseUserAuth {
    @SerializedName("is_register")
    public boolean isRegister;
}
