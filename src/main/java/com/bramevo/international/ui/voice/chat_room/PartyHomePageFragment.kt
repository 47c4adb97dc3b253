/*
 * Builds its layout in code, with a title above a list that fills the rest, and fills both from
 * one party request made once the view exists. startFragment puts the party id into the arguments
 * and opens the page in TerminalActivity, and onViewCreated reads that id back for the request.
 */
package com.bramevo.international.ui.voice.chat_room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.international.ui.voice.bizView.VoicePartyRoomListAdapter
import com.bramevo.international.ui.voice.modle.VoiceRoomPartyInfo
import com.bramevo.international.ui.voice.utils.AudioHttpUtils

/**
 * A voice party's home page (opened when the name check sends a party link here): the party's
 * topic and the rooms of its programme.
 */
class PartyHomePageFragment : BaseFragment() {

    private var titleView: TextView? = null
    private val adapter = VoicePartyRoomListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        titleView = TextView(context)
        root.addView(titleView)
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, or no entry under the key, the id is 0, since Bundle.getLong returns
        // 0 for a missing key.
        val partyId = arguments?.getLong(ARG_PARTY_ID) ?: 0L
        // The arguments follow the same order as the presenter's getVoicePartyList: a room id of
        // 0, then the party id and this page's name. fragmentActive is the host of both the
        // response and the request.
        AudioHttpUtils.getVoicePartyList(object : BluedUIHttpResponse<BluedEntityA<VoiceRoomPartyInfo>>(fragmentActive) {
            override fun onUIUpdate(data: BluedEntityA<VoiceRoomPartyInfo>?) {
                // Only the first party of the answer is shown, and an empty answer leaves the
                // title and the list as they were.
                val party = data?.data?.firstOrNull() ?: return
                titleView?.text = party.topic
                // A party without programmes gets an empty list instead of null.
                adapter.setNewData(party.programs ?: mutableListOf())
            }
        }, 0L, partyId, FROM, fragmentActive)
    }

    companion object {
        private const val ARG_PARTY_ID = "party_id"
        private const val FROM = "PARTY_HOME_PAGE"

        @JvmStatic
        fun startFragment(partyId: Long) {
            val args = Bundle()
            args.putLong(ARG_PARTY_ID, partyId)
            // The page is opened with the application context rather than an activity's.
            TerminalActivity.showFragment(AppInfo.getAppContext(), PartyHomePageFragment::class.java, args)
        }
    }
}
