package com.bramevo.android.module.ads.manager

import android.app.Application
import android.content.pm.PackageManager
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ads.util.AdToolUtils
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.google.android.gms.ads.MobileAds

/**
 * Starts the ad SDKs (Admob and Pangle) once each. Callers that ask while a start runs wait for
 * its outcome; callers that come later get it at once. A failed start is tried again only for a
 * caller that asks to retry (retryFailed), or after [isCheckAdmobInit] is reset.
 *
 * The Pangle app id is the application's meta-data [PANGLE_APP_ID_KEY]; without it Pangle does
 * not start.
 */
class AdInitManager private constructor() {

    private enum class State { IDLE, RUNNING, SUCCESS, FAILED }

    private val lock = Any()
    private var admobState = State.IDLE
    private var pangleState = State.IDLE
    private val admobWaiting = mutableListOf<(Boolean) -> Unit>()
    private val pangleWaiting = mutableListOf<(Boolean) -> Unit>()

    /**
     * Whether an Admob start was made and its outcome counts. Resetting it lets the next caller
     * start Admob again after a failure.
     */
    var isCheckAdmobInit = false

    /** 1 while the Pangle mediation serves ads, else 0; sent with every ad request. */
    var providerMediationInt = 0
        private set

    fun getProviderMediation(): String = providerMediationInt.toString()

    fun isInitAdmobSuccess(): Boolean = synchronized(lock) { admobState == State.SUCCESS }

    fun isInitPangleSuccess(): Boolean = synchronized(lock) { pangleState == State.SUCCESS }

    /**
     * Starts the ad SDKs after login for a user who sees ads; [pangleFirst] starts Pangle before
     * Admob.
     */
    fun adInit(application: Application?, pangleFirst: Boolean) {
        AdLogUtils.d(TAG, "adInit() | pangleFirst:$pangleFirst")
        if (pangleFirst) {
            initPangleSdk(application, false) { initAdmobSdk(application, false) {} }
        } else {
            initAdmobSdk(application, false) { initPangleSdk(application, false) {} }
        }
    }

    fun initAdmobSdk(application: Application?, retryFailed: Boolean, callback: (Boolean) -> Unit) {
        var answer: Boolean? = null
        var start = false
        synchronized(lock) {
            when {
                admobState == State.SUCCESS -> answer = true
                admobState == State.FAILED && isCheckAdmobInit && !retryFailed -> answer = false
                application == null && admobState != State.RUNNING -> answer = false
                else -> {
                    admobWaiting.add(callback)
                    if (admobState != State.RUNNING) {
                        admobState = State.RUNNING
                        isCheckAdmobInit = true
                        start = true
                    }
                }
            }
        }
        answer?.let {
            callback(it)
            return
        }
        if (!start) return
        AdLogUtils.d(TAG, "initAdmobSdk()")
        try {
            MobileAds.initialize(application!!) { finishAdmob(true) }
        } catch (e: Throwable) {
            AdLogUtils.d(TAG, "initAdmobSdk() failed: ${e.message}")
            finishAdmob(false)
        }
    }

    fun initPangleSdk(application: Application?, retryFailed: Boolean, callback: (Boolean) -> Unit) {
        var answer: Boolean? = null
        var start = false
        synchronized(lock) {
            when {
                pangleState == State.SUCCESS -> answer = true
                pangleState == State.FAILED && !retryFailed -> answer = false
                else -> {
                    pangleWaiting.add(callback)
                    if (pangleState != State.RUNNING) {
                        pangleState = State.RUNNING
                        start = true
                    }
                }
            }
        }
        answer?.let {
            callback(it)
            return
        }
        if (!start) return
        val appId = application?.let { pangleAppId(it) }
        if (appId.isNullOrEmpty()) {
            AdLogUtils.d(TAG, "initPangleSdk() | no Pangle app id")
            finishPangle(false)
            return
        }
        AdLogUtils.d(TAG, "initPangleSdk()")
        PAGSdk.init(application, PAGConfig.Builder().appId(appId).build(), object : PAGSdk.PAGInitCallback {
            override fun success() {
                finishPangle(true)
            }

            override fun fail(code: Int, message: String?) {
                AdLogUtils.d(TAG, "initPangleSdk() failed | code:$code | message:$message")
                finishPangle(false)
            }
        })
    }

    private fun finishAdmob(success: Boolean) {
        val waiting: List<(Boolean) -> Unit>
        synchronized(lock) {
            admobState = if (success) State.SUCCESS else State.FAILED
            waiting = admobWaiting.toList()
            admobWaiting.clear()
        }
        AdLogUtils.d(TAG, "Admob started: $success")
        waiting.forEach { it(success) }
    }

    private fun finishPangle(success: Boolean) {
        val waiting: List<(Boolean) -> Unit>
        synchronized(lock) {
            pangleState = if (success) State.SUCCESS else State.FAILED
            waiting = pangleWaiting.toList()
            pangleWaiting.clear()
        }
        if (success) {
            providerMediationInt = 1
            AdToolUtils.sPangleMediationWorkable = true
        }
        AdLogUtils.d(TAG, "Pangle started: $success")
        waiting.forEach { it(success) }
    }

    private fun pangleAppId(application: Application): String? {
        return try {
            val info = application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
            info.metaData?.getString(PANGLE_APP_ID_KEY)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    companion object {
        const val PANGLE_APP_ID_KEY = "com.bramevo.ads.PANGLE_APP_ID"
        private val TAG = "blued_ad_${AdInitManager::class.java.simpleName}"

        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdInitManager() }

        @JvmStatic
        fun get(): AdInitManager = instance

        /** The Java managers' call form: starts Admob once and reports its outcome. */
        @JvmStatic
        fun initAdmobSdk(application: Application?, listener: IInitSdkListener?) {
            get().initAdmobSdk(application, false) { listener?.onFinish(it) }
        }

        /** No MoPub SDK is in the app (see [AdLocalManager.initMopubSdkExecutAdSdk]): it never starts. */
        @JvmStatic
        fun initMopubSdk(application: Application?, listener: IInitSdkListener?) {
            listener?.onFinish(false)
        }
    }

    fun interface IInitSdkListener {
        fun onFinish(isSuccess: Boolean)
    }
}
