/*
 * Drives DrawableLoader under Robolectric with native graphics. PNGs are written to a temporary
 * folder and loads are requested by file URL. The main looper is pumped until the callback, which
 * checks it runs on the main looper, records the drawable.
 */
package com.mivorio.dev89374.app192037;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawableLoaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final DrawableLoader loader = DrawableLoader.create();
    private final List<Drawable> delivered = new ArrayList<>();
    private final LoadCallback callback = drawable -> {
        assertSame(Looper.getMainLooper(), Looper.myLooper());
        delivered.add(drawable);
    };

    /** Asks for a load and waits for its callback on the main looper. */
    private Drawable loadLater(String url) {
        int count = delivered.size();
        // An uncached URL must not be answered at once; its result comes only through the
        // callback.
        assertNull(loader.loadDrawable(url, callback));
        // Allows up to 5 seconds (5_000_000_000 ns); each idle runs the jobs posted to the main
        // looper so the callback can fire.
        long end = System.nanoTime() + 5_000_000_000L;
        while (delivered.size() == count && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count + 1, delivered.size());
        return delivered.get(count);
    }

    private void writePng(File file, int width) throws Exception {
        ImageIO.write(new BufferedImage(width, 2, BufferedImage.TYPE_INT_RGB), "png", file);
    }

    @Test
    public void loadsInBackgroundThenAnswersFromCache() throws Exception {
        File png = folder.newFile("a.png");
        writePng(png, 3);
        Drawable drawable = loadLater(png.toURI().toString());
        assertEquals(3, drawable.getIntrinsicWidth());
        assertEquals(2, drawable.getIntrinsicHeight());
        // A second request for the same URL is answered at once from the cache.
        assertNotNull(loader.loadDrawable(png.toURI().toString(), callback));
    }

    @Test
    public void failedLoadGivesNullAndIsLoadedAfreshByANewWorker() throws Exception {
        File png = new File(folder.getRoot(), "late.png");
        assertNull(loadLater(png.toURI().toString()));
        writePng(png, 4);
        // The earlier failure must not be served again: the 4-pixel-wide image written since then
        // must be loaded.
        assertEquals(4, loadLater(png.toURI().toString()).getIntrinsicWidth());
    }

    @Test
    public void loadAskedAsTheWorkerEndsIsStillLoaded() {
        // A thousand single-load rounds give a request many chances to arrive just as the worker
        // finishes its loop, and each must still be delivered before the deadline.
        for (int i = 0; i < 1000; i++) {
            assertNull(loadLater(new File(folder.getRoot(), "none.png").toURI().toString()));
        }
    }
}
