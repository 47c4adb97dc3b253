/*
 * Predicate over Uri values that checks each one against the stored string through
 * IntentSanitizer.Builder.g; and, or and negate pass this object to PredicateDefaults.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriMatchPredicate implements Predicate {
    public final String mVal;

    public UriMatchPredicate(String str) {
        mVal = str;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override
    public final boolean test(Object o) {
        // The cast throws ClassCastException for any argument that is not a Uri, while null passes
        // the cast.
        return IntentSanitizer.Builder.g(mVal, (Uri) o);
    }
}
