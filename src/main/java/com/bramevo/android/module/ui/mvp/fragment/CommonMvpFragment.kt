/*
 * Base fragment for MVP views that builds its ViewBinding either on the main thread in
 * onCreateView or on an IO thread inside a view-lifecycle coroutine, optionally nesting it inside
 * a splash-animation wrapper. Once the binding is attached, viewReady is set and onInitView runs,
 * either from that coroutine or from onViewCreated; onInitView starts the entrance animation and
 * the keyboard listener. viewReady also gates runnables posted through the shared UI handler;
 * these are tracked in a set so that onReleaseView can remove them when the view is destroyed,
 * unless isViewRetained keeps it. Loading dialogs follow showDataLoading and dismissDataLoading
 * calls for the default load type, and finish plays an exit animation before closing the activity
 * when the splash wrapper is enabled.
 */
package com.bramevo.android.module.ui.mvp.fragment

import android.animation.Animator
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.framework.databinding.FragmentMvpSplashAnimationBinding
import com.bramevo.android.framework.utils.AnimationUtils
import com.bramevo.android.framework.utils.ClassUtils
import com.bramevo.android.framework.utils.KeyboardUtils
import com.bramevo.android.framework.utils.LogUtils
import com.bramevo.android.framework.utils.ThreadUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.base.IntMvpView
import com.bramevo.android.module.ui.mvp.listener.OnSoftInputChangedListener
import com.bramevo.android.module.ui.mvp.manager.MvpPresenterManager
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
abstract class CommonMvpFragment<VB : ViewBinding> : BaseFragment(), IntMvpView {

    /**
     * Null until inflated and cleared in onReleaseView; on the synchronous path a non-null binding
     * is reused and detached from its old parent.
     */
    @JvmField
    var mViewBinding: VB? = null

    /**
     * Used only to log failures of asynchronous inflation.
     */
    private val logTag = "_MVP_${javaClass.simpleName}"

    /**
     * Fragment是否对用户可 见，提供给辅助方法判断
     */
    private var userVisible = false
    private var activityCreated = false
    private var dataLoaded = false
    private var stopped = false
    private var viewCreated = false

    /**
     * Set once the binding is attached, just before onInitView, and cleared first in
     * onReleaseView. Volatile because runViewTask and the task helpers may read it from threads
     * other than the main thread.
     */
    @Volatile
    protected var viewReady = false

    private var loadingDialog: Dialog? = null
    private var outClickListener: View.OnClickListener? = null

    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var softInputListener: OnSoftInputChangedListener? = null // 设置键盘的监听

    /**
     * Wrapper whose root holds the content root; it is kept across synchronous view re-creation
     * and dropped on release.
     */
    private var splashBinding: FragmentMvpSplashAnimationBinding? = null

    protected open fun onCreateConfigured() {}

    /**
     * 是否将布局inflate放在子线程里面
     */
    protected open fun isAsyncInflate(): Boolean {
        return false
    }

    /**
     * Override to inflate directly and skip reflection; returning null falls back to
     * inflateViewBinding. In async mode this runs on Dispatchers.IO.
     */
    protected open fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB? {
        return null
    }

