/*
 * Glide helpers that load a URL or a drawable resource into an ImageView. Both use one drawable as
 * placeholder and as error image, and cache all data on disk.
 */
package com.belnono.app.receipt;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader2 {
    public static void loadUrl(String url, ImageView imageView) {
        // A placeholder of 0 passes resource id 0, so no placeholder or error drawable is set.
        loadUrlWithPlaceholder(url, 0, imageView);
    }

    public static void loadUrlWithPlaceholder(String url, int placeholder, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.placeholder(placeholder);
        options.error(placeholder);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide is given the view's own context, and the request targets that view.
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    public static void loadResource(int resource, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.placeholder(0);
        options.error(0);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Boxing to Integer selects Glide's resource-id load overload instead of a string or URL.
        Glide.with(imageView.getContext()).load(Integer.valueOf(resource)).apply(options).into(imageView);
    }
}
