package unnamed;

import org.apache.commons.lang3.function.FailableObjIntConsumer;

/**
 * Holds static helpers for FailableObjIntConsumer. The static block only reads the library
 * constant when this class loads.
 */
public abstract class FailableObjIntConsumers {
   // Touches the library's NOP constant when this class is initialized.
   static {
      FailableObjIntConsumer consumer = FailableObjIntConsumer.NOP;
   }

   /**
    * Accepts an object and an int and does nothing with either.
    */
   public static void ignore(Object object, int value) {
   }

   public static FailableObjIntConsumer nop() {
      return FailableObjIntConsumer.NOP;
   }
}
