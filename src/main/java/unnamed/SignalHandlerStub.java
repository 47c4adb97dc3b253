/*
 * Implements a signal handler whose handle method has an empty body, so any signal delivered here
 * is ignored.
 */
package unnamed;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalHandlerStub implements SignalHandler {
    @Override
    public final void handle(Signal signal) {
    }
}
