/*
 * Returns a new, independent StampedLock on every call.
 */
package unnamed;

import java.util.concurrent.locks.StampedLock;

public abstract class StampedLocks {
    public static StampedLock create() {
        return new StampedLock();
    }
}
