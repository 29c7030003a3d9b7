/*
 * Carries the old and new password for a password change, written under the old_password and
 * new_password JSON keys.
 */
package cn.aldevia.api.model.userapi.user.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * @hide
 */
public class RequestUserPasswordReset {

    @SerializedName(value = "old_password")
    public String oldPassword;

    @SerializedName(value = "new_password")
    public String newPassword;


    /**
     * Both values are required at construction, because the class has no empty constructor.
     */
    public RequestUserPasswordReset(@NonNull String oldPassword, @NonNull String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
