/*
 * Adapts a java.util.function predicate to the androidx Predicate interface, casting each tested
 * object to ClipData.Item before handing it on. The and, negate and or overrides pass this adapter
 * to PredicateCombinators.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class ClipItemPredicate implements Predicate {
    public final java.util.function.Predicate predicate;

    public ClipItemPredicate(java.util.function.Predicate predicate) {
        this.predicate = predicate;
    }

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
        // A value that is not a ClipData.Item throws ClassCastException here; null survives the
        // cast and reaches the wrapped predicate.
        return this.predicate.test((ClipData.Item)object);
    }
}
