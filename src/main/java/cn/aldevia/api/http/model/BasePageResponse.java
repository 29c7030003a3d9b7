/*
 * Paged list wrapper with the same total_count and total_page mapping, plus one page of items.
 */
package cn.aldevia.api.http.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasePageResponse<T> {
    @SerializedName("total_count")
    public int totalCount;
    @SerializedName("total_page")
    public int totalPage;
    public List<T> list;
}
