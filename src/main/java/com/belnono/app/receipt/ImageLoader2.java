package com.belnono.app.receipt;

import android.widget.ImageView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.load.engine.j_2;
import com.bumptech.glide.p.f_2;

public class ImageLoader2 {
    public static void loadUrl(String url, ImageView imageView) {
        loadUrlWithPlaceholder(url, 0, imageView);
    }

    /**
     * The same placeholder id goes to both option setters. loadUrl passes 0.
     */
    public static void loadUrlWithPlaceholder(String url, int placeholder, ImageView imageView) {
        f_2 options = new f_2();
        options.b(placeholder);
        options.a(placeholder);
        options.a(j_2.a);
        b_2.d(imageView.getContext()).a(url).a(options).a(imageView);
    }

    public static void loadResource(int resource, ImageView imageView) {
        f_2 options = new f_2();
        options.b(0);
        options.a(0);
        options.a(j_2.a);
        // Boxing to Integer selects the resource-id overload rather than the String one used for
        // URLs.
        b_2.d(imageView.getContext()).a(Integer.valueOf(resource)).a(options).a(imageView);
    }
}
