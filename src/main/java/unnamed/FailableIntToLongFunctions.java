/*
 * Static helpers that map any int to 0L, ignoring the value, or return the shared
 * FailableIntToLongFunction.NOP instance.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableIntToLongFunction;

public abstract class FailableIntToLongFunctions {

  static {
    FailableIntToLongFunction function = FailableIntToLongFunction.NOP;
  }

  /** Returns a long value of zero. */
  public static long zeroLong(int value) {
    return 0L;
  }

  public static FailableIntToLongFunction nop() {
    return FailableIntToLongFunction.NOP;
  }
}
