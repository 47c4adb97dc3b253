/*
 * Hosts two emoji pages in a ViewPager2, with two tab icons above it, inside a fixed-height
 * dialog. onCreateConfigured reads the room id and owner. onInitView builds the grid page and the
 * limit page in that order, gives each the room arguments and the current listener, and wires both
 * tabs and a page-change callback. The presenter delivers data through showDataToUI:
 * "DATA_TYPE_EMOJI" sends list entry 0 to the first page and entry 1 to the second, while
 * "DATA_TYPE_EMOJI_EXTRA" goes only to the second page. Tab taps and swipes both redraw the tab
 * icons from presenter.emojiData, and only tab taps also send a report.
 */
package com.bramevo.international.ui.voice.dialogfragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.databinding.DialogVoiceEmojiBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.ui.voice.adapter.VoiceRoomAddManagerStateAdapter
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.modle.VoiceEmojiExtra
import com.bramevo.international.ui.voice.modle.VoiceEmojiListModel
import com.bramevo.international.ui.voice.presenter.VoiceEmojiPresenter

class VoiceEmojiDialogFragment : MvpDialogFragment<VoiceEmojiPresenter, DialogVoiceEmojiBinding>(), View.OnClickListener {

    var roomId: String? = null
    var roomOwner: Long? = null

    /**
     * Copied into both pages during onInitView, so it must be set before the view is created;
     * assigning it later does not reach the pages.
     */
    var listener: OnEmojiClickListener? = null
    private var adapter: VoiceRoomAddManagerStateAdapter? = null

