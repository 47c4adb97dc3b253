/*
 * Routes presenter results to the face-verification details screen. For the code
 * get_FaceVerificationDetails_data, it takes the first list element and, if it is a FaceVerModle,
 * passes it to showFaceVerData. Null or empty lists, a null first element, other types and other
 * codes are ignored.
 */
package com.bramevo.international.ui.face_erification.fragment;

import com.bramevo.android.framework.ui.mvp.MvpDispatcher;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.international.ui.face_erification.model.FaceVerModle;

import java.util.List;

/**
 * MVP转换器，负责将数据分发到UI
 */
public final class FaceVerificationDetailsFragment_MVP implements MvpDispatcher {

    @Override
    public void dispatchDataToUI(MvpFragment bindUI, String code, List data) {
        // Any other fragment type passed here throws ClassCastException.
        FaceVerificationDetailsFragment ui = (FaceVerificationDetailsFragment) bindUI;
        if (data != null && data.size() > 0) {
            Object model = data.get(0);
            if (model != null) {
                switch (code) {
                    case "get_FaceVerificationDetails_data":
                        if (FaceVerModle.class.isInstance(model)) {
                            ui.showFaceVerData((FaceVerModle) model);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
