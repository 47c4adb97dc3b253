/*
 * Acts as a predicate over URIs, backed by the UriMatcher given at construction. test casts the
 * argument to Uri and passes it with the matcher to UriMatcherCompat.a. and, or and negate go
 * through PredicateDefaults.
 */
package unnamed;

import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class UriMatcherPredicate implements Predicate {
    /**
     * Set once in the constructor without a null check and shared with every call to test.
     */
    public final UriMatcher matcher;

    public UriMatcherPredicate(UriMatcher matcher) {
        this.matcher = matcher;
    }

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
    public final boolean test(Object uri) {
        // A non-Uri argument fails the cast with ClassCastException before the matcher is
        // consulted.
        return UriMatcherCompat.a(matcher, (Uri) uri);
    }
}
