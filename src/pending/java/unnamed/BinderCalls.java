/*
 * Runs a sub-callable and returns its result. If that first attempt throws SecurityException, it
 * clears the Binder calling identity, runs the callable once more and restores the saved identity
 * in a finally block, so the identity comes back even when the retry throws. Any other exception
 * from the first attempt passes through unchanged.
 */
package unnamed;

import android.os.Binder;

import com.google.android.gms.internal.measurement.zzjt;

public abstract class BinderCalls {
  public static Object callWithClearedIdentity(zzjt subCallable) {
    try {
      return subCallable.zza();
    } catch (SecurityException ignored) {
      final long token = Binder.clearCallingIdentity();
      try {
        return subCallable.zza();
      } finally {
        Binder.restoreCallingIdentity(token);
      }
    }
  }
}
