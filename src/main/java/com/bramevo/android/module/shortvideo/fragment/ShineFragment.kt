/*
 * Runs the short-video recording screen. It inflates ActivityStvShootVBinding, passes lifecycle,
 * page and section-count calls to four child views (progress bar, controller, config and
 * countdown), and turns ObserverMgr events into presenter calls and back-button changes. The
 * binding exists only from onCreateView until onDestroyView clears it, so most methods return
 * early without it. Observers are added in onResume and removed in onDestroyView. When tabs change
 * after something has been recorded, a confirm dialog discards the sections before switching. The
 * companion show methods open the screen after a few checks and camera and microphone permission.
 */
package com.bramevo.android.module.shortvideo.fragment

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.framework.permission.PermissionCallbacks
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.module.base.chat.ChatHelperV4Proxy
import com.bramevo.android.module.base.live.LiveFloatManagerProxy
import com.bramevo.android.module.base.ui.PopMenuFromCenterProxy
import com.bramevo.android.module.shortvideo.R
import com.bramevo.android.module.shortvideo.contract.IShineView
import com.bramevo.android.module.shortvideo.databinding.ActivityStvShootVBinding
import com.bramevo.android.module.shortvideo.listener.OnConfigViewStatusListener
import com.bramevo.android.module.shortvideo.manager.ObserverMgr
import com.bramevo.android.module.shortvideo.model.CommonModel
import com.bramevo.android.module.shortvideo.model.EventType
import com.bramevo.android.module.shortvideo.observer.EventObserver
import com.bramevo.android.module.shortvideo.observer.ReturnObserver
import com.bramevo.android.module.shortvideo.presenter.ShinePresenter
import com.bramevo.android.module.shortvideo.utils.DialogUtils
import com.bramevo.android.module.shortvideo.utils.StvViewUtils
import com.bramevo.android.module.shortvideo.utils.VideoConfigData
import com.bramevo.android.module.shortvideo.view.FocusIndicator
import com.bramevo.android.module.shortvideo.view.NewFilterPopDialog
import com.bramevo.android.module.shortvideo.view.SectionProgressBar
import com.bramevo.android.module.shortvideo.view.StvCustomDialog
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * Serves as the IShineView for ShinePresenter, which createPresent builds, and listens to
 * ObserverMgr for both plain events and events with a result.
 */
class ShineFragment : ShortVideoBaseFragment<IShineView, ShinePresenter?>(), IShineView, View.OnClickListener, EventObserver, ReturnObserver {
    /**
     * getFocusIndicator, getSectionProgressBar and getTXCloudVideoView read this with !!, so they
     * throw if called while it is null. The other methods check it and return early.
     */
    var binding: ActivityStvShootVBinding? = null

    //全体屏幕的dialog
    var dialogView: View? = null
    /**
     * Created on the first call to showSourceDialog and reused after that. Its content is
     * dialogView, so initDialogs must have inflated that view first.
     */
    var sourceDialog: StvCustomDialog? = null
    /**
     * These are children of dialogView, found in initDialogs. showSourceDialog replaces the click
     * listeners of okView and cancelView each time it runs.
     */
    var titleView: TextView? = null
    var okView: TextView? = null
    var cancelView: TextView? = null
    var desView: TextView? = null
    /**
     * Kept only in this class. toggleFlash flips it and passes it to the presenter, and it is
     * never read back from the camera, so each new fragment starts with it off.
     */
    var flashOn = false
    override fun getFragment(): BaseFragment {
        return this
    }

    /**
     * Percentages are ignored. Concatenation shows only as the loading dialog that
     * onProgressDialog toggles.
     */
    override fun onProgressUpdate(percentage: Float) {}
    override fun finishView() {
        if (activity != null) {
            activity!!.finish()
        }
    }

    /**
     * The confirm button in showSourceDialog calls this for any goType other than 2 or 3.
     */
    private fun finish() {
        if (activity != null) {
            activity!!.finish()
        }
    }

    private fun switchCamera() {
        presenter?.switchCamera()
        //切换摄像头时，手动结束聚焦画面
        getFocusIndicator().focusCancel()
    }

    override fun getFocusIndicator(): FocusIndicator {
        return binding!!.focusIndicator
    }

