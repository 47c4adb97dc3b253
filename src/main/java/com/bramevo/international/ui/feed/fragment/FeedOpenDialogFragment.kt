/*
 * Keeps the listener in a companion field instead of the Serializable arguments. show stores it
 * there, and onInitView copies it into ownListener and adds the FeedOpenViewImpl built from the
 * arguments to the root. On release, the static field is cleared only if it still holds this
 * sheet's own listener, so a sheet opened later keeps its listener.
 */
package com.bramevo.international.ui.feed.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.international.databinding.FragmentOpenBottomBinding
import com.bramevo.international.ui.feed.bottom_select.FeedMoreListener
import com.bramevo.international.ui.feed.bottom_select.FeedOpenPresenter
import com.bramevo.international.ui.feed.bottom_select.FeedOpenViewImpl
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed
import com.bramevo.international.ui.feed.model.FeedOpenModel

/**
 * The feed's bottom sheet: a post's "more" menu, its repost menu, its reading range or a comment's
 * menu (FeedOpenModel.openType), built by FeedOpenViewImpl; what the user picks goes to the
 * listener given to show.
 */
class FeedOpenDialogFragment : MvpDialogFragment<FeedOpenPresenter, FragmentOpenBottomBinding>() {

    private var openView: FeedOpenViewImpl? = null

    /**
     * The listener this sheet found when its view was made; onReleaseView compares it with the
     * shared field.
     */
    private var ownListener: FeedMoreListener? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        ownListener = mFeedMoreListener
        // Missing arguments become an empty Bundle.
        val view = FeedOpenViewImpl(context, arguments ?: Bundle(), this)
        openView = view
        mViewBinding?.root?.addView(view.initView())
    }

    override fun onReleaseView() {
        openView?.onReleaseView()
        openView = null
        // Compares by identity. Example: sheet A opens, then sheet B's show replaces the field;
        // when A is released the field still holds B's listener and is kept.
        if (mFeedMoreListener === ownListener) {
            mFeedMoreListener = null
        }
        ownListener = null
        super.onReleaseView()
    }

    companion object {
        /** The listener of the sheet that shows now. */
        @JvmField
        var mFeedMoreListener: FeedMoreListener? = null

        @JvmStatic
        @JvmOverloads
        fun show(activity: FragmentActivity?, model: FeedOpenModel, listener: FeedMoreListener?, feed: BluedIngSelfFeed? = null) {
            // For a missing or finishing activity nothing happens, and the shared field stays as
            // it was.
            if (activity == null || activity.isFinishing) {
                return
            }
            // Stored before the fragment is shown, because onInitView reads it from here.
            mFeedMoreListener = listener
            val fragment = FeedOpenDialogFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("open_bundle", model)
                putSerializable("feed_bundle", feed)
            }
            fragment.show(activity.supportFragmentManager, "FeedOpenDialogFragment")
        }
    }
}
