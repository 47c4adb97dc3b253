/*
 * Dispatches presenter results to the edit-info fragment by action string, using only the first
 * list element. The handler runs only when that element has the expected type:
 * `FamilyCreateIdModel` goes to `checkInfo`, `FamilyCreateErrorModel` to `onCommitError`, and
 * Integer to `onFamilyCreate`. A wrong type or an unknown action is dropped without any call.
 */
package com.bramevo.international.ui.live.fragment;

import com.bramevo.android.framework.ui.mvp.MvpDispatcher;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.international.ui.live.model.FamilyCreateErrorModel;
import com.bramevo.international.ui.live.model.FamilyCreateIdModel;

import java.util.List;

public final class LiveFamilyEditInfoFragment_MVP implements MvpDispatcher {
    @Override
    public void dispatchDataToUI(MvpFragment mvpFragment, String str, List list) {
        LiveFamilyEditInfoFragment liveFamilyEditInfoFragment = (LiveFamilyEditInfoFragment) mvpFragment;
        if (list == null || list.size() <= 0 || list.get(0) == null) {
            return;
        }
        Object obj = list.get(0);
        // Switching on a String needs a non-null value; a null action throws
        // `NullPointerException` here.
        switch (str) {
            case "DATA_LIVE_FAMILY_CREATE_CHECK":
                if (FamilyCreateIdModel.class.isInstance(obj)) {
                    liveFamilyEditInfoFragment.checkInfo((FamilyCreateIdModel) obj);
                }
                break;
            case "DATA_LIVE_FAMILY_CREATE_ERROR":
                if (FamilyCreateErrorModel.class.isInstance(obj)) {
                    liveFamilyEditInfoFragment.onCommitError((FamilyCreateErrorModel) obj);
                }
                break;
            case "DATA_LIVE_FAMILY_CREATE":
                if (Integer.class.isInstance(obj)) {
                    liveFamilyEditInfoFragment.onFamilyCreate((Integer) obj);
                }
                break;
            default:
                break;
        }
    }
}
