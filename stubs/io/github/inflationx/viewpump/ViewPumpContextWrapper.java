// Stand-in for ViewPump's ViewPumpContextWrapper (io.github.inflationx:viewpump): the context an
// activity inflates through; inflation passes through to the base context unchanged.
package io.github.inflationx.viewpump;

import android.content.Context;
import android.content.ContextWrapper;

public class ViewPumpContextWrapper extends ContextWrapper {
    private ViewPumpContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context base) {
        return new ViewPumpContextWrapper(base);
    }
}