    /**
     * Shows the loading dialog before the merge starts. The CONCAT_SECTION_FINISH branch of
     * notifyEvent dismisses it.
     */
    private fun concatSections() {
        onProgressDialog(true)
        presenter?.concatSections()
    }

    override fun showGuideSwitchCameraImg() {}
    override fun getOverlapSurfaceView(): SurfaceView? {
        return null
    }

    override fun getSectionProgressBar(): SectionProgressBar {
        return binding!!.recordProgressbar
    }

    override fun getTXCloudVideoView(): TXCloudVideoView? {
        return binding!!.preview
    }

    override fun initData(savedInstanceState: Bundle?) {
        initDialogs()
    }

    /**
     * Returns before inflating when binding is null, which leaves dialogView null, and
     * showSourceDialog needs dialogView for its dialog. The title is hidden and the button texts
     * are set once here; the description is set each time the dialog is shown.
     */
    fun initDialogs() {
        val inflater = LayoutInflater.from(context)
        if (binding == null) return
        dialogView =
            inflater.inflate(R.layout.layout_common_dialog, null)
        titleView = dialogView?.findViewById(R.id.tv_title)
        titleView?.visibility = View.GONE
        cancelView = dialogView?.findViewById(R.id.tv_cancel)
        cancelView?.setText(R.string.stv_cancel)
        okView = dialogView?.findViewById(R.id.tv_ok)
        okView?.setText(R.string.stv_sure)
        desView = dialogView?.findViewById(R.id.tv_des)
        // loadingDialog comes from the base class. onProgressDialog shows and dismisses it.
        loadingDialog = DialogUtils.getLoadingDialog(context)
    }

    override fun initView() {
        // The local copy is what the listener and delayed lambdas below capture, so they keep
        // pointing at this binding instance.
        val binding = binding ?: return
        binding.stvCountDownView.visibility = View.VISIBLE
        // The config root container mirrors the show and hide callbacks of the config view.
        binding.stvConfigView.setConfigViewStatusListener(object : OnConfigViewStatusListener {
            override fun onShow() {
                binding.stvConfigRoot.visibility = View.VISIBLE
            }

            override fun onHide() {
                binding.stvConfigRoot.visibility = View.GONE
            }
        })
        // The config view is asked to refresh its filter after 500 ms, not at once.
        postDelaySafeRunOnUiThread(
            { binding.stvConfigView.notifyEvent(EventType.VALUE.UPDATE_FILTER) },
            500
        )
        binding.btnBack.setOnClickListener(this)
    }

    /**
     * Every click first animates the tapped view. Only btnBack has an action, which goes through
     * onBackPressed.
     */
    override fun onClick(v: View) {
        StvViewUtils.startAnimation(v)
        when (v.id) {
            R.id.btnBack -> onBackPressed()
        }
    }

    /**
     * Checking visibility first means the top-out animation runs only while the button is VISIBLE.
     * showBackButton, in turn, acts only when visibility is exactly GONE.
     */
    fun hideBackButton() {
        val binding = binding ?: return
        if (binding.btnBack.visibility == View.VISIBLE) {
            StvViewUtils.startTopOutAnimation(context, binding.btnBack)
        }
    }

    fun showBackButton() {
        val binding = binding ?: return
        if (binding.btnBack.visibility == View.GONE) {
            binding.btnBack.visibility = View.VISIBLE
            StvViewUtils.startTopInAnimation(context, binding.btnBack)
        }
    }

