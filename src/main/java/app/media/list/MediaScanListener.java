/*
 * A single shared callback for MediaScannerConnection scans. Its only effect is reading
 * ThumbnailHolder.marker, which runs ThumbnailHolder's static initialization if it has not already
 * run.
 */
package app.media.list;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanListener instance = new MediaScanListener();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        ThumbnailHolder.Marker marker = ThumbnailHolder.marker;
    }
}
