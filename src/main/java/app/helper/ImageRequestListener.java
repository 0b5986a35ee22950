/*
 * Glide request listener that makes animated GIF results loop forever. Both callbacks return
 * false, so Glide still puts the resource or the error on the target itself.
 */
package app.helper;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageRequestListener implements RequestListener {
    @Override
    public boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // 动图无限循环播放
        if(resource instanceof GifDrawable) {
            ((GifDrawable) resource).setLoopCount(-1);
        }
        return false;
    }
}
