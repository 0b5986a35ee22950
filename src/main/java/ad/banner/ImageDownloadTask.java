/*
 * Runnable for a background thread. It downloads the image at ImageSaveHolder.url, saves it
 * through ImageSaveHolder.saveBitmap, and then posts one empty message to ImageSaveHolder.handler
 * so the text in ImageSaveHolder.message can be shown.
 */
package ad.banner;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 图片保存访问网络线程类
 */
public class ImageDownloadTask implements Runnable {

    @Override
    public void run() {
        try {
            //判断URL是否为空
            if (!TextUtils.isEmpty(ImageSaveHolder.url)) {
                //访问网络，获取图片
                URL imageurl = new URL(ImageSaveHolder.url);
                InputStream is = imageurl.openStream();
                //将图片转化为位图
                ImageSaveHolder.bitmap = BitmapFactory.decodeStream(is);
                is.close();
            }
            //保存图片
            ImageSaveHolder.saveBitmap(ImageSaveHolder.bitmap);
            ImageSaveHolder.message = "图片保存成功！";
        } catch (IOException e) {
            // An I/O failure clears the message; other exceptions leave the earlier message
            // unchanged.
            ImageSaveHolder.message = "";
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //发送消息
        Handler handler = ImageSaveHolder.handler;
        handler.sendMessage(handler.obtainMessage());
    }
}
