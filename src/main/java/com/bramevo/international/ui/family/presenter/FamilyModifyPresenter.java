/*
 * Sends edits of the family taken from the arguments and reports the outcome to the view. Each
 * save request posts "finish" with whether it succeeded, and on success it broadcasts
 * "family_information_changed" so other listeners can reload. The name or id check is a separate
 * request and posts only when the server returns data. The save methods need onInit to have found
 * "model"; without it they return without posting anything.
 */
package com.bramevo.international.ui.family.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.R;
import com.bramevo.international.ui.family.model.MyFamilyModel;
import com.bramevo.international.ui.family.utils.FamilyHttpUtils;
import com.bramevo.international.ui.live.model.FamilyCreateErrorModel;
import com.bramevo.international.ui.live.model.FamilyCreateIdModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Changing the family given under "model" (its emblem, name, manifesto, join rule, badge name or
 * announcement): "finish" with true once saved, "DATA_LIVE_FAMILY_CREATE_ERROR" for a refused
 * name, and the name check as "DATA_LIVE_FAMILY_CREATE_CHECK".
 */
public class FamilyModifyPresenter extends MvpPresenter {

    private MyFamilyModel familyModel;

    @Override
    public void onInit(FragmentActivity hostActivity, Bundle fragmentArguments, Bundle savedInstanceState) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState);
        if (fragmentArguments != null) {
            familyModel = (MyFamilyModel) fragmentArguments.getSerializable("model");
        }
    }

    @Override
    public boolean isNeedRefresh() {
        return false;
    }

    public MyFamilyModel getFamilyModel() {
        return familyModel;
    }

    /** Checks a name (checkType 1) or an id; the type sent is stamped onto the answer. */
    public void checkFamily(String text, final int checkType) {
        LiveHttpUtils.checkFamilyNameOrId(new BluedUIHttpResponse<BluedEntityA<FamilyCreateIdModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<FamilyCreateIdModel> result) {
                // An answer without data posts nothing, so the view hears nothing for that check.
                if (result.getSingleData() != null) {
                    // Name and id checks answer under one key, and the type stamped here lets the
                    // view tell which field an answer belongs to.
                    result.getSingleData().check_type = checkType;
                    setDataToUI("DATA_LIVE_FAMILY_CREATE_CHECK", result.getSingleData());
                }
            }
        }, getRequestHost(), text, checkType);
    }

    /** Sends the fields that changed (null: unchanged). */
    public void updateFamilyInfo(String avatar, String name, String manifesto, Integer limitApply) {
        // Forwards with customName null, which leaves the badge name unchanged.
        updateFamilyInfo(avatar, name, manifesto, limitApply, null);
    }

    public void updateFamilyInfo(String avatar, String name, String manifesto, Integer limitApply, String customName) {
        // With no family there is no id to send, so nothing goes out and "finish" is never posted.
        if (familyModel == null) {
            return;
        }
        FamilyHttpUtils.INSTANCE.updateFamilyInfo(new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            // A flag for this request only, false until onUIUpdate runs. onUIFinish reports it
            // after success or failure, so "finish" carries false after a failed save.
            private boolean saved;

            @Override
            public void onUIUpdate(BluedEntityA<Object> result) {
                saved = true;
                // Lets pages that hold the family reload it after the change.
                LiveEventBus.get("family_information_changed", Boolean.class).post(true);
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                // These two codes come back to the view as an error model with error_type 0 and
                // the matching string resource as its message; any other code gets only the
                // default failure handling.
                if (errorCode == 403018 || errorCode == 403020) {
                    FamilyCreateErrorModel model = new FamilyCreateErrorModel();
                    model.error_type = 0;
                    model.error_message = getHostActivity().getString(errorCode == 403018
                            ? R.string.bd_live_family_create_familyNameUsed : R.string.bd_live_family_create_familyNameWord);
                    setDataToUI("DATA_LIVE_FAMILY_CREATE_ERROR", model);
                }
                // The base handling still runs and its result is returned, so these errors are
                // also treated like any other failure.
                return super.onUIFailure(errorCode, errorMessage);
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                setDataToUI("finish", saved);
            }
        }, String.valueOf(familyModel.family_id), avatar, name, manifesto, limitApply, customName, getRequestHost());
    }

    /** Publishes the announcement. */
    public void uploadNotice(String notice) {
        if (familyModel == null) {
            return;
        }
        // Same flow as updateFamilyInfo: the flag turns true on success, the broadcast goes out,
        // and "finish" is posted afterwards with the flag. Here family_id is passed as it is, not
        // as a string.
        FamilyHttpUtils.createNotice(new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            private boolean saved;

            @Override
            public void onUIUpdate(BluedEntityA<Object> result) {
                saved = true;
                LiveEventBus.get("family_information_changed", Boolean.class).post(true);
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                setDataToUI("finish", saved);
            }
        }, getRequestHost(), familyModel.family_id, notice);
    }
}
