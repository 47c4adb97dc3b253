package com.bramevo.international.ui.profile.adapter

import android.content.Intent
import com.bramevo.android.framework.permission.PermissionCallbacks
import com.bramevo.international.ui.chat.fragment.ShowPositionActivity
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed

/**
 * A tap on a feed row's place: once location permission is granted, the place opens on the map;
 * denied, nothing happens.
 */
class LocationPermissionCallback(private val adapter: UserFeedAdapter, private val item: BluedIngSelfFeed) :
    PermissionCallbacks {
    override fun onPermissionsGranted() {
        val context = adapter.context ?: return
        val intent = Intent(context, ShowPositionActivity::class.java)
        intent.putExtra("lot", item.location_lot)
        intent.putExtra("lat", item.location_lat)
        intent.putExtra("address", item.location)
        context.startActivity(intent)
    }

    override fun onPermissionsDenied(permissions: Array<String>) {
    }
}
