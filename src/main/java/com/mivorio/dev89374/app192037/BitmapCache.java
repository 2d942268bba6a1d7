package com.mivorio.dev89374.app192037;

import android.graphics.Bitmap;

/**
 * Holds the bitmaps that DrawableLoader has loaded, by URL; a failed load is held as null.
 */
interface BitmapCache {
    boolean contains(String url);

    Bitmap get(String url);

    void put(String url, Bitmap bitmap);
}
