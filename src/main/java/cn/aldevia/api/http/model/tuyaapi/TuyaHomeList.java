/*
 * Holds the home_list array as TuyaHomeIDInfo entries; it is null when the key is absent.
 */
package cn.aldevia.api.http.model.tuyaapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TuyaHomeList {
    @SerializedName("home_list")
	public List<TuyaHomeIDInfo> homeList;
}
