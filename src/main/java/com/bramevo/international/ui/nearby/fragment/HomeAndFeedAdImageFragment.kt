/*
 * Shows an ad image full-screen inside a transparent host activity and reports its impression and
 * click to the ad's tracking URLs. The static show() method stores the caller's listener in the
 * companion and passes the ad model as the "content" parcelable argument, which onCreate reads
 * back. onInitView then posts the show URL, loads the image and wires the two click handlers. Each
 * handler tells the listener false, clears it and closes the screen. Because the listener is one
 * static field, a later show() call with a non-null model replaces the earlier caller's listener.
 */
package com.bramevo.international.ui.nearby.fragment

import android.content.Context
import android.os.Bundle
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.databinding.DialogAdImageBinding
import com.bramevo.international.ui.nearby.model.HomeAndFeedNewsAdChildModel
import com.bramevo.international.ui.web.WebViewShowInfoFragment
import com.bramevo.international.utils.ActivityChangeAnimationUtils

class HomeAndFeedAdImageFragment : CommonMvpFragment<DialogAdImageBinding>() {
    private var adModel: HomeAndFeedNewsAdChildModel? = null

    interface OnMyShowListener {
        fun onMyShow(isShow: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // adModel stays null when no "content" parcelable was passed; show() launches this
        // fragment only with a non-null model.
        adModel = arguments?.getParcelable("content")

        StatusBarHelper.setTranslucentStatus(requireActivity(), AppInfo.isStatusBarDarkIcon)
        ActivityChangeAnimationUtils.startActivityFadeInOut(activity)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // The impression is posted when the view is built, before the image has loaded.
        if (!StringUtils.isEmpty(adModel?.show_url)) AdHttpUtils.postSplashUrl(adModel?.show_url)
        mViewBinding?.apply {
            if (!StringUtils.isEmpty(adModel?.image)) ImageLoader.url(fragmentActive, adModel!!.image).into(imgAdvert)
            imgAdvert.setOnClickedListener { onAdImageClick() }
            imgClose.setOnClickedListener { onCloseClick() }
        }
    }

    /**
     * Returning true for every back press leaves closing the screen to the image and close
     * handlers.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    private fun onAdImageClick() {
        // Click tracking is posted before the link page opens. The listener is then told false and
        // cleared, so it fires at most once and the companion does not hold it after this screen
        // closes.
        if (!StringUtils.isEmpty(adModel?.click_url)) AdHttpUtils.postSplashUrl(adModel!!.click_url)
        if (!StringUtils.isEmpty(adModel?.link_url)) WebViewShowInfoFragment.show(AppInfo.getAppContext(), adModel!!.link_url)
        onMyShowListener?.onMyShow(false)
        onMyShowListener = null

        finish()
        ActivityChangeAnimationUtils.startActivityWithoutAnim(activity)
    }

    private fun onCloseClick() {
        onMyShowListener?.onMyShow(false)
        onMyShowListener = null

        finish()
        ActivityChangeAnimationUtils.startActivityWithoutAnim(activity)
    }

    companion object {
        /**
         * Static, so it outlives the fragment instance and is read by whichever instance is open
         * when a click happens.
         */
        private var onMyShowListener: OnMyShowListener? = null

        @JvmStatic
        fun show(context: Context?, home_popup: HomeAndFeedNewsAdChildModel?, onMyShowListener: OnMyShowListener?) {
            // A null model opens nothing and leaves any previously stored listener in place.
            if (home_popup != null) {
                val args = Bundle().apply {
                    putParcelable("content", home_popup)
                }
                this.onMyShowListener = onMyShowListener
                TerminalActivity.addWithoutFituiArgs(args)
                TransparentActivity.showFragment(context, HomeAndFeedAdImageFragment::class.java, args)
            }
        }
    }
}
