/*
 * Drives a family-creation form. The view writes the name, ID name and type into this presenter,
 * and checkFamily asks the server to check a candidate name or ID. uploadImage runs local checks
 * first; when a local image path is given, it uploads the image and passes the result to
 * createFamily, and otherwise it calls createFamily with no image. Results reach the view through
 * setDataToUI under string keys, and errors go out as FamilyCreateErrorModel with error_type 0
 * beside name messages and 1 beside ID messages. onCreate must run first so the arguments fill the
 * fields.
 */
package com.bramevo.international.ui.live.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageFileLoader;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.android.framework.utils.upload.qiniu.MediaSender;
import com.bramevo.android.framework.utils.upload.qiniu.SenderListener;
import com.bramevo.android.framework.utils.upload.qiniu.UploadModel;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.constant.QiniuConstant;
import com.bramevo.international.ui.live.model.FamilyCreateErrorModel;
import com.bramevo.international.ui.live.model.FamilyCreateIdModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.utils.APMUtils;
import com.bramevo.international.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveFamilyCreatePresenter extends MvpPresenter {

    /**
     * Form state read by createFamily. name and idName default to empty strings when missing from
     * the arguments and change through the setters below.
     */
    public String name, idName;
    public int type, status;
    public long createId;
    public String geocode;
    public String avatar_path;

    @Override
    public void onFetchData(IFetchDataListener iFetchDataListener) {
    }

    @Override
    public void onFetchMoreData(IFetchDataListener iFetchDataListener) {

    }

    @Override
    public void onCreate(FragmentActivity sourceActivity, Bundle argument, Bundle savedInstanceState) {
        super.onCreate(sourceActivity, argument, savedInstanceState);
        if (argument != null) {
            geocode = argument.getString("geocode");
            avatar_path = argument.getString("avatar_path");
            // getLong and getInt return 0 when the key is absent, so createId and status default
            // to 0; createId and geocode go to the create request unchanged.
            createId = argument.getLong("create_id");
            status = argument.getInt("status");

            // The two-argument getString overloads give empty strings instead of null, so the
            // emptiness checks in uploadImage catch a missing name or ID.
            name = argument.getString("name", "");
            idName = argument.getString("id_name", "");
            type = argument.getInt("type", 0);
        }
    }

    /**
     * checkType is stamped onto the response model so the view can tell which field the answer
     * belongs to. A response with no single data item is dropped without notifying the view.
     */
    public void checkFamily(String text, final int checkType) {
        LiveHttpUtils.checkFamilyNameOrId(new BluedUIHttpResponse<BluedEntityA<FamilyCreateIdModel>>(getRequestHost()) {

            @Override
            public void onUIUpdate(BluedEntityA<FamilyCreateIdModel> result) {
                if (result.getSingleData() != null) {
                    result.getSingleData().check_type = checkType;
                    setDataToUI("DATA_LIVE_FAMILY_CREATE_CHECK", result.getSingleData());
                }
            }
        }, getRequestHost(), text, checkType);
    }

    public String getIdName() {
        return idName;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }


    @Override
    public boolean isNeedRefresh() {
        return false;
    }

    /**
     * Checks run in order and stop at the first failure: empty name, empty ID name, then an ID
     * name shorter than 6 characters, each showing a toast and publishing an error model. For
     * example, idName "abc12" (length 5) fails the third check with error_type 1. Only when all
     * checks pass does an empty url skip the upload and create the family without an image.
     */
    public void uploadImage(String url) {
        if (TextUtils.isEmpty(name)) {
            ToastManager.showToast(R.string.bd_live_family_create_familyNameEmpty);
            FamilyCreateErrorModel model = new FamilyCreateErrorModel();
            model.error_type = 0;
            // The message text is filled only when a host activity exists; the error model is
            // published either way.
            if (getHostActivity() != null) {
                model.error_message = getHostActivity().getString(R.string.bd_live_family_create_familyNameEmpty);
            }
            setDataToUI("DATA_LIVE_FAMILY_CREATE_ERROR", model);
            return;
        } else if (TextUtils.isEmpty(idName)) {
            ToastManager.showToast(R.string.bd_live_family_create_familyIDWrong3);
            FamilyCreateErrorModel model = new FamilyCreateErrorModel();

            model.error_type = 1;
            if (getHostActivity() != null) {
                model.error_message = getHostActivity().getString(R.string.bd_live_family_create_familyIDWrong3);
            }
            setDataToUI("DATA_LIVE_FAMILY_CREATE_ERROR", model);
            return;
        } else if (idName.length() < 6) {
            ToastManager.showToast(R.string.bd_live_family_create_familyIDWrong1);
            FamilyCreateErrorModel model = new FamilyCreateErrorModel();
            model.error_type = 1;

            if (getHostActivity() != null) {
                model.error_message = getHostActivity().getString(R.string.bd_live_family_create_familyIDWrong1);
            }
            setDataToUI("DATA_LIVE_FAMILY_CREATE_ERROR", model);
            return;
        } else if (TextUtils.isEmpty(url)) {
            createFamily(null);
        } else {
            List<Pair<String, String>> uploads = new ArrayList<>();
            // Each entry pairs a local path with an empty second slot; in onFinish the second slot
            // of each returned pair is read as the uploaded image's address.
            uploads.add(new Pair<>(url, ""));
            if (AppInfo.isDebuging()) {
                LogUtils.v("$$$$ 开始上传！！！");
            }
            MediaSender.sendImage(QiniuConstant.getTokenUrlUploadFeed(), uploads, true, new SenderListener() {
                @Override
                public void onProcess(String path, int current) {
                }

                @Override
                public void onFinish(String token, boolean success, List<Pair<String, String>> images) {
                    if (success) {
                        // mPics keeps the index of each returned pair. An entry stays null when
                        // its pair is null or has an empty second value, and createFamily reads
                        // only index 0.
                        String[] mPics = new String[images.size()];
                        for (int i = 0; i < images.size(); i++) {
                            Pair<String, String> pair = images.get(i);
                            if (pair != null && !TextUtils.isEmpty(pair.second)) {
                                mPics[i] = pair.second;
                            }
                            LogUtils.v("mPics[i] = " + mPics[i]);
                        }

                        // On a failed upload no family is created: only a timeout toast and an
                        // error metric are produced, so the view gets no DATA_LIVE_FAMILY_CREATE
                        // result.
                        LiveFamilyCreatePresenter.submitFamily(LiveFamilyCreatePresenter.this, mPics);
                        APMUtils.getInstance().apmThreeSuccess("app://qiniu.upload.image");
                    } else {
                        ToastManager.showToast(R.string.network_timeout);
                        APMUtils.getInstance().apmThreeError("app://qiniu.upload.image", -1, null);
                    }
                }

                @Override
                public void onPartFinish(String path, Pair<String, UploadModel> pair) {
                    // After each part finishes, the compressed local file is bound to its remote
                    // URL in the image loader's disk cache.
                    if (pair != null && pair.second != null && !TextUtils.isEmpty(pair.second.url)) {
                        ImageFileLoader.with(getRequestHost())
                                .copyLocaltoDiskCacheAndBindUrl(pair.second.compressPath, pair.second.url)
                                .load();
                    }
                }
            });
        }
    }

    /**
     * Static helper that the upload callback uses to call createFamily on the given presenter.
     */
    public static void submitFamily(LiveFamilyCreatePresenter presenter, String[] mPics) {
        presenter.createFamily(mPics);
    }

    /**
     * The first picture becomes the avatar URL, or an empty string when mPics is null or empty; a
     * null first entry is passed on as null.
     */
    public final void createFamily(String[] mPics) {
        String url = "";
        if (mPics != null && mPics.length >= 1) {
            url = mPics[0];
        }

        LiveHttpUtils.createFamily(new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {

            @Override
            public void onUIFinish(boolean isSuccess) {
                super.onUIFinish(isSuccess);
                // Runs on both success and failure and publishes 1 or 0 under
                // DATA_LIVE_FAMILY_CREATE.
                setDataToUI("DATA_LIVE_FAMILY_CREATE", isSuccess ? 1 : 0);
            }

            @Override
            public boolean onUIFailure(int errorCode, String msg) {
                // Known server codes map to field errors: 403018 and 403020 get error_type 0 with
                // name messages, and 403019 and 403021 get error_type 1 with ID messages. Other
                // codes publish nothing here, and the base handler runs for every code.
                FamilyCreateErrorModel model = new FamilyCreateErrorModel();
                if (errorCode == 403018) {
                    model.error_type = 0;
                    model.error_message = getHostActivity().getString(R.string.bd_live_family_create_familyNameUsed);
                    setDataToUI("DATA_LIVE_FAMILY_CREATE_ERROR", model);
                } else if (errorCode == 403019) {
                    model.error_type = 1;
                    model.error_message = getHostActivity().getString(R.string.bd_live_family_create_familyIDWrong2);
                    setDataToUI("DATA_LIVE_FAMILY_CREATE_ERROR", model);
                } else if (errorCode == 403020) {
                    model.error_type = 0;
                    model.error_message = getHostActivity().getString(R.string.bd_live_family_create_familyNameWord);
                    setDataToUI("DATA_LIVE_FAMILY_CREATE_ERROR", model);
                } else if (errorCode == 403021) {
                    model.error_type = 1;
                    model.error_message = getHostActivity().getString(R.string.bd_live_family_create_familyIDWrong5);
                    setDataToUI("DATA_LIVE_FAMILY_CREATE_ERROR", model);
                }
                return super.onUIFailure(errorCode, msg);
            }

            @Override
            public void onUIUpdate(BluedEntityA<Object> result) {
            }
        }, getRequestHost(), name, idName, url, geocode, createId, type);
    }
}
