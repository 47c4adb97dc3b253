/*
 * A registration page where the user picks a main avatar and up to four side photos, then submits
 * the registration. setData supplies the entry type, a possible existing avatar URL and the user
 * info entity that the other methods read and fill. Taps on the header open a photo picker with
 * request code 22, and each side slot opens it with its own UPLOAD_VICE_AVATAR code;
 * onActivityResult stores the main crop in clipImagePath and each side photo as its slot's view
 * tag. The next button checks for a main avatar against needUploadAvatar, shows the agreement
 * dialog if needed, and then submitRegisterInfo copies every stored path into the entity and hands
 * it to the presenter.
 */
package com.bramevo.international.ui.login_register.register;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevo.android.core.image.ImageFileLoader;
import com.bramevo.android.core.image.ImageLoadResult;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.das.login.LoginAndRegisterProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLRUtils;
import com.bramevo.international.ui.login_register.LoginRegisterTools;
import com.bramevo.international.ui.login_register.model.RegisterUserInfoEntity;
import com.bramevo.international.ui.login_register.presenter.MobileOrEmailRegisterPresenter;
import com.bramevo.international.ui.login_register.util.LoginRegisterPreferencesUtils;
import com.bramevo.international.ui.mine.constant.SystemSettingConsts;
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils;
import com.bramevo.international.ui.photo.fragment.PhotoSelectFragment;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.jaeger.library.StatusBarUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * 注册上传头像界面
 */
public class RegisterUploadUserAvatarFragment extends MvpFragment<MobileOrEmailRegisterPresenter> {

    @BindView(R.id.header_view)
    public ImageView header_view;
    @BindView(R.id.iv_one)
    public ImageView iv_one;
    @BindView(R.id.iv_two)
    public ImageView iv_two;
    @BindView(R.id.iv_three)
    public ImageView iv_three;
    @BindView(R.id.iv_fouth)
    public ImageView iv_fouth;
    @BindView(R.id.tv_to_next)
    public TextView tv_to_next;
    @BindView(R.id.tv_picture)
    public TextView mTitle;

