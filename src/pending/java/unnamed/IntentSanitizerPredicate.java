/*
 * Stateless predicate that hands each tested object, uncast, to a static IntentSanitizer.Builder
 * method and returns its answer; and, or and negate build combined predicates through
 * PredicateCombinators.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {
  /**
   * No fields, so all instances behave alike.
   */
  public IntentSanitizerPredicate() {}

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
    return IntentSanitizer.Builder.i(obj);
  }
}
