/*
 * Presenter behind a profile-editing screen. It turns the user's edits (birthday, identity, race
 * and raw key/value fields) into profile-update requests. It uploads main and secondary avatar
 * images to a storage service, then registers the returned URLs with the server. On start it loads
 * nickname-access, album and face-verification data. Results reach the view through
 * onPresentResult as an integer code plus payload, and a shared loading dialog plus several lazily
 * cached response objects carry state between calls. setModifyUserInfoPresenter_v2Params must run
 * before any request, because context, view, the loading dialog and the request host all come from
 * it.
 */
package com.bramevo.international.ui.mine.presenter.modifyuserinfo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.ActivityFragmentActive;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedHttpUtils;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.upload.qiniu.MediaSender;
import com.bramevo.android.framework.utils.upload.qiniu.SenderListener;
import com.bramevo.android.framework.utils.upload.qiniu.UploadModel;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.constant.QiniuConstant;
import com.bramevo.international.db.UserAccountsVDao;
import com.bramevo.international.log.protoTrack.ProtoProfileUtils;
import com.bramevo.international.model.BluedViceAvatar;
import com.bramevo.international.model.BluedViceAvatarChangeResult;
import com.bramevo.international.ui.face_erification.model.FaceVerModle;
import com.bramevo.international.ui.face_erification.util.FaceVerificationHttpUtils;
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.mine.bizview.PostHeaderFeedDialog;
import com.bramevo.international.ui.mine.contract.ModifyUserInfoContract;
import com.bramevo.international.ui.mine.model.ModUserInfoDupNickModel;
import com.bramevo.international.ui.mine.model.NickNameAccessModel;
import com.bramevo.international.ui.mine.model.UserProfileResultEntity;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils;
import com.bramevo.international.ui.mine.utils.UserAvatarHttpUtils;
import com.bramevo.international.ui.profile.bizview.CommonBottomOneSelectDialog;
import com.bramevo.international.ui.profile.bizview.CommonDateTimeDialog;
import com.bramevo.international.ui.profile.bizview.CommonRaceDialog;
import com.bramevo.international.ui.profile.model.AdditionalUserInfoEntity;
import com.bramevo.international.ui.profile.model.AlbumsUserInfoEntity;
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity;
import com.bramevo.international.ui.profile.util.ProfileHttpUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.APMUtils;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.QiniuUploadUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Each request is paired with a BluedUIHttpResponse whose onUIStart/onUIUpdate/onUIFinish
 * callbacks update UserInfo, the loading dialog and the view; several of them also post
 * "user_information_update" on LiveEventBus so other screens refresh.
 */
public class ModifyUserInfoPresenter_v3 extends MvpPresenter implements ModifyUserInfoContract.Presenter {
    /**
     * Used as the prefix of the error log written in the profile-update failure handler.
     */
    public static final String TAG = ModifyUserInfoPresenter_v3.class.getSimpleName();
    public Context context;
    /**
     * These four responses are built once by their getters and then reused for every later request
     * of the same kind, so any values captured when each was built stay fixed.
     */
    public BluedUIHttpResponse nickNameAccessResponse;
    public BluedUIHttpResponse avatarUploadResponse;
    public BluedUIHttpResponse userProfileResponse;
    public BluedUIHttpResponse albumsResponse;
    public ModifyUserInfoContract.View view;
    /**
     * Created from the context given to setModifyUserInfoPresenter_v2Params; it is opened and
     * closed by several different responses, so one request's finish can close a dialog another
     * request opened.
     */
    public Dialog loadingDialog;
    /**
     * The three dialogs and both string arrays are created on first use and then reused; every
     * call only resets the title, options and default selection.
     */
    public CommonDateTimeDialog birthdayDialog;
    public CommonRaceDialog raceDialog;
    public String[] raceArray;

    public CommonBottomOneSelectDialog identityDialog;
    public String[] identityArray;
    /**
     * Index of the identity currently shown, parsed from the caller's string with -1 as the
     * fallback; the identity dialog compares the submitted index against it to decide whether
     * anything changed.
     */
    public int identityIndex;
    /**
     * Inclusive age bounds for the birthday dialog: an age below minAge or above maxAge is
     * rejected with a toast; onInit can raise minAge to 19.
     */
    public int minAge = 18;
    public int maxAge = 80;
    /**
     * Set by uploadUserAvatar and read inside the upload callbacks to pick the part result that
     * belongs to this image.
     */
    public String avatarPath;
    /**
     * Filled by onPartFinish when a finished part's key equals avatarPath, then posted to the
     * server in onFinish.
     */
    public String uploadedAvatarUrl;

    /**
     * Must be called before any request: getActiveHost reads view, and responses built while view
     * is null receive a null host.
     */
    public void setModifyUserInfoPresenter_v2Params(Context context, ModifyUserInfoContract.View view) {
        this.context = context;
        this.view = view;
        loadingDialog = DialogUtils.getLoadingDialog(context);
    }

