/*
 * Page-based query builder layered on RequestQuery: it keeps a one-based page number, a page size
 * and an ordered list of sort maps. Its fluent setters return the subclass type V, so chained
 * calls keep the concrete request type, while the inherited offset and limit setters are
 * deprecated and return the raw type.
 */
package cn.aldevia.api.model.common;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分页查询请求
 */
public class RequestPageQuery<V extends RequestPageQuery> extends RequestQuery<RequestPageQuery> {

    /**
     * 分页查询，第几页
     */
    private int page = 1;

    /**
     * 分页查询，每页数数量
     */
    private int size;

    /**
     * 排序区间
     * 数据结构为[{"field1": "desc"}, {"field2": "desc"}]
     */
    private List<Map<String, String>> sort;

    public RequestPageQuery() {}

    /**
     * Copies references, not contents: once the sort list exists, both objects share it, and the
     * parent copies its collections the same way.
     */
    public RequestPageQuery(@NonNull RequestPageQuery requestPageQuery) {
        super(requestPageQuery);
        this.page = requestPageQuery.page;
        this.size = requestPageQuery.size;
        this.sort = requestPageQuery.sort;
    }

    public V withPage(int page) {
        // Pages below 1, e.g. 0 or -3, are clamped to 1.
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

    @Override
    public V withOrder(@NonNull String field, String desc) {
        if (this.sort == null) {
            this.sort = new ArrayList<>();
        }
        // Each order gets its own single-entry map so the list keeps call order, e.g. ("a","desc")
        // then ("b","asc") gives [{"a":"desc"},{"b":"asc"}]; the parent's order map is left
        // untouched.
        Map<String, String> order = new HashMap<>();
        order.put(field, desc);
        this.sort.add(order);
        return (V) this;
    }

    @Deprecated
    @Override
    public RequestPageQuery withOffset(int offset) {
        return super.withOffset(offset);
    }

    @Deprecated
    @Override
    public RequestPageQuery withZeroOffset() {
        return super.withZeroOffset();
    }

    @Deprecated
    @Override
    public RequestPageQuery withLimit(int limit) {
        return super.withLimit(limit);
    }

    @Deprecated
    @Override
    public RequestPageQuery withSingleLimit() {
        return super.withSingleLimit();
    }
}
