// Stand-in for IndexableRecyclerView (me.yokeyword:indexablerecyclerview, refused by the registry):
// the adapter of an IndexableLayout. setDatas sorts the entries by their index field and groups them
// under one title per first letter (A-Z, "#" for the rest, last); titles use view type
// Integer.MAX_VALUE - 1, entries Integer.MAX_VALUE, as in the library.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {

    public static final int TYPE_TITLE = Integer.MAX_VALUE - 1;
    public static final int TYPE_CONTENT = Integer.MAX_VALUE;

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    /**
     * One row of the list: a title (entity null) or an entry with its position in the data set.
     */
    static final class Row<T> {
        final String title;
        final T entity;
        final int originalPosition;

        Row(String title, T entity, int originalPosition) {
            this.title = title;
            this.entity = entity;
            this.originalPosition = originalPosition;
        }
    }

    private final List<Row<T>> rows = new ArrayList<>();
    private OnItemContentClickListener<T> contentClickListener;
    private Runnable dataObserver;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        rows.clear();
        if (datas != null) {
            List<Integer> order = new ArrayList<>(datas.size());
            for (int i = 0; i < datas.size(); i++) {
                order.add(i);
            }
            final List<T> source = datas;
            Collections.sort(order, new Comparator<Integer>() {
                @Override
                public int compare(Integer a, Integer b) {
                    String ia = indexOf(source.get(a));
                    String ib = indexOf(source.get(b));
                    if (!ia.equals(ib)) {
                        if ("#".equals(ia)) {
                            return 1;
                        }
                        if ("#".equals(ib)) {
                            return -1;
                        }
                        return ia.compareTo(ib);
                    }
                    return field(source.get(a)).compareToIgnoreCase(field(source.get(b)));
                }
            });
            String lastTitle = null;
            for (Integer position : order) {
                T entity = datas.get(position);
                String title = indexOf(entity);
                if (!title.equals(lastTitle)) {
                    rows.add(new Row<T>(title, null, -1));
                    lastTitle = title;
                }
                rows.add(new Row<>(null, entity, position));
            }
        }
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (dataObserver != null) {
            dataObserver.run();
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.contentClickListener = listener;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return contentClickListener;
    }

    List<Row<T>> getRows() {
        return rows;
    }

    void setDataObserver(Runnable dataObserver) {
        this.dataObserver = dataObserver;
    }

    private static String field(IndexableEntity entity) {
        String field = entity.getFieldIndexBy();
        return field == null ? "" : field;
    }

    private static String indexOf(IndexableEntity entity) {
        String field = field(entity).trim();
        if (field.isEmpty()) {
            return "#";
        }
        // The index letter is just the first character of the field. A Chinese name therefore
        // falls under "#". The library first converts such a name to pinyin, stores it through
        // setFieldPinyinIndexBy, and files it under that letter.
        char first = Character.toUpperCase(field.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }
}
