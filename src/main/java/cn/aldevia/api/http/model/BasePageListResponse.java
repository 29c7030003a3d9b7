/*
 * Paged list wrapper: Gson maps the JSON keys total_count and total_page onto the camel-case
 * fields beside the page's items.
 */
package cn.aldevia.api.http.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasePageListResponse<T> {
    @SerializedName("total_count")
    public int totalCount;
    @SerializedName("total_page")
    public int totalPage;
    public List<T> list;
}
