/*
 * Drives a row of up to six dot indicators for a ViewPager2 of profile avatars, with one dot per
 * public avatar and a lock icon when private album entries follow the public ones. initView must
 * run first: it reads state from the fragment's presenter, collects the six dot bindings from the
 * inflated layout, builds the dot drawables and registers a page-change callback. setNewData then
 * decides which dots and which lock icon to show, and each page change moves the active dot.
 * currentPosition, publicCount and currentAvatar are shared between these paths, and onReleaseView
 * nulls binding, so a later setNewData does nothing.
 */
package com.bramevo.international.ui.profile.bizview.profile

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemProfileAvatarIndicatorBinding
import com.bramevo.international.databinding.ItemProfileAvatarIndicatorItemBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.model.BluedViceAvatar
import com.bramevo.international.ui.profile.UploadAvatarManager
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.profile.presenter.ProfilePresenter

/**
 * 个人主页头像轮播的指示器
 */
class ProfileHeaderAvatarIndicatorView : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        // The layout is attached to this FrameLayout, and binding stays non-null until
        // onReleaseView.
        binding = ItemProfileAvatarIndicatorBinding.inflate(
            LayoutInflater.from(context), this, true)
    }

    private var fragment: ProfileFragment? = null
    private var viewPager: ViewPager2? = null
    /**
     * This is the last page reported by the callback; setNewData does not change it, it only
     * clamps the dot it highlights.
     */
    private var currentPosition = 0 // viewPager当前的位置
    private var sensitive = 0 // 当前资源的敏感标记
    private var fromCode = 0
    private var userId = ""

    private var privateAlbumSize = 0

    //公共头像的数量
    private var publicCount = 0

    /**
     * This is the dot size in pixels. It is set in initView before ensureDrawables first runs,
     * because the corner radius is derived from it.
     */
    private var dotSize = 0
    private var activeDrawable: Drawable? = null
    private var inactiveDrawable: Drawable? = null
    /**
     * This is the avatar at index publicCount, the first entry after the public ones, or null when
     * there are no private entries; its privacy_photos_has_locked flag chooses the lock icon.
     */
    private var currentAvatar: BluedViceAvatar? = null
    private var uploadAvatarManager: UploadAvatarManager? = null

    private var avatars: ArrayList<BluedViceAvatar> = ArrayList()
    /**
     * There are exactly six dots, and a dot's index is the page index, so pages beyond the sixth
     * get no dot.
     */
    private var itemBindings: ArrayList<ItemProfileAvatarIndicatorItemBinding> = ArrayList()
    private var binding: ItemProfileAvatarIndicatorBinding? = null

    /**
     * 初始化参数
     */
    fun initView(
        fragment: ProfileFragment,
        viewPager: ViewPager2?,
    ) {
        this.fragment = fragment
        this.viewPager = viewPager
        (fragment.presenter as ProfilePresenter).let {
            fromCode = it.mFromCode
            userId = it.mUserId ?: ""
            sensitive = it.sensitive
        }

        binding?.let { item ->
            dotSize = dp2px(6, context).toInt()
            ensureDrawables()

            itemBindings.add(item.item0)
            itemBindings.add(item.item1)
            itemBindings.add(item.item2)
            itemBindings.add(item.item3)
            itemBindings.add(item.item4)
            itemBindings.add(item.item5)
            // On every page change the active dot is refreshed first. Then, if a private entry
            // exists, the "selected" lock icon is shown on private pages and the "unselect" one
            // otherwise. For example, with publicCount 3, position 3 gives the selected variant,
            // and a locked flag of 1 picks the unlock mark.
            this.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPosition = position
                    refreshIndicators()

                    if (currentAvatar != null) {
                        if (position >= publicCount) {
                            item.imgLockStatus.setImageResource(
                                if (currentAvatar?.privacy_photos_has_locked == 1) R.drawable.skin_profile_indicator_unlock_mark
                                else R.drawable.skin_profile_indicator_lock_mark
                            )
                        } else {
                            item.imgLockStatus.setImageResource(
                                if (currentAvatar?.privacy_photos_has_locked == 1) R.drawable.skin_profile_indicator_unlock_unselect_mark
                                else R.drawable.skin_profile_indicator_lock_unselect_mark
                            )
                        }
                    }
                }
            })

            // Each dot becomes a square of dotSize, and only the first one starts active.
            itemBindings.forEachIndexed { index, it ->
                it.root.setOnClickListener { v: View ->
                    onItemClick(this, index, v)
                }
                setDotSize(it, dotSize, dotSize)
                updateDot(it, index == 0)
            }
        }
    }

    /**
     * This jumps to the tapped page without animation, and only if that page is not already shown.
     * The click event is logged with userId either way.
     */
    private fun onItemClick(view: ProfileHeaderAvatarIndicatorView, index: Int, v: View) {
        if (view.currentPosition != index) {
            view.viewPager?.setCurrentItem(index, false)
        }
        ProtoProfileUtils.pushMessage(
            PersonalProfileProtos.Event.PERSONAL_PAGE_TOP_SMALL_IMAGE_CLICK,
            null,
            view.userId
        )
    }

    /**
     * 释放资源
     */
    fun onReleaseView() {
        viewPager = null
        binding = null
        fragment = null
        uploadAvatarManager = null
    }

    /**
     * 设置头像列表
     */
    fun setNewData(
        dataList: List<BluedViceAvatar>,
        privateAlbumSize: Int,
    ) {

        binding?.let {
            // For example, 5 entries with 2 private give 3 public, so dots 0 to 2 are shown. If
            // privateAlbumSize exceeds the list size, the count goes negative and every dot is
            // hidden.
            publicCount = dataList.size - privateAlbumSize
            this.privateAlbumSize = privateAlbumSize
            avatars.clear()
            avatars.addAll(dataList)

            // If the list shrank below the current page, the last visible dot is highlighted
            // instead. For example, currentPosition 4 with publicCount 3 highlights dot 2.
            itemBindings.forEachIndexed { index, it ->
                if (index < publicCount) {
                    it.root.toVisible()
                    //兼容资源变小和增加的选中下标
                    val pos = if (currentPosition >= publicCount) publicCount - 1 else currentPosition
                    setDotSize(it, dotSize, dotSize)
                    updateDot(it, index == pos)
                } else {
                    it.root.toGone()
                }
            }

            // The unselect icon variants are used here whatever the current page is; the page
            // callback switches to the selected variant later.
            val lockAvatar = avatars.getOrNull(publicCount)
            if (privateAlbumSize > 0 && lockAvatar != null) {
                it.imgLockStatus.toVisible()
                if (lockAvatar.privacy_photos_has_locked == 1) {
                    it.imgLockStatus.setImageResource(R.drawable.skin_profile_indicator_unlock_unselect_mark)
                } else {
                    it.imgLockStatus.setImageResource(R.drawable.skin_profile_indicator_lock_unselect_mark)
                }
                currentAvatar = lockAvatar
            } else {
                currentAvatar = null
                it.imgLockStatus.toGone()
            }
        }
    }

    /**
     * 刷新小圆点的选中状态
     */
    private fun refreshIndicators() {
        // Only visible dots are updated. When the current page is private (position >= count), no
        // dot matches, so all of them show as inactive.
        val count = publicCount
        if (count > 0) {
            val activePosition = currentPosition
            itemBindings.forEachIndexed { index, it ->
                if (index < count) {
                    val active = index == activePosition
                    updateDot(it, active)
                }
            }
        }
    }

    /**
     * 更新底部小圆点
     */
    private fun updateDot(
        itemBinding: ItemProfileAvatarIndicatorItemBinding,
        active: Boolean,
    ) {
        // The drawables are built lazily, so this works even if it is called before initView
        // finishes.
        ensureDrawables()
        itemBinding.dotView.background = if (active) activeDrawable else inactiveDrawable
    }

    private fun setDotSize(
        itemBinding: ItemProfileAvatarIndicatorItemBinding,
        width: Int,
        height: Int,
    ) {
        // This mutates the root's existing layout params, which come from layout inflation, and
        // reassigns them so the new size is applied.
        itemBinding.root.let {
            val params = it.layoutParams
            params.width = width
            params.height = height
            it.layoutParams = params
        }
    }

    /**
     * 设置底部小圆点样式
     */
    private fun ensureDrawables() {
        // The drawables are built once and shared by all dots. A radius of half of dotSize makes
        // each dot a circle: active dots use white and inactive ones use color_66FFFFFF.
        if (activeDrawable != null && inactiveDrawable != null) return
        val radius = dotSize / 2f
        activeDrawable = DrawableCreator.Builder()
            .setSolidColor(ContextCompat.getColor(context, R.color.white))
            .setCornersRadius(radius)
            .build()
        inactiveDrawable = DrawableCreator.Builder()
            .setSolidColor(ContextCompat.getColor(context, R.color.color_66FFFFFF))
            .setCornersRadius(radius)
            .build()
    }

}
