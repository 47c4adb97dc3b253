package com.bramevo.international.ui.live.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.R;
import com.bramevo.international.ui.family.model.MyFamilyExtra;
import com.bramevo.international.ui.family.model.MyFamilyModel;
import com.bramevo.international.ui.family.utils.FamilyHttpUtils;
import com.bramevo.international.ui.live.model.FamilyCreateErrorModel;
import com.bramevo.international.ui.live.model.FamilyCreateIdModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

/**
 * Editing the user's family (arguments "model" and "extra"): the name is checked as it is typed
 * (DATA_LIVE_FAMILY_CREATE_CHECK), a picked avatar is sent for review with the save, and the save
 * answers DATA_LIVE_FAMILY_CREATE with 1 (saved) or 0, or DATA_LIVE_FAMILY_CREATE_ERROR for a
 * name that is taken or holds a banned word.
 */
public class LiveFamilyEditInfoPresenter extends MvpPresenter {
    private MyFamilyModel model;
    private MyFamilyExtra extra;
    private String oldName;
    private String avatarPath;

    @Override
    public void onInit(FragmentActivity hostActivity, Bundle fragmentArguments, Bundle savedInstanceState) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState);
        if (fragmentArguments != null) {
            model = (MyFamilyModel) fragmentArguments.getSerializable("model");
            extra = (MyFamilyExtra) fragmentArguments.getSerializable("extra");
        }
        if (model != null) {
            oldName = model.name;
        }
    }

    @Override
    public boolean isNeedRefresh() {
        return false;
    }

    public MyFamilyModel getModel() {
        return model;
    }

    public MyFamilyExtra getExtra() {
        return extra;
    }

    public String getOldName() {
        return oldName;
    }

    /** Checks a name (checkType 1) or an id; the type sent is stamped onto the answer. */
    public void checkFamily(String text, final int checkType) {
        LiveHttpUtils.checkFamilyNameOrId(new BluedUIHttpResponse<BluedEntityA<FamilyCreateIdModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<FamilyCreateIdModel> result) {
                if (result.getSingleData() != null) {
                    result.getSingleData().check_type = checkType;
                    setDataToUI("DATA_LIVE_FAMILY_CREATE_CHECK", result.getSingleData(), false);
                }
            }
        }, getRequestHost(), text, checkType);
    }

    /** The picked avatar, sent for review with the next save. */
    public void setAvatarPath(String path) {
        avatarPath = path;
    }

    /** Saves the edited family: the name only when it changed, the avatar only when one was picked. */
    public void synPhotoServer(MyFamilyModel family, boolean create) {
        if (family == null) {
            return;
        }
        String name = TextUtils.equals(family.name, oldName) ? null : family.name;
        FamilyHttpUtils.INSTANCE.updateFamilyInfo(new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> result) {
                oldName = family.name;
                avatarPath = null;
                setDataToUI("DATA_LIVE_FAMILY_CREATE", 1, false);
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                if (errorCode == 403018 || errorCode == 403020) {
                    FamilyCreateErrorModel error = new FamilyCreateErrorModel();
                    error.error_type = 0;
                    error.error_message = getHostActivity().getString(errorCode == 403018
                            ? R.string.bd_live_family_create_familyNameUsed : R.string.bd_live_family_create_familyNameWord);
                    setDataToUI("DATA_LIVE_FAMILY_CREATE_ERROR", error, false);
                } else {
                    setDataToUI("DATA_LIVE_FAMILY_CREATE", 0, false);
                }
                return super.onUIFailure(errorCode, errorMessage);
            }
        }, String.valueOf(family.family_id), avatarPath, name, family.manifesto, family.limit_apply, null, getRequestHost());
    }
}