    /**
     * 通过反射获取ViewBinding 这种方式势必会效率较慢，子类可根据自身情况优化
     */
    protected fun inflateViewBinding(): ViewBinding? {
        try {
            // Reads the first type argument of the direct generic superclass, so it resolves VB
            // only when the concrete class extends CommonMvpFragment<SomeBinding> directly;
            // otherwise the cast or lookup throws, the stack trace is printed and null is
            // returned.
            val type: ParameterizedType = javaClass.genericSuperclass as ParameterizedType
            val clazz: Class<*> = ClassUtils.getRawType(type.actualTypeArguments[0])
            // Looks up the static inflate(LayoutInflater) method of the binding class and invokes
            // it with a null receiver, using the fragment's own inflater and no container.
            val method: Method = clazz.getMethod("inflate", LayoutInflater::class.java)
            return TypeUtils.cast(method.invoke(null, layoutInflater))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // activity生命周期完成
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activityCreated = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreateConfigured()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Async path: returns a placeholder container at once and fills it later from the
        // coroutine.
        if (isAsyncInflate()) {
            val rootView: FrameLayout
            if (onSplashAnimation()) {
                val splash = FragmentMvpSplashAnimationBinding.inflate(inflater, container, false)
                // Clicks on the wrapper are forwarded to outClickListener when one is set.
                splash.root.setOnClickListener { v: View -> dispatchSplashClick(this, v) }
                splashBinding = splash
                rootView = splash.root
            } else {
                rootView = FrameLayout(requireContext())
                // -1 is MATCH_PARENT for both width and height.
                rootView.layoutParams = ViewGroup.LayoutParams(-1, -1)
            }
            // Tied to the view lifecycle, so the coroutine is cancelled with the view; inflation
            // runs on IO, then execution resumes on the main thread before any view is touched.
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    mViewBinding = withContext(Dispatchers.IO) {
                        getViewBinding(inflater, container)
                            ?: inflateViewBinding() as VB?
                    }
                    rootView.removeAllViews()
                    mViewBinding?.apply {
                        rootView.addView(this.root, FrameLayout.LayoutParams(-1, -1))
                    }
                    // Set before onInitView so that tasks posted from inside onInitView are
                    // accepted.
                    viewReady = true
                    onInitView(savedInstanceState)
                } catch (e: Exception) {
                    // Any exception, cancellation included, is only logged; if it happens before
                    // viewReady is set, onInitView never runs for this view.
                    LogUtils.d(logTag, e.message)
                }
            }
            return rootView
        }
        // A non-null binding here means the previous view was retained; its root is removed from
        // the old parent because a view can have only one parent.
        if (mViewBinding == null) {
            mViewBinding = getViewBinding(inflater, container)
                ?: inflateViewBinding() as VB?
        } else {
            val parent = mViewBinding!!.root.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(mViewBinding?.root)
            }
        }

        if (onSplashAnimation()) {
            if (null == splashBinding) {
                splashBinding =
                    FragmentMvpSplashAnimationBinding.inflate(inflater, container, false)
            } else {
                val parent = splashBinding!!.root.parent
                if (parent != null) {
                    (parent as ViewGroup).removeView(splashBinding?.root)
                }
            }
            splashBinding?.apply {
                // Clicks on the wrapper go to outClickListener; the content root is then added to
                // fill the wrapper.
                this.root.setOnClickListener { v: View -> dispatchRootClick(this@CommonMvpFragment, v) }
                this.root.addView(mViewBinding?.root, FrameLayout.LayoutParams(-1, -1))
            }
            return splashBinding?.root
        }
        return mViewBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewCreated = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // When the view is retained, the binding, flags and pending tasks all survive until the
        // next view is created.
        if (!isViewRetained) {
            onReleaseView()
        }
    }

    protected open fun onSplashAnimation(): Boolean {
        return false
    }

    protected open fun onInitView(savedInstanceState: Bundle?) {
        if (onSplashAnimation()) {
            val bindingView = mViewBinding
            val splash = splashBinding
            if (null != bindingView && null != splash) {
                // Starts the content one portrait screen height below its place and the splash
                // view fully transparent, turns off the activity transition, then lets
                // AnimationUtils animate both into view.
                bindingView.root.translationY = AppInfo.screenHeightForPortrait.toFloat()
                splash.viewSplashAnimation.alpha = 0f
                activity?.overridePendingTransition(0, 0)
                AnimationUtils.startMvpInAnimation(bindingView.root, splash.viewSplashAnimation)
            }
        }
        if (enableKeyBoardListener()) {
            // The returned listener is kept so that onReleaseView can unregister it.
            keyboardLayoutListener = KeyboardUtils.registerSoftInputChangedListener(
                requireActivity()
            ) { height ->
                dispatchSoftInputChanged(this, height)
            }
        }
    }

    protected open fun onReleaseView() {
        // Cleared before cancelling tasks so that any ViewTask already dequeued by the handler
        // skips its runnable.
        viewReady = false
        activityCreated = false
        dataLoaded = false
        stopped = false
        cancelViewTasks()
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        loadingDialog = null
        if (onSplashAnimation()) {
            splashBinding = null
        }

        val listener = keyboardLayoutListener
        // Unregistration depends on enableKeyBoardListener returning the same value it returned in
        // onInitView.
        if (enableKeyBoardListener()) {
            if (null != listener) {
                KeyboardUtils.unregisterKeyboardHeightListener(requireActivity(), listener)
                keyboardLayoutListener = null
                softInputListener = null
            }
        }
        mViewBinding = null
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sync path only; the async path calls onInitView from its coroutine. The viewReady check
        // stops a retained view from being initialised twice.
        if (isAsyncInflate().not() && !viewReady) {
            viewReady = true
            onInitView(savedInstanceState)
        }
        if (!viewCreated) {
            viewCreated = true
        }
    }

    /**
     * Forwards to the host activity; does nothing when the fragment is detached.
     */
    fun setResult(resultCode: Int, data: Intent?) {
        activity?.setResult(resultCode, data)
    }

    fun setResult(resultCode: Int) {
        activity?.setResult(resultCode)
    }

    open fun enableKeyBoardListener(): Boolean {
        return false
    }

    fun setSoftInputChangedListener(softInputChangedListener: OnSoftInputChangedListener) {
        softInputListener = softInputChangedListener
    }

    /**
     * 设置Fragment可见或者不可见
     *
     * @param isVisibleToUser Fragment是否可见
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
    }

    override fun showDataLoading(type: String) {
        // Only the default type is handled here; any other type is ignored unless a subclass
        // overrides this.
        if ("_load_type_default_" == type) {
            showDefaultLoading()
        }
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        if ("_load_type_default_" == type) {
            dismissDefaultLoading()
        }
    }

    @CallSuper
    override fun showDataToUI(type: String, dataList: List<*>) {
    }

    override fun refreshUIData() {
    }

    /**
     * 默认的加载提示type
     */
    fun showDefaultLoading() {
        // The dialog is created lazily and reused; if createLoadingDialog returns null, nothing is
        // shown and creation is tried again on the next call.
        if (getFragmentActive().isActive) {
            if (loadingDialog == null) {
                loadingDialog = createLoadingDialog()
            }
            loadingDialog?.show()
        }
    }

    /**
     * 默认关闭加载提示type
     */
    fun dismissDefaultLoading() {
        // Dismissing keeps the instance so the next show can reuse it.
        if (getFragmentActive().isActive) {
            loadingDialog?.dismiss()
        }
    }

    /**
     * 关闭页面，有开屏动画时先播放退出动画
     */
    open fun finish() {
        if (onSplashAnimation()) {
            // With the wrapper enabled but no splash or content binding, for example after
            // release, the call returns without finishing.
            val splash = splashBinding ?: return
            mViewBinding?.let {
                AnimationUtils.startMvpOutOutAnimation(
                    it.root,
                    splash.viewSplashAnimation,
                    object : Animator.AnimatorListener {
                        // The activity is finished only after the exit animation ends, with its
                        // transition turned off.
                        override fun onAnimationEnd(animation: Animator) {
                            activity?.finish()
                            activity?.overridePendingTransition(0, 0)
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}

                        override fun onAnimationStart(animation: Animator) {}
                    })
            }
        } else {
            activity?.finish()
        }
    }

    override fun getViewHostActivity(): FragmentActivity? {
        return activity
    }

    override fun isViewActive(): Boolean {
        // True only between view setup and release, while the fragment lifecycle is at least
        // CREATED.
        return viewReady && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
    }

    open fun getActivityLifecycle(): Lifecycle {
        return requireActivity().lifecycle
    }

    /**
     * Removes itself from the pending set before running, so the set holds only queued tasks, and
     * skips the runnable if the view has been released since it was posted.
     */
    inner class ViewTask internal constructor(val runnable: Runnable) : Runnable {
        override fun run() {
            synchronized(viewTasks) { viewTasks.remove(this) }
            if (viewReady) {
                runnable.run()
            }
        }
    }

    /**
     * Guarded by synchronising on the set itself because tasks can be enqueued off the main
     * thread.
     */
    private val viewTasks = HashSet<ViewTask>()
    fun postDelayViewTask(runnable: Runnable?, delay: Long) {
        if (runnable == null) return
        enqueueViewTask(runnable, delay)
    }

    fun postViewTask(runnable: Runnable?) {
        if (runnable == null) return
        enqueueViewTask(runnable, 0L)
    }

    override fun disableLoadMore() {
    }

    override fun enableLoadMore() {
    }

    private fun cancelViewTasks() {
        synchronized(viewTasks) {
            val iterator = viewTasks.iterator()
            while (iterator.hasNext()) {
                val task = iterator.next()
                // Every pending task is removed from the shared UI handler before the set is
                // cleared.
                MvpPresenterManager.get().getUIHandler().removeCallbacks(task)
            }
            viewTasks.clear()
        }
    }

    private fun enqueueViewTask(runnable: Runnable, delay: Long) {
        // Runnables offered before the view is ready, or after release, are dropped silently.
        if (!viewReady) return
        val task = ViewTask(runnable)
        if (0L == delay) {
            MvpPresenterManager.get().getUIHandler().post(task)
        } else {
            MvpPresenterManager.get().getUIHandler().postDelayed(task, delay)
        }
        synchronized(viewTasks) { viewTasks.add(task) }
    }

    /**
     * Subclasses override this to keep the binding and state when the view is destroyed.
     */
    protected open val isViewRetained: Boolean
        protected get() = false

    fun runViewTask(runnable: Runnable?) {
        if (runnable == null) return
        // On the main thread with a ready view the runnable runs inline; for example, a background
        // caller with viewReady true gets it posted to the UI handler instead.
        if (viewReady && ThreadUtils.isOnMainThread()) {
            runnable.run()
        } else {
            enqueueViewTask(runnable, 0L)
        }
    }

    /**
     * 创建默认的 loading 对话框
     */
    open fun createLoadingDialog(): Dialog? {
        try {
            // Returns null when the view is not active or construction throws, in which case
            // showDefaultLoading shows nothing.
            if (isViewActive) {
                val dialog = Dialog(
                    requireContext(),
                    com.bramevo.android.framework.R.style.TranslucentBackground
                )
                dialog.setContentView(com.bramevo.android.framework.R.layout.common_loading_dialog_v2)
                StatusBarHelper.setTranslucentStatus(dialog.window)
                // The user can close the dialog with Back or by touching outside it.
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                return dialog
            }
            return null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Read by both click dispatchers on the splash wrapper's root.
     */
    protected fun setOutClickedListener(listener: View.OnClickListener?) {
        this.outClickListener = listener
    }

    /**
     * Replaces the lazily created dialog; the previous dialog is not dismissed here.
     */
    protected fun setLoadingDialog(dialog: Dialog?) {
        this.loadingDialog = dialog
    }

    companion object {

        /**
         * Takes the fragment explicitly so the click lambdas reach its private listener; the click
         * is forwarded only when a listener is set.
         */
        private fun dispatchRootClick(fragment: CommonMvpFragment<*>, view: View) {
            if (null != fragment.outClickListener) {
                fragment.outClickListener?.onClick(view) ?: return
            }
        }

        private fun dispatchSplashClick(fragment: CommonMvpFragment<*>, view: View) {
            if (null != fragment.outClickListener) {
                fragment.outClickListener?.onClick(view) ?: return
            }
        }

        /**
         * Called from the keyboard layout listener registered in onInitView; passes the reported
         * height to the listener set through setSoftInputChangedListener.
         */
        private fun dispatchSoftInputChanged(fragment: CommonMvpFragment<*>, height: Int) {
            if (null != fragment.softInputListener) {
                fragment.softInputListener?.onSoftInputChanged(height) ?: return
            }
        }
    }
}
