/*
 * Returns an empty immutable Guava list of overlay views for any Media3 AdViewProvider, ignoring
 * the argument.
 */
package unnamed;

import androidx.media3.common.AdViewProvider;

import com.google.common.collect.ImmutableList;

import java.util.List;

public abstract class Media3AdViewProviderList {
    public static List emptyList(AdViewProvider adViewProvider)
    {
        return ImmutableList.of();
    }
}
