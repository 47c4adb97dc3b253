/*
 * Drives the discovery page through two kinds of calls. A fetch starts two requests side by side:
 * one for the header's recommended parties and one for the "discover" ads. Only the party request
 * ends the fetch, so the ads can arrive after the page is told the fetch is over. Sending a
 * comment reports its progress through setDataToUI instead of the fetch listener.
 */
package com.bramevo.international.ui.nearby.presenter

import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.chat.model.FeedMsgLMModel
import com.bramevo.international.ui.feed.model.FeedComment
import com.bramevo.international.ui.feed.utils.FeedHttpUtils
import com.bramevo.international.ui.nearby.model.AdsRecommendationModel
import com.bramevo.international.ui.nearby.model.BluedPartyModel
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils
import java.util.Calendar

/**
 * The discovery (find) page: the recommended parties of its header ("code_list_data"), its ads
 * ("ads_recommendation"), the feed notice count, and comments sent from its input bar
 * ("loading_start", then "loading_finish" with whether the comment was sent).
 */
class NearbyDiscoveryPresenter : MvpPresenter() {

    var feedMsgLMModel: FeedMsgLMModel? = null

    /**
     * The raw UTC offset in seconds, as a binary string, is read once when the presenter is built.
     * For example, UTC+8 gives 28800000 ms / 1000 = 28800, which is "111000010000000". An offset
     * west of UTC gives the 32-digit two's-complement form.
     */
    private val timeZoneOffset = Integer.toBinaryString(Calendar.getInstance().timeZone.rawOffset / 1000)

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        // The start is reported once here, not from either request, so the page sees one start for
        // the two requests.
        fetchDataListener.onStartFetch()
        NearbyHttpUtils.getPartyRecommend(object : BluedUIHttpResponse<BluedEntityA<BluedPartyModel>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<BluedPartyModel>?) {
                // An answer with no data still sends an empty list, so the header is cleared
                // rather than left with old parties.
                fetchDataListener.onDataFetch("code_list_data", entity?.data ?: ArrayList<BluedPartyModel>())
            }

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                // Only this request reports the end of the fetch; the ads request below has no
                // finish hook.
                fetchDataListener.onEndFetch(success)
            }
        }, requestHost)
        NearbyHttpUtils.getAdsRecommendation(object : BluedUIHttpResponse<BluedEntityA<AdsRecommendationModel.Recommendation>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<AdsRecommendationModel.Recommendation>?) {
                // When the answer is empty, nothing is sent, so ads already on the page stay
                // there.
                if (entity != null && entity.hasData()) {
                    fetchDataListener.onDataFetch("ads_recommendation", entity.data)
                }
            }
        }, "discover", requestHost)
    }

    override fun isNeedRefresh(): Boolean {
        return false
    }

    /** Sends a comment on a feed, from the page's input bar. */
    fun addFeedComment(feedId: String, content: String, host: IRequestHost?) {
        FeedHttpUtils.IngCommentAdd(hostActivity, object : BluedUIHttpResponse<BluedEntityA<FeedComment>>(host) {
            // Each call builds a new response object, so this flag belongs to one comment only and
            // starts false.
            private var sent = false

            override fun onUIStart() {
                super.onUIStart()
                setDataToUI("loading_start")
            }

            override fun onUIUpdate(entity: BluedEntityA<FeedComment>?) {
                sent = true
            }

            override fun onUIFinish() {
                super.onUIFinish()
                // This runs whether or not the request succeeded, so the page always leaves its
                // loading state; sent is true only if an answer arrived.
                setDataToUI("loading_finish", sent)
            }
        }, feedId, "", timeZoneOffset, "1", content, "", host)
    }
}
