/*
 * Static method with an empty body; calling it changes nothing.
 */
package unnamed;

public abstract class EmptyActions {
    public static void doNothing() {
    }
}