    /**
     * A request with an empty key is dropped; an empty value is replaced by "" and sent as one
     * pair, e.g. ("birthday", "1990-07-05") becomes one parameter on top of the base params.
     */
    @Override
    public void modifyUserInfo(String key, String value) {
        if (StringUtils.isEmpty(key))
            return;

        if (StringUtils.isEmpty(value)) {
            value = "";
        }
        List<Pair<String, String>> values = new ArrayList<>();
        values.add(new Pair<String, String>(key, value));
        modifyUserInfo(values);
    }

    /**
     * An empty or null list sends nothing.
     */
    @Override
    public void modifyUserInfo(List<Pair<String, String>> values) {
        if (values == null || values.size() == 0) {
            return;
        }
        // Starts from the base parameters and overlays each pair in order; because Map.put
        // replaces, a later pair with the same key wins over an earlier one and over a base
        // parameter of that name.
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        for (Pair<String, String> pair : values) {
            params.put(pair.first, pair.second);
        }
        // Goes through the shared profile response, so the loading dialog and the error-code
        // handling in createUserProfileResponse apply to every field edit.
        MineHttpUtils.ModifyUserProfile(context, createUserProfileResponse(), UserInfo.getInstance().getUserId(), params, getActiveHost());
    }

    @Override
    public void onInit(FragmentActivity activity, Bundle intentExtras, Bundle savedInstanceState) {
        super.onInit(activity, intentExtras, savedInstanceState);
        // When the stored IP country value is 3, the minimum age becomes 19; the birthday dialog
        // then also shows the age_low_19 toast instead of age_low.
        if (BluedConfigPreferencesUtils.getIP_COUNTRY() == 3)
            this.minAge = 19;
    }

    /*******************HTTP********************/

    @Override
    public void ModifyUserProfile(Map<String, String> params, boolean bExclusively) {
        // Sends the caller's map as given, without adding base parameters here, through the same
        // shared profile response as modifyUserInfo.
        MineHttpUtils.ModifyUserProfile(context, createUserProfileResponse(), UserInfo.getInstance().getUserId(), params, getActiveHost());

    }

    /**
     * Response for deleting one secondary avatar; it keeps the deleted entity so the view can be
     * told which one went away (code 6).
     */
    public class DeletePrivatePhotoResponse extends BluedUIHttpResponse<BluedEntityA> {
        public BluedViceAvatar viceAvatar;
        /**
         * Starts true and is cleared only by onUIUpdate, so onUIFinish can tell a run that
         * delivered data from one that ended without it.
         */
        public boolean showErrorToast = true;

        private DeletePrivatePhotoResponse(BluedViceAvatar viceAvatar) {
            super(getActiveHost());
            this.viceAvatar = viceAvatar;
        }


        @Override
        public void onUIUpdate(BluedEntityA bluedEntityA) {
            // Clearing the flag here stops onUIFinish from showing the network-error toast after a
            // successful delete.
            showErrorToast = false;
            if (view != null) {
                view.onPresentResult(6, viceAvatar);
            }
        }

        @Override
        public void onUIFinish() {
            super.onUIFinish();
            // Reached on every finish; the toast shows only when no update arrived before it.
            if (showErrorToast) {
                ToastManager.showToast(R.string.common_net_error);
            }
            // Posted whether or not the delete succeeded, followed by closing the dialog opened in
            // onUIStart.
            LiveEventBus.get("user_information_update").post(true);
            DialogUtils.closeDialog(loadingDialog);
        }

        @Override
        public void onUIStart() {
            super.onUIStart();
            DialogUtils.showDialog(loadingDialog);
        }
    }

    @Override
    public void requestUserNickNameAccessInfo() {
        // The result arrives in createNickNameAccessResponse and goes to the view as code 8.
        MineHttpUtils.getUserNickNameAccessInfo(createNickNameAccessResponse(), getActiveHost());
    }

    /**
     * Loads the album info that holds the secondary avatars; replaceUserMainAvatar also calls this
     * afterwards to refresh the list.
     */
    @Override
    public void requestUserViceAvatarInfo() {
        /** 副头像信息 */
        ProfileHttpUtils.getAlbumsUserInfo(getAlbumsResponse(), UserInfo.getInstance().getUserId(), getActiveHost());
    }


