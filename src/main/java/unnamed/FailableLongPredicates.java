/*
 * Static building blocks for FailableLongPredicate: constant true and false answers, short-circuit
 * evaluation of and, or and not over one value, and factories that wrap predicates into
 * AndLongPredicate, OrLongPredicate and NegatedLongPredicate objects.
 */
package unnamed;

import java.util.Objects;

import org.apache.commons.lang3.function.FailableLongPredicate;

public abstract class FailableLongPredicates {
    // Reads FALSE once when the class loads.
    static {
        FailableLongPredicate predicate = FailableLongPredicate.FALSE;
    }
    /**
     * Only other is null-checked; a null predicate is accepted here.
     */
    public static FailableLongPredicate and(FailableLongPredicate predicate,
                                   FailableLongPredicate other) {
        Objects.requireNonNull(other);
        return new AndLongPredicate(predicate, other);
    }

    public static FailableLongPredicate falsePredicate() {
        return FailableLongPredicate.FALSE;
    }
    public static boolean returnFalse(long value) {
        return false;
    }
    public static boolean returnTrue(long value) {
        return true;
    }
    /**
     * Because of &&, other is tested only when predicate returns true; if predicate rejects 5,
     * other.test(5) never runs and cannot throw.
     */
    public static boolean testAnd(FailableLongPredicate predicate, FailableLongPredicate other, long value) throws Throwable {
        return predicate.test(value) && other.test(value);
    }
    public static boolean testNegate(FailableLongPredicate predicate, long value) throws Throwable {
        return !predicate.test(value);
    }
    /**
     * Because of ||, other runs only when predicate returns false, the mirror of testAnd.
     */
    public static boolean testOr(FailableLongPredicate predicate, FailableLongPredicate other, long value) throws Throwable {
        return predicate.test(value) || other.test(value);
    }
    /**
     * No null check here, unlike and and or.
     */
    public static FailableLongPredicate negate(FailableLongPredicate predicate) {
        return new NegatedLongPredicate(predicate);
    }
    public static FailableLongPredicate or(FailableLongPredicate predicate,
                                   FailableLongPredicate other) {
        Objects.requireNonNull(other);
        return new OrLongPredicate(predicate, other);
    }

    public static FailableLongPredicate truePredicate() {
        return FailableLongPredicate.TRUE;
    }
}
