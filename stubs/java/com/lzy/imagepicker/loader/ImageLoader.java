/*
 * Stand-in for the image-picker library's ImageLoader (the library is not served by any registry
 * here): the interface through which the picker has the app load its thumbnails and previews.
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
