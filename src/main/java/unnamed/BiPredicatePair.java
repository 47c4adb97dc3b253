/*
 * Holds two failable two-argument predicates and answers test by passing both, plus the arguments,
 * to BiPredicates.testPair. Its and, negate and or overrides give this instance to the matching
 * BiPredicates method, so the pair keeps no state beyond the two final fields set at construction.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableBiPredicate;

public final class BiPredicatePair implements FailableBiPredicate {
    public final FailableBiPredicate first;
    public final FailableBiPredicate second;

    public BiPredicatePair(FailableBiPredicate first, FailableBiPredicate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public FailableBiPredicate and(FailableBiPredicate other) {
        return BiPredicates.and(this, other);
    }

    @Override
    public FailableBiPredicate negate() {
        return BiPredicates.negate(this);
    }

    @Override
    public FailableBiPredicate or(FailableBiPredicate other) {
        return BiPredicates.or(this, other);
    }

    @Override
    public final boolean test(Object t, Object u) throws Throwable {
        // Nothing here catches, so any Throwable from BiPredicates.testPair escapes unchanged to
        // the caller.
        return BiPredicates.testPair(this.first, this.second, t, u);
    }
}
