/*
 * Offers one static method that accepts nothing and does nothing.
 */
package unnamed;

public abstract class EmptyStubs {

    public static void noOp() {}
}
