/*
 * Fluent builder for list queries: offset and limit, fields to drop, per-field query conditions
 * and a field-to-direction order map. Each with method lazily creates the collection it writes to,
 * changes this object and returns it cast to T, so subclasses chain calls without casts. withQuery
 * turns a condition class and a value into the matching IQuery object before storing it under the
 * field name.
 */
package cn.aldevia.api.model.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.aldevia.api.http.model.common.IQuery;

/**
 * 查询请求
 */
public class RequestQuery<T extends RequestQuery> {

    /**
     * 分页查询，读取数据的起始位置
     */
    public Integer offset;

    /**
     * 分页查询，读取长度
     */
    public Integer limit;

    /**
     * 去掉字段
     */
    public List<String> filter;

    /**
     * 查询区间
     */
    public Map<String, Object> query;

    /**
     * 排序区间
     * 数据结构为{"field1": "desc", "field2": "asc"}
     */
    public Map<String, String> order;

    public RequestQuery() {}

    /**
     * Copies references only, so the new request shares the filter, query and order collections
     * with the source, and adding to one changes the other.
     */
    public RequestQuery(@NonNull RequestQuery requestQuery) {
        this.offset = requestQuery.offset;
        this.limit = requestQuery.limit;
        this.filter = requestQuery.filter;
        this.query = requestQuery.query;
        this.order = requestQuery.order;
    }

    public T withOffset(int offset) {
        this.offset = offset;
        return (T) this;
    }

    public T withZeroOffset() {
        return withOffset(0);
    }

    public T withLimit(int limit) {
        this.limit = limit;
        return (T) this;
    }

    public T withSingleLimit() {
        return withLimit(1);
    }

    /**
     * withDESCOrder and withASCOrder go through withOrder, so an override such as the paging
     * query's sort list receives them too.
     */
    public T withDESCOrder(@NonNull String field) {
        return withOrder(field, "desc");
    }

    public T withASCOrder(@NonNull String field) {
        return withOrder(field, "asc");
    }

    public T withOrder(@NonNull String field, String desc) {
        if (this.order == null) {
            this.order = new HashMap<>();
        }
        // Setting the same field again replaces its previous direction, and the HashMap keeps no
        // order among fields.
        this.order.put(field, desc);
        return (T) this;
    }

    public T withQuery(@NonNull Class<? extends IQuery> queryClazz,
                       @NonNull String field,
                       @Nullable Object value) {
        // Classes are compared with ==, so any class other than the eight listed leaves query null
        // and nothing is stored.
        Object query = null;
        if (queryClazz == IQuery.Equal.class) {
            query = new IQuery.Equal(value);
        } else if (queryClazz == IQuery.Greater.class) {
            query = new IQuery.Greater(value);
        } else if (queryClazz == IQuery.GreaterAndEqual.class) {
            query = new IQuery.GreaterAndEqual(value);
        } else if (queryClazz == IQuery.In.class) {
            // In()参数支持List和数组，单个Object时，则作为单个值查询，相当于Equal()
            if (value instanceof List) {
                query = new IQuery.In((List)value);
            } else if (value != null && value.getClass().isArray()) {
                // Arrays, including primitive ones, are unpacked element by element through
                // reflection, e.g. new int[]{1, 2} adds boxed 1 and 2.
                IQuery.In in = new IQuery.In();
                query = in;
                int length = Array.getLength(value);
                for (int i = 0; i < length; i++) {
                    in.addValue(Array.get(value, i));
                }
            } else {
                query = new IQuery.In(value);
            }
        } else if (queryClazz == IQuery.Less.class) {
            query = new IQuery.Less(value);
        } else if (queryClazz == IQuery.LessAndEqual.class) {
            query = new IQuery.LessAndEqual(value);
        } else if (queryClazz == IQuery.Regex.class) {
            query = new IQuery.Regex(value);
        } else if (queryClazz == IQuery.Like.class) {
            query = new IQuery.Like(value);
        }
        if (query != null) {
            if (this.query == null) {
                this.query = new HashMap<>();
            }
            // A later condition on the same field replaces the earlier one, so two conditions
            // cannot be combined on one field here.
            this.query.put(field, query);
        }
        return (T) this;
    }

    /**
     * 原生的非Mongo语句的查询，值原样放入查询区间
     */
    public T withQueryWithoutMongo(@NonNull String field, @NonNull Object sql) {
        // Shares the query map with withQuery, so a raw value and a condition object for the same
        // field overwrite each other.
        if (this.query == null) {
            this.query = new HashMap<>();
        }
        this.query.put(field, sql);
        return (T) this;
    }

    public T withFilter(@NonNull String... fields) {
        if (this.filter == null) {
            this.filter = new ArrayList<>();
        }
        // Duplicates are kept, and a call with no fields still creates the empty list.
        this.filter.addAll(Arrays.asList(fields));
        return (T) this;
    }
}
