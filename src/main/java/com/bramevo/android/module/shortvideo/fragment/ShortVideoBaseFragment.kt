/*
 * Base fragment for short-video screens that ties a presenter to the fragment lifecycle. The host
 * must call onCreateView(Bundle?), which runs initData, then createPresent, then attaches and
 * fetches the presenter, then builds the loading dialog, then runs initView. Each later lifecycle
 * callback first calls super and then forwards to the presenter. The jumpingVideoPage flag is set
 * by jumpVideoPage, passed to the audio helper in onPause and cleared in onResume.
 */
package com.bramevo.android.module.shortvideo.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.bramevo.android.framework.activity.keyboardpage.KeyBoardFragment
import com.bramevo.android.framework.permission.PermissionCallbacks
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.framework.utils.AudioManagerUtils
import com.bramevo.android.module.shortvideo.contract.IView
import com.bramevo.android.module.shortvideo.presenter.ShortVideoBasePresent
import com.bramevo.android.module.shortvideo.utils.StvDialogUtils
import com.bramevo.android.module.shortvideo.utils.StvLogUtils

abstract class ShortVideoBaseFragment <V, T : ShortVideoBasePresent<V>?> : KeyBoardFragment(), IView, PermissionCallbacks {
    /**
     * The four constants run 0 to 3 in start, pause, resume, stop order.
     */
    companion object {
        const val STATE_START = 0;
        const val STATE_PAUSE = 1;
        const val STATE_RESUME = 2;
        const val STATE_STOP = 3;
    }

    @JvmField
    var presenter: T? = null

    @JvmField
    var loadingDialog: Dialog? = null
    @JvmField
    var jumpingVideoPage = false // 是否正在跳转视频页

    override fun getFragmentContext(): Context {
        return requireContext()
    }

    override fun getFragmentArguments(): Bundle? {
        return arguments
    }

    /**
     * The flag stays true until the next onResume, so the onPause in between passes true to
     * abandonAudio.
     */
    override fun jumpVideoPage() {
        jumpingVideoPage = true
    }

    fun onCreateView(savedInstanceState: Bundle?) {
        // 初始化数据
        initData(savedInstanceState)
        // 初始化逻辑
        presenter = createPresent(savedInstanceState)
        // The presenter gets its view before fetch runs.
        presenter?.attachView(this)
        presenter?.fetch()

        // The dialog is built after fetch, so onShowLoadingV calls made during fetch find
        // loadingDialog null and do nothing.
        loadingDialog = StvDialogUtils.getLoadingDialog(requireContext())
        initView()
    }

    override fun onProgressDialog(show: Boolean) {

    }

    override fun onProgressUpdate(percentage: Float) {

    }

    override fun onShowLoadingV(show: Boolean) {
        // The isShowing checks keep show and dismiss from running twice in a row, and any
        // Throwable is printed and swallowed.
        try {
            if (!show) {
                if (loadingDialog != null && loadingDialog!!.isShowing)
                    loadingDialog?.dismiss()
            } else {
                if (loadingDialog != null && !loadingDialog!!.isShowing)
                    loadingDialog?.show()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onPermissionsGranted() {
    }

    override fun onPermissionsDenied(perms: Array<out String>) {
        // Any denied permission closes the whole host activity.
        activity?.finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter?.onActivityResult(activity, requestCode, resultCode, data)
    }

    override fun onStart() {
        super.onStart()
        presenter?.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()
        // The flag is cleared after the presenter's onResume, before audio focus is requested and
        // the microphone permission is checked on every resume.
        jumpingVideoPage = false
        AudioManagerUtils.getInstance().requestAudio()
        PermissionHelperUtils.checkMicroPhone(this)
    }

    override fun onPause() {
        super.onPause()
        presenter?.onPause()
        AudioManagerUtils.getInstance().abandonAudio(jumpingVideoPage)
    }

    override fun onStop() {
        super.onStop()
        presenter?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
        // The presenter runs its onDestroy while still attached and is detached afterwards.
        presenter?.detach()
        StvLogUtils.d(ShortVideoBaseFragment::class.java.simpleName + " onDestroy()")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter?.onSaveInstanceState(outState)
    }

    override fun onBackPressed(): Boolean {
        // The fragment falls back to super only when presenter is null; otherwise the presenter's
        // answer is used.
        return presenter?.onBackPressed() ?: super.onBackPressed()
    }

    /**
     * 初始化相关数据
     *
     * @param savedInstanceState
     */
    abstract fun initData(savedInstanceState: Bundle?)

    /**
     * 绑定presenter实例
     *
     * @param savedInstanceState
     */
    abstract fun createPresent(savedInstanceState: Bundle?): T

    /**
     * 页面初始化工作
     */
    abstract fun initView()

    override fun runOnWorkThread(runnable: Runnable?) {
        // The runnable is posted to the UI thread, not to a worker thread.
        postSafeRunOnUiThread(runnable)
    }
}
