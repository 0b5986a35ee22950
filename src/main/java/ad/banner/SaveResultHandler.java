/*
 * Shows ImageSaveHolder.message as a toast on the holder's context whenever a message arrives;
 * that context must be a BaseActivity.
 */
package ad.banner;

import android.os.Handler;
import android.os.Message;

import com.qz.tongxun.activity.BaseActivity;

/**
 * 保存图片的handler
 */
public class SaveResultHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        ((BaseActivity) ImageSaveHolder.context).showToast(ImageSaveHolder.message);
    }
}
