/*
 * Loads a family's rally call tiers and settings and sends a new rally call, reporting each result
 * to the view through setDataToUI type keys. familyId comes from the fragment's "family_id"
 * argument in onInit, and both requests depend on it, so onInit must run before onFetchData or
 * createRallyCall. onFetchData keeps the last tiers and extra in public fields, so the view can
 * read them back later. createRallyCall posts a JSON body and reports success, or the one failure
 * code it handles itself, with no data attached.
 */
package com.bramevo.international.ui.rally_call.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.net.HttpManager
import com.bramevo.android.framework.http.BluedHttpTools
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.http.BluedHttpUrl
import com.bramevo.international.ui.rally_call.model.RallyCallExtra
import com.bramevo.international.ui.rally_call.model.RallyCallModel

/**
 * The family rally call being made: the family's tiers (settingData) and settings (extra), and
 * the call sent to a place with a tier and a message. A call the user's beans cannot pay
 * (4221008) is told as typeCreateRallyCallCreateError, so the dialog offers a recharge.
 */
class CreateRallyCallPresenter : MvpPresenter() {

    /**
     * Stays 0 when the argument is missing; the requests then go out with family_id 0.
     */
    var familyId = 0L
    /**
     * Null until the first setting response arrives; it is replaced wholesale on every fetch.
     */
    var settingData: MutableList<RallyCallModel>? = null
    var extra: RallyCallExtra? = null

    override fun onInit(hostActivity: FragmentActivity?, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        familyId = fragmentArguments?.getLong("family_id", 0L) ?: 0L
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        // The family id is appended to the query string as a plain number.
        val url = BluedHttpUrl.getHttpHost() + "/live/overseas/family/rally-call/setting?family_id=" + familyId
        HttpManager.get(url, object : BluedUIHttpResponse<BluedEntity<RallyCallModel, RallyCallExtra>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntity<RallyCallModel, RallyCallExtra>?) {
                // toMutableList copies the response list, so the view can change settingData
                // without touching the entity.
                settingData = entity?.data?.toMutableList()
                extra = entity?.extra
                // The view always gets a list under this key, and an empty one when the server
                // sent no tiers.
                setDataToUI("typeCreateRallyCallSetting", settingData ?: mutableListOf<RallyCallModel>())
                // The settings key is sent only when extra is present, so the view must handle
                // never receiving it.
                extra?.let { setDataToUI("typeCreateRallyCallSettingExtra", it) }
            }
        }, requestHost).addHeader(BluedHttpTools.buildBaseHeader(true)).execute()
    }

    fun createRallyCall(position: Int, uniqueId: Long, level: Int, content: String) {
        // Starts from the shared base parameters and adds the call's own fields, which are then
        // sent as a JSON body.
        val params = BluedHttpTools.buildBaseParamsObject()
        params["family_id"] = familyId
        // position and unique_id name the place the call points to, as chosen in the member
        // picker.
        params["position"] = position
        params["unique_id"] = uniqueId
        params["level"] = level
        params["content"] = content
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/live/overseas/family/rally-call",
            object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                    setDataToUI("typeCreateRallyCallCreate", null, false)
                }

                // Returning true marks the failure as handled here, so the base class does not
                // handle this code itself.
                override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                    if (errorCode == 4221008) {
                        setDataToUI("typeCreateRallyCallCreateError", null, false)
                        return true
                    }
                    // Every other code goes to the base class's usual failure handling.
                    return super.onUIFailure(errorCode, errorMessage)
                }
            }, requestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(params))
            .execute()
    }
}
