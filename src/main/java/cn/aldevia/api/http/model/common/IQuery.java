/*
 * Operator wrappers for query conditions: each class holds one value in a public field whose
 * dollar-prefixed name becomes the JSON key, so new IQuery.Greater(5) serializes as {"$gt":5}.
 * RequestQuery.withQueryCompat picks a wrapper by its class object and stores it under a field
 * name. IQuery has no methods and only marks the accepted types.
 */
package cn.aldevia.api.http.model.common;

import java.util.ArrayList;
import java.util.List;

public interface IQuery {

    class Equal<T> implements IQuery {
        public T $eq;

        public Equal(T $eq) {
            this.$eq = $eq;
        }
    }

    class Like<T> implements IQuery {
        public T $like;

        public Like(T $like) {
            this.$like = $like;
        }
    }

    class Regex<T> implements IQuery {
        public T $regex;

        public Regex(T $regex) {
            this.$regex = $regex;
        }
    }

    class GreaterAndEqual<T> implements IQuery {
        public T $gte;

        public GreaterAndEqual(T $gte) {
            this.$gte = $gte;
        }
    }

    class Greater<T> implements IQuery {
        public T $gt;

        public Greater(T $gt) {
            this.$gt = $gt;
        }
    }

    class LessAndEqual<T> implements IQuery {
        public T $lte;

        public LessAndEqual(T $lte) {
            this.$lte = $lte;
        }
    }

    class Less<T> implements IQuery {
        public T $lt;

        public Less(T $lt) {
            this.$lt = $lt;
        }
    }

    class In<T> implements IQuery {

        /**
         * Starts empty for the no-arg and single-value constructors; the List constructor swaps in
         * the caller's own list object, so later addValue calls change that list.
         */
        public List<T> $in = new ArrayList<>();

        public In(List<T> $in) {
            this.$in = $in;
        }

        public In(T $in) {
            this();
            addValue($in);
        }

        public In() {

        }

        public In<T> addValue(T val) {
            $in.add(val);
            return this;
        }
    }


}
