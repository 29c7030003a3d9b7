// Stand-in for the InfiniteFoldingView library (francis.ciruy.com.infinitefoldingview): the content
// list adapter, rows made by the folding view's content view controller.
package francis.ciruy.com.infinitefoldingview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import francis.ciruy.com.infinitefoldingview.controller.IContentViewController;
import francis.ciruy.com.infinitefoldingview.entity.BaseContactEntity;

import java.util.ArrayList;
import java.util.List;

public class CustomContactViewAdapter<T extends BaseContactEntity> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnContentClickListener {
        void onContentClick(View view, int position, BaseContactEntity entity);
    }

    private final Context context;
    private final List<BaseContactEntity> data = new ArrayList<>();
    private IContentViewController controller;
    private OnContentClickListener clickListener;

    public CustomContactViewAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setContentViewController(IContentViewController controller) {
        this.controller = controller;
    }

    public void setOnContentClickListener(OnContentClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setData(List<? extends BaseContactEntity> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = controller.createContentView(parent);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final BaseContactEntity entity = data.get(position);
        controller.bindContentView(holder.itemView, entity, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (clickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    clickListener.onContentClick(v, adapterPosition, data.get(adapterPosition));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
