/*
 * Template for IndexableAdapter subclasses: the library asks it for title and content view
 * holders, which it inflates from the layout ids subclasses return and wraps in BaseViewHolder.
 * Binding is then handed to convertTitle and convertContent with the holder already cast.
 * Subclasses supply only the two layout ids and the two convert methods.
 */
package cn.aldevia.base.widgets.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableEntity;

/** Indexed list adapter whose title and content rows come from layouts and are filled through BaseViewHolder. */
public abstract class BaseIndexableAdapter<E extends IndexableEntity> extends IndexableAdapter<E> {
    protected final Context mContext;
    protected final LayoutInflater mLayoutInflater;

    public BaseIndexableAdapter(Context context) {
        this.mContext = context;
        // One inflater made from the given context serves both kinds of row.
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    protected abstract int getTitleLayoutId();

    protected abstract int getContentLayoutId();

    protected abstract void convertTitle(BaseViewHolder holder, String title);

    protected abstract void convertContent(BaseViewHolder holder, E item);

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // attachToRoot is false so the row gets layout params from the parent while the
        // RecyclerView itself attaches the view.
        return new BaseViewHolder(mLayoutInflater.inflate(getTitleLayoutId(), parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new BaseViewHolder(mLayoutInflater.inflate(getContentLayoutId(), parent, false));
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // The cast holds because both create methods return BaseViewHolder; a holder made anywhere
        // else would throw ClassCastException here.
        convertTitle((BaseViewHolder) holder, indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, E entity) {
        convertContent((BaseViewHolder) holder, entity);
    }
}