    /**
     * The back button is hidden for filter config and countdown. It comes back on recover, filter
     * save, end of recording and finished concatenation.
     */
    override fun notifyEvent(eType: EventType.VALUE) {
        when (eType) {
            EventType.VALUE.CONFIG_FILTER -> {
                hideBackButton()
                showFilterDialog(true)
            }

            EventType.VALUE.RECOVER_SHINE_V, EventType.VALUE.SAVE_FILTER -> {
                showBackButton()
            }

            // Ending a recording turns on the loading view. onSectionCountChanged turns it off
            // once a section has been added.
            EventType.VALUE.SHINE_ENDRECORD -> {
                onShowLoadingV(true)
                showBackButton()
            }

            EventType.VALUE.CONCAT_SECTION_FINISH -> {
                onProgressDialog(false)
                showBackButton()
            }

            EventType.VALUE.CONCAT_SECOTION -> concatSections()
            EventType.VALUE.CONFIG_FLASH -> toggleFlash()
            EventType.VALUE.CONFIG_SWITCH -> switchCamera()
            EventType.VALUE.START_TIMEDOWN ->                 //3 2 1 倒计时开始 隐藏按钮
                hideBackButton()

            // If sections are already recorded, the switch waits for the confirm dialog (goType
            // 3), which deletes them first. Otherwise the camera page opens at once and every
            // observer is told to refresh its filter. onReady runs in both cases, even while the
            // dialog is still open.
            EventType.VALUE.SHINE_TABS_CAMERA -> {
                if (binding == null) return
                if (binding!!.recordProgressbar.isRecorded) {
                    showSourceDialog(3)
                } else {
                    presenter?.let {
                        it.switchCameraFragment()
                        ObserverMgr.getInstance().notifyEvent(EventType.VALUE.UPDATE_FILTER)
                    }
                }
                onReady()
            }

            // Same guard for the local-file tab, but with goType 2.
            EventType.VALUE.SHINE_TABS_LOCATION_FILE -> {
                if (binding == null) return
                if (binding!!.recordProgressbar.isRecorded) {
                    showSourceDialog(2)
                } else {
                    presenter?.showSelectFileFragment()
                }
            }

            // Unlike the camera-tab branch, onReady runs here only when a presenter exists.
            EventType.VALUE.SHINE_TABS_SHINE -> {
                presenter?.let {
                    it.switchShineFragment()
                    ObserverMgr.getInstance().notifyEvent(EventType.VALUE.UPDATE_FILTER)
                    onReady()
                }
            }

            else -> {}
        }
    }

