package unnamed;

import android.app.slice.SliceSpec;

/**
 * Static factory for slice specs.
 */
public abstract class SliceSpecs {

    /**
     * Create a spec with a revision associated with it.
     *
     * @param type     The type of slice content represented by this spec.
     * @param revision The version of the contract for this spec.
     */
    public static SliceSpec newSliceSpec(String type, int revision) {
        return new SliceSpec(type, revision);
    }
}
