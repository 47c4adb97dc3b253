/*
 * Shows room rank pages in a dialog 70% of the portrait screen height, with titled tabs over a
 * ViewPager2. The companion factory packs room type and the tabs to open into arguments;
 * onCreateConfigured reads them back, and onInitView uses them to build the pages. When roomType
 * is 1 there are three pages: two ChildRankListFragment ranks and a VoiceViewerListFragment. Any
 * other value gives two pages: one rank and a LiveViewerListFragment. A page-change callback swaps
 * the header image and help button per page, the help button opens a web dialog through the dialog
 * manager for the room type, and a -1 event on the VOICE_CHANGE_DIALOG bus closes the dialog.
 */
package com.bramevo.international.ui.room_rank.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.bramevo.android.core.AppInfo
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogRoomRankBinding
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.fragment.RecordingOnliveFragment
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.manager.PlayingDialogManager
import com.bramevo.international.ui.live.manager.RecordingDialogManager
import com.bramevo.international.ui.voice.adapter.VoiceRoomAddManagerStateAdapter
import com.bramevo.international.ui.voice.manager.VoiceRoomDialogManager
import com.bramevo.international.ui.voice.modle.VoiceRoomChangeDialogModel
import com.bramevo.international.ui.voice.rich_host_system.adapter.BaseViewPager2Adapter
import com.jeremyliao.liveeventbus.LiveEventBus

class RoomRankDialogFragment : CommonMvpDialogFragment<DialogRoomRankBinding>() {

    /**
     * Pages in tab order, filled in onInitView and handed to the pager adapter with tabList, so
     * the two lists must line up index for index.
     */
    private val fragmentList: MutableList<Fragment> = mutableListOf()
    /**
     * Defaults match those used when reading the arguments in onCreateConfigured.
     */
    var roomType: Int = 0
    var openParentType: Int = 2
    var openChildType: Int = 2

    companion object {
        @JvmStatic
        fun show(
            roomType: Int = 0,
            parentTabType: Int = 2,
            childTabType: Int = 2
        ): RoomRankDialogFragment {
            // Only builds the instance with its arguments; the caller still has to show it.
            return RoomRankDialogFragment().apply {
                val stringExtra = Bundle().apply {
                    putInt("room_type", roomType)
                    putInt("open_parent_tab_type", parentTabType)
                    putInt("open_child_tab_type", childTabType)
                }
                arguments = stringExtra
            }
        }
    }

    override fun getDialogHeight(): Int {
        // For example, a 2000 px portrait height gives a 1400 px dialog; onHelperClick passes the
        // same height to the web page.
        return (AppInfo.screenHeightForPortrait * 0.7f).toInt()
    }

    override fun getDialogDimAmount(): Float {
        return 0.6f
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()

        arguments?.apply {
            roomType = getInt("room_type", 0)
            openParentType = getInt("open_parent_tab_type", 2)
            openChildType = getInt("open_child_tab_type", 2)
        }

        // Observing with this dialog as lifecycle owner ties the subscription to the dialog's
        // lifecycle.
        LiveEventBus.get(
            "VOICE_CHANGE_DIALOG",
            VoiceRoomChangeDialogModel::class.java
        )
            .observe(this) {
                onVoiceChangeEvent(it)
            }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        mViewBinding?.apply {
            // Sets the receive-gift header before any page is chosen; the page callback changes it
            // per page afterwards.
            ivHeaderBg.setImageResource(R.drawable.icon_room_rank_header_bg_receive_gift)

            fun getAdapter(): BaseViewPager2Adapter {
                return VoiceRoomAddManagerStateAdapter(childFragmentManager, lifecycle)
            }

            // roomType 1 puts the title1 tab in front, matching the extra rank page that the same
            // branch adds first.
            val tabList: List<String> = when (roomType) {
                1 -> {
                    // Added before the type-2 rank below, so for roomType 1 the type-1 rank sits
                    // at index 0 and the type-2 rank at index 1.
                    fragmentList.add(ChildRankListFragment.newInstance(1, roomType, openParentType, openChildType))


                    listOf(
                        getString(R.string.bd_voice_roomrank_title1),
                        getString(R.string.bd_voice_roomrank_title2),
                        getString(R.string.bd_voice_roomrank_title3)
                    )
                }
                else -> {
                    listOf(
                        getString(R.string.bd_voice_roomrank_title2),
                        getString(R.string.bd_voice_roomrank_title3)
                    )
                }
            }

            fragmentList.add(ChildRankListFragment.newInstance(2, roomType, openParentType, openChildType))

            if (roomType == 1) {
                fragmentList.add(VoiceViewerListFragment().apply {
                    arguments = Bundle().apply {
                        putInt("room_type", roomType)
                        putInt("open_child_tab_type", openChildType)
                    }
                })
            } else {
                fragmentList.add(LiveViewerListFragment())
            }

            viewPager.adapter = getAdapter()
            // The callback is registered before the data is set and before the start page is
            // picked, so those page selections also reach it.
            viewPager.registerOnPageChangeCallback(pageChangeCallback)
            (viewPager.adapter as BaseViewPager2Adapter).setPagerData(
                tabList,
                fragmentList
            )

            tabView.setViewPager2(viewPager, tabList.toTypedArray())

            // Maps openParentType to a page index. For roomType 1, the values 1, 2 and 3 pick
            // pages 0, 1 and 2. For other room types the first rank page is absent, so 2 picks
            // page 0 and 3 picks page 1. Any other value leaves the pager on its first page.
            if (roomType == 1) {
                when (openParentType) {
                    1 -> {
                        viewPager.currentItem = 0
                    }
                    2 -> {
                        viewPager.currentItem = 1
                    }
                    3 -> {
                        viewPager.currentItem = 2
                    }
                }
            } else {
                when (openParentType) {
                    2 -> {
                        viewPager.currentItem = 0
                    }
                    3 -> {
                        viewPager.currentItem = 1
                    }
                }
            }

            ivHelper.setOnClickedListener { onHelperClick(this, this@RoomRankDialogFragment, it) }
            ivBack.setOnClickedListener { onBackClick(this, it) }
        }
    }

