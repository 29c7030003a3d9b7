/*
 * Pager adapter that turns a list of drawable ids into pages, one ImageView each.
 */
package cn.aldevia.shell.splash.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One full-screen image per guide page.
 */
public class GuideAdapter extends PagerAdapter {

    private final Context context;
    /**
     * A private copy: setData copies the given ids, and null leaves the list empty, so getCount is
     * then 0.
     */
    private final List<Integer> images = new ArrayList<>();

    public GuideAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Integer> data) {
        images.clear();
        if (data != null) {
            images.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page's view itself as the key object, so identity is enough
        // here.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A fresh ImageView per page, cropped to fill the pager; destroyItem removes that same
        // view when the pager lets go of the page.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(images.get(position));
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
