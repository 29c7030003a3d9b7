/*
 * Accumulates request parameters in fields that stay null until a with* method first needs them
 * and creates the list or map. Each with* mutates this object and returns it cast to T, so
 * subclass chains keep their own type. withQueryCompat turns an IQuery class and a value into a
 * wrapper. It stores the wrapper at the top of the query map or inside its nested where map,
 * beside any logic flag.
 */
package cn.aldevia.api.http.model.common;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fluent request builder. Public fields and the non-transient maps are serialized; orderBySort
 * is transient, so it only chooses which map withOrder writes to.
 */
public class RequestQuery<T extends RequestQuery<?>> {
    /**
     * Boxed Integer, so an unset offset or limit stays null rather than 0.
     */
    public Integer offset;
    public Integer limit;
    public List<String> filter;
    public Map<String, Object> query;
    /**
     * While false, withOrder writes to order; withOrderAsSort flips it and nothing sets it back.
     */
    private transient boolean orderBySort = false;
    private Map<String, String> order;
    /**
     * A map here; in a RequestPageQuery a list of one-entry maps, which keeps the sort keys in the
     * order they were added. One field for both, as Gson refuses two fields named sort.
     */
    Object sort;

    public RequestQuery() {

    }

    /**
     * Copies references, so filter, query and order are shared with the source; sort and
     * orderBySort are not copied and keep their defaults.
     */
    public RequestQuery(RequestQuery query) {
        this.offset = query.offset;
        this.limit = query.limit;
        this.filter = query.filter;
        this.query = query.query;
        this.order = query.order;
    }

    /**
     * Only affects later withOrder calls; keys already in order stay there.
     */
    public T withOrderAsSort() {
        this.orderBySort = true;
        return (T) (this);
    }

    public T withOffset(int value) {
        this.offset = value;
        return (T) (this);
    }

    public T withZeroOffset() {
        return withOffset(0);
    }

    public T withLimit(int value) {
        this.limit = value;
        return (T) (this);
    }

    public T withSingleLimit() {
        return withLimit(1);
    }

    public T withDESCOrder(String order) {
        return withOrder(order, "desc");
    }

    public T withASCOrder(String order) {
        return withOrder(order, "asc");
    }

    /**
     * Keys share one HashMap, so a repeated key replaces its direction and key order is not kept;
     * withOrderAsSort().withDESCOrder("t") gives sort {"t":"desc"}.
     */
    public T withOrder(String order, String direction) {

        Map<String, String> sortOrOrder;
        if (orderBySort) {
            if (this.sort == null) {
                this.sort = new HashMap<>();
            }
            sortOrOrder = (Map<String, String>) this.sort;

        } else {
            if (this.order == null) {
                this.order = new HashMap<>();
            }
            sortOrOrder = this.order;
        }
        sortOrOrder.put(order, direction);

        return (T) (this);
    }

    /**
     * Puts "logic" straight into the top-level query map, as a plain value with no operator
     * object around it.
     */
    public T withQueryLogicAnd() {
        if (query == null) {
            query = new HashMap<>();
        }
        // Overwrites any earlier value, so withQueryLogicAnd() then withQueryLogicOr() leaves
        // "or"; withQuery on a field named logic would also replace it.
        query.put("logic", "and");
        return (T) (this);
    }

    public T withQueryLogicOr() {
        if (query == null) {
            query = new HashMap<>();
        }
        query.put("logic", "or");
        return (T) (this);
    }

    public T withQueryWhere(Class<? extends IQuery> expr, String field, Object value) {
        return withQueryCompat(true, expr, field, value);
    }

    public T withQuery(Class<? extends IQuery> expr, String field, Object value) {
        return withQueryCompat(false, expr, field, value);
    }

    /**
     * Puts the value straight into the top-level query map, with no operator object around it.
     */
    public T withQueryWithoutMongo(String field, Object value) {
        if (query == null) {
            query = new HashMap<>();
        }
        query.put(field, value);
        return (T) (this);
    }


    /**
     * Appends in call order and keeps duplicates; with no arguments it still creates an empty
     * list.
     */
    public T withFilter(String... filter) {
        if (this.filter == null) {
            this.filter = new ArrayList<>();
        }
        this.filter.addAll(Arrays.asList(filter));
        return (T) this;
    }

    private T withQueryCompat(boolean valueInWhere, Class<? extends IQuery> expr, String field, Object value) {
        Object whereValue = null;
        // A null expr, or a class not matched below, leaves whereValue null, so the call adds
        // nothing and returns this without error.
        if (expr != null) {
            if (expr == IQuery.Equal.class) {
                whereValue = new IQuery.Equal(value);
            } else if (expr == IQuery.Greater.class) {
                whereValue = new IQuery.Greater(value);
            } else if (expr == IQuery.GreaterAndEqual.class) {
                whereValue = new IQuery.GreaterAndEqual(value);
            } else if (expr == IQuery.In.class) {
                // A List is wrapped as is. An array is copied element by element through
                // reflection, so primitive arrays give boxed values. Any other value becomes a
                // one-element list, and a null value throws NullPointerException at getClass.
                if (value instanceof List) {
                    whereValue = new IQuery.In((List) value);
                } else if (value.getClass().isArray()) {
                    IQuery.In in = new IQuery.In();
                    whereValue = in;
                    for (int i = 0, length = Array.getLength(value); i < length; i++) {
                        in.addValue(Array.get(value, i));
                    }
                } else {
                    whereValue = new IQuery.In(value);
                }
            } else if (expr == IQuery.Less.class) {
                whereValue = new IQuery.Less(value);
            } else if (expr == IQuery.LessAndEqual.class) {
                whereValue = new IQuery.LessAndEqual(value);
            } else if (expr == IQuery.Regex.class) {
                whereValue = new IQuery.Regex(value);
            } else if (expr == IQuery.Like.class) {
                whereValue = new IQuery.Like(value);
            }
        }
        if (whereValue != null) {
            if (query == null) {
                query = new HashMap<>();
            }

            Map queryTarget;
            if (valueInWhere) {
                // Created once and reused, so several withQueryWhere calls collect their fields
                // here; anything already under where must be a Map.
                queryTarget = (Map) query.get("where");

                if (queryTarget == null) {
                    queryTarget = new HashMap<>();
                    query.put("where", queryTarget);
                }

            } else {
                queryTarget = query;
            }
            // One condition per field: withQuery(Greater.class, "age", 1) then
            // withQuery(Less.class, "age", 9) leaves only {"age":{"$lt":9}}.
            queryTarget.put(field, whereValue);
        }
        return (T) (this);
    }
}
