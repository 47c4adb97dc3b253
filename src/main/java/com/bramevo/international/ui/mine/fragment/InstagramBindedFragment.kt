package com.bramevo.international.ui.mine.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.international.R
import com.bramevo.international.customview.CommonTopTitleNoTrans
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils
import com.bramevo.international.user.UserInfo

/**
 * The linked Instagram account (opened from my account while one is linked): its user name and
 * the unlink button; once the server unlinks it, the login info forgets it and the page closes
 * with RESULT_OK so that my account shows the new state.
 */
class InstagramBindedFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_instagram_bind, container, false)
        val title = root.requireViewById<CommonTopTitleNoTrans>(R.id.title)
        title.setCenterText(R.string.instagram_bind_title)
        title.setLeftClickListener { activity?.finish() }
        root.requireViewById<TextView>(R.id.tv_instagram_name).text = UserInfo.getInstance().loginUserInfo?.insUserName
        val unlink = root.requireViewById<TextView>(R.id.tv_instagram_action)
        unlink.setText(R.string.instagram_unlink)
        unlink.setOnClickListener { unlink() }
        return root
    }

    private fun unlink() {
        LoginRegisterHttpUtils.passportUnbindingThird(object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                UserInfo.getInstance().loginUserInfo?.setInstagramConfig(null)
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }, "instagram")
    }
}
