/*
 * Page-based variant of RequestQuery: callers set page and size, and the offset and limit setters
 * remain only as deprecated pass-throughs. withOrder is overridden to append one-entry maps to a
 * sort list. Because withDESCOrder and withASCOrder call withOrder, they land there too, whatever
 * withOrderAsSort set.
 */
package cn.aldevia.api.http.model.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestPageQuery<V extends RequestPageQuery<?>> extends RequestQuery<RequestPageQuery<?>> {
    /**
     * Starts at 1 and withPage never stores less; size stays 0 until withSize is called.
     */
    private int page = 1;
    private int size;

    public RequestPageQuery() {
        super();
    }

    /**
     * sort is copied by reference, so withOrder on the copy also extends the source's list.
     */
    public RequestPageQuery(RequestPageQuery<?> query) {
        super(query);
        page = query.page;
        size = query.size;
        sort = query.sort;
    }

    public V withPage(int page) {
        // Clamps: withPage(0) and withPage(-3) store 1, withPage(4) stores 4.
        this.page = page < 1 ? 1 : page;
        return (V) this;
    }

    public V withFirstPage() {
        return withPage(1);
    }

    public V withSize(int size) {
        this.size = size;
        return (V) this;
    }

    /**
     * withDESCOrder("time").withASCOrder("id") leaves sort as [{"time":"desc"},{"id":"asc"}] in
     * call order; a repeated key adds a second entry instead of replacing.
     */
    public V withOrder(String order, String direction) {
        if (sort == null) {
            sort = new ArrayList<>();
        }
        Map<String, String> sortItem = new HashMap<>();
        sortItem.put(order, direction);
        ((List<Map<String, String>>) sort).add(sortItem);
        return (V) this;
    }

    @Deprecated
    @Override
    public RequestPageQuery withOffset(int value) {
        return super.withOffset(value);
    }

    @Deprecated
    @Override
    public RequestPageQuery withZeroOffset() {
        return super.withZeroOffset();
    }

    @Deprecated
    @Override
    public RequestPageQuery withLimit(int value) {
        return super.withLimit(value);
    }

    @Deprecated
    @Override
    public RequestPageQuery withSingleLimit() {
        return super.withSingleLimit();
    }
}
