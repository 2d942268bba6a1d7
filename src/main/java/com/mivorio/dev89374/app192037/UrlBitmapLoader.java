/*
 * Downloads an image from a URL string and decodes it into a Bitmap, returning null if the URL is
 * malformed, an IO error occurs or decoding yields no image.
 */
package com.mivorio.dev89374.app192037;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class UrlBitmapLoader {

    private static final String LOG_TAG = UrlBitmapLoader.class.getName();

    public static Bitmap loadBitmap(String url) {
        return downloadBitmap(url);
    }

    private static Bitmap downloadBitmap(String url) {
        Bitmap bitmap = null;
        InputStream inputStream = null;
        FullSkipInputStream fullSkipInputStream = null;
        try {
            URL downloadUrl = new URL(url);
            URLConnection conn = downloadUrl.openConnection();
            conn.connect();
            inputStream = conn.getInputStream();
            // Wrapping makes any skip() during decoding advance the full requested count, or stop
            // at end of file.
            fullSkipInputStream = new FullSkipInputStream(inputStream);
            bitmap = BitmapFactory.decodeStream(fullSkipInputStream);
        } catch (MalformedURLException e) {
        } catch (IOException e) {
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fullSkipInputStream != null) {
                    fullSkipInputStream.close();
                }
            } catch (IOException e) {
            }
        }
        // Stays null when an exception was caught, since the assignment is never reached.
        return bitmap;
    }
}
