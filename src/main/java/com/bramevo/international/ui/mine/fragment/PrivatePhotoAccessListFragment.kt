package com.bramevo.international.ui.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.R

/**
 * A list of the private photos page: the users the own album is shared with
 * (PrivateAlbumShareWithFragment) or those who share theirs with this user (PrivateAlbumSharedByFragment).
 */
class PrivatePhotoAccessListFragment : BaseFragment() {

    private val list: MvpFragment<*, *>?
        get() = if (isAdded) childFragmentManager.findFragmentById(R.id.private_album_share_container) as? MvpFragment<*, *> else null

    /** The list has had its answer from the server. */
    val isDataLoaded: Boolean
        get() = list?.getPresenterOrNull()?.isNoCacheData == false

    fun setSharingWithFlag(sharingWith: Boolean) {
        arguments = (arguments ?: Bundle()).apply { putBoolean("sharing_with", sharingWith) }
    }

    /** Empties the shared-with list once the server has revoked every access. */
    fun revokeAllPrivateRights() {
        list?.getPresenterOrNull()?.setDataToUI("USER_PRIVATE_PHOTO_RIGHT")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context).apply { id = R.id.private_album_share_container }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (list == null) {
            val page = if (arguments?.getBoolean("sharing_with") == true) PrivateAlbumShareWithFragment() else PrivateAlbumSharedByFragment()
            childFragmentManager.beginTransaction().replace(R.id.private_album_share_container, page).commitNow()
        }
    }
}
