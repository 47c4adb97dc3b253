/*
 * Fetches a lucky bag's collection record for LuckyBagCollectionRecordFragment. onInit copies the
 * bag's keys and delay from the fragment's arguments. onFetchData then asks GroupHttpUtils for the
 * users once that delay has passed and hands them to the page.
 */
package com.bramevo.international.ui.chat.luckybag.presenter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.chat.luckybag.model.LuckyBagCollectionUser
import com.bramevo.international.ui.group.util.GroupHttpUtils

/**
 * A lucky bag's collection record (LuckyBagCollectionRecordFragment): who took a share
 * ("data_collection_users"), asked for after the page's delay (ms; an opening gives the server
 * time to count the new share).
 */
class LuckyBagCollectionRecordPresenter : MvpPresenter() {
    private var groupId: String = ""
    private var familyId: String? = null
    private var bagId: String = ""
    private var token: String = ""
    private var delay: Long = 0

    override fun onInit(hostActivity: FragmentActivity, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        // Missing strings become empty rather than null. familyId is the exception: it stays null
        // when absent and is passed on unchanged.
        groupId = fragmentArguments?.getString("group_id") ?: ""
        familyId = fragmentArguments?.getString("family_id")
        bagId = fragmentArguments?.getString("bag_id") ?: ""
        token = fragmentArguments?.getString("token") ?: ""
        // A missing delay reads as 0, so the request is posted without waiting; a delay of 300
        // waits 300 ms.
        delay = fragmentArguments?.getInt("delay", 0)?.toLong() ?: 0
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        // The request is posted on the main looper, so it starts from the UI thread even when the
        // delay is 0.
        Handler(Looper.getMainLooper()).postDelayed({
            GroupHttpUtils.getLuckyBagRecords(object : BluedUIHttpResponse<BluedEntityA<LuckyBagCollectionUser>>(requestHost) {
                override fun onUIUpdate(data: BluedEntityA<LuckyBagCollectionUser>?) {
                    // A null answer or null list still reaches the page as an empty list, so the
                    // list is cleared rather than left as it was.
                    setDataToUI("data_collection_users", data?.data ?: emptyList<LuckyBagCollectionUser>())
                }
            }, groupId, familyId, bagId, token, requestHost)
        }, delay)
    }
}
