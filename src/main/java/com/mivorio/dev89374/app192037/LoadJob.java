package com.mivorio.dev89374.app192037;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * One queued load; run on the loader's handler once the cache holds its result.
 */
final class LoadJob implements Runnable {
    private final DrawableLoader loader;
    String url;
    LoadCallback callback;

    LoadJob(DrawableLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        Bitmap bitmap = loader.cache.get(url);
        callback.onDrawableReady(bitmap == null ? null : new BitmapDrawable(bitmap));
    }
}
