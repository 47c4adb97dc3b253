/*
 * Supplies do-nothing forms of FailableIntFunction: a method that returns null for every int, and
 * the library's NOP instance.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableIntFunction;

public abstract class FailableIntFunctions {
    // Reads NOP once when the class loads.
    static {
        FailableIntFunction function = FailableIntFunction.NOP;
    }

    public static Object nullResult(int value) {
        return null;
    }

    public static FailableIntFunction noOpFunction() {
        return FailableIntFunction.NOP;
    }

}
