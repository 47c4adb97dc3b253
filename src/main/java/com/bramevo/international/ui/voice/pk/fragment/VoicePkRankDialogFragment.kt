/*
 * Builds the PK rank dialog from a view binding. It fills the header from the logged-in user, then
 * builds two child pages with their tabs. Each page is a VoicePkRankChildFragment that is told
 * which list to show through its arguments, and a FragmentPagerAdapter over the child fragment
 * manager serves the pages to the view pager. show is the entry point that adds the dialog to the
 * activity.
 */
package com.bramevo.international.ui.voice.pk.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoicePkRankBinding
import com.bramevo.international.user.UserInfo

/**
 * The cross-room PK contribution rank: the user's own header and two pages, the senders and the
 * receivers.
 */
class VoicePkRankDialogFragment : CommonMvpDialogFragment<DialogVoicePkRankBinding>() {

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            imgBack.setOnClickedListener { finish() }
            val user = UserInfo.getInstance().loginUserInfo
            tvUserName.text = user?.name
            // A missing avatar is loaded as an empty url instead of null.
            ImageLoader.url(fragmentActive, user?.avatar ?: "").into(imgUserAvatar)
            // "from_where" is the key that VoicePKRankChildPresenter reads in onInit. Page 0 asks
            // for "send" and page 1 asks for "receive".
            val pages = listOf("send", "receive").map { from ->
                VoicePkRankChildFragment().apply { arguments = Bundle().apply { putString("from_where", from) } }
            }
            // The titles go by index with pages: content2 heads the "send" page and content1 heads
            // the "receive" page. Both arrays must stay the same length, because getCount comes
            // from pages alone.
            val titles = arrayOf(getString(R.string.bd_voice_pk_round_content2), getString(R.string.bd_voice_pk_round_content1))
            viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
                override fun getCount(): Int = pages.size
                override fun getItem(position: Int): Fragment = pages[position]
                override fun getPageTitle(position: Int): CharSequence = titles[position]
            }
            // The tab view gets the same titles array, so the tabs and the pager labels match.
            tabView.setViewPager(viewPager, titles)
        }
    }

    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity): VoicePkRankDialogFragment {
            val dialog = VoicePkRankDialogFragment()
            dialog.show(activity.supportFragmentManager, "VoicePkRankDialogFragment")
            return dialog
        }
    }
}
