/*
 * Tests Uri values against a string given to the constructor by calling a static
 * IntentSanitizer.Builder method with both; the and, or and negate combinators go through
 * PredicateCombinators.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class AllowedUriPredicate implements Predicate {
  public final String value;

  @Override // androidx.core.util.Predicate
  public Predicate and(Predicate other) {
    return PredicateCombinators.and(this, other);
  }

  public AllowedUriPredicate(String str) {
    this.value = str;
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
    // The cast rejects non-Uri arguments with ClassCastException; null still reaches the helper.
    return IntentSanitizer.Builder.d(this.value, (Uri) obj);
  }
}