    /**
     * Loaded into the header in onInitView only when non-empty and avatarPreset is false; a preset
     * avatar counts as not uploaded.
     */
    public String avatarUrl;
    public boolean avatarPreset = false;
    /**
     * Set in onCreateConfigured; the dialogs built from it depend on that call having run.
     */
    public Activity activity;
    /**
     * Local file path of the main avatar. While it is empty, the next button refuses to submit and
     * shows a dialog instead.
     */
    public String clipImagePath;
    public String originalImagePath;
    public int pendingCount = 0;
    /**
     * 0 selects tracking events 55 and 56; any other value selects 23 and 24.
     */
    public int entryType;
    public String extraInfo;
    public RegisterUserInfoEntity userInfoEntity;
    /**
     * Side photo paths. They are rebuilt from the slot tags at submit and cleared on every
     * successful picker result.
     */
    public ArrayList<String> viceImages = new ArrayList<>();
    public SwitchViewPagerCallback switchViewPagerCallback;
    /**
     * Gates the side slots: until it is true, taps on them do nothing and a header tap goes
     * through the avatar dialog first.
     */
    public boolean avatarUploaded;
    /**
     * 是否一定上传头像
     */
    public int needUploadAvatar;
    @BindView(R.id.tv_register_tips)
    public TextView tv_register_tips;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_upload_header;
    }

    /**
     * onInitView, updateTipsText and submitRegisterInfo read these fields, so values set after the
     * view is initialised are not shown until those methods run again.
     */
    public void setData(int entryType, String extraInfo, String avatarUrl, boolean avatarPreset, RegisterUserInfoEntity registerUserInfoEntity) {
        this.entryType = entryType;
        this.extraInfo = extraInfo;
        this.avatarUrl = avatarUrl;
        this.avatarPreset = avatarPreset;
        this.userInfoEntity = registerUserInfoEntity;
    }

    public void setSwitchViewPagerCallback(SwitchViewPagerCallback switchViewPagerCallback) {
        this.switchViewPagerCallback = switchViewPagerCallback;
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        activity = getLifecycleActivity();
        StatusBarUtil.setColor(activity, getResources().getColor(R.color.black),0);
        // 1 makes the main avatar compulsory and 0 lets the next button start enabled; the next
        // button and onInitView both read this value.
        needUploadAvatar = LoginRegisterPreferencesUtils.getPC_NEED_AVATAR();
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        if (entryType == 0) {
            ProtoLRUtils.lrClickTrack(55);
        }

        // For any other value the button is enabled only once a main avatar file path has been
        // obtained.
        if (needUploadAvatar == 0) {
            tv_to_next.setEnabled(true);
        }
        if (!TextUtils.isEmpty(avatarUrl) && avatarPreset == false) {
            avatarUploaded = true;
            ImageLoader.url(getFragmentActive(), avatarUrl).placeholder(R.drawable.icon_common_header_add_large)
                    .roundCorner(30f).setImageLoadResult(new ImageLoadResult(getFragmentActive()) {
                @Override
                public void onSuccess() {
                    // After the remote avatar shows, the copy in the disk cache is fetched so
                    // clipImagePath holds a local file that can be submitted. The next button is
                    // enabled only if that file exists.
                    ImageFileLoader.with(RegisterUploadUserAvatarFragment.this.getFragmentActive()).fromDiskCache(avatarUrl)
                            .listener(new ImageFileLoader.OnLoadFileListener() {
                                @Override
                                public void onUIFinish(File file, Exception e) {
                                    if (file != null && file.exists()) {
                                        clipImagePath = file.getPath();
                                        tv_to_next.setEnabled(true);
                                    }
                                }
                            }).load();
                }

                @Override
                public void onFailure(int code, Exception e) {
                    super.onFailure(code, e);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }
            }).into(header_view);

            // All four side slots switch to the bright icon because avatarUploaded is now true, so
            // taps on them open the picker.
            iv_one.setImageResource(R.drawable.img_upload_avatar_bright);
            iv_two.setImageResource(R.drawable.img_upload_avatar_bright);
            iv_three.setImageResource(R.drawable.img_upload_avatar_bright);
            iv_fouth.setImageResource(R.drawable.img_upload_avatar_bright);
        } else { // 未上传头像
            avatarUploaded = false;
        }

        // Passes the registration type to the presenter before any submit.
        if (getPresenter() != null && userInfoEntity != null) {
            getPresenter().setRegTypeCode(userInfoEntity.reg_type);
        }
    }

    @Override
    public void onReleaseView() {
        super.onReleaseView();
        // Open dialogs are closed here so they are not left attached to a released view.
        dismissDialogs();
        if (agreeDialog != null && agreeDialog.isShowing()) {
            agreeDialog.dismiss();
        }

    }

    private void dismissDialogs() {
        if (mustAvatarDialog != null && mustAvatarDialog.isShowing()) {
            mustAvatarDialog.dismiss();
        }
        if (avatarDialog != null && avatarDialog.isShowing()) {
            avatarDialog.dismiss();
        }
        DialogUtils.closeDialog(pendingDialog);
    }

    /**
     * 选择头像
     */
    private void showAvatarChooser() {
        if (entryType == 0) {
            ProtoLRUtils.lrClickTrack(56);
        } else {
            ProtoLRUtils.lrClickTrack(23);
        }
        // Once an avatar exists, a header tap replaces it directly through the picker with request
        // code 22.
        if (avatarUploaded) { // 已上传显示照片选择对话框
            PhotoSelectFragment.show(RegisterUploadUserAvatarFragment.this, 1, 22);
            return;
        }
        // The dialog is built once and reused. Its upload button closes it and opens the picker;
        // its skip button does nothing, so there is no way past this dialog without a photo.
        if (mustAvatarDialog == null) {
            mustAvatarDialog = LoginRegisterTools.getLRMustAvatarDialog(activity, true, new LoginRegisterTools.AvatarDialogListener() {
                @Override
                public void onUpload() {
                    if (mustAvatarDialog != null) {
                        mustAvatarDialog.cancel();
                    }
                    // isViewActive keeps the picker from being opened for a view that has already
                    // been released.
                    if (isViewActive() && RegisterUploadUserAvatarFragment.this != null) {
                        PhotoSelectFragment.show(RegisterUploadUserAvatarFragment.this, 1, 22);
                    }
                }

                @Override
                public void onSkip() {
                }
            });
        }
        mustAvatarDialog.show();
    }

    /**
     * 副头像请求码的下标，未找到返回 -1
     */
    private int indexOfViceRequestCode(int requestCode) {
        // Linear scan; for example, a requestCode equal to UPLOAD_VICE_AVATAR[2] returns 2.
        for (int i = 0; i < SystemSettingConsts.REQUEST_CODE.UPLOAD_VICE_AVATAR.length; i++) {
            if (requestCode == SystemSettingConsts.REQUEST_CODE.UPLOAD_VICE_AVATAR[i]) {
                return i;
            }
        }
        return -1;
    }

    @OnClick({R.id.header_view, R.id.iv_one, R.id.iv_two, R.id.iv_three, R.id.iv_fouth, R.id.tv_to_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_view:
                ProtoLRUtils.clickButton(LoginAndRegisterProtos.Event.UPLOAD_PHOTO_ICON_CLICK);
                showAvatarChooser();
                break;
            case R.id.iv_one:
                ProtoLRUtils.clickButton(LoginAndRegisterProtos.Event.UPLOAD_PHOTO_ICON_CLICK);
                if (avatarUploaded) {
                    PhotoSelectFragment.show(RegisterUploadUserAvatarFragment.this, 1, SystemSettingConsts.REQUEST_CODE.UPLOAD_VICE_AVATAR[0]);
                }
                break;
            case R.id.iv_two:
                ProtoLRUtils.clickButton(LoginAndRegisterProtos.Event.UPLOAD_PHOTO_ICON_CLICK);
                if (avatarUploaded) {
                    PhotoSelectFragment.show(RegisterUploadUserAvatarFragment.this, 1, SystemSettingConsts.REQUEST_CODE.UPLOAD_VICE_AVATAR[1]);
                }
                break;
            case R.id.iv_three:
                ProtoLRUtils.clickButton(LoginAndRegisterProtos.Event.UPLOAD_PHOTO_ICON_CLICK);
                if (avatarUploaded) {
                    PhotoSelectFragment.show(RegisterUploadUserAvatarFragment.this, 1, SystemSettingConsts.REQUEST_CODE.UPLOAD_VICE_AVATAR[2]);
                }
                break;
            case R.id.iv_fouth:
                ProtoLRUtils.clickButton(LoginAndRegisterProtos.Event.UPLOAD_PHOTO_ICON_CLICK);
                if (avatarUploaded) {
                    PhotoSelectFragment.show(RegisterUploadUserAvatarFragment.this, 1, SystemSettingConsts.REQUEST_CODE.UPLOAD_VICE_AVATAR[3]);
                }
                break;
            case R.id.tv_to_next:
                // With no main avatar, a value of 1 shows an information dialog and stops. Any
                // other value shows the optional avatar dialog, whose skip button goes on to the
                // agreement dialog.
                if (StringUtils.isEmpty(clipImagePath)) {  // 没有上传头像
                    if (needUploadAvatar == 1) { // 必传
                        CommonAlertDialog.showDialogWithOne(activity,
                                null,
                                getResources().getString(R.string.upload_profile_photo),
                                ResourceUtils.getString(R.string.upload_profile_photo_tips_need),
                                ResourceUtils.getString(R.string.msg_got_it),
                                null,
                                null,
                                false);
                        return;
                    } else {
                        showAvatarDialog();
                        return;
                    }
                }
                if (entryType != 0) {
                    // The count adds one for the main avatar to the current size of viceImages.
                    ProtoLRUtils.lrClickTrack(24, viceImages.size() + 1);
                }
                showAgreeDialog();
                break;

        }
    }

    public Dialog pendingDialog;
    /**
     * Built lazily in showAvatarChooser and dismissed in dismissDialogs.
     */
    public AlertDialog mustAvatarDialog;
    /**
     * Built lazily in showAvatarDialog and reused on later taps of the next button.
     */
    public AlertDialog avatarDialog;

    /**
     * Upload closes the dialog and opens the main picker with code 22. Skip closes it and
     * continues to the agreement step without an avatar.
     */
    private void showAvatarDialog() {
        if (avatarDialog == null) {
            avatarDialog = LoginRegisterTools.getLRAvatarDialog(getLifecycleActivity(), new LoginRegisterTools.AvatarDialogListener() {
                @Override
                public void onUpload() {
                    if (avatarDialog != null) {
                        avatarDialog.cancel();
                    }
                    if (isViewActive() && RegisterUploadUserAvatarFragment.this != null) {
                        PhotoSelectFragment.show(RegisterUploadUserAvatarFragment.this, 1, 22);
                    }
                }

                @Override
                public void onSkip() {
                    if (avatarDialog != null) {
                        avatarDialog.cancel();
                    }
                    showAgreeDialog();
                }
            });
        }
        avatarDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed (true is returned even when no callback is set), so the default
        // back handling never runs for this page. The callback, when present, is asked to switch
        // back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (switchViewPagerCallback != null) {
                switchViewPagerCallback.onSwitchPreCallback();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The tips are recomputed on every resume from the entity's current tags.
        updateTipsText();
    }
    /**
     * 更新文案
     */
    private void updateTipsText() {
        if (userInfoEntity == null) {
            return;
        }
        // The condition reduces to exactly one tag. For example, ["1_3"] shows bd_r_pics_friend,
        // ["abc"] shows the text "abc" itself, and no tags or two or more tags show
        // bd_r_pics_more.
        if (userInfoEntity.tags.size() > 0 && userInfoEntity.tags.size() == 1) {
            String tag = userInfoEntity.tags.get(0);
            String tips = getString(R.string.bd_r_pics_more);
            switch (tag) {
                case "1_1":
                    tips = getString(R.string.bd_r_pics_chat);
                    break;
                case "1_2":
                    tips = getString(R.string.bd_r_pics_date);
                    break;
                case "1_3":
                    tips = getString(R.string.bd_r_pics_friend);
                    break;
                case "1_4":
                    tips = getString(R.string.bd_r_pics_network);
                    break;
                case "1_5":
                    tips = getString(R.string.bd_r_pics_relationship);
                    break;
                case "1_6":
                    tips = getString(R.string.bd_r_pics_now);
                    break;
                default:
                    tips = userInfoEntity.tags.get(0);
                    break;
            }
            // The bound view may be null, so the text is set only when it exists.
            if (tv_register_tips != null) {
                tv_register_tips.setText(tips);
            }
        } else {
            if (tv_register_tips != null) {
                tv_register_tips.setText(R.string.bd_r_pics_more);
            }
        }
    }

    /**
     * Unlike the other two dialogs, this one is rebuilt on every showAgreeDialog call. The
     * reference is kept so onReleaseView can dismiss it.
     */
    public AlertDialog agreeDialog = null;

    private void showAgreeDialog() {
        // When terms are hidden (1), no agreement is asked for and registration is sent at once.
        if (LoginRegisterPreferencesUtils.getPC_IS_HIDDEN_TERMS() == 1) {
            submitRegisterInfo();
            return;
        }

        // Yes stores false for the agreement preference and then submits. No does nothing, leaving
        // the user on this page.
        agreeDialog = LoginRegisterTools.getLRAgreeDialog(getLifecycleActivity(), new LoginRegisterTools.AgreeDialogListener() {
            @Override
            public void onYes() {
                NearbyPreferencesUtils.setShowAgreementDialog(false);
                submitRegisterInfo();
            }

            @Override
            public void onNo() {
            }
        });
        // Being cancelable lets back or an outside tap close it without submitting.
        agreeDialog.setCancelable(true);
        if (!agreeDialog.isShowing()) {
            agreeDialog.show();
        }
    }

    /**
     * Requires userInfoEntity; without it nothing is collected or sent.
     */
    private void submitRegisterInfo() {
        if (userInfoEntity == null) {
            return;
        }
        // Each side slot carries its chosen file path as its view tag; an untouched slot has no
        // tag and is skipped.
        // viceImages is emptied before every submit, so it holds each tag only once.
        viceImages.clear();
        if (iv_one.getTag() != null) {
            viceImages.add((String) iv_one.getTag());
        }
        if (iv_two.getTag() != null) {
            viceImages.add((String) iv_two.getTag());
        }
        if (iv_three.getTag() != null) {
            viceImages.add((String) iv_three.getTag());
        }
        if (iv_fouth.getTag() != null) {
            viceImages.add((String) iv_fouth.getTag());
        }

        if (userInfoEntity != null) {
            // Records whether a main avatar was chosen or loaded, even when no path is available.
            userInfoEntity.reg_clickedUpload = avatarUploaded;

            // An empty path leaves any value already in the entity unchanged instead of
            // overwriting it.
            if (!StringUtils.isEmpty(clipImagePath)) {
                userInfoEntity.reg_clipImagePath = clipImagePath;
            }
            if (!StringUtils.isEmpty(originalImagePath)) {
                userInfoEntity.reg_originalImagePath = originalImagePath;
            }
            // The entity's side paths are replaced only when at least one slot has a photo; with
            // none, its earlier list is kept.
            if (viceImages != null && viceImages.size() > 0) {
                userInfoEntity.viceImagePaths.clear();
                userInfoEntity.viceImagePaths.addAll(viceImages);
            }
        }

        // The filled entity goes to the presenter, which performs the actual commit.
        getPresenter().registerInfoCommitForV2(userInfoEntity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled picker leaves every path and slot as it was.
        if (resultCode == Activity.RESULT_OK) {
            viceImages.clear();
            // Request code 22 is the main avatar. Its crop and original paths are stored, the
            // header is reloaded, and each side slot is redrawn.
            if (requestCode == 22) {
                if (data != null) {
                    tv_to_next.setEnabled(true);
                    clipImagePath = data.getStringExtra("photo_path");
                    originalImagePath = data.getStringExtra("original_photo_path");
                    ImageLoader.file(getFragmentActive(), clipImagePath).placeholder(R.drawable.lr_reg_find_finish_avatar)
                            .roundCorner(12f).into(header_view);
                    int iconId = R.drawable.img_upload_avatar_bright;
                    // If the picker returned no photo_path, the slots get the default icon, yet
                    // avatarUploaded is still set true below.
                    if (TextUtils.isEmpty(clipImagePath)) {
                        iconId = R.drawable.img_upload_avatar_def;
                    }
                    avatarUploaded = true;
                    // An untagged slot shows the placeholder icon; a tagged slot reloads its own
                    // chosen photo so it is not replaced by the icon.
                    if (iv_one.getTag() == null) {
                        iv_one.setImageResource(iconId);
                    } else {
                        ImageLoader.file(getFragmentActive(), (String) iv_one.getTag()).placeholder(R.drawable.lr_reg_find_finish_avatar)
                                .roundCorner(12f).into(iv_one);
                    }
                    if (iv_two.getTag() == null) {
                        iv_two.setImageResource(iconId);
                    } else {
                        ImageLoader.file(getFragmentActive(), (String) iv_two.getTag()).placeholder(R.drawable.lr_reg_find_finish_avatar)
                                .roundCorner(12f).into(iv_two);
                    }
                    if (iv_three.getTag() == null) {
                        iv_three.setImageResource(iconId);
                    } else {
                        ImageLoader.file(getFragmentActive(), (String) iv_three.getTag()).placeholder(R.drawable.lr_reg_find_finish_avatar)
                                .roundCorner(12f).into(iv_three);
                    }
                    if (iv_fouth.getTag() == null) {
                        iv_fouth.setImageResource(iconId);
                    } else {
                        ImageLoader.file(getFragmentActive(), (String) iv_fouth.getTag()).placeholder(R.drawable.lr_reg_find_finish_avatar)
                                .roundCorner(12f).into(iv_fouth);
                    }

                }
            }

            // A side photo result is routed by index to its slot. For example, a requestCode equal
            // to UPLOAD_VICE_AVATAR[1] gives index 1, so the path becomes iv_two's tag, which
            // submitRegisterInfo later reads.
            int index = indexOfViceRequestCode(requestCode);
            if (index >= 0
                    && index < SystemSettingConsts.REQUEST_CODE.UPLOAD_VICE_AVATAR.length
                    && data != null) {
                String viceAvatarPath = data.getStringExtra("photo_path");
                switch (index) {
                    case 0:
                        iv_one.setTag(viceAvatarPath);
                        ImageLoader.file(getFragmentActive(), viceAvatarPath).placeholder(R.drawable.lr_reg_find_finish_avatar)
                                .roundCorner(16f).into(iv_one);
                        break;
                    case 1:
                        iv_two.setTag(viceAvatarPath);
                        ImageLoader.file(getFragmentActive(), viceAvatarPath).placeholder(R.drawable.lr_reg_find_finish_avatar)
                                .roundCorner(16f).into(iv_two);
                        break;
                    case 2:
                        iv_three.setTag(viceAvatarPath);
                        ImageLoader.file(getFragmentActive(), viceAvatarPath).placeholder(R.drawable.lr_reg_find_finish_avatar)
                                .roundCorner(16f).into(iv_three);
                        break;
                    case 3:
                        iv_fouth.setTag(viceAvatarPath);
                        ImageLoader.file(getFragmentActive(), viceAvatarPath).placeholder(R.drawable.lr_reg_find_finish_avatar)
                                .roundCorner(16f).into(iv_fouth);
                        break;
                }
            }
        }
        // Every result is still passed on to the superclass, including ones not handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
