/*
 * Creates a new InspectionCompanion.UninitializedPropertyMapException with no arguments and
 * returns it without throwing it.
 */
package unnamed;

import android.view.inspector.InspectionCompanion;

public abstract class InspectionCompanionExceptions {
    public static InspectionCompanion.UninitializedPropertyMapException
        create() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
