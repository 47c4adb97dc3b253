/*
 * Combines two failable two-argument predicates into one whose test hands both, with the two
 * arguments, to BiPredicates.testChain and returns its answer. The and, negate and or overrides
 * pass this object to BiPredicates, so every composition rule lives there and this class only
 * stores its two parts.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableBiPredicate;

public final class BiPredicateChain implements FailableBiPredicate {
    /**
     * Set once by the constructor and never checked for null here, so whatever was passed in
     * reaches BiPredicates as it is.
     */
    public final FailableBiPredicate first;
    public final FailableBiPredicate second;

    public BiPredicateChain(FailableBiPredicate first, FailableBiPredicate second) {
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
        return BiPredicates.testChain(this.first, this.second, t, u);
    }
}
