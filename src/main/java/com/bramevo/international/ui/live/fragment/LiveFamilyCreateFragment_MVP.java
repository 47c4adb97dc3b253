/*
 * Routes presenter results to LiveFamilyCreateFragment by data flag. Only the first list element
 * is used, and it is passed on only when it is non-null and of the type the flag expects:
 * FamilyCreateIdModel for the check, FamilyCreateErrorModel for errors and Integer for the create
 * result. Null or empty lists and unknown flags are ignored.
 */
package com.bramevo.international.ui.live.fragment;

import com.bramevo.android.framework.ui.mvp.MvpDispatcher;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.international.ui.live.model.FamilyCreateErrorModel;
import com.bramevo.international.ui.live.model.FamilyCreateIdModel;

import java.util.List;

public final class LiveFamilyCreateFragment_MVP implements MvpDispatcher {

    @Override 
    public void dispatchDataToUI(MvpFragment fragment, String dataFlag, List dataList) {
        LiveFamilyCreateFragment targetFragment = (LiveFamilyCreateFragment) fragment;
        if (null != dataList && dataList.size() > 0) {
            Object data = dataList.get(0);
            if (null != data) {
                sterik:
                switch (dataFlag) {
                    case "DATA_LIVE_FAMILY_CREATE_CHECK":
                        if (FamilyCreateIdModel.class.isInstance(data)) {
                            targetFragment.checkInfo((FamilyCreateIdModel) data);
                        }
                        break sterik;
                    case "DATA_LIVE_FAMILY_CREATE_ERROR":
                        if (FamilyCreateErrorModel.class.isInstance(data)) {
                            targetFragment.onCommitError((FamilyCreateErrorModel) data);
                        }
                        break sterik;
                    case "DATA_LIVE_FAMILY_CREATE":
                        if (Integer.class.isInstance(data)) {
                            targetFragment.onFamilyCreate((Integer) data);
                        }
                        break sterik;
                }
            }
        }
    }

    
}
