/*
 * MVP presenter that sends shadow set and delete requests and reports outcomes to the view through
 * setDataToUI, using DataType string codes. Each request builds a fresh BluedUIHttpResponse bound
 * to the presenter's request host. A set request shows a loading dialog while it runs. On one
 * specific failure status it parses the body for a distance limit instead of using the default
 * failure handling.
 */
package com.bramevo.international.ui.shadow.presenter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.international.ui.shadow.model.ShadowSetModle;
import com.bramevo.international.ui.shadow.util.ShadowHttpUtils;
import com.bramevo.international.utils.DialogUtils;
import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;

public class ShadowPresenter extends MvpPresenter {

    /**
     * Assigned in onCreate; createSetResponse builds its dialog from it, so set requests must come
     * after onCreate.
     */
    public Context context;

    /**
     * No list loading is done here; both fetch hooks are empty.
     */
    @Override
    public void onFetchData(IFetchDataListener iFetchDataListener) {

    }

    @Override
    public void onFetchMoreData(IFetchDataListener iFetchDataListener) {

    }

    @Override
    public void onCreate(FragmentActivity fragmentActivity, Bundle argument, Bundle savedInstanceState) {
        context = fragmentActivity;
        super.onCreate(fragmentActivity, argument, savedInstanceState);
    }

    public final BluedUIHttpResponse createDeleteResponse() {
        return new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
                if (entity == null)
                    return;
                // Only code 200 counts as success; other codes are dropped without notifying the
                // view.
                if (entity.code != 200)
                    return;
                setDataToUI(DataType.SHADOW_DELETE_SUCCESS);
            }
        };
    }

    public final BluedUIHttpResponse createSetResponse(boolean isReset) {
        // One dialog per response: it is shown in onUIStart and closed in onUIFinish.
        Dialog mProgressDialog = DialogUtils.getLoadingDialog(context);
        return new BluedUIHttpResponse<BluedEntityA<ShadowSetModle>>(getRequestHost()) {
            @Override
            public boolean onUIFailure(int statusCode, String message, String responseBody) {
                // Status 4031315 with a non-empty body is parsed as a ShadowSetModle payload;
                // every other failure goes to the superclass.
                if (statusCode == 4031315 && !StringUtils.isEmpty(responseBody)) {
                    try {
                        // The anonymous TypeToken subclass captures the full generic type so Gson
                        // can build the nested entity.
                        Type type = new TypeToken<BluedEntityA<ShadowSetModle>>() {
                        }.getType();
                        BluedEntityA<ShadowSetModle> entity = AppInfo.getGson().fromJson(responseBody, type);
                        if (entity != null && entity.hasData() && entity.data.get(0) != null) {
                            ShadowSetModle model = entity.data.get(0);
                            setDataToUI(DataType.SHADOW_SET_DISTANCE_LIMIT, model);
                            // Returns true after reporting the limit instead of deferring to the
                            // superclass.
                            return true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return super.onUIFailure(statusCode, message, responseBody);
            }

            @Override
            public void onUIFinish() {
                // The dialog is closed before the base finish handling runs.
                DialogUtils.closeDialog(mProgressDialog);
                super.onUIFinish();
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
                DialogUtils.showDialog(mProgressDialog);
            }

            @Override
            public void onUIUpdate(BluedEntityA<ShadowSetModle> entity) {
                if (entity == null)
                    return;
                if (entity.code != 200)
                    return;
                // isReset only picks which success code the view receives; the request is the same
                // either way.
                if (isReset)
                    setDataToUI(DataType.SHADOW_RESET_SUCCESS);
                else
                    setDataToUI(DataType.SHADOW_SET_SUCCESS);
            }
        };
    }

    public void deleteShadow() {
        BluedUIHttpResponse response = createDeleteResponse();
        ShadowHttpUtils.deleteShadow(response, getRequestHost());
    }

    /**
     * rel_lon and rel_lat become the body's longitude and latitude; ShadowHttpUtils adds the
     * device position separately.
     */
    public void setShadow(boolean isReset, double rel_lon, double rel_lat) {
        BluedUIHttpResponse response = createSetResponse(isReset);
        ShadowHttpUtils.setShadow(response, rel_lon, rel_lat, getRequestHost());
    }

    /**
     * Codes passed to setDataToUI; the view tells outcomes apart by these string values.
     */
    public interface DataType {
        String SHADOW_DELETE_SUCCESS = "1";
        String SHADOW_SET_SUCCESS = "0";
        String SHADOW_SET_DISTANCE_LIMIT = "2";
        String SHADOW_RESET_SUCCESS = "3";
    }
}
