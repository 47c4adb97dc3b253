/*
 * Abstract dialog fragment that pairs a presenter with a view binding. The presenter is looked up
 * or made under a generated id, and the binding comes from an override or from reflection over the
 * second type argument. onCreate builds the presenter, onCreateView registers this view with it
 * and, in splash mode, wraps the binding in a full-screen splash layer, and onViewCreated runs
 * onInitView once per view. Data loading goes through dispatchVisibility and requestData, gated by
 * activityCreated, viewInitialized, the lazy-load switch and user visibility; cached data is
 * posted once per view. View tasks go to the manager's UI handler, are tracked in pendingTasks and
 * are dropped when the view is released.
 */
package com.bramevo.android.module.ui.mvp.fragment

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.framework.R
import com.bramevo.android.framework.databinding.FragmentMvpSplashAnimationBinding
import com.bramevo.android.framework.utils.AnimationUtils
import com.bramevo.android.framework.utils.ClassUtils
import com.bramevo.android.framework.utils.ThreadUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.base.IntMvpView
import com.bramevo.android.module.ui.mvp.dialog.CommonDialog
import com.bramevo.android.module.ui.mvp.dialog.CommonDialogOutSideTouchListener
import com.bramevo.android.module.ui.mvp.manager.MvpPresenterManager
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import java.lang.reflect.ParameterizedType
import java.util.HashSet

/**
 * 带 Presenter 与 ViewBinding 的 MVP 弹框基类
 */
