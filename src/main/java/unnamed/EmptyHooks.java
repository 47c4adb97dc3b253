/*
 * Provides a single static method that does nothing when called.
 */
package unnamed;

public abstract class EmptyHooks {

    public static void noOp() {}
}
