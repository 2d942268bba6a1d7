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
        while (!loader.pending.isEmpty()) {
            LoadJob job = (LoadJob) loader.pending.remove(0);
            loader.cache.put(job.url, UrlBitmapLoader.loadBitmap(job.url));
            loader.handler.post(job);
        }
    }
}
