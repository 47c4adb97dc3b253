/*
 * Routes presenter results to LiveFamilyApplyFragment by looking only at the first list element. A
 * FamilyHandleApplyModel under "DATA_LIVE_FAMILY_MANAGER_HANDLE_APPLY" goes to onApply, and an
 * Integer under "DATA_LIVE_FAMILY_MANAGER_HANDLE_APPLY_ERROR" goes to onApplyError.
 */
package com.bramevo.international.ui.live.fragment;

import com.bramevo.android.framework.ui.mvp.MvpDispatcher;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.international.ui.live.model.FamilyHandleApplyModel;

import java.util.List;

public final class LiveFamilyApplyFragment_MVP implements MvpDispatcher {
    @Override
    public void dispatchDataToUI(MvpFragment mvpFragment, String dispatchAction, List data) {
        LiveFamilyApplyFragment f = (LiveFamilyApplyFragment) mvpFragment;
        // A null or empty list, a null first element or a value of the wrong type is dropped
        // silently. This switch has no case for "DATA_LIVE_FAMILY_APPLY"; the fragment's
        // showDataToUI handles that action.
        if (data != null && data.size() > 0) {
            Object itemData = data.get(0);
            if (itemData != null) {
                switch (dispatchAction) {
                    case "DATA_LIVE_FAMILY_MANAGER_HANDLE_APPLY":
                        if (FamilyHandleApplyModel.class.isInstance(itemData)) {
                            f.onApply((FamilyHandleApplyModel) itemData);
                        }
                        break;
                    case "DATA_LIVE_FAMILY_MANAGER_HANDLE_APPLY_ERROR":
                        if (Integer.class.isInstance(itemData)) {
                            f.onApplyError((Integer) itemData);
                        }
                        break;
                }
            }
        }
    }
}
