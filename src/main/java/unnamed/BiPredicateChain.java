package unnamed;

import org.apache.commons.lang3.function.FailableBiPredicate;

/**
 * Holds two bi-predicates whose combination is handled by BiPredicates.testChain.
 */
public final class BiPredicateChain implements FailableBiPredicate {
    public final FailableBiPredicate first;
    public final FailableBiPredicate second;

    public BiPredicateChain(FailableBiPredicate failableBiPredicate, FailableBiPredicate failableBiPredicate2) {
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
     * How first and second are combined is decided by testChain, which differs from the pair
     * variant's testPair.
     */
    @Override
    public final boolean test(Object object, Object object2) throws Throwable {
        return BiPredicates.testChain(this.first, this.second, object, object2);
    }
}
