package unnamed;

import androidx.core.util.Predicate;

/**
 * Holds two androidx predicates whose combination is handled by PredicateCombinators.testPair.
 */
public final class PredicatePair implements Predicate {
    public final Predicate first;
    public final Predicate second;

    public PredicatePair(Predicate predicate, Predicate predicate2) {
        this.first = predicate;
        this.second = predicate2;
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

    /**
     * How first and second are combined, and whether both are evaluated, is decided by testPair,
     * not here.
     */
    @Override
    public final boolean test(Object object) {
        return PredicateCombinators.testPair(this.first, this.second, object);
    }
}
