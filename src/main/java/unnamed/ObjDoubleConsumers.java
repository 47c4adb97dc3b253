package unnamed;

import org.apache.commons.lang3.function.FailableObjDoubleConsumer;

/**
 * Functional interfaces for {@link FailableObjDoubleConsumer}.
 */
public abstract class ObjDoubleConsumers {

    static {
        // Reads NOP once when the class is initialised; the local is not used further.
        FailableObjDoubleConsumer consumer = FailableObjDoubleConsumer.NOP;
    }

    /**
     * Function that does nothing.
     */
    public static void accept(Object object, double value1) {
        // do nothing
    }

    /**
     * @return {@link FailableObjDoubleConsumer#NOP}
     */
    public static FailableObjDoubleConsumer nopConsumer() {
        // Returns the shared NOP instance, not a new object.
        return FailableObjDoubleConsumer.NOP;
    }
}
