// Stand-in for the InfiniteFoldingView library (francis.ciruy.com.infinitefoldingview, not served by
// any registry). A row of titles (the opened path from the root) above a list of the last title's
// children. Tapping a row with children opens it; tapping a title goes back to that level. Every
// tap is also reported to the OnItemChildViewClickListener, which may load children and hand them
// in with pushSubDepartments.
package francis.ciruy.com.infinitefoldingview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import francis.ciruy.com.infinitefoldingview.adapter.CustomContactViewAdapter;
import francis.ciruy.com.infinitefoldingview.controller.IContentViewController;
import francis.ciruy.com.infinitefoldingview.controller.ITitleViewController;
import francis.ciruy.com.infinitefoldingview.entity.BaseContactEntity;
import francis.ciruy.com.infinitefoldingview.entity.OnItemChildViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class InfiniteFoldingView extends LinearLayout {

    private final LinearLayout titleView;
    private final RecyclerView contentRecyclerView;
    private final List<BaseContactEntity> titleList = new ArrayList<>();
    private ITitleViewController titleViewController;
    private IContentViewController contentViewController;
    private CustomContactViewAdapter adapter;
    private OnItemChildViewClickListener itemChildViewClickListener;

    public InfiniteFoldingView(Context context) {
        this(context, null);
    }

    public InfiniteFoldingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        HorizontalScrollView titleScroll = new HorizontalScrollView(context);
        titleScroll.setHorizontalScrollBarEnabled(false);
        titleView = new LinearLayout(context);
        titleView.setOrientation(HORIZONTAL);
        titleScroll.addView(titleView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(titleScroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentRecyclerView = new RecyclerView(context);
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(contentRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public InfiniteFoldingView titleViewController(ITitleViewController controller) {
        this.titleViewController = controller;
        return this;
    }

    public InfiniteFoldingView contentViewController(IContentViewController controller) {
        this.contentViewController = controller;
        if (adapter != null) {
            adapter.setContentViewController(controller);
        }
        return this;
    }

    public InfiniteFoldingView setAdapter(CustomContactViewAdapter adapter) {
        this.adapter = adapter;
        adapter.setContentViewController(contentViewController);
        adapter.setOnContentClickListener(new CustomContactViewAdapter.OnContentClickListener() {
            @Override
            public void onContentClick(View view, int position, BaseContactEntity entity) {
                if (entity.subDepartment != null && !entity.subDepartment.isEmpty()) {
                    pushSubDepartments(entity);
                }
                if (itemChildViewClickListener != null) {
                    itemChildViewClickListener.onItemChildViewClick(view, position, OnItemChildViewClickListener.ACTION_CONTENT, entity);
                }
            }
        });
        contentRecyclerView.setAdapter(adapter);
        return this;
    }

    public InfiniteFoldingView onItemChildViewClickListener(OnItemChildViewClickListener listener) {
        this.itemChildViewClickListener = listener;
        return this;
    }

    public RecyclerView getContentRecyclerView() {
        return contentRecyclerView;
    }

    /**
     * The title views, one per opened level, in path order.
     */
    public ViewGroup getTitleView() {
        return titleView;
    }

    /**
     * The opened path, root first.
     */
    public List<BaseContactEntity> getTitleList() {
        return titleList;
    }

    /**
     * Starts over at this root and shows its children.
     */
    public void rootContentEntity(BaseContactEntity root) {
        titleList.clear();
        titleList.add(root);
        refresh();
    }

    /**
     * Opens this node and shows its children. A node already on the path goes back to it instead
     * of being added again.
     */
    public void pushSubDepartments(BaseContactEntity entity) {
        int index = titleList.indexOf(entity);
        if (index >= 0) {
            truncateTo(index);
        } else {
            titleList.add(entity);
        }
        refresh();
    }

    /**
     * Reports a tap on the last title, as if the user had tapped it.
     */
    public void performCurrentTitleClick() {
        if (titleView.getChildCount() > 0) {
            titleView.getChildAt(titleView.getChildCount() - 1).performClick();
        }
    }

    private void truncateTo(int index) {
        while (titleList.size() > index + 1) {
            titleList.remove(titleList.size() - 1);
        }
    }

    private void refresh() {
        titleView.removeAllViews();
        for (int i = 0; i < titleList.size(); i++) {
            final int index = i;
            final BaseContactEntity entity = titleList.get(i);
            View view = titleViewController.createTitleView(titleView, entity, i == titleList.size() - 1);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    truncateTo(index);
                    refresh();
                    if (itemChildViewClickListener != null) {
                        itemChildViewClickListener.onItemChildViewClick(v, index, OnItemChildViewClickListener.ACTION_TITLE, entity);
                    }
                }
            });
            titleView.addView(view);
        }
        if (adapter != null) {
            BaseContactEntity last = titleList.isEmpty() ? null : titleList.get(titleList.size() - 1);
            adapter.setData(last == null ? null : last.subDepartment);
        }
    }
}
