/*
 * Generic wrapper holding a list payload together with its item count.
 */
package cn.aldevia.api.http.model;

import java.util.List;

public class BaseListResponse<T> {
    public int count;
    public List<T> list;
}