    private fun onVoiceChangeEvent(voiceRoomChangeDialogModel: VoiceRoomChangeDialogModel) {
        // Any other event value is ignored; dismissAllowingStateLoss lets the dialog close even
        // after its state has been saved.
        if (voiceRoomChangeDialogModel.event == -1) {
            dismissAllowingStateLoss()
        }
    }


    /**
     * Positions follow fragmentList: page 0 is a rank list for every room type, while the last
     * page is the viewer list.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            mViewBinding?.apply {
                when (position) {
                    0 -> {
                        ivHelper.toVisible()

                        if (roomType == 1) {
                            ivHeaderBg.setImageResource(R.drawable.icon_room_rank_header_bg_receive_gift)
                        } else {
                            ivHeaderBg.setImageResource(R.drawable.icon_live_room_rank_header_bg_send_gift)
                        }
                    }
                    // For roomType 1, page 1 is the second rank and keeps a send-gift header with
                    // help; page 2 (viewers) clears both. For other room types, position 1 is the
                    // viewer list and clears both.
                    1, 2 -> {
                        if (roomType == 1) {
                            if (position == 1) {
                                ivHeaderBg.setImageResource(R.drawable.icon_room_rank_header_bg_send_gift)
                                ivHelper.toVisible()
                            } else {
                                ivHeaderBg.setImageDrawable(null)
                                ivHelper.toGone()
                            }
                        } else {
                            ivHeaderBg.setImageDrawable(null)
                            ivHelper.toGone()
                        }
                    }
                }
            }
        }
    }

    private fun onHelperClick(binding: DialogRoomRankBinding, roomRankFragment: RoomRankDialogFragment, view: View) {
        // A tag that is missing or not a String is treated as empty.
        val helpUrl = binding.ivHelper.tag as? String
        var selectUrl =  if (!TextUtils.isEmpty(helpUrl)) {
            "$helpUrl${if (helpUrl?.contains("?") == true) "&" else "?"}gravity=4&height=${(AppInfo.screenHeightForPortrait * 0.7f).toInt()}&"
        } else {
            "?gravity=4&height=${(AppInfo.screenHeightForPortrait * 0.7f).toInt()}&"
        }
        selectUrl += "title_top_left=16&title_top_right=16&title_model=hide&top_line=hide"
        // For roomType 0 the dialog manager is picked by the type of LiveRoomInfoManager's current
        // fragment, and nothing opens if it is neither type. roomType 1 uses the voice room
        // manager. Any other value opens nothing.
        when(roomRankFragment.roomType) {
            0 -> {
                if (LiveRoomInfoManager.getFragment() is PlayingOnliveFragment) {
                    PlayingDialogManager.getInstance().showWebViewDialog(selectUrl)
                }
                if (LiveRoomInfoManager.getFragment() is RecordingOnliveFragment) {
                    RecordingDialogManager.getInstance().showWebViewDialog(selectUrl)
                }

            }
            1 -> {
                VoiceRoomDialogManager.getInstance().showWebDialogNoParams(selectUrl)
            }
        }
    }

    private fun onBackClick(binding: DialogRoomRankBinding, view: View) {
        // Only hides helperLayout; the dialog stays open.
        binding.helperLayout.toGone()
    }

    override fun onReleaseView() {
        // Unregistered before super releases the view, so later page changes no longer reach this
        // dialog's binding.
        mViewBinding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onReleaseView()
    }
}
