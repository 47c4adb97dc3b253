package com.bramevo.international.ui.boost.manager

import android.content.Context
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.das.client.vocative.VocativeProtos
import com.bramevo.international.ui.boost.constant.BoostConstants
import com.bramevo.international.ui.boost.fragment.BoostFragment
import com.bramevo.international.ui.boost.fragment.BoostPaySelectFragment
import com.bramevo.international.ui.boost.model.BoostCacheModel
import com.bramevo.international.ui.boost.util.BoostHttpUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The user's boosts: the last state the server gave (boostCache), whether a boost dialog is on
 * screen, and starting a boost. "boost_status_change" is posted (true while boosting) whenever a
 * new state arrives.
 */
class BoostManager private constructor() {
    var boostCache = BoostCacheModel()
        private set

    /** A boost dialog is on screen; the dialogs set and clear it. */
    var isDialogVisible = false

    /** The user asked to be shown on nearby's top bar while boosting. */
    var isShowUserInNearbyTopBar = true

    val currentBoostStatus: BoostConstants.BoostStatus
        get() = when {
            boostCache.countdown > 0 -> BoostConstants.BoostStatus.BOOSTING
            boostCache.free_count + boostCache.pay_count > 0 -> BoostConstants.BoostStatus.IDLE
            else -> BoostConstants.BoostStatus.UN_PURCHASED
        }

    fun getBoostStatus(requestHost: IRequestHost?, onLoaded: Runnable?) {
        getBoostStatus(requestHost, false, onLoaded)
    }

    /** Loads the user's boosts; with showDialog the boost dialog (or the boost shop) opens after. */
    fun getBoostStatus(requestHost: IRequestHost?, showDialog: Boolean, onLoaded: Runnable?) {
        BoostHttpUtils.getBoostStatus(object : BluedUIHttpResponse<BluedEntityA<BoostCacheModel>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<BoostCacheModel>?) {
                val model = entity?.singleData ?: return
                boostCache = model
                LiveEventBus.get<Boolean>("boost_status_change").post(currentBoostStatus == BoostConstants.BoostStatus.BOOSTING)
                onLoaded?.run()
            }
        }, requestHost)
    }

    /** Starts a boost (a super boost with isSuper); onStarted runs once the server has started it. */
    fun startBoost(isSuper: Boolean, from: Int, onStarted: Runnable?) {
        BoostHttpUtils.startBoost(object : BluedUIHttpResponse<BluedEntityA<BoostCacheModel>>(null) {
            override fun onUIUpdate(entity: BluedEntityA<BoostCacheModel>?) {
                entity?.singleData?.let { boostCache = it }
                LiveEventBus.get<Boolean>("boost_status_change").post(currentBoostStatus == BoostConstants.BoostStatus.BOOSTING)
                onStarted?.run()
            }
        }, isSuper, isShowUserInNearbyTopBar, from, null)
    }

    /** The boost dialog, or the boost shop when no boost is left. */
    @JvmOverloads
    fun showBoostDialog(context: Context?, from: Int = 0) {
        if (currentBoostStatus == BoostConstants.BoostStatus.UN_PURCHASED) {
            BoostPaySelectFragment.show(context, from, null)
        } else {
            BoostFragment.show(context)
        }
    }

    /** Where the boost window was closed, for the close event. */
    fun getWindowCloseSource(boostFinished: Boolean): VocativeProtos.Source = when {
        boostFinished -> VocativeProtos.Source.AFTER_BOOST
        currentBoostStatus == BoostConstants.BoostStatus.BOOSTING -> VocativeProtos.Source.DURING_BOOST
        boostCache.is_audit_top == 0 -> VocativeProtos.Source.AVATAR_DURING_AUDIT
        else -> VocativeProtos.Source.WITH_AVATAR
    }

    companion object {
        private val manager: BoostManager by lazy { BoostManager() }

        @JvmStatic
        fun get(): BoostManager = manager
    }
}
