/*
 * Supplies do-nothing forms of FailableToDoubleFunction: a method that maps any object, null
 * included, to 0.0, and the library's NOP instance.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableToDoubleFunction;

public abstract class FailableToDoubleFunctions {
    // Reads NOP once when the class loads.
    static {
        FailableToDoubleFunction function = FailableToDoubleFunction.NOP;
    }

    public static double zeroValue(Object value) {
        return 0.0D;
    }

    public static FailableToDoubleFunction noOpFunction() {
        return FailableToDoubleFunction.NOP;
    }

}
