/*
 * Checks that UrlBitmapLoader.loadBitmap decodes an image from a file URL at its real size and
 * gives null for a malformed URL or non-image content. It also checks that FullSkipInputStream
 * keeps skipping across short skips.
 */
package com.mivorio.dev89374.app192037;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UrlBitmapLoaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loadsImageWithItsSize() throws IOException {
        File png = folder.newFile("a.png");
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        Bitmap bitmap = UrlBitmapLoader.loadBitmap(png.toURI().toString());
        assertEquals(3, bitmap.getWidth());
        assertEquals(2, bitmap.getHeight());
    }

    @Test
    public void malformedUrlOrNoImageGivesNull() throws IOException {
        assertNull(UrlBitmapLoader.loadBitmap("no url"));
        File text = folder.newFile("a.txt");
        Files.write(text.toPath(), "no image".getBytes());
        assertNull(UrlBitmapLoader.loadBitmap(text.toURI().toString()));
    }

    @Test
    public void skipReachesFullCountOverShortSkips() throws IOException {
        // Wraps 20 bytes whose skip alternates between skipping nothing and skipping at most 4
        // bytes, so any count over 4 needs several calls.
        FullSkipInputStream in = new FullSkipInputStream(new ByteArrayInputStream(new byte[20]) {
            boolean stall;

            @Override
            public synchronized long skip(long n) {
                stall = !stall;
                return stall ? 0 : super.skip(Math.min(n, 4));
            }
        });
        assertEquals(0, in.skip(0));
        // Ten of the twenty bytes are reached only by repeating skip past the zero and 4-byte
        // results.
        assertEquals(10, in.skip(10));
        // Only 10 bytes remain, so asking for 15 stops at 10 at the end of the data.
        assertEquals(10, in.skip(15));
    }
}
