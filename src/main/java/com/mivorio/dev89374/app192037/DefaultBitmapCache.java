package com.mivorio.dev89374.app192037;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * An in-memory cache, written by the worker thread and read by the creating thread.
 */
final class DefaultBitmapCache implements BitmapCache {
    private final Map<String, Bitmap> bitmaps = Collections.synchronizedMap(new HashMap<String, Bitmap>());

    @Override
    public boolean contains(String url) {
        return bitmaps.containsKey(url);
    }

    @Override
    public Bitmap get(String url) {
        return bitmaps.get(url);
    }

    @Override
    public void put(String url, Bitmap bitmap) {
        bitmaps.put(url, bitmap);
    }
}
