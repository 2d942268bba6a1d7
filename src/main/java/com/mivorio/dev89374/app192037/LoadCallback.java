package com.mivorio.dev89374.app192037;

import android.graphics.drawable.Drawable;

/**
 * Implemented by code that needs a drawable once it is loaded; called on the thread that created
 * the DrawableLoader, with null when the load failed.
 */
public interface LoadCallback {
    void onDrawableReady(Drawable drawable);
}
