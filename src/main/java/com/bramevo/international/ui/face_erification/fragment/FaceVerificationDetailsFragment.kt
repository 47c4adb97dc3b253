/*
 * Shows the signed-in user's face verification state and starts a new verification. The presenter
 * delivers a FaceVerModle through showDataToUI. showVerifyStatus then draws the three-step
 * progress and the button, and keeps the model in verModel for onClick. On a button tap, onClick
 * checks the submission limit, then initFaceSdk configures and initializes the face SDK behind
 * loadingDialog. On success it opens FaceVerificationFragment for result code 101, and an OK
 * result from that screen makes the presenter refresh the status. The first time the screen is
 * shown, a guide dialog may appear, and it creates the avatarManager that receives activity
 * results.
 */
package com.bramevo.international.ui.face_erification.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.baidu.idl.face.platform.FaceSDKManager
import com.baidu.idl.face.platform.listener.IInitCallback
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.Log
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.addUnderLine
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.dialog.CommonAlertEditDialog
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.das.login.LoginAndRegisterProtos
import com.bramevo.international.R
import com.bramevo.international.constant.H5ProtoFromPage
import com.bramevo.international.databinding.FaceVerificationFragmentDetailsBinding
import com.bramevo.international.log.protoTrack.ProtoLRUtils
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.face_erification.model.FaceVerModle
import com.bramevo.international.ui.face_erification.presenter.FaceVerificationDetailsPresenter
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.ui.profile.UploadAvatarManager
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.DialogUtils
import com.bramevo.international.utils.ImageUtils

/**
 * 真人认证
 */

class FaceVerificationDetailsFragment: MvpFragment<FaceVerificationDetailsPresenter, FaceVerificationFragmentDetailsBinding>(), View.OnClickListener {
    /**
     * Created only when the guide dialog is shown; until then it is null and activity results skip
     * it.
     */
    private var avatarManager: UploadAvatarManager? = null
    /**
     * Latest status from the presenter; onClick ignores the button while it is null.
     */
    private var verModel: FaceVerModle? = null


    /**
     * Created in onInitView, shown while the SDK initializes and closed by either SDK callback or
     * by the error path in onClick.
     */
    private var loadingDialog: Dialog? = null

    /**
     * 初始化人脸识别SDK
     */
    private fun initFaceSdk() {
        DialogUtils.showDialog(loadingDialog)
        // The thresholds are written into the SDK config before initialize is called.
        configureFaceSdk();
        FaceSDKManager.getInstance().initialize(AppUtils.getApplication(), getString(R.string.baidu_face_licenseID), "idl-license.face-android",
                object : IInitCallback {
                    override fun initSuccess() {
                        Log.e("FaceSDKManager", "初始化成功")

                        // Closing the dialog and opening the next screen go through postViewTask
                        // instead of running directly inside the SDK callback.
                        postViewTask {
                            DialogUtils.closeDialog(loadingDialog)
                            // Opened for a result, so onActivityResult can refresh the status when
                            // it returns RESULT_OK.
                            FaceVerificationFragment.show(this@FaceVerificationDetailsFragment, GO_FaceVerificationFragment_REQUESTCODE)
                        }
                    }

                    override fun initFailure(errCode: Int, errMsg: String) {
                        Log.e("FaceSDKManager", "初始化失败 = $errCode $errMsg")

                        postViewTask {
                            DialogUtils.closeDialog(loadingDialog)
                            // On failure the user stays on this screen and sees the raw SDK error
                            // code and message.
                            ToastManager.showToast("errCode=$errCode,errMsg=$errMsg", true)
                        }
                    }
                })
    }

    private fun configureFaceSdk() {
        // Reads the SDK's current config, changes fields on it and stores it back.
        val config = FaceSDKManager.getInstance().faceConfig
        // 最小人脸(人脸检测某一帧人脸的宽、高都大于此值)
        val minFaceSize = 200
        // 人脸遮挡阀值
        val notFaceValue = 0.6f
        // 人脸模糊（范围[0,1],0最清晰,1最模糊)
        val blurnessValue = 0.7f
        // 最低光照
        val brightnessValue = 82f
        // 人脸遮挡
        val occlusionValue = 0.5f
        // 人脸偏转角度
        val headPitchValue = 8
        val headYawValue = 8

        //挑选最优图逻辑规则
        val cacheImageNum = 3
        val isOpenMask = true

        //口罩值
        val maskValue = 0.7f
        //声音开关
        val isSound = false
        val scaleValue = 1f
        //截取高度
        val cropHeight = 640

        //放大倍数
        val enlargeRatio = 1.5f

        //人脸加强处理
        val secType = 0

        config.isOpenMask = isOpenMask
        config.minFaceSize = minFaceSize
        config.notFaceValue = notFaceValue
        config.blurnessValue = blurnessValue
        config.brightnessValue = brightnessValue
        config.occlusionValue = occlusionValue
        config.headPitchValue = headPitchValue
        config.headYawValue = headYawValue
        // The eye-closed threshold reuses blurnessValue, 0.7.
        config.eyeClosedValue = blurnessValue
        config.cacheImageNum = cacheImageNum
        config.maskValue = maskValue
        config.isSound = isSound
        config.scale = scaleValue
        config.cropHeight = cropHeight
        config.enlargeRatio = enlargeRatio
        config.secType = secType
        FaceSDKManager.getInstance().faceConfig = config
    }

