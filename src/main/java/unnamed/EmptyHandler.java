/*
 * Static method with an empty body that ignores every call.
 */
package unnamed;

public abstract class EmptyHandler {
    public static void doNothing() {
    }
}