    /**
     * Only successful results matter: a started recording hides the back button and an ended one
     * shows it. Failed results change nothing.
     */
    override fun notifyEventReturn(eType: EventType.VALUE, sucess: Boolean) {
        if (sucess) {
            when (eType) {
                EventType.VALUE.SHINE_RECORD -> hideBackButton()

                EventType.VALUE.SHINE_ENDRECORD -> showBackButton()
                else -> {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The soft keyboard stays hidden and the window resizes rather than pans.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                    or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // A new binding is inflated, and chat reminders paused, each time binding is null.
        // resumeReminding runs only in onDestroy.
        if (binding == null) {
            ChatHelperV4Proxy.getInstance().pauseReminding()
            binding = ActivityStvShootVBinding.inflate(inflater)
            super.onCreateView(savedInstanceState)
        } else {
            // A reused root is detached from its old parent first, because a View can have only
            // one parent and the container's addView throws otherwise.
            if (binding!!.getRoot().getParent() != null) {
                (binding!!.getRoot().getParent() as ViewGroup).removeView(binding!!.getRoot())
            }
        }
        return binding!!.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        ChatHelperV4Proxy.getInstance().resumeReminding()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val binding = binding
        if (binding != null) {
            binding.recordProgressbar.onDestroy()
            binding.stvControllerView.onDestroy()
            binding.stvConfigView.onDestroy()
            binding.stvCountDownView.onDestroy()
        }
        // Observers are removed after the child views are destroyed but before the binding is
        // cleared below, so the child views still get their onRemoveEventObserver calls.
        onRemoveEventObserver()
        // From here until the next onCreateView, every method that checks the binding does
        // nothing.
        this.binding = null
    }

    /**
     * Hands the presenter to the countdown and controller views and the model to the config view.
     * Does nothing without a binding.
     */
    override fun onInitData(commonModel: CommonModel) {
        val binding = binding ?: return
        binding.stvCountDownView.initV(presenter)
        binding.stvControllerView.iniView(presenter)
        binding.stvConfigView.initView(commonModel)
    }

    /**
     * The back button is restored before the binding check, so it runs even when the child views
     * cannot be paused.
     */
    override fun onPause() {
        super.onPause()
        showBackButton()
        val binding = binding ?: return
        binding.recordProgressbar.onPause()
        binding.stvControllerView.onPause()
        binding.stvConfigView.onPause()
        binding.stvCountDownView.onPause()
    }

    /**
     * Skips when there is no activity or it is finishing or destroyed, so the dialog is never
     * shown or dismissed on a dead window. loadingDialog stays null if initDialogs returned early.
     */
    override fun onProgressDialog(showDialog: Boolean) {
        val activity = getActivity()
        if (activity == null ||
            activity.isFinishing()
                || activity.isDestroyed()
        ) return
        if (showDialog) {
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Resets the controller and announces whether the flash control should appear. A null
     * presenter counts as no flash support and sends CONFIG_FLASH_HIDE.
     */
    override fun onReady() {
        val controllerView = binding?.stvControllerView
        controllerView?.onReady()
        if (presenter?.isFlashSupport == true) {
            ObserverMgr.getInstance().notifyEvent(EventType.VALUE.CONFIG_FLASH_SHOW)
        } else {
            ObserverMgr.getInstance().notifyEvent(EventType.VALUE.CONFIG_FLASH_HIDE)
        }
    }

    /**
     * The fragment itself is always unregistered. The child views are unregistered only while the
     * binding exists.
     */
    fun onRemoveEventObserver() {
        ObserverMgr.getInstance().removeEventObserver(this)
        ObserverMgr.getInstance().removeEventReturnObserver(this)
        val binding = binding ?: return
        binding.recordProgressbar.onRemoveEventObserver()
        binding.stvControllerView.onRemoveEventObserver()
        binding.stvConfigView.onRemoveEventObserver()
        binding.stvCountDownView.onRemoveEventObserver()
    }

    override fun onResume() {
        super.onResume()
        StatusBarHelper.setStatusbarToDark(requireActivity(), false, true)
        // Observers are registered on every resume and removed only in onDestroyView, so the manager
        // is expected to tolerate repeat registration of the same observer.
        ObserverMgr.getInstance().addEventObserver(this)
        ObserverMgr.getInstance().addEventReturnObserver(this)
        val binding = binding ?: return
        binding.recordProgressbar.onResume()
        binding.stvControllerView.onResume()
        binding.stvConfigView.onResume()
        binding.stvCountDownView.onResume()
    }

    /**
     * The loading view is cleared only when a section was added, not removed. For example,
     * sectionCount 3 with isIncreased true hides it and passes 3 and the total duration to the
     * controller and config views.
     */
    override fun onSectionCountChanged(
        sectionCount: Int,
        totalDuration: Long,
        isIncreased: Boolean
    ) {
        if (isIncreased) onShowLoadingV(false)
        val binding = binding ?: return
        binding.stvControllerView.onSectionCountChanged(sectionCount, totalDuration)
        binding.stvConfigView.onSectionCountChanged(sectionCount, totalDuration)
    }

    /**
     * goType decides what follows confirmation: 2 opens file selection, 3 switches to the camera
     * page and calls onReady, and any other value finishes the activity. Confirming always deletes
     * every section and the concatenated video first, whatever the goType.
     */
    override fun showSourceDialog(goType: Int) {
        // The dialog has no title, is fullscreen and cannot be cancelled, so only its two buttons
        // close it.
        if (sourceDialog == null) {
            sourceDialog = StvCustomDialog(context, R.style.TranslucentBackground)
            sourceDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            sourceDialog?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            sourceDialog?.setContentView(dialogView!!)
            sourceDialog?.setCancelable(false)
        }
        // An instance that is already showing is dismissed before being shown again.
        if (sourceDialog?.isShowing == true) {
            sourceDialog?.dismiss()
        }
        // The listeners are set on every call so that they capture the current goType.
        cancelView?.setOnClickListener { sourceDialog?.dismiss() }
        okView?.setOnClickListener {
            sourceDialog?.dismiss()
            // Unselects the last breakpoint on the progress bar before the presenter deletes the
            // sections.
            binding?.recordProgressbar?.selectedLastBreadkPoint(false)
            presenter?.deleteAllSection()
            presenter?.deleteConcatVideo()
            when (goType) {
                2 -> presenter?.showSelectFileFragment()
                3 -> {
                    presenter?.let {
                        it.switchCameraFragment()
                        onReady()
                    }
                }

                else -> finish()
            }
        }
        // The description text is the same for every goType.
        desView?.text = getString(R.string.stv_switch_channel_title)
        sourceDialog?.showDialog { }
    }

    /**
     * The controller view, the config view and the progress bar get the page change; the countdown
     * view does not.
     */
    override fun switchPage(from: Int, prePage: Int, currentPage: Int) {
        val binding = binding ?: return
        binding.stvControllerView.switchPage(from, prePage, currentPage)
        binding.stvConfigView.switchPage(from, prePage, currentPage)
        binding.recordProgressbar.switchPage(from, prePage, currentPage)
    }

    override fun createPresent(savedInstanceState: Bundle?): ShinePresenter {
        return ShinePresenter(savedInstanceState)
    }

    /**
     * Each CONFIG_FLASH event flips the stored state, so two events in a row end with the flash
     * off again.
     */
    fun toggleFlash() {
        flashOn = !flashOn
        presenter?.setFlashEnabled(flashOn)
    }

    fun showFilterDialog(init: Boolean) {
        // setFilter receives null; the chosen id reaches the presenter only through
        // VideoConfigData.currentFilterId.
        NewFilterPopDialog.show(childFragmentManager, object : NewFilterPopDialog.DialogClickListener {
            override fun onFilterClick(index: Int, filterId: String) {
                VideoConfigData.currentFilterId = filterId
                presenter?.setFilter(null)
            }

            override fun onDialogShow() {}
            // hideFilterView restores the controls first. Then the config root becomes visible and
            // the config view refreshes its filter.
            override fun onDialogHide() {
                hideFilterView()
                if (binding != null) {
                    binding!!.stvConfigRoot.visibility = View.VISIBLE
                    binding!!.stvConfigView.notifyEvent(EventType.VALUE.UPDATE_FILTER)
                }
            }
        })
    }

    /**
     * The back button, config view and controller always return. The progress bar returns unless
     * the presenter's currentPageType is 5.
     */
    override fun hideFilterView() {
        val binding = binding ?: return
        showBackButton()
        binding.stvConfigView.show()
        binding.stvControllerView.show()
        if (presenter?.currentPageType == 5) return
        binding.recordProgressbar.show()
    }

    companion object {
        @JvmStatic
        fun show(fragmentOrActivity: Any?, from: Int, pageType: Int, requestCode: Int) {
            show(fragmentOrActivity, from, pageType, "-1", -1, requestCode)
        }

        @JvmStatic
        fun show(
            fragmentOrActivity: Any?,
            from: Int,
            pageType: Int,
            freeCount: String?,
            totalCount: Int,
            requestCode: Int
        ) {
            // fragmentOrActivity must be a Fragment, a Context or null: any other type makes the
            // cast throw. A Fragment that is not attached gives a null context, and then nothing
            // opens.
            val context = if ((fragmentOrActivity is Fragment)) fragmentOrActivity.getContext() else fragmentOrActivity as Context?
            if (context != null && !PopMenuFromCenterProxy.getInstance()
                    .showBindCellphone(context) && !LiveFloatManagerProxy.getInstance()
                    .isLiveRoomInit(context)
            ) {
                // Reached only when showBindCellphone and isLiveRoomInit both return false. If
                // permission is denied, nothing happens.
                PermissionHelperUtils.checkCameraAndMIC(object : PermissionCallbacks {
                    override fun onPermissionsGranted() {
                        val bundle = Bundle()
                        val commonModel: CommonModel = CommonModel()
                        commonModel.setFrom(from)
                        commonModel.setFreeCount(freeCount)
                        commonModel.setTotalCount(totalCount)
                        commonModel.setCurrentPage(pageType)
                        // The model travels in the bundle under the key "commont_model", and
                        // TerminalActivity.addWithoutFituiArgs runs on the same bundle.
                        bundle.putSerializable("commont_model", commonModel)
                        TerminalActivity.addWithoutFituiArgs(bundle)
                        // An Activity or a Fragment opens the screen for a result with
                        // requestCode. An Application opens it without a result. Any other Context
                        // opens nothing.
                        when (fragmentOrActivity) {
                            is Activity -> {
                                TransparentActivity.showFragmentForResult(
                                    fragmentOrActivity as Activity?,
                                    ShineFragment::class.java,
                                    bundle,
                                    requestCode
                                )
                            }
                            is Fragment -> {
                                TransparentActivity.showFragmentForResult(
                                    fragmentOrActivity,
                                    ShineFragment::class.java,
                                    bundle,
                                    requestCode
                                )
                            }
                            else -> {
                                if (fragmentOrActivity is Application) {
                                    TransparentActivity.showFragment(
                                        fragmentOrActivity,
                                        ShineFragment::class.java,
                                        bundle
                                    )
                                }
                            }
                        }
                    }

                    override fun onPermissionsDenied(deniedPermissions: Array<String>) {}
                })
            }
        }
    }
}
