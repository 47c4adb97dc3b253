/*
 * Passes a pixel copy result code straight to the given listener's finished callback.
 */
package unnamed;

import android.view.PixelCopy;

public abstract class PixelCopyCallbacks {
  public static void notifyPixelCopyFinished(PixelCopy.OnPixelCopyFinishedListener listener, int copyResult) {
    listener.onPixelCopyFinished(copyResult);
  }
}
