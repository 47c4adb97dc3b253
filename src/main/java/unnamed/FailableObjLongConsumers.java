package unnamed;

import org.apache.commons.lang3.function.FailableObjLongConsumer;

/**
 * Holds static helpers for FailableObjLongConsumer. The static block only reads the library
 * constant when this class loads.
 */
public abstract class FailableObjLongConsumers {
   // Touches the library's NOP constant when this class is initialized.
   static {
      FailableObjLongConsumer consumer = FailableObjLongConsumer.NOP;
   }

   /**
    * Accepts an object and a long and does nothing with either.
    */
   public static void ignore(Object object, long time) {
   }

   public static FailableObjLongConsumer nop() {
      return FailableObjLongConsumer.NOP;
   }
}
