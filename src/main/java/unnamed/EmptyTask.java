/*
 * Static method with an empty body that leaves all state untouched.
 */
package unnamed;

public abstract class EmptyTask {
    public static void doNothing() {
    }
}
