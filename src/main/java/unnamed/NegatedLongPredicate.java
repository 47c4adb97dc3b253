/*
 * Holds one long predicate and inverts it through FailableLongPredicates.testNegate. Its and, or
 * and negate each pass this object to a FailableLongPredicates factory, so negate on it adds a
 * further wrapper rather than unwrapping.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableLongPredicate;

/**
 * Long predicate built by FailableLongPredicates.negate: tested through FailableLongPredicates.testNegate.
 */
public final class NegatedLongPredicate implements FailableLongPredicate {
    /**
     * Public, final and set only by the constructor, with no null check here.
     */
    public final FailableLongPredicate predicate;

    public NegatedLongPredicate(FailableLongPredicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public FailableLongPredicate and(FailableLongPredicate next) {
        return FailableLongPredicates.and(this, next);
    }

    @Override
    public FailableLongPredicate negate() {
        return FailableLongPredicates.negate(this);
    }

    @Override
    public FailableLongPredicate or(FailableLongPredicate next) {
        return FailableLongPredicates.or(this, next);
    }

    @Override
    public boolean test(long value) throws Throwable {
        // A null predicate fails here, at test time, not at construction.
        return FailableLongPredicates.testNegate(predicate, value);
    }
}
