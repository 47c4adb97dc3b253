/*
 * Holds the family and the user's role that the page opened with, replaces them from the server on
 * each fetch, and sends the request to disband or leave the family currently held. onInit fills
 * both fields from the arguments. onFetchData overwrites them with the server's answer and pushes
 * the family to the view. disBand and exitFamily read family_id from whatever model is held at
 * that moment. Both actions answer through one shared callback, so the view gets the same
 * "code_action" signal for either.
 */
package com.bramevo.international.ui.family.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.ui.family.model.MyFamilyExtra;
import com.bramevo.international.ui.family.model.MyFamilyModel;
import com.bramevo.international.ui.family.utils.FamilyHttpUtils;

/**
 * The management page of the user's family (given under "model" and "extra"): reloads the family
 * and the user's role ("family_detail_info"), disbands or leaves it ("code_action" once done).
 */
public class FamilyManagerPresenter extends MvpPresenter {

    /**
     * Null until onInit finds it in the arguments or a fetch returns data; disBand and exitFamily
     * do nothing while it is null.
     */
    private MyFamilyModel model;
    private MyFamilyExtra familyExtra;

    @Override
    public void onInit(FragmentActivity hostActivity, Bundle fragmentArguments, Bundle savedInstanceState) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState);
        if (fragmentArguments != null) {
            model = (MyFamilyModel) fragmentArguments.getSerializable("model");
            familyExtra = (MyFamilyExtra) fragmentArguments.getSerializable("extra");
        }
    }

    public MyFamilyModel getModel() {
        return model;
    }

    public MyFamilyExtra getFamilyExtra() {
        return familyExtra;
    }

    @Override
    public void onFetchData(final IFetchDataListener fetchDataListener) {
        FamilyHttpUtils.INSTANCE.getUserFamilyInfo(new BluedUIHttpResponse<BluedEntity<MyFamilyModel, MyFamilyExtra>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntity<MyFamilyModel, MyFamilyExtra> result) {
                // An answer without data leaves the held family and role as they were and sends
                // nothing to the view; onEndFetch still runs.
                if (result.hasData()) {
                    model = result.getSingleData();
                    // A missing extra keeps the earlier role, so a role taken from the arguments
                    // survives an answer that carries none.
                    if (result.extra != null) {
                        familyExtra = result.extra;
                    }
                    setDataToUI("family_detail_info", model);
                }
            }

            @Override
            public void onUIFinish(boolean success) {
                super.onUIFinish(success);
                // Runs after success and after failure, so the page's loading state ends either
                // way.
                fetchDataListener.onEndFetch(success);
            }
        }, getRequestHost());
    }

    /** Disbands the family (the president's action). */
    public void disBand() {
        // Without a family there is no id to send, so the action is dropped and the view gets no
        // answer.
        if (model == null) {
            return;
        }
        FamilyHttpUtils.INSTANCE.disBandFamily(actionDone(), getRequestHost(), model.family_id);
    }

    /** Leaves the family. */
    public void exitFamily() {
        if (model == null) {
            return;
        }
        FamilyHttpUtils.INSTANCE.exitFamily(actionDone(), getRequestHost(), model.family_id);
    }

    /**
     * A new callback for each request; only success posts "code_action", and a failure posts
     * nothing from here, leaving it to the base response's handling.
     */
    private BluedUIHttpResponse<BluedEntityA<Object>> actionDone() {
        return new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> result) {
                setDataToUI("code_action", Boolean.TRUE);
            }
        };
    }
}
