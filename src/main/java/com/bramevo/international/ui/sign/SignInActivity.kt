package com.bramevo.international.ui.sign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bramevo.android.core.ui.BaseFragmentActivity
import com.bramevo.international.ui.sign.fragment.SignInFragment

/**
 * The sign-in page's activity, where a user who is not logged in starts: it shows SignInFragment
 * (sign up with a third party or by phone and email, or log in).
 */
class SignInActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, SignInFragment(), SignInFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

    companion object {
        /**
         * Opens the sign-in page; clearTask closes the pages below it first (those that led here,
         * which the user cannot go back to).
         */
        @JvmStatic
        fun openSignInActivity(context: Context?, clearTask: Boolean) {
            if (context == null) {
                return
            }
            val intent = Intent(context, SignInActivity::class.java)
            if (clearTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            } else if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
