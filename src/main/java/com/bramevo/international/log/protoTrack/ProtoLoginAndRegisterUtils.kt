/*
 * Records login and registration events. pushMessage copies the event and each non-null optional
 * attribute onto a new LoginAndRegisterProto builder and hands it to sendLoginTrack.
 * sendLoginTrack adds the device's AppsFlyer UID when one is available, then builds the message
 * and sends it through ProtoTrackUtils under the event's name.
 */
package com.bramevo.international.log.protoTrack

import android.text.TextUtils

import com.appsflyer.AppsFlyerLib
import com.bramevo.android.core.AppInfo
import com.bramevo.das.login.LoginAndRegisterProtos
import com.bramevo.international.log.ProtoTrackUtils

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object  ProtoLoginAndRegisterUtils{

    @JvmStatic
    @JvmOverloads
    fun pushMessage(
        event: LoginAndRegisterProtos.Event,
        source: LoginAndRegisterProtos.Source?=null,
        fromPage: LoginAndRegisterProtos.FromPage?=null,
        isSuccess: Boolean?=null,
        id: String?=null,
        type:String?=null,
        country:String?=null,
        regID:String?=null
    ) {
        val build = LoginAndRegisterProtos.LoginAndRegisterProto.newBuilder()
        build!!.event=event
        source?.let { build!!.source = source }
        fromPage?.let { build!!.fromPage = fromPage }
        isSuccess?.let { build!!.isSuccess = isSuccess }
        id?.let { build!!.id = id }
        type?.let { build!!.type = type }
        country?.let { build!!.country = country }
        // regID is stored in the id field, not a separate one. Because it is set after id, the
        // regID value is the one sent when both are non-null.
        regID?.let { build!!.id = regID }
        sendLoginTrack(build)
    }

    fun sendLoginTrack(builder:LoginAndRegisterProtos.LoginAndRegisterProto.Builder) {
        // TextUtils.isEmpty treats null and "" the same way, so afId is left unset instead of
        // written blank when AppsFlyer returns no UID.
        val appsFlyerUID =
            AppsFlyerLib.getInstance().getAppsFlyerUID(AppInfo.getAppContext())
        if(!TextUtils.isEmpty(appsFlyerUID)){
            builder.afId = appsFlyerUID
        }
        ProtoTrackUtils.sendTrack(builder!!.build(), builder!!.event.name)
    }

}
