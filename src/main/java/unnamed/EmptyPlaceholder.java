/*
 * Static method with an empty body and no return value.
 */
package unnamed;

public abstract class EmptyPlaceholder {
    public static void doNothing() {
    }
}
