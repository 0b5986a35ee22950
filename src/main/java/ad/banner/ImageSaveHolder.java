package ad.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 保存图片: WebViewItemClickListener sets context and url, then runs saveTask (ImageDownloadTask) on
 * a new thread; it fetches and saves the image and has handler (SaveResultHandler) show message on
 * the main thread.
 */
public class ImageSaveHolder {
    /** The screen that asked; SaveResultHandler shows the result on it. */
    public static Context context;
    public static String url;
    public static Bitmap bitmap;
    public static String message;
    /** Made on the main thread, where the first caller (a click) touches this class. */
    public static Handler handler = new SaveResultHandler();
    public static Runnable saveTask = new ImageDownloadTask();

    /**
     * Writes the image as a JPEG into the app's picture folder and hands it to the media scanner,
     * so the gallery lists it.
     */
    public static void saveBitmap(Bitmap image) throws IOException {
        if (image == null) {
            throw new IOException("no image");
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            throw new IOException("no picture folder");
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
