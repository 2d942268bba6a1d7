package com.mivorio.dev89374.app192037;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.util.ArrayList;

public class DrawableLoader {
    private static final String LOG_TAG = DrawableLoader.class.getName();

    /**
     * The no-argument Handler binds to the creating thread's Looper, so create() must run on a
     * thread that has one.
     */
    final Handler handler = new Handler();

    private final LoaderRunnable loaderRunnable = new LoaderRunnable(this);
    private Thread thread = new Thread(loaderRunnable);

    final BitmapCache cache;
    final ArrayList<LoadJob> pending;

    private DrawableLoader(BitmapCache cache) {
        this.cache = cache;
        pending = new ArrayList<LoadJob>();
    }

    public static DrawableLoader create() {
        return new DrawableLoader(new DefaultBitmapCache());
    }

    /**
     * Returns the cached drawable right away, or queues a background load
     * and returns null.
     */
    public final Drawable loadDrawable(String url, LoadCallback callback) {
        // An entry that is present but holds a null bitmap still falls through to a fresh load.
        if (this.cache.contains(url)) {
            Bitmap bitmap = this.cache.get(url);
            if (bitmap != null) {
                return new BitmapDrawable(bitmap);
            }
        }

        LoadJob loadJob = new LoadJob(this);
        loadJob.url = url;
        loadJob.callback = callback;

        synchronized (pending) {
            pending.add(loadJob);

            // restart the worker thread if it has not run yet or has left its loop, which it does
            // only on an empty list, as it keeps each job listed until that job is loaded
            if (thread.getState() == Thread.State.NEW) {
                thread.start();
            } else if (pending.size() == 1) {
                // A Thread cannot be started twice, so a finished one is replaced by a new thread
                // running the same runnable.
                thread = new Thread(loaderRunnable);
                thread.start();
            }
        }

        return null;
    }
}
