/*
 * Holds one static method with no arguments and an empty body, so calling it has no effect.
 */
package unnamed;

public abstract class NoOpHandlers {
  public static void noOp() {
  }
}