    /**
     * Shared album response: the first entity is saved into UserInfo and passed to the view as
     * code 5, and each finish closes the loading dialog, which is how the dialog opened by
     * replaceUserMainAvatar gets closed after its follow-up album request.
     */
    public final BluedUIHttpResponse getAlbumsResponse() {
        if (albumsResponse == null) {
            albumsResponse = new BluedUIHttpResponse<BluedEntityA<AlbumsUserInfoEntity>>(getActiveHost()) {

                @Override
                public void onUIUpdate(BluedEntityA<AlbumsUserInfoEntity> bluedEntity) {
                    if (bluedEntity != null && bluedEntity.data != null) {
                        // Only the first element of the data list is used.
                        AlbumsUserInfoEntity entity = bluedEntity.data.get(0);
                        if (view != null) {
                            // The save happens only while a view is attached, together with the
                            // view update.
                            UserInfo.getInstance().saveAlbumUserInfo(entity);
                            view.onPresentResult(5, entity);
                        }
                    }
                }

                @Override
                public void onUIFinish() {
                    super.onUIFinish();
                    if (loadingDialog != null)
                        DialogUtils.closeDialog(loadingDialog);
                }
            };
        }
        return albumsResponse;
    }


    /**
     * Shared nickname-access response; it is the only album/nickname handler that also checks that
     * the data list is non-empty before reading element 0.
     */
    public final BluedUIHttpResponse createNickNameAccessResponse() {
        if (nickNameAccessResponse == null) {
            nickNameAccessResponse = new BluedUIHttpResponse<BluedEntityA<NickNameAccessModel>>(getActiveHost()) {
                @Override
                public void onUIUpdate(BluedEntityA<NickNameAccessModel> bluedEntity) {
                    if (bluedEntity != null && bluedEntity.data != null && bluedEntity.data.size() > 0) {
                        NickNameAccessModel entity = bluedEntity.data.get(0);
                        if (view != null) {
                            view.onPresentResult(8, entity);
                        }
                    }
                }
            };
        }
        return nickNameAccessResponse;
    }

    /**
     * 上传头像
     */
    @Override
    public void uploadUserAvatar(TextView progress, String imagePath) {
        // The path is stored even when empty, but the chain starts only for a non-empty path:
        // fetch additional user info, refresh the avatar pid, upload the image, then post the
        // uploaded URL in postUserAvatar.
        avatarPath = imagePath;
        if (!TextUtils.isEmpty(imagePath)) {
            ProfileHttpUtils.getAdditionalUserInfo(getAvatarUploadResponse(progress), UserInfo.getInstance().getUserId(), getActiveHost());
        }
    }


    /**
     * The first step of the main-avatar chain: when the additional-info request succeeds, the
     * image at avatarPath is uploaded with the token URL from QiniuConstant, and the upload
     * listener drives the rest.
     */
    public final BluedUIHttpResponse getAvatarUploadResponse(TextView textView) {
        if (avatarUploadResponse == null) {
            avatarUploadResponse = new BluedUIHttpResponse<BluedEntityA<AdditionalUserInfoEntity>>(getActiveHost()) {

                @Override
                public void onUIUpdate(BluedEntityA<AdditionalUserInfoEntity> bluedEntity) {

                    AdditionalUserInfoEntity entity = bluedEntity.data.get(0);
                    if (entity != null) {
                        // Refreshes the stored avatar pid from the server before the new image is
                        // uploaded.
                        UserInfo.getInstance().getLoginUserInfo().setAvatarPid(entity.avatar_pid);
                        List<Pair<String, String>> values = new ArrayList<>();
                        if (!TextUtils.isEmpty(avatarPath)) {
                            // The upload list holds one pair, the local path with an empty second
                            // value; the part result's first element is matched against this path
                            // below.
                            values.add(new Pair<String, String>(avatarPath, ""));
                        }
                        MediaSender.sendImage(QiniuConstant.getTokenUrlUploadUserHead(), values, true, true, new SenderListener() {
                            @Override
                            public void onPartFinish(String imagePath, Pair<String, UploadModel> result) {
                                // A part counts as good only with a non-null model and a non-empty
                                // URL; its URL is kept only if its key equals avatarPath, so other
                                // parts cannot overwrite it.
                                if (result != null && result.second != null
                                        && !TextUtils.isEmpty(result.second.url)) {
                                    if (!TextUtils.isEmpty(result.first)
                                            && result.first.equals(avatarPath)) {
                                        uploadedAvatarUrl = result.second.url;
                                    }
                                } else {
                                    // A failed part shows the network-error toast and closes the
                                    // loading dialog, but the overall result is still decided in
                                    // onFinish.
                                    ToastManager.showToast(context.getResources().getString(R.string.common_net_error));
                                    // 关掉进度条
                                    DialogUtils.closeDialog(loadingDialog);
                                }
                            }

                            @Override
                            public void onFinish(String imagePath, boolean state, List<Pair<String, String>> results) {
                                // On overall success the URL captured in onPartFinish is
                                // registered and the upload is reported to APM as successful; on
                                // failure only the APM error (code -1) is recorded.
                                if (state) {
                                    postUserAvatar(uploadedAvatarUrl);
                                    APMUtils.getInstance().apmThreeSuccess("app://qiniu.upload.image");
                                } else {
                                    APMUtils.getInstance().apmThreeError("app://qiniu.upload.image",-1,null);
                                }
                            }

                            @Override
                            public void onProcess(String key, int percent) {
                                if (textView != null) {
                                    // Shows the raw percent, e.g. 42 becomes "42%".
                                    textView.setText(percent + "%");
                                }
                            }
                        });
                    }
                }

                @Override
                public boolean onUIFailure(int responseCode, String msg) {
                    ToastManager.showToast(R.string.common_net_error);
                    return super.onUIFailure(responseCode, msg);
                }

                @Override
                public void onUIStart() {
                    super.onUIStart();
                }
            };
        }
        return avatarUploadResponse;
    }

