/*
 * Runs the two halves of the authorization. toAuthForTwitter makes a new verifier, keeps it in
 * codeVerifier and opens the authorization URL for a result. onTwitterAuth receives that result
 * and, on a background thread, exchanges the returned code and the kept verifier for an access
 * token, then asks the v2 API for the signed-in user. The caller learns the outcome only through
 * the handler it passes. TwitterStateModel.onTwitterAuthing stays true while the exchange runs.
 */
package com.bramevo.international.ui.mine.utils

import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.bramevo.android.framework.pool.ThreadExecutor
import com.bramevo.android.module.ui.mvp.manager.CoroutineManager
import com.bramevo.android.share.WebViewActivity
import com.bramevo.android.share.twitter.TwitterLoginBean
import com.bramevo.international.ui.login_register.LoginV1ForThreeFragment
import com.bramevo.international.ui.login_register.twitter_login.TwitterLoginConstant
import com.bramevo.international.ui.mine.model.TwitterStateModel
import com.bramevo.international.utils.APMUtils
import com.bramevo.international.utils.DialogUtils
import com.bramevo.international.utils.LogUtils
import com.github.scribejava.core.pkce.PKCE
import com.github.scribejava.core.pkce.PKCECodeChallengeMethod
import com.twitter.clientlib.auth.TwitterOAuth20Service
import international.utils.ShareKUtils
import twitter4j.OAuth2TokenProvider
import twitter4j.TwitterFactory
import twitter4j.TwitterV2Impl
import twitter4j.conf.ConfigurationBuilder
import java.util.UUID

/**
 * Binding an X (Twitter) account: the authorization page (OAuth2 with a plain PKCE verifier new to
 * each authorization) opens in the web page; its code is exchanged for the token and the user's id
 * and name, which go to the page's handler as 4 (the login bean), 5 (error) or 6 (cancel).
 */
object TwitterUtils {

    private const val TAG = "TwitterUtils "

    /** The PKCE verifier of the last authorization opened; its code is exchanged with it. */
    var codeVerifier: String? = null
        /**
         * Only toAuthForTwitter writes it, and the exchange reads it when it runs, so a returned
         * code pairs with the verifier of the most recent authorization opened.
         */
        private set

    fun toAuthForTwitter(fragment: Fragment) {
        val service = TwitterOAuth20Service(
            ShareKUtils.getTW_CLI_ID(), ShareKUtils.getTW_CLI_S(), ShareKUtils.getTW_CALL(),
            TwitterLoginConstant.TWITTER_DEFAULT_SCOPE
        )
        val verifier = LoginV1ForThreeFragment.randomUrlToken()
        codeVerifier = verifier
        val pkce = PKCE()
        // With PLAIN the challenge placed in the URL is the verifier itself, so all three fields
        // carry the same string.
        pkce.codeChallenge = verifier
        pkce.codeChallengeMethod = PKCECodeChallengeMethod.PLAIN
        pkce.codeVerifier = verifier
        // A new random UUID serves as the state value of each authorization URL.
        val url = service.getAuthorizationUrl(pkce, UUID.randomUUID().toString())
        val intent = Intent(fragment.context, WebViewActivity::class.java)
        intent.putExtra(WebViewActivity.EXTRA_URL, url)
        // The result reaches the fragment's onActivityResult with TWITTER_REQUEST_CODE, the value
        // onTwitterAuth checks before doing anything.
        fragment.startActivityForResult(intent, TwitterLoginConstant.TWITTER_REQUEST_CODE)
    }

    fun onTwitterAuth(handler: Handler, requestCode: Int, data: Intent?, loadingDialog: Dialog?,
                      twitterState: TwitterStateModel) {
        // Results for other request codes return without touching the handler, so callers can pass
        // every activity result through.
        if (requestCode != TwitterLoginConstant.TWITTER_REQUEST_CODE) {
            return
        }
        val code = data?.getStringExtra(ShareKUtils.getTW_OAU_C())
        // A null intent or an empty code is reported as 6, and neither the loading dialog nor the
        // flag is touched.
        if (TextUtils.isEmpty(code)) {
            handler.sendEmptyMessage(6)
            return
        }
        // The dialog and the flag are set on the calling thread before the background work starts.
        DialogUtils.showDialog(loadingDialog)
        twitterState.onTwitterAuthing = true
        CoroutineManager.get().start(object : ThreadExecutor(TwitterLoginConstant.TWITTER_THREAD_KEY) {
            override fun execute() {
                try {
                    // Exchanges the code together with codeVerifier; the exchange only succeeds
                    // with the verifier whose challenge was in the authorization URL.
                    val token = OAuth2TokenProvider(ConfigurationBuilder().build()).getAccessToken(
                        ShareKUtils.getTW_CLI_ID(), ShareKUtils.getTW_CALL(), code, codeVerifier
                    )
                    val conf = ConfigurationBuilder()
                        .setOAuthConsumerKey(ShareKUtils.getTW_CON_K())
                        .setOAuthConsumerSecret(ShareKUtils.getTW_CLI_S())
                        .setOAuth2AccessToken(token.accessToken)
                        .setOAuth2TokenType(token.tokenType)
                        .setOAuth2Scope(token.scope)
                        .setApplicationOnlyAuthEnabled(true)
                        .setJSONStoreEnabled(true)
                        .build()
                    // Requests the signed-in user with tweet fields "id,text" and user fields
                    // "id,name,username", using the token from the exchange.
                    val me = TwitterV2Impl(TwitterFactory(conf).instance).getMe(
                        TwitterLoginConstant.TWITTER_GET_USER_KEY, "id,text", "id,name,username"
                    )
                    val users = me.users
                    // A reply with no users counts as a failure, reported as 5 with the same
                    // monitoring error as a thrown exception.
                    if (users.isNullOrEmpty()) {
                        handler.sendEmptyMessage(5)
                        APMUtils.getInstance().apmThreeError("app://login.auth.twitter", -1, null)
                    } else {
                        val bean = TwitterLoginBean()
                        bean.twToken = token.accessToken
                        bean.twInfoName = users[0].name
                        // Prefixing "" turns the numeric id into the string the bean holds.
                        bean.twInfoID = "" + users[0].id
                        APMUtils.getInstance().apmThreeSuccess("app://login.auth.twitter")
                        // The bean travels as the message's obj with what 4.
                        handler.sendMessage(Message.obtain(handler, 4, bean))
                    }
                } catch (e: Exception) {
                    // Any exception, from the token exchange or from the user lookup, ends as 5.
                    LogUtils.e(TAG + e)
                    handler.sendEmptyMessage(5)
                    APMUtils.getInstance().apmThreeError("app://login.auth.twitter", -1, null)
                } finally {
                    // Clears the flag on every path; the loading dialog is not dismissed here, so
                    // the code that handles the messages must hide it.
                    twitterState.onTwitterAuthing = false
                }
            }
        })
    }
}
