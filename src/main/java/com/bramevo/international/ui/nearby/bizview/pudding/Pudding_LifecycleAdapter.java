/*
 * Relays lifecycle events from an owner to the held Pudding: only ON_DESTROY acts, by calling
 * pudding.onDestroy(owner), while the onAny pass and every other event do nothing.
 */
package com.bramevo.international.ui.nearby.bizview.pudding;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Adapter generated from com.bramevo.international.ui.nearby.bizview.pudding.Pudding.
 */
public class Pudding_LifecycleAdapter implements GeneratedAdapter {
  public final Pudding pudding;

  public Pudding_LifecycleAdapter(Pudding pudding) {
    this.pudding = pudding;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      // With no logger the call always runs; with a logger, it runs only when approveCall allows
      // it.
      if (!hasLogger || logger.approveCall("onDestroy", 2)) {
        pudding.onDestroy(owner);
      }
    }
  }
}