    /**
     * A new instance per call; it only refreshes the stored avatar pid and is used when replacing
     * the main avatar returns no data.
     */
    public final BluedUIHttpResponse createAvatarPidResponse() {
        return new BluedUIHttpResponse<BluedEntityA<AdditionalUserInfoEntity>>(getActiveHost()) {

            @Override
            public void onUIUpdate(BluedEntityA<AdditionalUserInfoEntity> bluedEntity) {

                AdditionalUserInfoEntity entity = bluedEntity.data.get(0);
                if (entity != null) {
                    UserInfo.getInstance().getLoginUserInfo().setAvatarPid(entity.avatar_pid);
                }
            }

            @Override
            public boolean onUIFailure(int responseCode, String msg) {
                ToastManager.showToast(R.string.common_net_error);
                return super.onUIFailure(responseCode, msg);
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
            }
        };
    }

    /**
     * Used as the fallback refresh after replaceUserMainAvatar returns no data; it copies four
     * avatar URLs from the basic info into the login user info.
     */
    public final BluedUIHttpResponse createBasicUserInfoResponse() {
        return new BluedUIHttpResponse<BluedEntityA<BasicUserInfoEntity>>(getActiveHost()) {
            @Override
            public void onUIFinish() {
                // The loading dialog is closed before the superclass finish runs.
                DialogUtils.closeDialog(loadingDialog);
                super.onUIFinish();
            }

            @Override
            public void onUIUpdate(BluedEntityA<BasicUserInfoEntity> bluedEntity) {
                if (bluedEntity != null && bluedEntity.hasData()) {
                    BasicUserInfoEntity entity = bluedEntity.data.get(0);
                    if (entity != null) {
                        UserInfo.getInstance().getLoginUserInfo().setAvatar(entity.avatar);
                        // 更新用户原始个人头像地址
                        UserInfo.getInstance().getLoginUserInfo().setRaw_avatar(entity.raw_avatar);
                        // 更新 最近上传成功的 用户个人头像地址
                        UserInfo.getInstance().getLoginUserInfo().setLatest_avatar(entity.latest_avatar);
                        // 更新 最大分辨率的 用户个人头像地址
                        UserInfo.getInstance().getLoginUserInfo().setLatest_raw_avatar(entity.latest_raw_avatar);
                    }
                }
            }
        };
    }

    /**
     * Registers an uploaded main-avatar URL with the server; the success path updates and persists
     * the login user info, tells the view (code 1), and starts the face check.
     */
    public final void postUserAvatar(String avatarUrl) {

        ProfileHttpUtils.postUserAvatar(context, new BluedUIHttpResponse(getActiveHost()) {
            // Set in onUIUpdate so onUIFinish can decide whether to show the audit tip.
            private boolean avatarPosted = false;


            @Override
            public void onUIUpdate(BluedEntity bluedEntity) {
                // Set before the view check, so the audit tip appears even if the view is already
                // detached.
                avatarPosted = true;
                // When the view is null, nothing is stored locally and no event is posted.
                if (view != null) {
                    UserInfo.getInstance().getLoginUserInfo().setAvatar(avatarUrl);
                    // The audited flag is reset to 0 before the JSON is written, so the stored
                    // JSON holds the new flag.
                    UserInfo.getInstance().getLoginUserInfo().setAvatar_audited((short) 0);
                    // The updated login result is serialized with the app's Gson and written back
                    // through UserAccountsVDao, so the stored account matches the new avatar.
                    BluedLoginResult bluedLoginResult = UserInfo.getInstance().getLoginUserInfo();
                    Gson gson = AppInfo.getGson();
                    String loginJson = gson.toJson(bluedLoginResult);
                    UserAccountsVDao.getInstance().updateLoginResultStr(bluedLoginResult, loginJson);
                    if (view != null) {
                        view.onPresentResult(1, avatarUrl);
                    }
                    //头像更改,检测人脸数据(根据开关)
                    checkFaceVerification();
                    LiveEventBus.get("user_information_update").post(true);
                }
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();

                // This tip is shown in onUIFinish, but only after the avatar was accepted.
                if (avatarPosted) {
                    CommonAlertDialog.showDialogWithOne(context, null, context.getResources().getString(R.string.avatar_audit_tips_title),
                            context.getResources().getString(R.string.avatar_audit_tips_content),
                            context.getResources().getString(R.string.avatar_audit_tips_action), null, null, false);
                }

                // Runs on every finish, successful or not: when the show-dialog preference is on
                // and the post-feed switch is off, PostHeaderFeedDialog checks its status.
                if (MinePreferencesUtils.getShowPostFeedSwitchDialog()
                        && !MinePreferencesUtils.getPostFeedSwitch()) {
                    PostHeaderFeedDialog.checkStatus(getActiveHost(), context);
                }
            }
        }, avatarUrl, getActiveHost());
    }

