package app.helper;

import android.app.Activity;
import android.widget.ImageView;

import com.lzy.imagepicker.loader.ImageLoader;

import app.util.AppUtils;

public class ImageLoaderAdapter implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String url, ImageView imageView, int width, int errorResId) {
        // width and errorResId are ignored; every image goes through AppUtils.loadRoundImage with the
        // same 5.0F argument.
        AppUtils.loadRoundImage(activity, url, imageView, 5.0F);
    }
    @Override
    public void displayImagePreview(Activity activity, String url, ImageView imageView, int width, int height) {
        // width and height are ignored here too.
        AppUtils.loadRoundImage(activity, url, imageView, 5.0F);
    }
    @Override
    public void clearMemoryCache() {
    }
}
