/*
 * Drains the loader's shared pending list on a worker thread: each head job's URL is loaded
 * outside the lock, its bitmap or null is cached, and the job is posted to the handler. The loop
 * exits once the list is empty.
 */
package com.mivorio.dev89374.app192037;

/**
 * The worker thread's loop: loads the pending jobs oldest first, then ends.
 */
final class LoaderRunnable implements Runnable {
    private final DrawableLoader loader;

    LoaderRunnable(DrawableLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        boolean more = true;
        while (more) {
            LoadJob job;
            synchronized (loader.pending) {
                // The list must be non-empty on entry, and the job stays at the head until its
                // result has been cached and posted.
                job = loader.pending.get(0);
            }
            loader.cache.put(job.url, UrlBitmapLoader.loadBitmap(job.url));
            loader.handler.post(job);
            synchronized (loader.pending) {
                loader.pending.remove(0);
                more = !loader.pending.isEmpty();
            }
        }
    }
}
