/*
 * Carries a list of invite codes, written under invite_codes, so several records go in one
 * request.
 */
package cn.aldevia.api.http.model.deviceapi.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestDeviceDeleteShareRecords {

    @SerializedName("invite_codes")
    public List<String> inviteCodes;
}
