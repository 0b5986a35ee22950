/*
 * Glide listener that shows the fragment's floating icon once a GIF resource is ready and makes
 * the animation loop forever; static images and failures change nothing here.
 */
package app.home.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.qz.tongxun.fragment.HomeFragment;

public class HomeImageLoadListener implements RequestListener<Drawable> {
    public final HomeFragment homeFragment;

    public HomeImageLoadListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public boolean onResourceReady(Drawable e, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (e instanceof GifDrawable) {
            // GIF加载完成后显示悬浮图标
            homeFragment.ivXuanfuJifen.setVisibility(View.VISIBLE);

            GifDrawable gifDrawable = (GifDrawable) e;
            gifDrawable.setLoopCount(-1);  // 无限循环
        }
        // Returning false lets Glide go on to put the drawable on the target itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // False leaves the failure to Glide's normal handling, such as an error placeholder.
        return false;
    }
}
