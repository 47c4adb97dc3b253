/*
 * Shows a folder-picker panel that slides down over its parent and slides back up to hide, by
 * animating the top margin of its inner root. initView must run first: it inflates the layout
 * once, makes a folder pick notify the select listener and then hide the panel, makes a tap on the
 * root hide it, and starts it gone. Both slides run for 200 ms between -height and 0, and they
 * move the margin only while the owning fragment reports its view active.
 */
package com.bramevo.international.ui.photo.post.bizview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.databinding.ItemPhotoMenuBinding
import com.bramevo.international.ui.photo.listener.OnGroupImageClickListener
import com.bramevo.international.ui.photo.model.GroupImageInfo
import com.bramevo.international.ui.photo.fragment.PhotoSelectFragment
import com.bramevo.international.ui.photo.post.adapter.PhotoFolderSelectAdapter

class PhotoMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Created on the first initView only and cleared by onReleaseView, after which show and hide
     * return without animating.
     */
    private var binding: ItemPhotoMenuBinding? = null
    private var folderAdapter: PhotoFolderSelectAdapter? = null
    private var fragment: PhotoSelectFragment? = null
    private var selectListener: OnGroupImageClickListener? = null
    private var dismissListener: PopupMenu.OnDismissListener? = null
    /**
     * Kept so that hideMenu can tell when a hide slide is still running.
     */
    private var hideAnimator: ValueAnimator? = null
    fun initView(fg: PhotoSelectFragment) {
        if (binding == null) {
            binding = ItemPhotoMenuBinding.inflate(LayoutInflater.from(context), this, true)
        }
        // Clipping hides the part of the root pushed above the top edge by a negative margin, so
        // the panel appears to slide in.
        clipChildren = true
        this.fragment = fg
        binding?.run {
            folderAdapter = PhotoFolderSelectAdapter(fg.fragmentActive).apply {
                // The pick is reported before hiding starts, so the listener runs while the panel
                // is still visible.
                setClickListener { item ->
                    selectListener?.onClick(item)
                    hideMenu()
                }
            }
            menuRoot.setOnClickListener {
                hideMenu()
            }
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = folderAdapter
        }
        // Starts gone so that the first showMenu passes its visibility check.
        toGone()
    }

    /**
     * Becomes false after onReleaseView, which stops any running slide from moving the root.
     */
    fun isFragmentActive(): Boolean = fragment?.isViewActive() ?: false

    fun setOnDismissListener(listener: PopupMenu.OnDismissListener?) {
        dismissListener = listener
    }

    fun setSelectListener(listener: OnGroupImageClickListener?) {
        selectListener = listener
    }

    fun isShowing(): Boolean = visibility == View.VISIBLE

    fun showMenu() {
        // The panel stays visible during a hide slide, so showMenu is ignored until that slide
        // ends.
        if (visibility == View.VISIBLE) {
            return
        }

        val binding = binding ?: return

        // Slide the menu down from above its own height
        val fromValue = -height
        val toValue = 0

        val animator = ValueAnimator.ofInt(fromValue, toValue)

        animator.duration = 200

        val rootLayoutParams = binding.menuRoot.layoutParams as FrameLayout.LayoutParams
        // The start margin is set before the animator runs, so the root is already off-screen when
        // onAnimationStart makes the view visible. If the view has never been laid out, height is
        // 0 and the panel appears without sliding.
        rootLayoutParams.topMargin = fromValue
        binding.menuRoot.layoutParams = rootLayoutParams

        animator.addUpdateListener { animation ->
            if (isFragmentActive()) {
                rootLayoutParams.topMargin = animation.animatedValue as Int
                binding.menuRoot.layoutParams = rootLayoutParams
            }
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                toVisible()
            }

            override fun onAnimationEnd(animation: Animator) {

            }
        })
        animator.start()
    }

    fun hideMenu() {
        // Returning here while a hide slide runs means the dismiss listener fires once per hide.
        if (visibility == View.GONE || hideAnimator?.isRunning == true) {
            return
        }

        val binding = binding ?: return

        val fromValue = 0
        // For example, a height of 600 px moves the margin from 0 to -600.
        val toValue = -height

        val animator = ValueAnimator.ofInt(fromValue, toValue)
        hideAnimator = animator

        animator.duration = 200

        val rootLayoutParams = binding.menuRoot.layoutParams as FrameLayout.LayoutParams

        animator.addUpdateListener { animation ->
            if (isFragmentActive()) {
                rootLayoutParams.topMargin = animation.animatedValue as Int
                binding.menuRoot.layoutParams = rootLayoutParams
            }
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // Passes null because no PopupMenu exists here. Dismissal is reported when the
                // slide begins, not when it ends.
                dismissListener?.onDismiss(null)
            }

            override fun onAnimationEnd(animation: Animator) {
                // The view stays visible until the slide ends; hideMenu calls made during the
                // slide return early while this animator runs.
                toGone()
            }
        })
        animator.start()
    }

    fun onReleaseView() {
        fragment = null
        binding = null
    }

    fun setNewData(dataList: List<GroupImageInfo>?) {
        // Does nothing until initView has created the adapter.
        folderAdapter?.setNewData(dataList)
    }
}
