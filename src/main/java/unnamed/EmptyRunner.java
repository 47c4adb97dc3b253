/*
 * Static method with an empty body; calling it does nothing.
 */
package unnamed;

public abstract class EmptyRunner {
    public static void doNothing() {
    }
}
