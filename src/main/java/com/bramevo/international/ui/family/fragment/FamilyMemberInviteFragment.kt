package com.bramevo.international.ui.family.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentLiveFamilyShareMainBinding
import com.bramevo.international.ui.family.adapter.FamilyShareFriendAdapter
import com.bramevo.international.ui.live.adapter.LiveInvitationAdapter
import com.bramevo.international.ui.live.listener.OnChoosedFriedsItemListener
import com.bramevo.international.ui.live.model.LiveInvitationRankEntity
import java.io.Serializable

@SuppressLint("ValidFragment")
class FamilyMemberInviteFragment : CommonMvpFragment<FragmentLiveFamilyShareMainBinding>() {

    private var adapter: MyAdapter? = null
    private var privateChatFragment: FamilySharePrivateChatFragment? = null
    private var friendsFragment: FamilyShareFriendsFragment? = null
    private var listener: OnChoosedFriedsItemListener? = null
    private var selectedData: List<LiveInvitationRankEntity>? = null

    companion object {
        var sListener: OnChoosedFriedsItemListener? = null

        @JvmStatic
        fun show(context: Context, selectedData: List<LiveInvitationRankEntity>?, listener: OnChoosedFriedsItemListener?) {
            // The listener is held in a static field because a Bundle cannot carry it; initData
            // takes it and clears this field, so only the next opened instance receives it.
            sListener = listener
            val bundle = Bundle()
            // The cast lets the list travel as a Serializable argument; initData reads it back
            // under the same "content" key.
            bundle.putSerializable("content", selectedData as Serializable?)
            TransparentActivity.showFragment(context, FamilyMemberInviteFragment::class.java, bundle)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The chosen items live in a static collection that outlives this screen, so they are
        // cleared here or the next invitation would start with the old picks.
        LiveInvitationAdapter.choosedItems.clear()
        FamilyShareFriendAdapter.sChosenItems.clear()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initData()
        initView()
    }

    private fun initData() {
        // Taking the listener and clearing the static field in one step stops a later screen from
        // calling back into this one's caller.
        listener = sListener
        sListener = null

        //直播邀请用户数据
        val arguments = arguments
        if (arguments != null) {
            selectedData = arguments.getSerializable("content") as List<LiveInvitationRankEntity>?
        }
        // Child fragments are given this list directly, so an empty list stands in for a missing
        // argument and they never receive null.
        if (selectedData == null) {
            selectedData = ArrayList()
        }
    }

    private fun initView() {
        mViewBinding?.apply {
            this.title.setLeftClickListener {
                finish()
            }
            tvInviteUser.setOnClickListener {
                confirmSelection()
            }

            // The pager adapter is set before the two child fragments are created; this only works
            // because getItem is not called until the pager lays out, after both fields are
            // assigned.
            adapter = MyAdapter(childFragmentManager)
            viewPager.adapter = adapter
            tabView.setViewPager(viewPager)
            privateChatFragment = FamilySharePrivateChatFragment().apply {
                setSelectedData(selectedData)
                setMaxChoose(8)
            }
            friendsFragment = FamilyShareFriendsFragment().apply {
                setSelectedData(selectedData)
                setLIveType(1)
                setMaxChoose(8)
            }
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                /**
                 * This method will be invoked when the current page is scrolled, either as part
                 * of a programmatically initiated smooth scroll or a user initiated touch scroll.
                 *
                 * @param position             Position index of the first page currently being displayed.
                 * Page position+1 will be visible if positionOffset is nonzero.
                 * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
                 * @param positionOffsetPixels Value in pixels indicating the offset from position.
                 */
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                /**
                 * This method will be invoked when a new page becomes selected. Animation is not
                 * necessarily complete.
                 *
                 * @param position Position index of the new selected page.
                 */
                override fun onPageSelected(position: Int) {
                    // Page 0 is the private chat list and every other page the friends list,
                    // matching the order in MyAdapter, so the newly shown list is refreshed to
                    // reflect picks made on the other tab.
                    if (position == 0) {
                        privateChatFragment?.notifyDataSetChanged()
                    } else {
                        friendsFragment?.notifyDataSetChanged()
                    }
                }

                /**
                 * Called when the scroll state changes. Useful for discovering when the user
                 * begins dragging, when the pager is automatically settling to the current page,
                 * or when it is fully stopped/idle.
                 *
                 * @param state The new scroll state.
                 * @see ViewPager.SCROLL_STATE_IDLE
                 *
                 * @see ViewPager.SCROLL_STATE_DRAGGING
                 *
                 * @see ViewPager.SCROLL_STATE_SETTLING
                 */
                override fun onPageScrollStateChanged(state: Int) {
                }
            })

        }
    }

    private fun confirmSelection() {
        // Selections are read from the shared static set, not from selectedData, so picks from
        // both tabs are included.
        val mSelectedData = FamilyShareFriendAdapter.sChosenItems
        if (mSelectedData.isNotEmpty()) {
            // A copy is handed to the listener because the shared set is cleared on the next line;
            // an empty selection closes the screen without calling back.
            val newList = ArrayList(mSelectedData)
            mSelectedData.clear()
            listener?.onChoosedFriedsItemListener(newList)
        }

        finish()
    }

    inner class MyAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val tabTitleResIds = intArrayOf(R.string.live_invitation_chats, R.string.live_doodle_share_friends)

        override fun getItem(i: Int): Fragment {
            return if (i == 0) {
                // Both fragments are created in initView before the pager can ask for them, so
                // these assertions hold once the view is set up.
                privateChatFragment!!
            } else {
                friendsFragment!!
            }
        }

        override fun getPageTitle(position: Int): CharSequence {
            return resources.getString(tabTitleResIds[position])
        }

        override fun getCount(): Int {
            return tabTitleResIds.size
        }

    }
}
