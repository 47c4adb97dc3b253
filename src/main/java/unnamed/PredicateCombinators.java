package unnamed;

import java.util.Objects;

import androidx.core.util.Predicate;

/**
 * Static bodies for the androidx Predicate combinators: and and or build a PredicatePair
 * (tested through testPair); or and negate are plain lambdas.
 */
public abstract class PredicateCombinators {

    public static Predicate and(Predicate predicate, Predicate other) {
        Objects.requireNonNull(other);
        return new PredicatePair(predicate, other);
    }

    public static Predicate or(Predicate predicate, Predicate other) {
        Objects.requireNonNull(other);
        return t -> predicate.test(t) || other.test(t);
    }

    public static Predicate negate(Predicate predicate) {
        return t -> !predicate.test(t);
    }

    public static boolean testPair(Predicate first, Predicate second, Object object) {
        return first.test(object) && second.test(object);
    }
}
