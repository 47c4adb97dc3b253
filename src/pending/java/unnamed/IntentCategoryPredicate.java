/*
 * Tests a value cast to String against a static IntentSanitizer.Builder check and returns that
 * answer, so a non-String throws ClassCastException; the object holds no state and its and, negate
 * and or overrides go through PredicateCombinators.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentCategoryPredicate implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return PredicateCombinators.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateCombinators.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateCombinators.or(this, predicate);
    }

    @Override
    public final boolean test(Object object) {
        return IntentSanitizer.Builder.k((String)object);
    }
}
