/*
 * Returns an empty immutable Guava list of overlay views for any ExoPlayer 2 AdViewProvider,
 * ignoring the argument.
 */
package unnamed;

import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.common.collect.ImmutableList;

import java.util.List;

public abstract class ExoAdViewProviderList {

    public static List emptyList(AdViewProvider adViewProvider)
    {
        return ImmutableList.of();
    }
}
