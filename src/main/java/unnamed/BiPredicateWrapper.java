/*
 * Wraps a single failable two-argument predicate and routes test through BiPredicates.testWrapper
 * with that predicate and both arguments. The and, negate and or overrides each give this wrapper
 * to BiPredicates, going through the same methods the chain and pair predicates use.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableBiPredicate;

public final class BiPredicateWrapper implements FailableBiPredicate {
    public final FailableBiPredicate predicate;

    public BiPredicateWrapper(FailableBiPredicate predicate) {
        this.predicate = predicate;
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
        return BiPredicates.testWrapper(this.predicate, t, u);
    }
}
