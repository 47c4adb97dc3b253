/*
 * Answers the conjunction of two stored long predicates by handing both, with the value, to
 * FailableLongPredicates.testAnd. Its and, or and negate each pass this object to a
 * FailableLongPredicates factory, so further combinations nest this predicate inside a new one.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableLongPredicate;

/**
 * Long predicate built by FailableLongPredicates.and: tested through FailableLongPredicates.testAnd.
 */
public final class AndLongPredicate implements FailableLongPredicate {
    /**
     * Public and final, set once by the constructor; no null check is made here.
     */
    public final FailableLongPredicate predicate;
    public final FailableLongPredicate other;

    public AndLongPredicate(FailableLongPredicate predicate, FailableLongPredicate other) {
        this.predicate = predicate;
        this.other = other;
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
        // The fields go to testAnd in stored order, predicate first and other second.
        return FailableLongPredicates.testAnd(predicate, other, value);
    }
}
