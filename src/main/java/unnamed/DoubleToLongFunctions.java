package unnamed;

import org.apache.commons.lang3.function.FailableDoubleToLongFunction;

/**
 * Provides functional interface implementations for {@link FailableDoubleToLongFunction}.
 */
public abstract class DoubleToLongFunctions {

    static {
        // Reads NOP once when the class is initialised; the local is not used further.
        FailableDoubleToLongFunction function = FailableDoubleToLongFunction.NOP;
    }

    /**
     * Always returns zero.
     */
    public static int zero(double value) {
        return 0;
    }

    /**
     * @see FailableDoubleToLongFunction#NOP
     */
    public static FailableDoubleToLongFunction nopFunction() {
        // Returns the shared NOP instance, not a new object.
        return FailableDoubleToLongFunction.NOP;
    }
}
