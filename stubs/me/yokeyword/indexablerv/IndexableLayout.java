// Stand-in for IndexableRecyclerView (me.yokeyword:indexablerecyclerview, refused by the registry):
// a RecyclerView showing an IndexableAdapter's titles and entries. The side letter bar and the
// letter overlay of the library are not drawn.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class IndexableLayout extends FrameLayout {

    private final RecyclerView recyclerView;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * The library's centred letter overlay; nothing to set up here.
     */
    public void setOverlayStyle_Center() {
    }

    /**
     * Titles are plain rows that scroll away with the list. The library keeps the current letter's
     * title pinned at the top while scrolling.
     */
    public <T extends IndexableEntity> void setAdapter(final IndexableAdapter<T> adapter) {
        final RecyclerView.Adapter<RecyclerView.ViewHolder> inner = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return adapter.getRows().get(position).entity == null ? IndexableAdapter.TYPE_TITLE : IndexableAdapter.TYPE_CONTENT;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return viewType == IndexableAdapter.TYPE_TITLE
                        ? adapter.onCreateTitleViewHolder(parent)
                        : adapter.onCreateContentViewHolder(parent);
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                final IndexableAdapter.Row<T> row = adapter.getRows().get(position);
                if (row.entity == null) {
                    adapter.onBindTitleViewHolder(holder, row.title);
                    holder.itemView.setOnClickListener(null);
                    return;
                }
                adapter.onBindContentViewHolder(holder, row.entity);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IndexableAdapter.OnItemContentClickListener<T> listener = adapter.getOnItemContentClickListener();
                        int current = holder.getAdapterPosition();
                        if (listener != null && current != RecyclerView.NO_POSITION) {
                            listener.onItemClick(v, row.originalPosition, current, row.entity);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return adapter.getRows().size();
            }
        };
        adapter.setDataObserver(new Runnable() {
            @Override
            public void run() {
                inner.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(inner);
    }
}
