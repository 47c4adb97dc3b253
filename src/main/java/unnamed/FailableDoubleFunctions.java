/*
 * Supplies do-nothing forms of FailableDoubleFunction: a method that returns null for every
 * double, and the library's NOP instance.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableDoubleFunction;

public abstract class FailableDoubleFunctions {
    // Reads NOP once when the class loads.
    static {
        FailableDoubleFunction function = FailableDoubleFunction.NOP;
    }

    public static Object nullResult(double value) {
        return null;
    }

    public static FailableDoubleFunction noOpFunction() {
        return FailableDoubleFunction.NOP;
    }
}
