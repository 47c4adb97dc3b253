/*
 * Provides a static run() with an empty body, callable anywhere a no-argument Runnable reference
 * fits.
 */
package unnamed;

public abstract class VoidActions {

    /**
     * Does nothing.
     */
    public static void run() {
    }
}
