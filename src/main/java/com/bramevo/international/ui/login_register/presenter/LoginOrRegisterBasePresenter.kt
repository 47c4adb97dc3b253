/*
 * Sends the login-init request after a login, sign-up, account switch or renewal. Its UI callback
 * stores the returned login result as the current user and decides where the host screen goes. The
 * instance method only hands the presenter's host activity to the companion function, so pages
 * with other presenters can reuse the same path. The request carries a mapped `from`, while the
 * callback branches on the value the caller gave, so one tag can send one source value and still
 * act like another screen.
 */
package com.bramevo.international.ui.login_register.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.framework.ui.mvp.MvpPresenter
import com.bramevo.android.module.device_identity.library.BluedDeviceIdentity
import com.bramevo.international.ui.home.BluedConfigHelper
import com.bramevo.international.ui.login_register.LoginRegisterTools
import com.bramevo.international.ui.login_register.model.BluedLoginResult
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils
import com.bramevo.international.ui.login_register.util.LoginRegisterPreferencesUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.LogUtils

open class LoginOrRegisterBasePresenter : MvpPresenter() {
    override fun onFetchData(iFetchDataListener: IFetchDataListener?) {}
    override fun onFetchMoreData(iFetchDataListener: IFetchDataListener?) {}
    fun loginInit(accountJson: String?, saveLoginType: Int, aliasUid: String?, from: String?) =
        loginInit(hostActivity, accountJson, saveLoginType, aliasUid, from)

    companion object {
    /** loginInit for a page whose presenter is not one of these (the sign-up steps' presenter). */
    @JvmStatic
    fun loginInit(hostActivity: FragmentActivity?, accountJson: String?, saveLoginType: Int, aliasUid: String?, from: String?) {
        // the request sends "switch" for "switch1", the callback still sees the original value
        val requestFrom = if (from == "switch1") "switch" else from
        // The request also carries the current user's id, read when this call is made, before the
        // callback saves the new login.
        LoginRegisterHttpUtils.loginInit(object : BluedUIHttpResponse<BluedEntityA<BluedLoginResult?>?>(
            null
        ) {
            override fun onUIUpdate(bluedEntityA: BluedEntityA<BluedLoginResult?>?) {
                LogUtils.d("pLog", "init Success")
                // A null entity changes nothing: no user is saved and the screen neither moves nor
                // closes.
                if (bluedEntityA != null) {
                    // Only the first item of the data list is read, and that item is what every
                    // branch below stores.
                    val bluedLoginResult = bluedEntityA.data[0]
                    val bundle = Bundle()
                    // Example: with from "switch1" the request sends "switch", but this match
                    // still sees "switch1" and takes the login branch, so the page goes home and
                    // closes. With plain "switch" the page stays open and only the config is
                    // requested.
                    when (from) {
                        "login", "switch1" -> {
                            // Only this branch puts the from_tag_page entry; the sign-up branch
                            // hands the home routing an empty bundle.
                            bundle.putString("from_tag_page", "from_tag_login")
                            UserInfo.getInstance().saveUserInfo(
                                accountJson,
                                saveLoginType,
                                aliasUid,
                                bluedLoginResult
                            )
                            BluedDeviceIdentity.getInstance().userLogin()
                            LoginRegisterTools.homeToWhich(hostActivity, bundle)
                            hostActivity?.finish()
                        }
                        "register" -> {
                            val userInfoBean = UserInfo.getInstance().saveUserInfo(
                                accountJson,
                                saveLoginType,
                                aliasUid,
                                bluedLoginResult
                            )
                            BluedDeviceIdentity.getInstance().userLogin()
                            // Only a guide flag of exactly 1 turns the stored preference on; any
                            // other value turns it off, so the preference is written on every
                            // sign-up.
                            if (userInfoBean.is_guide_show == 1) {
                                LoginRegisterPreferencesUtils.setREGISTER_SHOW_GUIDE(true)
                            } else {
                                LoginRegisterPreferencesUtils.setREGISTER_SHOW_GUIDE(false)
                            }
                            LoginRegisterTools.homeToWhich(hostActivity, bundle)
                            // Any other or null `from` falls to the last branch, which closes the
                            // page without saving a user or going home.
                            hostActivity?.finish()
                        }
                        "switch" -> {
                            UserInfo.getInstance().saveUserInfo(
                                accountJson,
                                saveLoginType,
                                aliasUid,
                                bluedLoginResult
                            )
                            BluedDeviceIdentity.getInstance().userLogin()
                            // the login stays on this screen: the config is asked here, not by the home page
                            BluedConfigHelper.getInstance().requestBConfig("LoginOrRegisterBasePresenter-loginInit 切换账号")
                        }
                        "renew" -> {
                            // Unlike the other branches, this save passes an extra true flag
                            // before the login result.
                            UserInfo.getInstance().saveUserInfo(
                                accountJson,
                                saveLoginType,
                                aliasUid,
                                true,
                                bluedLoginResult
                            )
                            BluedDeviceIdentity.getInstance().userLogin()
                            // As in the switch case, the page is not finished, so the config is
                            // requested here.
                            BluedConfigHelper.getInstance().requestBConfig("LoginOrRegisterBasePresenter-loginInit renew")
                        }
                        else -> hostActivity?.finish()
                    }
                }
            }

        }, null, UserInfo.getInstance().getUserId(), requestFrom)
    }
    }
}
