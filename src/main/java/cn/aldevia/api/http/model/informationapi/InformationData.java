/*
 * Gson payload for one page of information items, with the total count and unread count alongside
 * the list.
 */
package cn.aldevia.api.http.model.informationapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InformationData{
    public int count;
    public List<Information> list;
    @SerializedName("unread_count")
    public int unreadCount;

}
