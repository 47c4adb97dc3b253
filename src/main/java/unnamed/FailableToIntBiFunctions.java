/*
 * Supplies do-nothing forms of FailableToIntBiFunction: a method that maps any pair of objects,
 * nulls included, to 0, and the library's NOP instance.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableToIntBiFunction;

public abstract class FailableToIntBiFunctions {
    // Reads NOP once when the class loads.
    static {
        FailableToIntBiFunction function = FailableToIntBiFunction.NOP;
    }

    public static int zeroResult(Object first, Object second) {
        return 0;
    }

    public static FailableToIntBiFunction noOpFunction() {
        return FailableToIntBiFunction.NOP;
    }
}
