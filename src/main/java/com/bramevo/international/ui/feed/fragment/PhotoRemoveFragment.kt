/*
 * Shows the photos held by SelectPhotoManager in a swipeable pager and lets the user delete the
 * visible one after confirming. The pager opens at the index passed as "photo_index". initData
 * copies the manager's list into photoList, and initView and initTitle read that copy and
 * currentPosition, so they depend on it being filled first. The title shows "position/total" and
 * hides the delete button only on page 0 when the manager's first photo has a path starting with
 * "http". A confirmed delete removes the photo from both the manager and photoList, rebuilds the
 * pager, and closes the screen once no photo is left.
 */
package com.bramevo.international.ui.feed.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentFeedPhotoRemoveBinding
import com.bramevo.international.ui.photo.manager.SelectPhotoManager
import com.bramevo.international.ui.photo.model.ChildImageInfo
import com.jaeger.library.StatusBarUtil

class PhotoRemoveFragment : CommonMvpFragment<FragmentFeedPhotoRemoveBinding>(), View.OnClickListener {

    /**
     * Zero-based index of the page shown; the page-change listener updates it, and it is read when
     * building the title counter.
     */
    private var currentPosition = 0
    /**
     * Local copy of the selected photos; the pager adapter counts and reads pages from it, so
     * every removal must also happen here to keep the pages and the manager in step.
     */
    private val photoList = ArrayList<ChildImageInfo>()
    private var pagerAdapter: ImagePagerAdapter? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        StatusBarUtil.setColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.black), 0)
        StatusBarHelper.fit15StatusBarColor(activity)

        initView()
        initTitle()
    }

    override fun onResume() {
        super.onResume()
        StatusBarHelper.setStatusbarToDark(requireActivity(), false, true)
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        initData()
    }

    private fun initData() {
        val bundle = arguments
        if (bundle != null) {
            // A missing key yields 0, so the pager then opens on the first photo.
            currentPosition = bundle.getInt("photo_index")
        }
        // Clearing before copying keeps entries from doubling if this runs again.
        photoList.clear()
        photoList.addAll(SelectPhotoManager.getInstance().list)
    }

    private fun initTitle() {
        mViewBinding?.apply {
            title.setLeftClickListener(this@PhotoRemoveFragment)
            title.setRightClickListener(this@PhotoRemoveFragment)
            title.setCenterTextColor(R.color.white)
            // Turns the zero-based index into a one-based label, e.g. index 1 of 3 photos gives
            // "2/3".
            title.setCenterText("${currentPosition + 1}/${photoList.size}")
            // A first photo whose path starts with "http" in any letter case gets no delete
            // button; a null first entry or any other path shows it.
            if (currentPosition == 0) {
                SelectPhotoManager.getInstance().get(0)?.let {
                    if (it.mImagePath.startsWith("http", true)) {
                        title.hideRight()
                    } else {
                        title.showRightImage()
                    }
                } ?: run {
                    title.showRightImage()
                }
            } else {
                title.showRightImage()
            }
        }
    }

    private fun initView() {
        mViewBinding?.apply {
            pagerAdapter = ImagePagerAdapter(childFragmentManager)
            pager.adapter = pagerAdapter
            // The listener is added only after this initial selection, so onPageSelected does not
            // run for it; initTitle sets the title for the starting page instead.
            pager.currentItem = currentPosition
            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
                // Repeats the title rules from initTitle for each newly selected page, so the
                // counter and delete button follow swipes.
                override fun onPageSelected(i: Int) {
                    currentPosition = i
                    if (currentPosition == 0) {
                        SelectPhotoManager.getInstance().get(0)?.let {
                            if (it.mImagePath.startsWith("http", true)) {
                                title.hideRight()
                            } else {
                                title.showRightImage()
                            }
                        } ?: run {
                            title.showRightImage()
                        }
                    } else {
                        title.showRightImage()
                    }
                    title.setCenterText("${currentPosition + 1}/${photoList.size}")
                }

                override fun onPageScrollStateChanged(i: Int) {}
            })
        }
    }

    override fun onClick(v: View) {
        mViewBinding?.apply {
            when (v.id) {
                R.id.ctt_left -> finish()
                R.id.ctt_right -> CommonAlertDialog.showDialogWithTwo(activity,
                        resources.getString(R.string.hint),
                        resources.getString(R.string.feed_photo_delete_confirm),
                        resources.getString(R.string.common_cancel),
                        resources.getString(R.string.common_ok),
                        DialogInterface.OnClickListener { dialog, which ->
                            val index = pager.currentItem
                            // Uses the page shown when the user confirms, removes its path from
                            // the manager, then removes the same position from photoList.
                            SelectPhotoManager.getInstance().remove(photoList[index].mImagePath)
                            photoList.removeAt(index)
                            // Reassigning the same adapter makes the pager rebuild its pages from
                            // the shortened list. Setting currentItem to the old index then shows
                            // the next photo, or the new last photo when the deleted one was last.
                            pager.adapter = pagerAdapter
                            pager.currentItem = index

                            // With one photo left, or the pager left at position 0 where no
                            // page-change event fires, the delete button follows the same
                            // remote-path rule used for position 0.
                            if (photoList.size == 1 || pager.currentItem == 0) {
                                SelectPhotoManager.getInstance().get(0)?.let {
                                    if (it.mImagePath.startsWith("http", true)) {
                                        title.hideRight()
                                    } else {
                                        title.showRightImage()
                                    }
                                } ?: run {
                                    title.showRightImage()
                                }
                            }

                            // Deleting the last page leaves index equal to the new size: deleting
                            // index 2 of 3 shows "2/2", while deleting index 0 of 3 takes the else
                            // branch and shows "1/2".
                            if (index == photoList.size) {
                                if (photoList.isEmpty()) {
                                    title.setCenterText("1/1")
                                } else {
                                    title.setCenterText("${photoList.size}/${photoList.size}")
                                }
                            } else {
                                title.setCenterText("${index + 1}/${photoList.size}")
                            }

                            // An empty list means the only remaining photo was removed, so the
                            // screen closes.
                            if (index == photoList.size && photoList.isEmpty()) {
                                finish()
                            }
                        }, {_,_ -> }, null, true)
            }
        }

    }

    /**
     * Pages are built on demand from photoList; fm must be non-null or the !! throws.
     */
    inner class ImagePagerAdapter(fm: FragmentManager?) : FragmentStatePagerAdapter(fm!!) {
        override fun getItem(position: Int): Fragment {
            // Prefers imgUri when it is non-empty and falls back to mImagePath.
            val path: String = if (!TextUtils.isEmpty(photoList[position].imgUri)) {
                photoList[position].imgUri
            } else {
                photoList[position].mImagePath
            }

            return ImageDetailFragment.newInstance(path, true, 4, null)
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            super.destroyItem(container, position, `object`)
        }

        /**
         * Read live from photoList, so the page count changes with removals once the adapter is
         * reassigned.
         */
        override fun getCount() = photoList.size
    }

}
