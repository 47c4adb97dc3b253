/*
 * A full-screen map fragment, opened in a transparent activity through show, that starts a super
 * boost. The map opens with a marker at the user's current location. Moving the map updates the
 * distance label. The query button asks the presenter to start the boost only when that distance
 * is more than 1. When the presenter reports boost_start through showDataToUI, the fragment shows
 * the boost dialog and closes its activity a second later. Each lifecycle callback is passed on to
 * the map view.
 */
package com.bramevo.international.ui.boost.fragment

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.module.location.LocationService
import com.bramevo.android.module.location.View.MapViews
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.vocative.VocativeProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentSupperBoostBinding
import com.bramevo.international.log.protoTrack.ProtoVocativeUtils
import com.bramevo.international.ui.boost.manager.BoostManager
import com.bramevo.international.ui.boost.presenter.SupperBoostPresenter
import com.bramevo.international.user.UserInfo
import java.text.DecimalFormat

class SupperBoostFragment : MvpFragment<SupperBoostPresenter, FragmentSupperBoostBinding>() {

    var isNeedShadowAnim = true
    /**
     * Shows at most one decimal digit, so 2.46 shows as 2.5 and 3.0 shows as 3.
     */
    val df = DecimalFormat("#.#")

    companion object {

        @JvmStatic
        fun show(context: Context?) {
            val bundle = Bundle()
            TerminalActivity.addWithoutFituiArgs(bundle)
            TransparentActivity.showFragment(context, SupperBoostFragment::class.java, bundle)
        }

    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initMapView(savedInstanceState)
    }

    private fun initMapView(savedInstanceState: Bundle?) {
        // Without a binding there is no map to set up, so no listeners are attached.
        if (mViewBinding == null) return
        val list = mutableListOf<MapViews.Marker>()
        list.add(MapViews.Marker().apply {
            val bitmap = ContextCompat.getDrawable(
                context!!, R.drawable.icon_supper_boost_my_location
            )?.toBitmap()
            icon = bitmap
            lat = LocationService.getLatitude().toDouble()
            lng = LocationService.getLongitude().toDouble()
        })
        mViewBinding?.apply {
            mapView.onCreate(lifecycleActivity, savedInstanceState, list)
            ImageLoader.url(
                fragmentActive, UserInfo.getInstance().loginUserInfo.avatar
            ).circle().into(imgAvatar)
            btnQuery.setOnClickListener {
                if (ClickUtils.isFastDoubleClick(it.id)) return@setOnClickListener
                // The check is strictly greater than 1, so a distance of exactly 1 shows the
                // distance toast instead of starting the boost.
                if (mapView.getDistance() > 1) {
                    ToastManager.showToast(getString(R.string.bd_super_boost_use_start))
                    presenter.startSupperBoost()
                } else {
                    ToastManager.showToast(getString(R.string.bd_super_boost_use_distance_toast))
                }
                // Logs the click on every press that passes the double-click guard, whichever
                // branch ran.
                ProtoVocativeUtils.pushMessage(VocativeProtos.Event.SUPER_BOOST_OK_CLICK)
            }
            imgClose.setOnClickListener {
                if (ClickUtils.isFastDoubleClick(it.id)) return@setOnClickListener
                finishActivity()
            }
            imgReturnMyLocation.setOnClickListener {
                if (ClickUtils.isFastDoubleClick(it.id)) return@setOnClickListener
                mapView.showMyLocation()
            }

            // Ignores the coordinates it is passed and reads the distance from the map again, then
            // formats it with df.
            mapView.setPositionMovedListener { _: Double, _: Double ->
                tvDistance.text = df.format(mapView.getDistance()) + " km"
            }
        }
    }

    fun finishActivity() {
        if (lifecycleActivity != null) lifecycleActivity?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each lifecycle override calls super first, then hands the same event to the map view if
        // a binding still exists.
        mViewBinding?.mapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mViewBinding?.mapView?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mViewBinding?.mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mViewBinding?.mapView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        mViewBinding?.mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mViewBinding?.mapView?.onStop()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Only the boost_start result is handled here. The 1000 ms delay keeps the screen open
        // briefly after the dialog is shown, then closes the activity.
        if (type == "boost_start") {
            BoostManager.get().showBoostDialog(context)
            postDelayViewTask({
                finishActivity()
            }, 1000)
        }
    }

}
