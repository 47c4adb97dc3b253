package com.bramevo.international.ui.live.bizview.headerview.utils

import android.content.Context
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderStartView
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.pk_fight.dialog.LivePkFightYesterdayListDialog
import com.bramevo.international.ui.live.pk_fight.model.LivePkFightFloatModel

/**
 * The PK fight activity in the header (message 246): its icon and power ranking while the
 * activity shows its competition icon. A click opens the activity's ranking.
 */
abstract class PkFightUtils : HeaderItemUtils(6) {
    var floatModel: LivePkFightFloatModel? = null
        private set
    private var active = false

    override fun onReceiveMsg(msg: ChattingModel?) {
        floatModel = parse(msg, LivePkFightFloatModel::class.java) ?: return
        initPkFight()
    }

    /** Shows the activity while the room takes part and the server shows its icon. */
    fun initPkFight() {
        val model = floatModel
        if (!active && model == null) {
            hideItem()
            return
        }
        if (model != null && model.is_show_competition_icon != 1) {
            hideItem()
            return
        }
        showItem { it.bind(null, model?.pk_power_ranking?.takeIf { rank -> rank > 0 }?.let { rank -> "#$rank" }) }
    }

    /** The room's pkFightActive: 1 while the room takes part in the activity. */
    fun showPkFightRed(pkFightActive: Int) {
        active = pkFightActive == 1
        initPkFight()
    }

    override fun onItemClick() {
        val fragment = LiveRoomInfoManager.getFragment() ?: return
        LivePkFightYesterdayListDialog.show(fragment.childFragmentManager, floatModel?.pk_scramble_activity_id ?: 0)
    }

    override fun onRelease() {
        super.onRelease()
        floatModel = null
        active = false
    }
}

class PkFightPlayingUtils : PkFightUtils() {
    fun setConfigView(headerStartView: LiveHeaderStartView?, context: Context?) = config(headerStartView, context)

    fun setConfigSimpleView(simpleHeaderStartView: LiveHeaderStartView?) = configSimple(simpleHeaderStartView)
}

class PkFightRecordingUtils : PkFightUtils() {
    fun setConfigView(headerStartView: LiveHeaderStartView?, context: Context?) = config(headerStartView, context)
}
