/*
 * Stores the given MIME type array reference directly in the EditorInfo's contentMimeTypes field,
 * replacing any earlier value.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoHelpers {

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimeTypes) {
        editorInfo.contentMimeTypes = mimeTypes;
    }
}
