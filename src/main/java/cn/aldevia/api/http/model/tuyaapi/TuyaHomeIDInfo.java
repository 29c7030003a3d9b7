/*
 * Pairs home_id with ty_home_id; the first field keeps the snake_case key as its Java name.
 */
package cn.aldevia.api.http.model.tuyaapi;

import com.google.gson.annotations.SerializedName;

public class TuyaHomeIDInfo {
    @SerializedName("home_id")
    public String home_id;
    @SerializedName("ty_home_id")
    public String tyHomeId;
}
