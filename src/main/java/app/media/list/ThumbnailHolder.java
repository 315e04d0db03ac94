/*
 * A process-wide holder reached through INSTANCE. It keeps public, mutable slots for a Bitmap, a
 * ByteArrayOutputStream and a ScannedFile, which callers set and read directly.
 */
package app.media.list;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import scanfiles.ScannedFile;

import strings.StringDecoder;

public final class ThumbnailHolder {
    public static final Marker marker = new Marker();
    public static final ThumbnailHolder INSTANCE;
    public Bitmap bitmap;
    public ByteArrayOutputStream stream;
    public ScannedFile item;
    public final String label = StringDecoder.decode("");

    // The shared instance is created by StandaloneHolder.
    static {
        // Reading this field initializes the nested class, whose static initializer creates the
        // one ThumbnailHolder that is then stored in INSTANCE.
        StandaloneHolder holder = StandaloneHolder.holder;
        INSTANCE = StandaloneHolder.thumbnailHolder;
    }

    public static final class Marker {
    }

    public static final class StandaloneHolder {
        public static final StandaloneHolder holder = new StandaloneHolder();
        public static final ThumbnailHolder thumbnailHolder = new ThumbnailHolder();
    }
}
