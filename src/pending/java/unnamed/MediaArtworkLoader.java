/*
 * Starts an artwork load from MediaMetadata: embedded bytes are decoded if present, otherwise the
 * artwork URI is loaded, and with neither the method returns null instead of a future.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.BitmapLoader;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class MediaArtworkLoader {

    public static ListenableFuture loadArtwork(
            BitmapLoader loader, MediaMetadata metadata) {
        byte[] artworkData = metadata.artworkData;
        // Bytes win even when a URI is also set.
        if (artworkData != null) {
            return loader.decodeBitmap(artworkData);
        } else {
            Uri artworkUri = metadata.artworkUri;
            if (artworkUri != null) {
                return loader.loadBitmap(artworkUri);
            } else {
                return null;
            }
        }
    }

}