    /**
     * Order matters: index 0 is the grid page and index 1 the limit page, and showDataToUI and the
     * tab logic rely on this.
     */
    private val fragments = mutableListOf<Fragment>()

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        val args = arguments
        if (args != null) {
            roomId = args.getString("room_id", "")
            roomOwner = args.getLong("room_owner", 0)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            adapter = VoiceRoomAddManagerStateAdapter(childFragmentManager, lifecycle)
            viewPager.adapter = adapter
            // ViewPager2's first child is its internal RecyclerView. Here prefetch is turned off,
            // the view cache is set to 1, and the pool for view type 7 is set to 0.
            val currentItem = viewPager.getChildAt(0)
            if (currentItem is RecyclerView) {
                if (currentItem.layoutManager != null) {
                    currentItem.layoutManager?.isItemPrefetchEnabled = false
                }
                currentItem.setItemViewCacheSize(1)
                currentItem.recycledViewPool.setMaxRecycledViews(7, 0)
            }

            val fragment1 = VoiceEmojiARDialogFragment()
            fragment1.listener = listener
            // Each page gets its own Bundle. A null roomId is stored as null, and the page's
            // getString with a default then returns "".
            var bundle = Bundle()
            bundle.putString("room_id", roomId)
            bundle.putLong("room_owner", roomOwner ?: 0L)
            fragment1.arguments = bundle
            fragments.add(fragment1)

            val fragment2 = VoiceEmojiLimitDialogFragment()
            fragment2.listener = listener
            bundle = Bundle()
            bundle.putString("room_id", roomId)
            bundle.putLong("room_owner", roomOwner ?: 0L)
            fragment2.arguments = bundle
            fragments.add(fragment2)

            // The titles pair with fragments by position, so page1 is the grid page and page2 is
            // the limit page.
            adapter?.setPagerData(arrayListOf("page1", "page2"), fragments)
            // Covers swipes, which bypass the tab click handlers; onDestroyView unregisters it so
            // it does not outlive the view.
            viewPager.registerOnPageChangeCallback(pageChangeCallback)
            ivTab1.setOnClickedListener {
                selectFirstTab(this, it)
            }
            ivTab2.setOnClickedListener {
                selectSecondTab(this, it)
            }
        }
    }

    override fun onDestroyView() {
        mViewBinding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    private fun selectFirstTab(
        binding: DialogVoiceEmojiBinding,
        view: View,
    ) {
        // Setting currentItem also fires onPageSelected when the page actually changes. The direct
        // refresh here covers a tap on the tab that is already selected.
        binding.viewPager.currentItem = 0
        refreshTabIcons()
        reportEmojiTabClick()
    }

    private fun selectSecondTab(
        binding: DialogVoiceEmojiBinding,
        view: View,
    ) {
        binding.viewPager.currentItem = 1
        refreshTabIcons()
        reportEmojiTabClick()
    }

    private fun reportEmojiTabClick() {
        mViewBinding?.run {
            // Maps the page index to its report name; any index other than 0 or 1 falls back to
            // ordinary_emoji.
            val page = when (viewPager.currentItem) {
                0 -> "ordinary_emoji"
                1 -> "special_emoji"
                else -> "ordinary_emoji"
            }
            // The third argument is true only when the presenter holds data for the page now
            // shown.
            ProtoAudioRoomUtils.pushEmojiTabClick(
                VoiceChatRoomInfoManager.getInstance().roomId.toString(),
                VoiceChatRoomInfoManager.getInstance().roomOwnerId,
                presenter.emojiData?.getOrNull(viewPager.currentItem) != null,
                page
            )
        }
    }

    /**
     * Picks check_icon for the selected tab and icon for the other; a missing data entry falls
     * back to an empty URL.
     */
    private fun refreshTabIcons() {
        val dataList = presenter.emojiData
        var tab1NormalUrl = dataList?.getOrNull(0)?.icon ?: ""
        var tab1SelectedUrl = dataList?.getOrNull(0)?.check_icon ?: ""
        var tab2NormalUrl = dataList?.getOrNull(1)?.icon ?: ""
        var tab2SelectedUrl = dataList?.getOrNull(1)?.check_icon ?: ""

        mViewBinding?.run {
            // With currentItem 1, flBg1 is hidden and ivTab1 loads tab 1's icon, while flBg2 is
            // shown and ivTab2 loads tab 2's check_icon.
            if (viewPager.currentItem == 0) {
                flBg1.toVisible()
                ImageLoader.url(fragmentActive, tab1SelectedUrl).into(ivTab1)
            } else {
                flBg1.toGone()
                ImageLoader.url(fragmentActive, tab1NormalUrl).into(ivTab1)
            }
            if (viewPager.currentItem == 1) {
                flBg2.toVisible()
                ImageLoader.url(fragmentActive, tab2SelectedUrl).into(ivTab2)
            } else {
                flBg2.toGone()
                ImageLoader.url(fragmentActive, tab2NormalUrl).into(ivTab2)
            }
        }
    }

    /**
     * Property initializers run during construction, so this callback already exists when
     * onInitView registers it, even though it is declared further down.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            refreshTabIcons()
        }
    }

    /**
     * Only applies the double-click filter and performs no action.
     */
    override fun onClick(v: View?) {
        v?.run {
            if (ClickUtils.isFastDoubleClick(id)) {
                return
            }
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when {
            type == "DATA_TYPE_EMOJI" -> {
                // The cast is unchecked. List entry 0 feeds the grid page and entry 1 the limit
                // page, and a missing entry passes null to that page.
                val list = TypeUtils.cast<List<VoiceEmojiListModel>>(dataList)
                (fragments.getOrNull(0) as? VoiceEmojiARDialogFragment)?.setData(list.getOrNull(0)?.emoji)
                (fragments.getOrNull(1) as? VoiceEmojiLimitDialogFragment)?.setData(list.getOrNull(1)?.emoji)
                // Redraws the tabs after the data arrives so the icons come from the presenter's
                // current emojiData.
                refreshTabIcons()
            }
            type == "DATA_TYPE_EMOJI_EXTRA" -> {
                // Only the first element is used, and an empty list is ignored.
                dataList.getOrNull(0)?.let {
                    val extra = TypeUtils.cast<VoiceEmojiExtra>(it)
                    (fragments.getOrNull(1) as? VoiceEmojiLimitDialogFragment)?.setDataExtra(extra)
                }
            }
        }
    }

    override fun getDialogHeight(): Int {
        // The dialog height is fixed at 415dp, converted to pixels for the current screen density.
        return UiUtils.dip2px(context, 415f)
    }
}
