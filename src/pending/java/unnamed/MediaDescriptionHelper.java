/*
 * Always returns null as the current content text; adapter and player are never read.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public abstract class MediaDescriptionHelper {

    public static CharSequence getCurrentContentText(PlayerNotificationManager.MediaDescriptionAdapter adapter, Player player) {
        return null;
    }
}
