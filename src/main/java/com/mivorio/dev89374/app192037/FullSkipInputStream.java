package com.mivorio.dev89374.app192037;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A layer on top of another {@link java.io.InputStream} that will
 * attempt to skip to the exact number of requested bytes.
 * It will attempt to use any available skip() method on the
 * underlying InputStream but will resort to reading byte
 * by byte.
 */
final class FullSkipInputStream extends FilterInputStream {

    public FullSkipInputStream(InputStream inputStream) {
        super(inputStream);
    }

    /**
     * Skips until the requested bytes are skipped, or end-of-file
     * is reached.
     *
     * @param bytes The requested number of bytes to skip
     * @return The actual number of bytes skipped.
     * @throws java.io.IOException If an IO error occurred reading the stream
     */
    @Override
    public final long skip(long bytes) throws IOException {
        long totalBytesSkipped = 0L;
        // A request of zero or fewer bytes returns 0 without touching the stream.
        while (totalBytesSkipped < bytes) {
            // The wrapped skip may return less than asked, even 0 before end of stream.
            long bytesSkipped = in.skip(bytes - totalBytesSkipped);
            if (bytesSkipped == 0L) {
                // Zero alone cannot tell a stall from end of stream, so one byte is read to
                // decide.
                int readByte = read();
                if (readByte < 0) {
                    break;  // we reached EOF
                } else {
                    bytesSkipped = 1;
                }
            }
            totalBytesSkipped += bytesSkipped;
        }
        // For example, skip(10) over skips of 4 and 0 (then one byte read) and then 5 returns 10.
        return totalBytesSkipped;
    }
}