    fun showVerifyStatus(verModel: FaceVerModle?) {
        // Stored even when null, so a null status also turns off the button handling in onClick.
        this.verModel = verModel
        if (verModel != null) {
            mViewBinding?.run {
                verifyStepUploadText.setText("1." + getString(R.string.upload))
                verifyStepCheckText.setText("2." + getString(R.string.face_verification_under_review))
                // Status 0 shows "under review" with a disabled button. Status 1 swaps the step
                // list for the llFacedStatus panel and offers recertification. Status 3 marks the
                // review step in progress. Any other value marks step 3 as failed; all enabled
                // cases let the user start verification again.
                when (verModel.face_status) {
                    0 -> {
                        llFacedStatus.visibility = View.GONE
                        verifyStepRoot.visibility = View.VISIBLE

                        verifyStepDoneIcon.setImageResource(R.drawable.skin_ver_doing)
                        verifyStepDoneText.text = "3." + getString(R.string.face_verification_reviewed)

                        tvGoFaceVer.isEnabled = false
                        tvGoFaceVer.text = getString(R.string.face_verification_under_review)
                    }

                    1 -> {
                        llFacedStatus.visibility = View.VISIBLE
                        verifyStepRoot.visibility = View.GONE

                        verifyStepDoneText.text = "3." + getString(R.string.face_verification_reviewed)

                        tvGoFaceVer.isEnabled = true
                        tvGoFaceVer.text = getString(R.string.face_verification_recertification)
                    }

                    3 -> {
                        llFacedStatus.visibility = View.GONE
                        verifyStepRoot.visibility = View.VISIBLE

                        verifyStepCheckIcon.setImageResource(R.drawable.skin_ver_checking)
                        verifyStepCheckText.setTextColor(
                            BluedSkinUtils.getSkinColor(
                                context,
                                R.color.skin_text_color3
                            )
                        )

                        verifyStepDoneIcon.setImageResource(R.drawable.skin_ver_doing)
                        verifyStepDoneText.text = "3." + getString(R.string.face_verification_reviewed)

                        tvGoFaceVer.isEnabled = true
                        tvGoFaceVer.text = getString(R.string.face_verification_verified)
                    }

                    else -> {
                        llFacedStatus.visibility = View.GONE
                        verifyStepRoot.visibility = View.VISIBLE

                        verifyStepDoneIcon.setImageResource(R.drawable.skin_ver_done)
                        verifyStepDoneText.setTextColor(
                            BluedSkinUtils.getSkinColor(
                                context,
                                R.color.skin_text_color1
                            )
                        )
                        verifyStepDoneText.text = "3." + getString(R.string.face_verification_authentication_failed)

                        tvGoFaceVer.isEnabled = true
                        tvGoFaceVer.text = getString(R.string.face_verification_verified)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The avatar manager sees every result first, whatever the request code.
        avatarManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only the face verification screen's OK result triggers a refresh; other codes and
            // cancelled results leave the status as shown.
            if (requestCode == GO_FaceVerificationFragment_REQUESTCODE) {
                presenter.refreshData()
            }
        }
    }

    override fun onClick(view: View?) {
        // Taps repeated too quickly on the same view are dropped. A null view passes this check
        // but matches no branch below.
        if (view == null || !ClickUtils.isFastDoubleClick(view.id)) {
            when (view?.id) {
                R.id.tv_go_face_ver -> {
                    val model = verModel
                    if (model != null) {
                        // A value of 0 means no more submissions are allowed: the limit dialog is
                        // logged and shown, and the SDK is not started.
                        if (model.is_allowed_submit == 0) {
                            ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.FACE_VERIFY_LIMIT_POP_SHOW)
                            CommonAlertDialog.showDialogWithOne(
                                context, getString(R.string.me_face_verification_limit_title),
                                getString(R.string.me_face_verification_limit_desc),
                                getString(R.string.me_face_verification_limit_button),
                                DialogInterface.OnClickListener { dialog, which ->
                                    if (ClickUtils.isFastDoubleClick()) {
                                        return@OnClickListener
                                    }
                                    ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.FACE_VERIFY_LIMIT_POP_KNOWN_CLICK)
                                    dialog.dismiss()
                                },
                                false
                            )

                            return
                        }



                        // 点击前往真人校验
                        if (model.face_status == 1) {
                            ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.FACE_VERIFY_REGAIN_VERIFY_CLICK)
                        } else {
                            ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.FACE_VERIFY_GOTO_VERIFY_BTN_CLICK)
                        }
                        try {
                            initFaceSdk()
                        } catch (e: Error) {   // 人脸模块有问题
                            e.printStackTrace()
                            ToastManager.showToast(R.string.msg_channel_un_userable)
                            DialogUtils.closeDialog(loadingDialog)
                            finish()
                        }
                    }
                }

                R.id.face_ver_us -> {
                    ProtoLRUtils.customerService(LoginAndRegisterProtos.Event.CUSTOMER_SERVICE_PAGE_CLICK,
                            LoginAndRegisterProtos.CSType.APP_CS, LoginAndRegisterProtos.FromPage.REAL_PERSON_AUTH)
                    // Opens customer service with this page marked as the source.
                    AppUtils.customerServiceZhichi(activity, H5ProtoFromPage.REAL_PERSON_AUTH)
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        avatarManager = null
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.FACE_VERIFY_HOME_PAGE_SHOW)

        mViewBinding?.run {
            title.setCenterText(R.string.face_verification_title)
            title.setLeftClickListener {
                val activity = activity
                activity?.finish()
            }

            faceVerUs.setOnClickListener(this@FaceVerificationDetailsFragment)
            tvGoFaceVer.setOnClickListener(this@FaceVerificationDetailsFragment)

            // The avatar comes from the signed-in user. The default avatar for that user id shows
            // until it loads.
            ImageLoader.url(fragmentActive, ImageUtils.getHeaderUrl(0, UserInfo.getInstance().loginUserInfo.avatar))
                    .placeholder(AvatarUtils.getUserDefaultAvatar(UserInfo.getInstance().userId, true))
                    .circle()
                    .into(imgFaceAvatar)

            loadingDialog = DialogUtils.getLoadingDialog(activity)

            // Runs after loadingDialog exists and the click listeners are set.
            showGuideDialogIfNeeded()

            faceVerUs.addUnderLine()

        }

    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Results that arrive after the view is gone are ignored.
        if (!isViewActive) {
            return
        }

        when (type) {
            "get_FaceVerificationDetails_data" -> {
                // Assumes the list's first element is a FaceVerModle; an empty list would throw
                // here.
                val item = dataList[0] as FaceVerModle
                showVerifyStatus(item)
            }
        }
    }

    private fun showGuideDialogIfNeeded() {
        val hasShowGuideVerification = NearbyPreferencesUtils.getHasShowGuide("GUIDE_VERIFICATION")
        // The guide is offered until markGuideShown sets the preference. Each time it is not yet
        // set, the splash counter goes up by one, even if no dialog shows.
        if (!hasShowGuideVerification) {

            MinePreferencesUtils.setFACE_VERIFICATION_SPLASH_NUM(MinePreferencesUtils.getFACE_VERIFICATION_SPLASH_NUM() + 1)

            // Only avatar audit states 0 and 1 with a non-empty avatar show the dialog; other
            // states show nothing.
            when (UserInfo.getInstance().loginUserInfo.avatar_audited.toInt()) {
                0, 1 -> {
                    if (!StringUtils.isEmpty(UserInfo.getInstance().loginUserInfo.avatar)) {
                        avatarManager = UploadAvatarManager(activity, this).also {
                            CommonAlertEditDialog.showDialogCustomViewWithOne(activity, R.layout.dialog_face_verification_splash, null, {
                                // The flag is set only from the dialog's callback, so the guide
                                // can return on a later visit if that callback never runs.
                                markGuideShown(it)
                            }, true, false)
                        }
                    }
                }
            }
        }
    }

    fun markGuideShown(view: View) {
        NearbyPreferencesUtils.setHasShowGuide("GUIDE_VERIFICATION", true)
    }

    companion object{
        /**
         * Request code for FaceVerificationFragment, checked in onActivityResult.
         */
        const val GO_FaceVerificationFragment_REQUESTCODE = 101

        @JvmStatic
        fun show(context: Context?) {
            if (context == null) {
                return
            }
            // A profile photo is required: without one, the user gets a prompt to upload it and
            // the screen is not opened.
            if (StringUtils.isEmpty(UserInfo.getInstance().loginUserInfo.avatar)){
                ToastManager.showToast(context.resources.getString(R.string.upload_profile_photo_tips_opt))
                return
            }
            val bundleArgs = Bundle()
            TerminalActivity.showFragment(context,FaceVerificationDetailsFragment::class.java, bundleArgs)
        }
    }
}
