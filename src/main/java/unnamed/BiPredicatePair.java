package unnamed;

import org.apache.commons.lang3.function.FailableBiPredicate;

/**
 * Holds two bi-predicates whose combination is handled by BiPredicates.testPair.
 */
public final class BiPredicatePair implements FailableBiPredicate {
    public final FailableBiPredicate first;
    public final FailableBiPredicate second;

    public BiPredicatePair(FailableBiPredicate failableBiPredicate, FailableBiPredicate failableBiPredicate2) {
        this.first = failableBiPredicate;
        this.second = failableBiPredicate2;
    }

    @Override
    public FailableBiPredicate and(FailableBiPredicate failableBiPredicate) {
        return BiPredicates.and(this, failableBiPredicate);
    }

    @Override
    public FailableBiPredicate negate() {
        return BiPredicates.negate(this);
    }

    @Override
    public FailableBiPredicate or(FailableBiPredicate failableBiPredicate) {
        return BiPredicates.or(this, failableBiPredicate);
    }

    /**
     * How first and second are combined, and whether both are evaluated, is decided by testPair,
     * not here.
     */
    @Override
    public final boolean test(Object object, Object object2) throws Throwable {
        return BiPredicates.testPair(this.first, this.second, object, object2);
    }
}
