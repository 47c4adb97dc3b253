/*
 * Routes action results to LiveFamilyCrewFragment by key. It calls the matching handler only when
 * the list's first element is non-null and of the expected type. Null or empty lists, unknown keys
 * and type mismatches are dropped without notice, and any elements after the first are ignored.
 * The list and extra keys are not matched here; showDataToUI handles them.
 */
package com.bramevo.international.ui.live.fragment;

import com.bramevo.android.framework.ui.mvp.MvpDispatcher;
import com.bramevo.android.framework.ui.mvp.MvpFragment;

import java.util.List;

public final class LiveFamilyCrewFragment_MVP implements MvpDispatcher {
  @Override
  public void dispatchDataToUI(MvpFragment fragment, String interfaceUrl, List data) {
    // The cast throws if any other fragment type is passed in.
    LiveFamilyCrewFragment realFragment = (LiveFamilyCrewFragment) fragment;
    if (data != null && data.size() > 0) {
      Object object = data.get(0);
      if (object != null) {
        switch (interfaceUrl) {
          case "DATA_LIVE_FAMILY_CREW_PK":
            // Each case returns after its check, so a mistyped payload ends the dispatch without
            // calling a handler.
            if (String.class.isInstance(object)) {
              realFragment.onPKLeader((String) object);
            }
            return;
          case "DATA_LIVE_FAMILY_CREW_PK_ERROR":
            if (Integer.class.isInstance(object)) {
              realFragment.onPKLeaderError((Integer) object);
            }
            return;
          case "DATA_LIVE_FAMILY_CREW_REMOVE":
            if (String.class.isInstance(object)) {
              realFragment.onRemoveCrew((String) object);
            }
            return;
          case "DATA_LIVE_FAMILY_CREW_REMOVE_ERROR":
            if (Integer.class.isInstance(object)) {
              realFragment.onRemoveCrewError((Integer) object);
            }
            return;
          case "DATA_LIVE_FAMILY_CREW_EXIT":
            if (Boolean.class.isInstance(object)) {
              realFragment.onExitFamily((Boolean) object);
            }
            return;
          default:
            break;
        }
      }
    }
  }
}