    //上传副头像
    @Override
    public void uploadUserViceAvatar(View container, TextView progressText, String imagePath, int viceType, boolean isReplace) {

        // Uploads one image with an empty second value, then registers it as a secondary avatar of
        // viceType; isReplace is passed through to the view's result.
        List<Pair<String, String>> uploadPair = QiniuUploadUtils.getSingleImagePairList(imagePath, "");
        MediaSender.sendImage(QiniuConstant.getTokenUrlUploadUserHead(),
                uploadPair, true, true, new SenderListener() {

                    @Override
                    public void onFinish(String token, boolean state, List<Pair<String, String>> result) {
                        // Any failed state, an empty result list or an empty second value in the
                        // first result ends with a toast; that second value is what gets posted as
                        // the avatar URL.
                        if (!state || result == null || result.size() == 0 || TextUtils.isEmpty(result.get(0).second)) {
                            ToastManager.showToast(R.string.common_net_error);
                            return;
                        }

                        postUserViceAvatar(result.get(0).second, viceType, isReplace);
                        if (state) {
                            APMUtils.getInstance().apmThreeSuccess("app://qiniu.upload.image");
                        } else {
                            APMUtils.getInstance().apmThreeError("app://qiniu.upload.image",-1,null);
                        }
                    }

                    @Override
                    public void onPartFinish(String imagePath, Pair<String, UploadModel> result) {
                    }

                    @Override
                    public void onProcess(String imagePath, int percent) {
                        // Each progress callback makes both the container and the percent text
                        // visible, e.g. 75 becomes "75%".
                        if (container != null) {
                            container.setVisibility(View.VISIBLE);
                        }
                        if (progressText != null) {
                            progressText.setText(percent + "%");
                            progressText.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * The type is sent as a string, e.g. 2 becomes "2"; a response with data goes to the view as
     * code 7 with isReplace and the new entity.
     */
    public final void postUserViceAvatar(String avatarUrl, int viceType, boolean isReplace) {
        UserAvatarHttpUtils.postUserViceAvatar(new BluedUIHttpResponse<BluedEntityA<BluedViceAvatar>>(getActiveHost()) {

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                // Posted on every finish, including failures.
                LiveEventBus.get("user_information_update").post(true);
            }

            @Override
            public void onUIUpdate(BluedEntityA<BluedViceAvatar> bluedEntity) {
                // A success with no data is treated like a network error.
                if (!bluedEntity.hasData()) {
                    ToastManager.showToast(R.string.common_net_error);
                    return;
                }
                BluedViceAvatar entity = bluedEntity.data.get(0);
                if (view != null) {
                    view.onPresentResult(7, isReplace, entity);
                }
            }

            @Override
            public boolean onUIFailure(int responseCode, String msg) {
                return super.onUIFailure(responseCode, msg);
            }
        }, viceType + "", avatarUrl, getActiveHost());
    }

    /**
     * Swaps a secondary avatar into the main slot; the loading dialog opened in onUIStart is
     * closed on failure, or later by the follow-up album or basic-info response.
     */
    @Override
    public void replaceUserMainAvatar(int viceType, String url, boolean isReplace) {


        UserAvatarHttpUtils.replaceUserAvatar(new BluedUIHttpResponse<BluedEntityA<BluedViceAvatarChangeResult>>(getActiveHost()) {
            @Override
            public boolean onUIFailure(int responseCode, String msg) {
                DialogUtils.closeDialog(loadingDialog);
                return super.onUIFailure(responseCode, msg);
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                LiveEventBus.get("user_information_update").post(true);
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
                DialogUtils.showDialog(loadingDialog);
            }

            @Override
            public void onUIUpdate(BluedEntityA<BluedViceAvatarChangeResult> bluedEntity) {
                // With data, the new main URL and pid are stored (main_pid turned into a string,
                // e.g. 123 becomes "123") and sent to the view as code 11; without data, basic
                // info and avatar pid are fetched again instead.
                if (bluedEntity.hasData()) {
                    BluedViceAvatarChangeResult entity = bluedEntity.getSingleData();
                    if (entity != null) {
                        UserInfo.getInstance().getLoginUserInfo().setAvatar(entity.main_url);
                        UserInfo.getInstance().getLoginUserInfo().setAvatarPid(entity.main_pid + "");
                        if (view != null) {
                            view.onPresentResult(11, entity.main_url);
                        }
                    }
                } else {
                    // 更新列表接口
                    ProfileHttpUtils.getBasicUserInfo(createBasicUserInfoResponse(), UserInfo.getInstance().getUserId(), "", "", getActiveHost());
                    ProfileHttpUtils.getAdditionalUserInfo(createAvatarPidResponse(), UserInfo.getInstance().getUserId(), getActiveHost());
                }
                //请求副头像列表s
                requestUserViceAvatarInfo();
                //头像更改,检测人脸数据(根据开关)
                checkFaceVerification();
            }
        }, viceType + "", url, getActiveHost());

    }

    @Override
    public void deleteUserViceAvatar(BluedViceAvatar entity) {
        // The pid goes as a string; the entity itself is kept in the response so the view gets it
        // back.
        UserAvatarHttpUtils.deleteUserViceAvatar(new DeletePrivatePhotoResponse(entity), entity.pid + "", getActiveHost());
    }

    /**
     * A stored config value of 0 turns the check off; otherwise face data is fetched and an alert
     * is shown when its status is 1.
     */
    public final void checkFaceVerification() {
        if (BluedConfigPreferencesUtils.getIsFaceVerConfigOn() == 0) {
            return;
        }
        FaceVerificationHttpUtils.getFaceData(createFaceChangingAlertResponse(), getActiveHost());
    }


    /*******************HTTP********************/

    @Override
    public void start() {
        // Issues three independent requests, and their callbacks can finish in any order; the
        // face-verification request uses getRequestHost instead of getActiveHost, and its result
        // goes to the view as code 12.
        requestUserNickNameAccessInfo();
        requestUserViceAvatarInfo();
        //查询人脸识别状态，回调里判断
        FaceVerificationHttpUtils.getFaceData(createFaceVerificationResponse(), getRequestHost());
    }

    @Override
    public void onFetchMoreData(IFetchDataListener listener) {

    }

    @Override
    public void onFetchData(IFetchDataListener listener) {

    }


    @Override
    public void modifyBirthday(TextView textView) {
        int year, month, day;
        // The text is expected as "yyyy-MM-dd", e.g. "1990-07-15" gives 1990, 7 and 15; empty text
        // or fewer than three dash-separated parts falls back to 1 January 1994.
        if (!StringUtils.isEmpty("" + textView.getText()) && ("" + textView.getText()).split("-").length >= 3) {
            year = Integer.parseInt(("" + textView.getText()).split("-")[0]);
            month = Integer.parseInt(("" + textView.getText()).split("-")[1]);
            day = Integer.parseInt(("" + textView.getText()).split("-")[2]);
        } else {
            year = 1994;
            month = day = 1;
        }
        if (birthdayDialog == null) {
            // The dialog and its callback are created only on the first call; later calls reuse
            // them.
            birthdayDialog = new CommonDateTimeDialog(context, (isSubmit, year1, monthOfYear, dayOfMonth) -> {
                if (isSubmit) {
                    // Age is computed from the submitted date; below minAge or above maxAge shows
                    // a toast and keeps the old value.
                    int age = DateUtils.getCurrentAge(DateUtils.ConverToDate(year1 + "-" + monthOfYear + "-" + dayOfMonth, "yyyy-MM-dd"));
                    if (age < minAge) {
                        if (BluedConfigPreferencesUtils.getIP_COUNTRY() == 3) {
                            ToastManager.showToast(R.string.age_low_19);
                        } else {
                            ToastManager.showToast(R.string.age_low);
                        }
                        return;
                    } else if (age > maxAge) {
                        ToastManager.showToast(R.string.age_high);
                        return;
                    }
                    String y = year1 + "";
                    // Month and day are zero-padded, e.g. 1990, 7, 5 becomes "1990-07-05", which
                    // matches the format parsed above.
                    String m = String.format(Locale.getDefault(), "%02d", monthOfYear);
                    String d = String.format(Locale.getDefault(), "%02d", dayOfMonth);
                    String date = y + "-" + m + "-" + d;
                    // The request is sent only when the shown text differs from the new date.
                    if (!textView.getText().equals(date)) {
                        textView.setText(date);
                        modifyUserInfo("birthday", date);
                    }
                }
            });
        }
        // The title and default date are set on every call, so the reused dialog opens at the
        // current value.
        birthdayDialog.setDialogTitle(R.string.my_birthday);
        birthdayDialog.setDefault(year, month, day);
        birthdayDialog.showDialog();
    }

    @Override
    public void modifyMyIdentity(TextView textView, String targetIndexStr) {

        if (identityArray == null) {
            // The identity options are read once from resources.
            identityArray = context.getResources().getStringArray(R.array.my_identity);
        }

        identityIndex = StringUtils.StringToInteger(targetIndexStr, -1);

        if (identityDialog == null) {
            // A submitted index is used only if it lies inside the array; the request and tracking
            // run only when it differs from identityIndex.
            identityDialog = new CommonBottomOneSelectDialog(context, (isSubmit, index) -> {
                if (isSubmit) {
                    if (identityArray != null && index < identityArray.length && index >= 0) {
                        String content = identityArray[index];
                        if (index != identityIndex) {

                            int sexType = 0;
                            // Indexes 0 to 3 map to sex types 1 to 4, e.g. index 2 gives 3; any
                            // other index leaves 0 for the tracking call.
                            switch (index) {
                                case 0:
                                    sexType = 1;
                                    break;
                                case 1:
                                    sexType = 2;
                                    break;
                                case 2:
                                    sexType = 3;
                                    break;
                                case 3:
                                    sexType = 4;
                                    break;
                            }
                            ProtoProfileUtils.pushSelectSexType(sexType);
                            // The index is sent as a string, e.g. "2", not the option text.
                            modifyUserInfo("my_identity", index + "");
                        }
                        // Text and tag are updated even when the selection did not change.
                        textView.setText(content);
                        textView.setTag(index + "");
                    }

                }
            });
        }
        identityDialog.setDialogTitle(R.string.my_identity);
        identityDialog.setArrayList(this.identityArray);
        identityDialog.setDefaultIndex(identityIndex);

        identityDialog.showDialog();
    }

    @Override
    public void modifyRace(TextView textView) {
        // The race options are read once from resources.
        if (raceArray == null) {
            raceArray = context.getResources().getStringArray(R.array.race_array_key_2);
        }
        int position = 0;
        String nowRace = textView.getText().toString();

        // The position is the index of the shown text in raceArray; when no entry matches, the
        // loop ends with position equal to the length and it is reset to 0, e.g. a text equal to
        // the third entry gives 2.
        if (!StringUtils.isEmpty(nowRace) && raceArray != null && raceArray.length > 0) {
            for (String str : raceArray) {
                if (nowRace.equals(str)) {
                    break;
                } else {
                    position++;
                }
            }
            if (position >= raceArray.length) {
                position = 0;
            }
        }
        if (raceDialog == null) {
            raceDialog = new CommonRaceDialog(context, (isSubmit, index) -> {
                if (isSubmit) {
                    if (raceArray != null && index < raceArray.length && index >= 0) {
                        String content = raceArray[index];
                        // On a change, the value sent as ethnicity is whatever
                        // ResourceUtils.getRacePosition returns for the chosen text, not the
                        // dialog index.
                        if (!textView.getText().equals(content)) {
                            int item = ResourceUtils.getRacePosition(content);
                            textView.setText(content);
                            modifyUserInfo("ethnicity", item + "");
                        }
                    }
                }
            });
        }
        raceDialog.setDialogTitle(R.string.race);
        raceDialog.setDefault(position);
        raceDialog.showDialog();
    }

    @Override
    public boolean checkIfTagsSame(ArrayList<String> oldList, ArrayList<String> newList) {

        // Rules: a null new list counts as unchanged, a null old list as changed, and lists of
        // different sizes are the same only when the new list is one empty tag and the old list is
        // empty.
        boolean result = true;
        if (newList == null) {
            return true;
        }
        if (oldList == null) {
            return false;
        }
        if (newList.size() != oldList.size()) {
            // a single empty new tag counts as the same as no old tags
            return newList.size() == 1 && StringUtils.isEmpty(newList.get(0))
                    && oldList.size() == 0;
        }

        // With equal sizes, each new tag only has to appear somewhere in the old list, so order is
        // ignored, e.g. old [a, b] and new [b, a] give true.
        for (int i = 0; i < newList.size(); i++) {
            String newHobby = newList.get(i);
            if (result && oldList.contains(newHobby)) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public void openSoftInput(EditText editText) {
        // The view is made focusable and given focus before the keyboard is requested, because
        // showSoftInput targets the focused view.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }

    /**
     * Shared response for every profile edit: it shows the loading dialog while a request runs,
     * saves the result, and turns known error codes into view results.
     */
    public final BluedUIHttpResponse createUserProfileResponse() {
        if (userProfileResponse == null) {
            userProfileResponse = new BluedUIHttpResponse<BluedEntityA<UserProfileResultEntity>>(getActiveHost()) {

                @Override
                public void onUIStart() {
                    super.onUIStart();
                    DialogUtils.showDialog(loadingDialog);
                }

                @Override
                public void onUIFinish() {
                    super.onUIFinish();
                    DialogUtils.closeDialog(loadingDialog);
                }

                @Override
                public void onFailure(Throwable error, int responseCode, String msg) {
                    // Failure handling runs through the UI handler from AppInfo, because it
                    // touches the dialog, toasts and the view.
                    AppInfo.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            // A 401 shows the login error toast; such a response is not passed to
                            // judgeResponse later when it carries a message.
                            if (responseCode == 401) {
                                ToastManager.showToast(R.string.login_username_password_error);
                            }
                            DialogUtils.closeDialog(loadingDialog);
                            Pair<Integer, String> responseMess = BluedHttpUtils.getResponseCodeAndMessage(error, responseCode, msg);
                            // Codes are taken from getResponseCodeAndMessage rather than the raw
                            // HTTP code: 4036409 goes to the view as code 2 and 4036411 as code
                            // 10, each with the server message.
                            if (responseMess.first == 4036409) {
                                if (view != null) {
                                    view.onPresentResult(2, responseMess.second);
                                }
                            } else if (responseMess.first == 403302) {
                                Gson gson = AppInfo.getGson();
                                try {
                                    BluedEntityA<ModUserInfoDupNickModel> entity = gson.fromJson(msg, new TypeToken<BluedEntityA<ModUserInfoDupNickModel>>() {
                                    }.getType());

                                    if (entity != null && entity.hasData() && entity.data.get(0) != null) {
                                        ModUserInfoDupNickModel recommendResult = entity.data.get(0);
                                        if (view != null) {
                                            view.onPresentResult(3, recommendResult.recommend, responseMess.second);
                                        }
                                    } else {
                                        if (view != null) {
                                            view.onPresentResult(3);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (view != null) {
                                        view.onPresentResult(3);
                                    }
                                }
                            } else if (responseMess.first == 4036411) {// 显示是否申请人工干预审核的dialog
                                if (view != null) {
                                    view.onPresentResult(10, responseMess.second);
                                }
                            } else {
                                // Any other error is logged and passed to judgeResponse; a 401
                                // with a message skips it because its toast was already shown.
                                if (!StringUtils.isEmpty(msg)) {
                                    LogUtils.LogJiaHttp(TAG + "===error", "responseCode:" + responseCode + ",responseJson:" + msg);
                                    if (responseCode != 401) {
                                        BluedHttpUtils.judgeResponse(error, responseCode, msg);
                                    }
                                } else {
                                    BluedHttpUtils.judgeResponse(error, responseCode, msg);
                                }
                            }
                        }
                    });

                }

                @Override
                public void onUIUpdate(BluedEntityA<UserProfileResultEntity> bluedEntity) {
                    if (bluedEntity.hasData()) {
                        UserProfileResultEntity entity = bluedEntity.getSingleData();
                        if (entity != null) {
                            // Album and country_code are copied from the stored login info onto
                            // the entity before saving, so those two fields keep their local
                            // values.
                            entity.album = UserInfo.getInstance().getLoginUserInfo().getAlbum();
                            entity.country_code = UserInfo.getInstance().getLoginUserInfo().getCountry_code();
                            UserInfo.getInstance().saveUserProfileResult(entity);
                            ToastManager.showToast(R.string.group_modify_success);
                            if (view != null) {
                                view.onPresentResult(9);
                            }
                            LiveEventBus.get("user_information_update").post(true);
                        }
                    }
                }

            };
        }
        return userProfileResponse;
    }


    /**
     * Used only by start; it wraps the face request in the loading dialog and sends the first
     * entity to the view as code 12.
     */
    public final BluedUIHttpResponse createFaceVerificationResponse() {
        return new BluedUIHttpResponse<BluedEntityA<FaceVerModle>>(getRequestHost()) {

            @Override
            public void onUIStart() {
                super.onUIStart();
                DialogUtils.showDialog(loadingDialog);
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                DialogUtils.closeDialog(loadingDialog);
            }

            @Override
            public void onUIUpdate(BluedEntityA<FaceVerModle> entityA) {
                if (entityA != null && entityA.hasData()) {
                    FaceVerModle faceVerModle = entityA.data.get(0);
                    if (faceVerModle != null) {
                        view.onPresentResult(12, faceVerModle);
                    }
                }
            }

            @Override
            public boolean onUIFailure(int responseCode, String msg) {
                return super.onUIFailure(responseCode, msg);
            }
        };
    }

    /**
     * Returns null until a view is set; every request built before that gets a null host.
     */
    public final ActivityFragmentActive getActiveHost() {
        if (view != null) {
            return view.getHostActive();
        }
        return null;
    }


    /**
     * A new instance per call, used by checkFaceVerification after an avatar change; a face_status
     * of 1 shows a one-button alert about changing the photo.
     */
    public final BluedUIHttpResponse createFaceChangingAlertResponse() {
        return new BluedUIHttpResponse<BluedEntityA<FaceVerModle>>(getActiveHost()) {

            @Override
            public void onUIUpdate(BluedEntityA<FaceVerModle> entityA) {
                if (entityA != null && entityA.hasData()) {
                    FaceVerModle faceVerEntity = entityA.data.get(0);
                    if (faceVerEntity.face_status == 1 && context != null) {
                        CommonAlertDialog.showDialogWithOne(context, null, null, context.getResources().getString(R.string.face_verification_changing_your_photo), context.getResources().getString(R.string.common_ok_ok), null, null, true, true);
                    }
                }
            }
        };
    }
}
