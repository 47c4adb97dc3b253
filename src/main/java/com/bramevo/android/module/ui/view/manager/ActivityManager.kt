package com.bramevo.android.module.ui.view.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * The stack of live activities, kept from the application's lifecycle callbacks
 * (registerActivityLifecycleCallbacks(ActivityManager.get())): the one on top is the current activity.
 */
object ActivityManager : Application.ActivityLifecycleCallbacks {

    private val stack = ArrayList<WeakReference<Activity>>()

    @JvmStatic
    fun get(): ActivityManager = this

    /** The activity last created or resumed that is not yet destroyed, or null. */
    @JvmStatic
    fun getCurrentActivity(): Activity? = synchronized(stack) {
        stack.removeAll { it.get() == null }
        stack.lastOrNull()?.get()
    }

    val currentActivity: Activity?
        @JvmName("currentActivity") get() = getCurrentActivity()

    private fun moveToTop(activity: Activity) {
        synchronized(stack) {
            stack.removeAll { it.get() == null || it.get() === activity }
            stack.add(WeakReference(activity))
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = moveToTop(activity)

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) = moveToTop(activity)

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(stack) { stack.removeAll { it.get() == null || it.get() === activity } }
    }
}
