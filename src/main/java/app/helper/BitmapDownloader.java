/*
 * Downloads one image on its own thread: run connects to the stored URL and writes the decoded
 * Bitmap into slot 0 of the array the caller passed, which the caller reads once the thread ends.
 * A bad URL or I/O error only prints a stack trace and leaves the slot unchanged.
 */
package app.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class BitmapDownloader extends Thread {
    public final String url;
    public final Bitmap[] bitmaps;

    public BitmapDownloader(String url, Bitmap[] bitmaps) {
        this.url = url;
        this.bitmaps = bitmaps;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(this.url);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                try {
                    // decodeStream returns null when the bytes are not a decodable image, so slot
                    // 0 can hold null even without an exception.
                    this.bitmaps[0] = BitmapFactory.decodeStream(input);
                } finally {
                    input.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