abstract class MvpDialogFragment<T : MvpPresenter, VB : ViewBinding> :
    BaseDialogFragment(),
    IntMvpView,
    CommonDialogOutSideTouchListener {

    /**
     * Built from the runtime subclass's simple name, so a subclass named X gets "_MVP_X".
     */
    @JvmField
    val mvpTag: String = "_MVP_${javaClass.simpleName}"

    // ========== Presenter ==========
    private var mvpPresenter: MvpPresenter? = null

    // ========== 状态管理 ==========
    @Volatile
    private var viewInitialized: Boolean = false
    /**
     * Set in onActivityCreated and cleared in onReleaseView; dispatchVisibility does nothing until
     * it is true.
     */
    private var activityCreated: Boolean = false
    /**
     * Last value passed to setUserVisibleHint; with lazy loading, false means requestData only
     * delivers cache, and child fragments read it through parentAllowsShow.
     */
    private var userVisible: Boolean = false
    /**
     * Limits refreshDataIfNeed to one call until onStop or onReleaseView clears it, so the next
     * dispatch after a restart asks again.
     */
    private var dataRequested: Boolean = false
    /**
     * Cleared only in onDestroy, so onRegisterLiveListener runs once per fragment instance even
     * when the view is rebuilt.
     */
    private var liveListenerRegistered: Boolean = false
    /**
     * Makes cached data be posted once per view; onReleaseView resets it for the next view.
     */
    private var idleTaskPosted: Boolean = false

    // ========== 任务管理 ==========
    val pendingTasks = HashSet<ViewTask>()

    // ========== 资源 ==========
    protected var loadingDialog: Dialog? = null
    /**
     * Made only in splash mode; it holds the content root and the fade backdrop and, like the
     * content binding, is detached from its old parent when reused.
     */
    protected var splashBinding: FragmentMvpSplashAnimationBinding? = null

    // ========== ViewBinding ==========
    @JvmField
    var mViewBinding: VB? = null

    /**
     * When true, requests wait for this fragment and its lazy parent to be visible; when false,
     * every dispatch may fetch fresh data.
     */
    open fun isLazyLoadEnabled(): Boolean = false
    /**
     * Also decides whether back press and outside touch close the dialog, through onBackPressed.
     */
    open fun getDialogCanceledOnTouchOutside(): Boolean = true
    /**
     * Splash mode uses the no-dim style because the splash backdrop draws its own dim.
     */
    open fun getDialogWindowStyle(): Int {
        if (onSplashAnimation()) {
            return R.style.transparentNoDimFrameWindowStyleDialogFragment
        }
        return R.style.transparentFrameWindowStyleDialogFragment
    }
    open fun getDialogGravity(): Int = Gravity.BOTTOM
    open fun getDialogWidth(): Int = AppInfo.screenWidthForPortrait
    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * Used as the window dim and, in splash mode, as the alpha of the backdrop color.
     */
    open fun getDialogDimAmount(): Float = 0.69f
    open fun getDialogAnimations(): Int = R.style.dialogFragmentAnimStyle
    /**
     * When true, onDestroyView keeps the binding and presenter registration, and onCreateView
     * reattaches the same root.
     */
    open fun isViewRetained(): Boolean = false

    @SuppressLint("InternalInsetResource")
    open fun getNavBarHeight(): Int {
        // Looks up the platform dimension by name; identifier 0 means it was not found, so 0 is
        // returned.
        val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (identifier != 0) {
            return resources.getDimensionPixelSize(identifier)
        }
        return 0
    }

    /**
     * Splash mode gives a full-screen undimmed window whose content slides in from below over a
     * self-drawn backdrop.
     */
    open fun onSplashAnimation(): Boolean = false
    open fun onCreateConfigured() {}

    /**
     * 传给 CommonDialog 的外部点击监听开关，默认为 false
     */
    open fun getOutsideListenerOpened(): Boolean = false

    /**
     * Uptime millis makes the id differ per fragment, so the manager lookup normally misses and a
     * new presenter is made; override for a stable id to reuse a stored presenter.
     */
    open fun generatePresenterId(): String {
        return buildPresenterId(SystemClock.uptimeMillis().toString())
    }

    /**
     * For presenter class FooPresenter and custom id "42" the result is "FooPresenter_42".
     */
    open fun buildPresenterId(customId: String): String {
        val clazz = resolvePresenterClass()
        // 无法解析 Presenter 类时改用 getSimpleName()
        return clazz?.simpleName?.plus("_$customId") ?: "${getSimpleName()}_$customId"
    }

    /**
     * Returning a binding here skips the reflective inflateViewBinding in onCreateView.
     */
    open fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB? {
        return null
    }

    open fun getFragmentLifecycle(): Lifecycle = lifecycle

    /** Runs block with the view binding while the view exists; does nothing without it. */
    fun withViewBinding(block: (VB) -> Unit) {
        mViewBinding?.let(block)
    }

    /**
     * Unchecked cast: a stored presenter of another class fails only where the caller uses it as
     * T.
     */
    @Suppress("UNCHECKED_CAST")
    fun peekPresenter(): T? = mvpPresenter as T?

    /** The presenter, or null before it is made (the name the Kotlin dialogs read). */
    val _mvpPresenter: T?
        get() = peekPresenter()

    /** The presenter as its own type; Java callers read it through getPresenter(). */
    @Suppress("UNCHECKED_CAST")
    val presenter: T
        get() = mvpPresenter as T

    /**
     * Splash entry: content is moved one screen height down and the backdrop hidden before the
     * in-animation runs; without either binding nothing happens.
     */
    open fun onInitView(savedInstanceState: Bundle?) {
        if (onSplashAnimation()) {
            val rootBinding = mViewBinding ?: return
            val splash = splashBinding ?: return
            // Setting even a null listener marks the root clickable, so taps on the content are
            // consumed instead of reaching the splash root, whose click closes the dialog.
            rootBinding.root.setOnClickListener(null)// 禁止点击
            rootBinding.root.translationY = AppInfo.screenHeightForPortrait.toFloat()
            splash.viewSplashAnimation.alpha = 0f
            // Dim 0.69 gives 176, hex "b0", color "#b0000000"; values under 16 are zero-padded, so
            // 0.05 gives 12, "0c".
            val alphaValue = (getDialogDimAmount() * 256).toInt()
            val colorValue: String = if (alphaValue >= 16) {
                alphaValue.toString(16)
            } else {
                "0" + alphaValue.toString(16)
            }
            splash.viewSplashAnimation.setBackgroundColor(Color.parseColor("#${colorValue}000000"))
            AnimationUtils.startMvpInAnimation(rootBinding.root, splash.viewSplashAnimation)
        }
    }

    /**
     * Returns the fragment to its pre-view state so a new view starts fresh: flags cleared, queued
     * tasks removed, loading dialog dismissed, binding dropped.
     */
    open fun onReleaseView() {
        dataRequested = false
        viewInitialized = false
        activityCreated = false
        idleTaskPosted = false
        cancelPendingTasks()
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
        loadingDialog = null
        mViewBinding = null
    }

    /**
     * Always reports back as handled, even when the dialog stays open.
     */
    override fun onBackPressed(): Boolean {
        if (getDialogCanceledOnTouchOutside()) {
            finish()
        }
        return true
    }

    fun postViewTask(runnable: Runnable?) {
        postDelayViewTask(runnable, 0)
    }

    /**
     * A null runnable is ignored, and enqueueViewTask drops tasks posted before the view is
     * initialized.
     */
    fun postDelayViewTask(runnable: Runnable?, delayMillis: Long) {
        runnable ?: return
        enqueueViewTask(runnable, delayMillis)
    }

    /**
     * Runs inline only on the main thread with the view initialized; otherwise it is posted under
     * the same viewInitialized rule.
     */
    fun runViewTask(runnable: Runnable?) {
        runnable ?: return
        if (viewInitialized && ThreadUtils.isOnMainThread()) {
            runnable.run()
            return
        }
        enqueueViewTask(runnable, 0)
    }

    fun setResult(resultCode: Int) {
        activity?.setResult(resultCode)
    }

    fun setResult(resultCode: Int, data: Intent?) {
        activity?.setResult(resultCode, data)
    }

    /**
     * In splash mode the out-animation plays first and its end dismisses; if either binding is
     * gone nothing is dismissed. State loss is allowed so closing works after state was saved.
     */
    open fun finish() {
        if (onSplashAnimation()) {
            val mViewBinding = this.mViewBinding ?: return
            val splashBinding = this.splashBinding ?: return
            AnimationUtils.startMvpOutOutAnimation(
                mViewBinding.root,
                splashBinding.viewSplashAnimation,
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        dismissAllowingStateLoss()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                }
            )
        } else {
            dismissAllowingStateLoss()
        }
    }

    // ========== 生命周期方法 ==========

    override fun onCreate(savedInstanceState: Bundle?) {
        // onCreateConfigured runs before the presenter exists; the presenter gets activity and
        // lifecycle before onInit, and requireActivity throws if detached.
        super.onCreate(savedInstanceState)
        onCreateConfigured()
        mvpPresenter = createPresenter()
        mvpPresenter?.setHostActivity(requireActivity(), getFragmentLifecycle())
        mvpPresenter?.onInit(requireActivity(), arguments, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing this as listener routes outside touches to onOutSideTouchListener.
        val dialog = CommonDialog(
            requireActivity(),
            getDialogWindowStyle(),
            getOutsideListenerOpened(),
            this
        )
        dialog.window?.run {
            decorView.setPaddingRelative(0, 0, 0, 0)
            attributes = attributes?.apply {
                // Splash mode ignores the gravity, size and dim overrides; they are applied to the
                // content inside the splash root instead.
                if (onSplashAnimation()) {
                    gravity = Gravity.CENTER
                    width = AppInfo.screenWidthForPortrait
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    dimAmount = 0f
                } else {
                    gravity = getDialogGravity()
                    width = getDialogWidth()
                    height = getDialogHeight()
                    dimAmount = getDialogDimAmount()
                }
            }
            if (onSplashAnimation()) {
                // A null window animation keeps only the view animations from onInitView and
                // finish.
                setWindowAnimations(R.style.dialogFragmentNullAnimStyle)
            } else {
                setWindowAnimations(getDialogAnimations())
            }
            // 背景透明
            setBackgroundDrawableResource(R.color.transparent)
            applyTransparentStatusBar(window = this)
        }
        dialog.setCanceledOnTouchOutside(getDialogCanceledOnTouchOutside())
        return dialog
    }

    private fun applyTransparentStatusBar(window: Window) {
        val decorView = window.decorView
        // Both branches lay content under a transparent status bar; API 35 and above ends with the
        // translucent flag cleared, lower versions end with it set.
        if (Build.VERSION.SDK_INT >= 35) {
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        } else {
            @Suppress("DEPRECATION")
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            @Suppress("DEPRECATION")
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A retained binding is reused; its root is first removed from its old parent because a
        // View can have only one parent.
        if (mViewBinding == null) {
            mViewBinding =
                getViewBinding(inflater, container) ?: inflateViewBinding()
        } else {
            (mViewBinding!!.root.parent as? ViewGroup)?.removeView(mViewBinding!!.root)
        }
        // Registration repeats on every view creation; activity!! throws if the fragment is
        // detached.
        mvpPresenter?.registerMvpView(activity!!, getFragmentLifecycle(), this)
        if (onSplashAnimation()) {
            val splash = splashBinding
            if (splash == null) {
                splashBinding =
                    FragmentMvpSplashAnimationBinding.inflate(inflater, container, false)
            } else {
                (splash.root.parent as? ViewGroup)?.removeView(splash.root)
            }
            splashBinding?.run {
                // A tap on the backdrop, outside the clickable content, is handled as back.
                root.setOnClickListener { handleBackClick(v = it) }
                // The content gets the dialog width, height and gravity inside the full-screen
                // splash root.
                val params =
                    FrameLayout.LayoutParams(getDialogWidth(), getDialogHeight()).apply {
                        gravity = getDialogGravity()
                    }
                root.addView(mViewBinding?.root, params)
            }
            return splashBinding?.root
        }
        return mViewBinding?.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter saves after the fragment so both states go into the same bundle.
        mvpPresenter?.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs onInitView once per view; onReleaseView clears the flag.
        if (!viewInitialized) {
            viewInitialized = true
            onInitView(savedInstanceState)
        }
        // Registered once per instance; onDestroy clears the flag.
        if (!liveListenerRegistered) {
            liveListenerRegistered = true
            mvpPresenter?.onRegisterLiveListener(activity!!)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // First point at which dispatchVisibility may request data.
        activityCreated = true
        dispatchVisibility()
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start; because onStop clears dataRequested, a restart can trigger a new
        // refresh.
        dispatchVisibility()
        // 设置背景变暗,如果为0 就不是变暗
        dialog?.window?.run {
            // Dim is reapplied on each start; splash mode keeps it at 0 and adds the translucent
            // status flag.
            attributes = attributes.apply {
                if (onSplashAnimation()) {
                    dimAmount = 0f
                    flags = flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                } else {
                    dimAmount = getDialogDimAmount()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Lets the next dispatch after onStart ask the presenter again.
        dataRequested = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A retained view stays registered and keeps its binding.
        if (!isViewRetained()) {
            mvpPresenter?.unregisterMvpView(this)
            onReleaseView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // With the presenter null, requestData and cached delivery do nothing afterwards.
        liveListenerRegistered = false
        mvpPresenter = null
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        // With lazy loading, a visibility change can switch between cache-only and fresh requests.
        dispatchVisibility()
    }

    override fun refreshUIData() {
        mvpPresenter?.refreshData()
    }

    /**
     * Receives both cached pairs from deliverCachedData and presenter data; the base does nothing.
     */
    @CallSuper
    override fun showDataToUI(type: String, dataList: List<*>) {
    }

    override fun disableLoadMore() {
    }

    override fun enableLoadMore() {
    }

    override fun showDataLoading(type: String) {
        // Only the default type drives the built-in loading dialog; other types are left to
        // subclasses.
        if ("_load_type_default_" == type) {
            showDefaultLoading()
        }
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        if ("_load_type_default_" == type) {
            dismissDefaultLoading()
        }
    }

    override fun isViewActive(): Boolean {
        // True from onViewCreated until onReleaseView while the lifecycle is at least CREATED.
        return viewInitialized && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
    }

    override fun getViewHostActivity(): FragmentActivity? {
        return activity
    }

    /**
     * An outside touch is handled exactly like back.
     */
    override fun onOutSideTouchListener() {
        // 处理弹框的外部监听
        onBackPressed()
    }

    private fun refreshChildFragments() {
        val fragments = childFragmentManager.fragments
        // Children are re-dispatched only if lazy and already marked visible, since before this
        // their parent blocked them.
        if (fragments.isEmpty()) return
        fragments
            .filterIsInstance<MvpDialogFragment<*, *>>()
            .forEach { fragment ->
                if (fragment.isLazyLoadEnabled() && fragment.userVisible) {
                    fragment.dispatchVisibility()
                }
            }
    }

    // ========== 懒加载逻辑 ==========

    fun dispatchVisibility() {
        // Example: lazy on, parent allows, userVisible false gives requestData(onlyCache = true),
        // so only cache is posted.
        if (!activityCreated) return
        if (!isLazyLoadEnabled()) {
            requestData(onlyCache = false)
        } else if (parentAllowsShow()) {
            requestData(onlyCache = !userVisible)
            refreshChildFragments()
        }
    }

    /**
     * A non-MVP or missing parent never blocks; an MVP parent blocks only when lazy and not
     * visible.
     */
    private fun parentAllowsShow(): Boolean {
        val parent = parentFragment as? MvpDialogFragment<*, *> ?: return true
        return !parent.isLazyLoadEnabled() || parent.userVisible
    }

    fun requestData(onlyCache: Boolean) {
        // Needs a presenter and an active view; otherwise the call is dropped, not deferred.
        if (mvpPresenter == null || !isViewActive()) return
        if (!idleTaskPosted) {
            idleTaskPosted = true
            // Cached data is delivered through postIdleTask, not inline, once per view.
            postIdleTask { deliverCachedData(this) }
        }
        // Fresh data is requested once until dataRequested is cleared, and never for cache-only
        // calls.
        if (dataRequested || onlyCache) {
            return
        }
        dataRequested = true
        mvpPresenter?.refreshDataIfNeed()
    }

    // ========== ViewBinding 初始化 ==========

    private fun inflateViewBinding(): VB? {
        return try {
            // Reads only the direct superclass's type arguments, so a subclass of a subclass
            // without its own arguments yields null or the wrong index.
            val genericSuperclass = javaClass.genericSuperclass as? ParameterizedType
            val viewBindingType = genericSuperclass?.actualTypeArguments?.get(1)
            if (viewBindingType != null) {
                val viewBindingClass = ClassUtils.getRawType(viewBindingType)
                val method = viewBindingClass.getMethod(
                    "inflate", LayoutInflater::class.java
                )
                // Calls the static inflate(LayoutInflater) with the fragment's layoutInflater; any
                // failure is printed and gives null.
                TypeUtils.cast<VB>(method.invoke(null, layoutInflater))
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // ========== 弹框专用方法 ==========

    private fun handleBackClick(v: View?) {
        onBackPressed()
    }

    open fun createLoadingDialog(): Dialog? {
        return try {
            // Null when the view is inactive or creation throws; showDefaultLoading then shows
            // nothing.
            if (!isViewActive()) {
                null
            } else {
                Dialog(requireContext(), R.style.TranslucentBackground).also { dialog ->
                    dialog.setContentView(R.layout.common_loading_dialog_v2)
                    StatusBarHelper.setTranslucentStatus(dialog.window)
                    dialog.setCancelable(true)
                    dialog.setCanceledOnTouchOutside(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun showDefaultLoading() {
        // Skipped while the fragment is inactive.
        if (!getFragmentActive().isActive) return
        // Made once and reused until onReleaseView clears it.
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog()
        }
        loadingDialog?.show()
    }

    fun dismissDefaultLoading() {
        if (!getFragmentActive().isActive) return
        loadingDialog?.dismiss()
    }

    companion object {
        private fun deliverCachedData(fragment: MvpDialogFragment<*, *>) {
            // Each pair becomes one showDataToUI call; a null type or list throws, then load-more
            // state is refreshed.
            val cacheList = fragment.mvpPresenter?.getAllCacheData() ?: return
            cacheList.forEach { pair ->
                fragment.showDataToUI(pair.first!!, pair.second!! as List<*>)
            }
            fragment.mvpPresenter?.notifyViewLoadMore()
        }
    }

    // ========== 私有工具方法 ==========

    private fun cancelPendingTasks() {
        // Removes each queued task from the handler and empties the set under its lock.
        synchronized(pendingTasks) {
            pendingTasks.forEach { task ->
                MvpPresenterManager.get().uiHandler.removeCallbacks(task)
            }
            pendingTasks.clear()
        }
    }

    private fun enqueueViewTask(task: Runnable, delayMillis: Long) {
        // Tasks before onViewCreated or after release are dropped silently.
        if (!viewInitialized) return
        // The wrapper removes itself from pendingTasks when run and skips the body if the view was
        // released meanwhile.
        val wrapped = ViewTask(task)
        if (delayMillis == 0L) {
            MvpPresenterManager.get().uiHandler.post(wrapped)
        } else {
            MvpPresenterManager.get().uiHandler.postDelayed(wrapped, delayMillis)
        }
        synchronized(pendingTasks) {
            pendingTasks.add(wrapped)
        }
    }

    private fun createPresenter(): MvpPresenter? {
        return obtainPresenter(generatePresenterId())
    }

    private fun obtainPresenter(id: String): MvpPresenter? {
        // Looks up the manager first; a new presenter needs a public no-arg constructor and is
        // stored under the fragment lifecycle.
        var presenter: MvpPresenter? = MvpPresenterManager.get().getPresenter(id)
        if (presenter == null) {
            val presenterClass = resolvePresenterClass()
            if (presenterClass != null) {
                try {
                    // Creation failure is printed and leaves presenter null, so nothing is stored
                    // and the fragment runs without one.
                    presenter = presenterClass.newInstance() as MvpPresenter
                    presenter!!.setId(id)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            presenter?.let { MvpPresenterManager.get().savePresenter(it, getFragmentLifecycle()) }
        }
        return presenter
    }

    private fun resolvePresenterClass(): Class<*>? {
        // Unlike the other reflective helpers, failures here are rethrown wrapped in
        // RuntimeException; a non-parameterized superclass gives null.
        return try {
            (javaClass.genericSuperclass as? ParameterizedType)
                ?.actualTypeArguments
                ?.get(0)
                ?.let { TypeUtils.cast<Class<*>>(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            throw RuntimeException(e)
        }
    }

    // ========== 视图任务 ==========

    inner class ViewTask(val task: Runnable) : Runnable {
        override fun run() {
            // Removal comes first so the set is accurate even when the view is gone and the body
            // is skipped.
            synchronized(pendingTasks) {
                pendingTasks.remove(this)
            }
            if (viewInitialized) {
                task.run()
            }
        }
    }
}
