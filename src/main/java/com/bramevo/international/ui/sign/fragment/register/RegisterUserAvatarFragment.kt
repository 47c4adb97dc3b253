/*
 * Lets the user pick an avatar during registration and then passes the registration on. onInitView
 * sets the status bar, the layout of the two avatar views and the click handlers. Tapping either
 * avatar view opens the photo picker, whose result comes back through onActivityResult with
 * request code 22 and fills clipImagePath, clipImagePathVertical and originalImagePath. The next
 * button reads those fields; submitRegisterInfo then either copies them into the presenter's
 * registerUserInfoEntity and commits it, or hands them to RegisterUserAgreementFragment. The
 * avatar guide dialog is built once per instance and dismissed when the view is released.
 */
package com.bramevo.international.ui.sign.fragment.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.bramevo.android.core.image.ImageFileLoader
import com.bramevo.android.core.image.ImageLoadResult
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.login.LoginAndRegisterProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentRegisterUserAvatarBinding
import com.bramevo.international.log.protoTrack.ProtoLRUtils
import com.bramevo.international.log.protoTrack.ProtoLoginAndRegisterUtils
import com.bramevo.international.ui.login_register.LoginRegisterTools
import com.bramevo.international.ui.login_register.register.SwitchViewPagerCallback
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.ui.photo.fragment.PhotoSelectFragment
import com.bramevo.international.ui.sign.presenter.MobileOrEmailRegisterPresenter
import com.bramevo.international.utils.AppUtils
import com.jaeger.library.StatusBarUtil

