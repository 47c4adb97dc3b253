package com.bramevo.international.ui.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.international.R
import com.bramevo.international.customview.CommonTopTitleNoTrans

/**
 * The Instagram entry of my account while no Instagram account is linked: it tells that none is
 * linked (linking one needs an Instagram sign-in, which the app does not carry).
 */
class InstagramUnbindedFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_instagram_bind, container, false)
        val title = root.requireViewById<CommonTopTitleNoTrans>(R.id.title)
        title.setCenterText(R.string.instagram_bind_title)
        title.setLeftClickListener { activity?.finish() }
        root.requireViewById<TextView>(R.id.tv_instagram_name).setText(R.string.instagram_not_synced_hint)
        root.requireViewById<View>(R.id.tv_instagram_action).visibility = View.GONE
        return root
    }
}
