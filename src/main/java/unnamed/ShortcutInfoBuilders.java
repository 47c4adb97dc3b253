/*
 * Starts a ShortcutInfo builder bound to the given context and shortcut id, both passed through
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public abstract class ShortcutInfoBuilders {

    public static ShortcutInfo.Builder newBuilder(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }
}
