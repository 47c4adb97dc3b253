/*
 * Creates a separate HardwareRenderer instance on every call.
 */
package unnamed;

import android.graphics.HardwareRenderer;

public abstract class HardwareRendererFactories {

    public static HardwareRenderer create() {
        return new HardwareRenderer();
    }
}
