package com.bramevo.international.ui.feed.fragment

import com.bramevo.android.core.imagecache.LoadOptions
import com.bramevo.international.ui.photo_style.fragment.BizPhotoDetailFragment

/**
 * One picture of a picker's preview (a file path or content address): it zooms, and stays in its
 * pager (no drag to close). The page is BizPhotoDetailFragment's.
 */
class ImageDetailFragment : BizPhotoDetailFragment() {

    companion object {
        @JvmStatic
        fun newInstance(imageUrl: String?, zoomable: Boolean, comeCode: Int, options: LoadOptions?): ImageDetailFragment {
            val fragment = ImageDetailFragment()
            fragment.arguments = arguments(imageUrl, comeCode, options, false, false, false)
            fragment.arguments?.putBoolean("zoomable", zoomable)
            return fragment
        }
    }
}
