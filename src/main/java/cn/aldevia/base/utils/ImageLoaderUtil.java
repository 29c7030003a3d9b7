package cn.aldevia.base.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/** Images into views with Glide (urls or drawable resources). */
public class ImageLoaderUtil {
    private static final int CORNER_DP = 8;

    /** Told false once the image has loaded or failed. */
    public interface LoadingListener {
        void loading(boolean loading);
    }

    private ImageLoaderUtil() {
    }

    public static void loadImage(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadImage(int resId, ImageView imageView) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    public static void loadImage(String url, ImageView imageView, final LoadingListener listener) {
        if (listener != null) {
            listener.loading(true);
        }
        Glide.with(imageView).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (listener != null) {
                    listener.loading(false);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (listener != null) {
                    listener.loading(false);
                }
                return false;
            }
        }).into(imageView);
    }

    public static void loadCircleImage(String url, RequestOptions options, ImageView imageView) {
        RequestOptions o = (options != null ? options : new RequestOptions()).circleCrop();
        Glide.with(imageView).load(url).apply(o).into(imageView);
    }

    public static void loadCircleImage(String url, int placeholder, ImageView imageView) {
        loadCircleImage(url, new RequestOptions().placeholder(placeholder).error(placeholder), imageView);
    }

    public static void loadCenterCropCornerImage(String url, RequestOptions options, ImageView imageView) {
        Glide.with(imageView).load(url).apply(cornerOptions(options)).into(imageView);
    }

    public static void loadCenterCropCornerImage(int resId, RequestOptions options, ImageView imageView) {
        Glide.with(imageView).load(resId).apply(cornerOptions(options)).into(imageView);
    }

    private static RequestOptions cornerOptions(RequestOptions options) {
        return (options != null ? options : new RequestOptions())
                .transform(new CenterCrop(), new RoundedCorners(DisplayUtils.dip2px(CORNER_DP)));
    }
}