class RegisterUserAvatarFragment : MvpFragment<MobileOrEmailRegisterPresenter, FragmentRegisterUserAvatarBinding>() {
    /**
     * Becomes true once a picked image has been applied in onActivityResult, and is passed on by
     * submitRegisterInfo in both of its branches.
     */
    private var clickedUpload = false
    /**
     * Holds the picker's "photo_path" extra, or null when that extra was absent or empty.
     */
    var clipImagePath: String? = null
    /**
     * Holds the picker's "profile_photo_path" extra, or null when that extra was absent or empty,
     * so the StringUtils.isEmpty checks treat it as unset.
     */
    private var clipImagePathVertical: String? = null
    var originalImagePath: String? = null
    private var switchViewPagerCallback: SwitchViewPagerCallback? = null
    public override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        StatusBarUtil.setColor(activity, BluedSkinUtils.getSkinColor(context, R.color.skin_bg_3), 0)
        StatusBarHelper.fit15StatusBarColor(activity)
        // Only registrations with reg_type 0 send click track 55 when the view opens.
        if (presenter.registerUserInfoEntity.reg_type == 0) {
            ProtoLRUtils.lrClickTrack(55)
        }
        mViewBinding?.run {
            // headerView34 starts hidden. The 120dp margins on both sides below narrow headerView
            // within its ConstraintLayout.
            headerView34.visibility = View.GONE
            var headerParams = headerView.layoutParams as? ConstraintLayout.LayoutParams
            headerParams?.apply {
                val padding = UiUtils.dip2px(context, 120f)
                marginStart = padding
                marginEnd = padding
                headerView.layoutParams = this
            }
            // On Arabic-language systems the title and upload block are hidden, and the next
            // button below also skips the empty-avatar check.
            if (AppUtils.isARLanguageSys()) {
                registerSelectTitle.toGone()
                uploadSelectPicRoot.toGone()
            } else {
                registerSelectTitle.toVisible()
                uploadSelectPicRoot.toVisible()
            }
            // Both avatar views log the same event and open the same picker, so either one can
            // replace the current image.
            headerView.setOnClickedListener { _ ->
                ProtoLRUtils.clickButton(LoginAndRegisterProtos.Event.UPLOAD_PHOTO_ICON_CLICK)
                showPhotoSelect()
            }
            headerView34.setOnClickedListener {
                ProtoLRUtils.clickButton(LoginAndRegisterProtos.Event.UPLOAD_PHOTO_ICON_CLICK)
                showPhotoSelect()
            }
            if (AppUtils.isARLanguageSys()) {
                // Only Arabic-language systems get this button text, formatted with the app name.
                tvToNext.text = getString(R.string.bd_register_profile_picture_button_enter_android, getString(R.string.app_name_main))
            }
            tvToNext.setOnClickedListener {
                if (!AppUtils.isARLanguageSys()) {
                    // With neither path set, the guide dialog is shown and the return skips both
                    // the tracking and the submit below.
                    if (StringUtils.isEmpty(clipImagePath) && StringUtils.isEmpty(clipImagePathVertical)) {
                        showAvatarGuideDialog()
                        return@setOnClickedListener
                    }
                }
                // Non-zero reg_type values send track 24 with argument 1 before submitting.
                if (getPresenter().registerUserInfoEntity.reg_type != 0) {
                    ProtoLRUtils.lrClickTrack(24, 1)
                }
                submitRegisterInfo()
            }
            val avatar = presenter.registerUserInfoEntity.reg_default_avatar
            if (!TextUtils.isEmpty("") && !avatar) {
                clickedUpload = true
                ImageLoader
                        .url(fragmentActive, "")
                        .placeholder(R.drawable.skin_profile_add_pic)
                        .roundCorner(CORNER.toFloat()).setImageLoadResult(object : ImageLoadResult(fragmentActive) {
                            public override fun onSuccess() {
                                ImageFileLoader.with(fragmentActive)
                                        .fromDiskCache("")
                                        .listener { path, e ->
                                            if (path?.exists() == true) {
                                                clipImagePath = path.path
                                                tvToNext.isEnabled = true
                                            }
                                        }
                                        .load()
                            }
                        })
                        .into(headerView)
            } else {
                // In this branch no image is preset: headerView is hidden and headerView34 is
                // shown with the same 120dp side margins that headerView received above.
                clickedUpload = false
                headerView.visibility = View.GONE
                headerView34.visibility = View.VISIBLE
                headerView34.layoutParams?.apply {
                    // Reuses headerParams, now pointing at headerView34's params, so the margins
                    // are applied to that view.
                    headerParams = this as? ConstraintLayout.LayoutParams
                    headerParams?.apply {
                        val padding = UiUtils.dip2px(context, 120f)
                        marginStart = padding
                        marginEnd = padding
                        headerView34.layoutParams = this
                    }
                }
            }
        }
    }

    fun setSwitchViewPagerCallback(callback: SwitchViewPagerCallback?) {
        switchViewPagerCallback = callback
    }

    override fun getRegisterIdKey(): String {
        return "register_id"
    }

    /**
     * The path taken depends on the system language, and the registration either goes straight to
     * the presenter or through the agreement screen.
     */
    private fun submitRegisterInfo() {
        if (AppUtils.isARLanguageSys()) {
            if (mViewBinding != null) {
                val registerUserInfoEntity = getPresenterOrNull()?.registerUserInfoEntity
                if (registerUserInfoEntity != null) {
                    registerUserInfoEntity.reg_clickedUpload = clickedUpload
                    // Only non-empty paths overwrite the entity's fields, so an unset path leaves
                    // whatever value the entity already held.
                    if (!StringUtils.isEmpty(clipImagePath)) {
                        registerUserInfoEntity.reg_clipImagePath = clipImagePath!!
                    }
                    if (!StringUtils.isEmpty(clipImagePathVertical)) {
                        registerUserInfoEntity.reg_clipImagePathVertical = clipImagePathVertical!!
                    }
                    if (!StringUtils.isEmpty(originalImagePath)) {
                        registerUserInfoEntity.reg_originalImagePath = originalImagePath!!
                    }
                    // Commits first and then clears the agreement-dialog flag in
                    // NearbyPreferencesUtils.
                    getPresenterOrNull()?.registerInfoCommitForV2(registerUserInfoEntity)
                    NearbyPreferencesUtils.setShowAgreementDialog(false)
                }
            }
        } else {
            // The arguments are passed in the order clickedUpload, clipImagePath,
            // originalImagePath, clipImagePathVertical, which differs from the field order here.
            RegisterUserAgreementFragment.show(context, clickedUpload, clipImagePath, originalImagePath, clipImagePathVertical)
        }
    }

    private fun showPhotoSelect() {
        // reg_type 0 is tracked as 56 and every other type as 23.
        if (getPresenter().registerUserInfoEntity.reg_type == 0) {
            ProtoLRUtils.lrClickTrack(56)
        } else {
            ProtoLRUtils.lrClickTrack(23)
        }
        // Request code 22 is the one onActivityResult checks before it reads the picked image.
        PhotoSelectFragment.show(this, 17, 22)
    }

    private var avatarDialog: AlertDialog? = null
    private fun showAvatarGuideDialog() {
        // The first press without an image builds and shows the dialog. Each later press goes
        // straight to submitRegisterInfo, so the guide appears at most once per fragment instance.
        if (avatarDialog == null) {
            avatarDialog = LoginRegisterTools.getLRAvatarDialog(activity,
                    object : LoginRegisterTools.AvatarDialogListener {
                        // Skip continues registration without an image, so clickedUpload is
                        // whatever it was set to before.
                        override fun onSkip() {
                            avatarDialog?.cancel()
                            submitRegisterInfo()
                        }

                        override fun onUpload() {
                            avatarDialog?.cancel()
                            // The picker is opened only while the view is still active, because
                            // the dialog can outlive it.
                            if (isViewActive) {
                                PhotoSelectFragment.show(this@RegisterUserAvatarFragment, 17, 22)
                            }
                        }
                    })
            avatarDialog?.show()
            ProtoLoginAndRegisterUtils.pushMessage(LoginAndRegisterProtos.Event.IMPROVE_PROFILE_AVATAR_PAGE_GUIDE_POP_SHOW)
        } else {
            submitRegisterInfo()
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()
        // A dialog still showing is dismissed so that it does not stay on screen after the
        // fragment's view is gone.
        if (avatarDialog != null && avatarDialog?.isShowing == true) {
            avatarDialog?.dismiss()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with request code 22, non-null data and a live binding is handled;
        // anything else leaves the fields unchanged.
        if (resultCode == Activity.RESULT_OK) {
            val root = mViewBinding
            if (root != null && requestCode == 22 && data != null) {
                // The next button is enabled here, before it is known whether a path was returned.
                root.tvToNext.isEnabled = true
                val photoUri = data.getStringExtra("photo_path")
                val profilePath = data.getStringExtra("profile_photo_path")
                // The profile path wins when present. Example: with only "photo_path" set, path is
                // photoUri and profilePath stays null.
                val path = if (profilePath != null) profilePath else photoUri
                if (path != null) {
                    originalImagePath = data.getStringExtra("original_photo_path")
                    // Empty strings become null, so later isEmpty checks and the agreement screen
                    // see them as unset.
                    clipImagePath = if (photoUri != null && photoUri.isNotEmpty()) photoUri else null
                    clipImagePathVertical = if (profilePath != null && profilePath.isNotEmpty()) profilePath else null
                    root.headerView.visibility = View.VISIBLE
                    // headerView shows photoUri when it is non-empty, and otherwise path, which
                    // then comes from profilePath.
                    if (photoUri != null && photoUri.isNotEmpty()) {
                        ImageLoader.file(fragmentActive, photoUri)
                                .placeholder(R.drawable.skin_profile_add_pic)
                                .roundCorner(6f).into(root.headerView)
                    } else {
                        ImageLoader.file(fragmentActive, path)
                                .placeholder(R.drawable.skin_profile_add_pic)
                                .roundCorner(6f).into(root.headerView)
                    }
                    // With a profile image both previews show side by side. headerView34 loses its
                    // margins and headerView gets a 12dp start margin.
                    if (profilePath != null && profilePath.isNotEmpty()) {
                        root.headerView34.setVisibility(View.VISIBLE)
                        val paramsNew34 = root.headerView34.layoutParams as? ConstraintLayout.LayoutParams
                        if (paramsNew34 != null) {
                            paramsNew34.setMarginStart(0)
                            paramsNew34.setMarginEnd(0)
                            root.headerView34.setLayoutParams(paramsNew34)
                        }
                        var params = root.headerView.layoutParams as? ConstraintLayout.LayoutParams
                        if (params != null) {
                            params.setMarginStart(UiUtils.dip2px(context, 12f))
                            params.setMarginEnd(0)
                            root.headerView.setLayoutParams(params)
                        }
                        ImageLoader.file(fragmentActive, profilePath)
                                .placeholder(R.drawable.skin_profile_add_pic)
                                .roundCorner(6f).into(root.headerView34)
                    } else {
                        // Without a profile image only headerView remains, centred by 96dp margins
                        // on both sides.
                        root.headerView34.setVisibility(View.GONE)
                        var params = root.headerView.layoutParams as? ConstraintLayout.LayoutParams
                        if (params != null) {
                            val margin = UiUtils.dip2px(context, 96f)
                            params.setMarginStart(margin)
                            params.setMarginEnd(margin)
                            root.headerView.setLayoutParams(params)
                        }
                    }
                    // Set only when a path arrived, which marks the avatar as uploaded for the
                    // submit step.
                    clickedUpload = true
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    companion object {
        /**
         * Corner radius for the preset avatar load in onInitView. onActivityResult passes the same
         * value as the literal 6f.
         */
        const val CORNER = 6
    }
}
