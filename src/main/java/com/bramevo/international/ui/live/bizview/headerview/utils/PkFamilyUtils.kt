package com.bramevo.international.ui.live.bizview.headerview.utils

import android.content.Context
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderStartView
import com.bramevo.international.ui.live.dialogfragment.LivePkFamilyDialog
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.LivePkFamilyDialogListModel
import com.bramevo.international.ui.live.model.LivePkFamilyDialogModel
import com.bramevo.international.ui.live.model.LiveRoomData
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * The family PK of the room in the header (message 231): the match's title while the two families
 * are matched (vs), gone when the match has none. A click opens the family PK dialog.
 */
abstract class PkFamilyUtils : HeaderItemUtils(2) {
    var pkFamilyModel: LivePkFamilyDialogModel? = null
        private set

    override fun onReceiveMsg(msg: ChattingModel?) {
        showPkFamily(parse(msg, LivePkFamilyDialogModel::class.java) ?: return)
    }

    protected fun showPkFamily(model: LivePkFamilyDialogModel) {
        pkFamilyModel = model
        val vs = model.vs
        if (vs == null) {
            hideItem()
            return
        }
        showItem { it.bind(model.title_url, vs.title) }
    }

    override fun onItemClick() {
        val fragment = LiveRoomInfoManager.getFragment() ?: return
        LivePkFamilyDialog.show(
            fragment.childFragmentManager,
            LiveRoomInfoManager.getAnchorInfo()?.uid,
            LiveRoomInfoManager.getInstance().lid.toString(),
            fragment as? PlayingOnliveFragment,
        )
    }

    override fun onRelease() {
        super.onRelease()
        pkFamilyModel = null
    }
}

class LivePkFamilyPlayingUtils : PkFamilyUtils() {
    fun setConfigView(headerStartView: LiveHeaderStartView?, context: Context?) = config(headerStartView, context)

    fun setConfigSimpleView(simpleHeaderStartView: LiveHeaderStartView?) = configSimple(simpleHeaderStartView)

    /** A viewer who comes in during a family PK sees it: the match is asked for on entering. */
    fun recoverPkFamilyIfNeed() {
        LiveHttpUtils.getPkFamilyDialogData(
            object : BluedUIHttpResponse<BluedEntity<Any, LivePkFamilyDialogModel>>(null) {
                override fun onUIUpdate(entity: BluedEntity<Any, LivePkFamilyDialogModel>?) {
                    showPkFamily(entity?.extra ?: return)
                }
            },
            LiveRoomInfoManager.getInstance().lid.toString(),
        )
    }

    /** Goes to the live of a family member taking part in the PK. */
    fun intentLiveForPkFamily(model: LivePkFamilyDialogListModel.PkFamilyChildModel?) {
        model ?: return
        val fragment = LiveRoomInfoManager.getFragment() as? PlayingOnliveFragment ?: return
        fragment.goToOtherLive(LiveRoomData(model.lid, "pk_family", model.uid, model.username, model.user_avatar_url))
    }
}

class LivePkFamilyRecordingUtils : PkFamilyUtils() {
    fun setConfigView(headerStartView: LiveHeaderStartView?, context: Context?) = config(headerStartView, context)
}
