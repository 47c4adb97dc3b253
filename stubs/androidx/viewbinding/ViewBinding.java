// Stand-in for androidx.viewbinding (ViewBinding), which no registry here serves.
package androidx.viewbinding;

import android.view.View;

/** A generated binding: it holds the views of one layout, whose root it returns. */
public interface ViewBinding {
    View getRoot();
}
