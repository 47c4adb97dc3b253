/*
 * Returns a SortedMultiset's element set, typed once as Set and once as SortedSet; both methods
 * call elementSet on the multiset.
 */
package unnamed;

import com.google.common.collect.SortedMultiset;

import java.util.Set;
import java.util.SortedSet;

/**
 * Static forwarders to {@link SortedMultiset#elementSet()}.
 */
public abstract class SortedMultisetViews {

  public static Set elementSet(SortedMultiset set) {
    return set.elementSet();
  }

  public static SortedSet sortedElementSet(SortedMultiset set) {
    return set.elementSet();
  }
}
