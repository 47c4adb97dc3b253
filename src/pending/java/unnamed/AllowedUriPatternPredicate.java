/*
 * Predicate on Uri values tied to a string fixed at construction: test passes that string and the
 * candidate to a static IntentSanitizer.Builder method, while and, or and negate combine through
 * PredicateCombinators.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class AllowedUriPatternPredicate implements Predicate {

  public final String value;

  public AllowedUriPatternPredicate(String str) {
    this.value = str;
  }

  @Override // androidx.core.util.Predicate
  public Predicate and(Predicate other) {
    return PredicateCombinators.and(this, other);
  }

  @Override // androidx.core.util.Predicate
  public Predicate negate() {
    return PredicateCombinators.negate(this);
  }

  @Override // androidx.core.util.Predicate
  public Predicate or(Predicate other) {
    return PredicateCombinators.or(this, other);
  }

  @Override // androidx.core.util.Predicate
  public final boolean test(Object obj) {
    // A non-Uri argument fails here with ClassCastException.
    return IntentSanitizer.Builder.h(this.value, (Uri) obj);
  }
}
