package unnamed;

import org.apache.commons.lang3.function.FailableBiPredicate;

/**
 * Wraps a single FailableBiPredicate, and every combinator returns a new object built around this
 * one.
 */
public final class BiPredicateWrapper implements FailableBiPredicate {
    public final FailableBiPredicate predicate;

    public BiPredicateWrapper(FailableBiPredicate failableBiPredicate) {
        this.predicate = failableBiPredicate;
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
     * The test is delegated to BiPredicates.testWrapper together with the wrapped predicate and
     * both arguments.
     */
    @Override
    public final boolean test(Object object, Object object2) throws Throwable {
        return BiPredicates.testWrapper(this.predicate, object, object2);
    }
}
