/*
 * The map view's lifecycle follows the fragment: it is created in onInitView with the saved state,
 * saves into the outgoing state, and is destroyed on view release. Both query views run
 * queryUsers, which reads the map coordinates from LocationService and opens the search dialog
 * with them.
 */
package com.bramevo.international.ui.nearby.fragment

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.module.location.LocationService
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.databinding.FragmentNearbyMapSearchBinding
import com.bramevo.international.ui.nearby.dialog.MapLocationSearchUserDialogFragment

/**
 * Finding users on the map: the map opens at the user's place, can be moved anywhere (or back
 * home), and the query button lists the users around the map's centre.
 */
class MapSearchUserFragment : CommonMvpFragment<FragmentNearbyMapSearchBinding>() {

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            mapView.onCreate(requireContext(), savedInstanceState, null)
            imgClose.setOnClickedListener { finish() }
            imgReturnMyLocation.setOnClickedListener { mapView.showMyLocation() }
            btnQuery.setOnClickedListener { queryUsers() }
            tvQuery.setOnClickedListener { queryUsers() }
        }
    }

    private fun queryUsers() {
        // Without a FragmentActivity nothing opens, since the dialog needs one.
        val activity = activity as? FragmentActivity ?: return
        val args = Bundle()
        // Coordinates go into the arguments as strings under latitude and longitude, exactly as
        // LocationService returns them.
        args.putString("latitude", LocationService.getMapLatitude())
        args.putString("longitude", LocationService.getMapLongitude())
        MapLocationSearchUserDialogFragment.showDialog(activity, args)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mViewBinding?.mapView?.onSaveInstanceState(outState)
    }

    override fun onReleaseView() {
        // The map is destroyed before the base release runs.
        mViewBinding?.mapView?.onDestroy()
        super.onReleaseView()
    }

    companion object {
        @JvmStatic
        fun show(context: Context?) {
            // Opens in a TerminalActivity with no arguments; a null context is passed on as is.
            TerminalActivity.showFragment(context, MapSearchUserFragment::class.java, null)
        }
    }
}
