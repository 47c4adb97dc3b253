/*
 * An androidx predicate built from two others: test gives both, with the tested object, to
 * PredicateCombinators.testPair and returns its result. The and, negate and or overrides pass this
 * pair to PredicateCombinators, so the two final fields set by the constructor are its only state.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class PredicatePair implements Predicate {
    public final Predicate first;
    public final Predicate second;

    public PredicatePair(Predicate first, Predicate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Predicate and(Predicate other) {
        return PredicateCombinators.and(this, other);
    }

    @Override
    public Predicate negate() {
        return PredicateCombinators.negate(this);
    }

    @Override
    public Predicate or(Predicate other) {
        return PredicateCombinators.or(this, other);
    }

    @Override
    public final boolean test(Object object) {
        return PredicateCombinators.testPair(this.first, this.second, object);
    }
}
