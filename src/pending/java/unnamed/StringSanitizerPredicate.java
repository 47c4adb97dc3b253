/*
 * Acts as a predicate on strings. test casts its argument to String and returns
 * IntentSanitizer.Builder.p's result, while and, or and negate delegate to PredicateDefaults.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class StringSanitizerPredicate implements Predicate {
    @Override
    public Predicate and(Predicate other) {
        return PredicateDefaults.and(this, other);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate other) {
        return PredicateDefaults.or(this, other);
    }

    @Override
    public final boolean test(Object str) {
        // A non-String argument throws ClassCastException at the cast before the builder method
        // runs.
        return IntentSanitizer.Builder.p((String) str);
    }
}
