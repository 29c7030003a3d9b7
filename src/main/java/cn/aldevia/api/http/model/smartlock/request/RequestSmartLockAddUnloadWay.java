/*
 * Request body that submits several unlock-way entries in one call.
 */
package cn.aldevia.api.http.model.smartlock.request;

import cn.aldevia.api.http.model.smartlock.SmartLockUnlockWay;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 输入开门方式
 */

public class RequestSmartLockAddUnloadWay {
    /**
     * The wire key is spelled entrys, so the annotation value must stay as is even though the
     * field is named entries.
     */
    @SerializedName("entrys")
    public List<SmartLockUnlockWay> entries;
}
