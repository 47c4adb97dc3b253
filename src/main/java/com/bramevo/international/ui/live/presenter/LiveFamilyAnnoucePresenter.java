package com.bramevo.international.ui.live.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.international.ui.family.utils.FamilyHttpUtils;
import com.bramevo.international.ui.live.model.MyFamilyModel;

/**
 * The family announcement being edited: the family comes in the page's "model" argument, the text
 * as the user types it, and the upload posts it as the family's notice; the page gets true when it
 * was taken, false when it failed.
 */
public class LiveFamilyAnnoucePresenter extends MvpPresenter {

    public MyFamilyModel familyModel;
    public String content;

    @Override
    public void onCreate(FragmentActivity sourceActivity, Bundle argument, Bundle savedInstanceState) {
        super.onCreate(sourceActivity, argument, savedInstanceState);
        if (argument != null) {
            familyModel = (MyFamilyModel) argument.getSerializable("model");
        }
        if (familyModel != null) {
            content = familyModel.announcement;
        }
    }

    @Override
    public boolean isNeedRefresh() {
        return false;
    }

    public MyFamilyModel getFamilyModel() {
        return familyModel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void uploadAnnouce() {
        if (familyModel == null) {
            setDataToUI("DATA_LIVE_FAMILY_CREATE_ANNOUCE", false);
            return;
        }
        FamilyHttpUtils.createNotice(new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            @Override
            public void onUIFinish(boolean isSuccess) {
                super.onUIFinish(isSuccess);
                if (isSuccess) {
                    familyModel.announcement = content;
                }
                setDataToUI("DATA_LIVE_FAMILY_CREATE_ANNOUCE", isSuccess);
            }

            @Override
            public void onUIUpdate(BluedEntityA<Object> result) {
            }
        }, getRequestHost(), familyModel.family_id, content);
    }
}
