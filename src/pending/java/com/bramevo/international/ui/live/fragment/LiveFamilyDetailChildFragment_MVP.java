/*
 * Routes a named data message to the matching method on a LiveFamilyDetailChildFragment. Only the
 * first element of params is used. A null or empty list, or a null first element, is dropped
 * silently, as is an unknown name or a first element of the wrong type.
 */
package com.bramevo.international.ui.live.fragment;

import com.bramevo.android.framework.ui.mvp.MvpDispatcher;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.international.ui.live.model.MyFamilyExtra;
import com.bramevo.international.ui.live.model.MyFamilyModel;

import java.util.List;

public final class LiveFamilyDetailChildFragment_MVP implements MvpDispatcher {

  @Override
  public void dispatchDataToUI(MvpFragment fragment,
      String methodName, List params) {
    // The cast comes before the params checks, so any other fragment type throws even when params
    // is empty.
    LiveFamilyDetailChildFragment mvpFragment = (LiveFamilyDetailChildFragment) fragment;
    if (params == null || params.size() <= 0) return;
    Object param = params.get(0);
    if (param == null) return;
    switch (methodName) {
      case "DATA_LIVE_FAMILY_DETAIL_INFO":
        if (MyFamilyModel.class.isInstance(param)) {
          mvpFragment.setFamilyInfo((MyFamilyModel) param);
        }
        break;
      case "DATA_LIVE_FAMILY_DETAIL_EXTRA":
        if (MyFamilyExtra.class.isInstance(param)) {
          mvpFragment.setFamilyExtra((MyFamilyExtra) param);
        }
        break;
      case "DATA_LIVE_FAMILY_DETAIL_NO_HAVA_FAMILY":
        // This check passes for every non-null param, so any value reaches notHaveFamily.
        if (Object.class.isInstance(param)) {
          mvpFragment.notHaveFamily(param);
        }
        break;
      case "DATA_LIVE_FAMILY_UPLEVEL_ERROR":
        // The Integer is unboxed; for example, params [5] leads to onUpLevelError(5).
        if (Integer.class.isInstance(param)) {
          mvpFragment.onUpLevelError((Integer)param);
        }
        break;
    }
  }
}
