/*
 * Builds and runs compositions of double operators: andThen and compose check their second
 * argument and wrap both, while applyChained and applyReversed give those wrappers their order of
 * application. applyDefault and applyNull are the fixed results of the identity and no-op
 * operators.
 */
package unnamed;

import java.util.Objects;

import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;

/**
 * Static bodies for the FailableDoubleUnaryOperator compositions: andThen builds a
 * ChainedDoubleOperator (first, then second), compose a ReversedDoubleOperator (second, then first).
 */
public abstract class DoubleOperators {

    public static FailableDoubleUnaryOperator andThen(FailableDoubleUnaryOperator operator, FailableDoubleUnaryOperator after) {
        // A null after fails here at once; a null operator fails only when the result is applied.
        Objects.requireNonNull(after);
        return new ChainedDoubleOperator(operator, after);
    }

    public static FailableDoubleUnaryOperator compose(FailableDoubleUnaryOperator operator, FailableDoubleUnaryOperator before) {
        Objects.requireNonNull(before);
        return new ReversedDoubleOperator(operator, before);
    }

    public static double applyChained(FailableDoubleUnaryOperator first, FailableDoubleUnaryOperator second, double operand) throws Throwable {
        // second runs on first's result: with first x+1, second x*2 and operand 3, this gives
        // (3+1)*2 = 8.
        return second.applyAsDouble(first.applyAsDouble(operand));
    }

    public static double applyReversed(FailableDoubleUnaryOperator first, FailableDoubleUnaryOperator second, double operand) throws Throwable {
        // The reverse order: with the same first x+1, second x*2 and operand 3, this gives 3*2+1 =
        // 7.
        return first.applyAsDouble(second.applyAsDouble(operand));
    }

    /** The identity operator's value. */
    public static double applyDefault(double operand) {
        return operand;
    }

    /** The NOP operator's value. */
    public static double applyNull(double operand) {
        // The operand is ignored; every input, NaN included, gives 0.0.
        return 0d;
    }
}
