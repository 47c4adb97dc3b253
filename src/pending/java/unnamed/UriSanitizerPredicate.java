/*
 * Acts as a predicate over URIs. test casts the argument to Uri and returns
 * IntentSanitizer.Builder.l's result, while and, or and negate delegate to PredicateDefaults.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriSanitizerPredicate implements Predicate {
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
    public final boolean test(Object sourceUri) {
        // Any argument that is not a Uri throws ClassCastException here.
        return IntentSanitizer.Builder.l((Uri) sourceUri);
    }
}
