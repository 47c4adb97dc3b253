/*
 * Shows a three-tab user picker whose mode, read from the "group_invite_from" argument, sets the
 * title, the save button and what pressing save does: close, return the picked ids and names as an
 * activity result, or forward a message to each picked user. The picked users are held in the
 * companion's static parallel lists, which initView clears on open and which the save and label
 * code read. As a GroupInviteObserver listener, registered in onInitView and removed in onDestroy,
 * the fragment relabels save from the pick count. MyPagerAdapter builds the chat, visits and
 * follow tabs and keeps references so the dialog can refresh their lists and pass results to them.
 */
package com.bramevo.international.ui.feed.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentUserSelectBinding
import com.bramevo.international.ui.forward.BluedForwardUtils
import com.bramevo.international.ui.group_v1.observer.GroupInviteObserver
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Dialog for picking users to invite, @-mention or forward a message to.
 */
class UsersSelectFragment : CommonMvpFragment<FragmentUserSelectBinding>(), View.OnClickListener,
    GroupInviteObserver.IGroupInviteObserver {
    /**
     * Set in initView; null until then and whenever arguments were missing, which is why every
     * reader null-checks it.
     */
    private var pagerAdapter: MyPagerAdapter? = null
    /**
     * Read from DIALOG_TOP_MARGIN with a default of 0; applyTopMargin only acts on values above 0.
     */
    private var dialogTopMargin: Int? = null
    private var groupId: String? = null
    /**
     * The mode string that every branch in initView, onClick and notifyGroupInviteConfigUpdate
     * switches on; null or unknown values take the else branch in initView and do nothing on save.
     */
    private var groupInviteFrom: String? = null
    private var groupExtraJson: String? = null
    /**
     * Only filled for the forward_from_* modes; stays null in group_invite_from_share, which
     * forwards only the extra.
     */
    private var forwardMsgContent: String? = null
    private var forwardMsgExtra: String? = null

    override fun onSplashAnimation(): Boolean {
        return true
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initTitle()
        initView()
        // Paired with unRegistorObserver in onDestroy, so callbacks can reach this fragment for
        // its whole life.
        GroupInviteObserver.getInstance().registorObserver(this)
    }

    private fun initTitle() {
        mViewBinding?.apply {
            // Save clicks go through onClick, which owns the per-mode save behaviour.
            tvSave.setOnClickListener(this@UsersSelectFragment)
            tvSave.text = getText(R.string.done)
            imgClose.setOnClickedListener { finish() }
            // Clicks outside the dialog body also close it, the same as the close icon.
            setOutClickedListener { finish() }
        }
    }

    private fun initView() {
        // Without arguments nothing below runs: no adapter is set up and the shared selection
        // lists keep whatever the last use of the picker left in them.
        val arguments = arguments ?: return
        dialogTopMargin = arguments.getInt(DIALOG_TOP_MARGIN, 0)
        groupId = arguments.getString("gid")
        groupExtraJson = arguments.getString("group_extra_json")
        groupInviteFrom = arguments.getString("group_invite_from")
        // Must run after dialogTopMargin is read above, or it would always see null and skip.
        applyTopMargin()
        mViewBinding?.apply {
            when (groupInviteFrom) {
                "group_invite_from_create" -> {
                    tvSave.text = getString(R.string.common_step_skip)
                }

                "group_invite_from_share" -> {
                    // Save stays hidden until notifyGroupInviteConfigUpdate sees at least one
                    // picked id and shows it.
                    setSaveVisible(false)
                    tvTitle.text = getString(R.string.forward_to)
                    // The group's card is what the save button forwards to the picked chats.
                    forwardMsgExtra = groupExtraJson
                }
                "group_invite_from_feed_at" -> {
                    setSaveVisible(false)
                    tvTitle.text = getString(R.string.group_forward_at)
                }
                else -> {
                    setSaveVisible(false)
                    // The forward_from_* modes share one title and both read the message to
                    // forward from arguments; extra defaults to an empty string when absent,
                    // content to null.
                    when (groupInviteFrom) {
                        "forward_from_profile",
                        "forward_from_audio_room",
                        "forward_from_web",
                        "forward_from_img",
                        "forward_from_text",
                        "forward_from_video",
                        "forward_from_gif",
                        "forward_from_map",
                        "forward_from_live_in",
                        "forward_from_group_share",
                        "forward_from_feed",
                        "forward_from_live_in_voice",
                        "forward_from_doodle" -> {
                            tvTitle.text = getString(R.string.forward_to)
                            forwardMsgContent =
                                arguments.getString("proward_msgcontent")
                            forwardMsgExtra =
                                arguments.getString("proward_msgextra", "")
                        }
                    }
                }
            }

            pagerAdapter = MyPagerAdapter(childFragmentManager)
            // With three pages a limit of 3 keeps every tab alive, so the fragment references in
            // pagerAdapter stay valid while the user swipes.
            pViewpager.offscreenPageLimit = 3
            pViewpager.adapter = pagerAdapter
            tabView.setViewPager(pViewpager)
            pViewpager.addOnPageChangeListener(pageChangeListener)
        }
        // The selection lists are static and outlive this fragment, so each open starts by
        // emptying them; all of them are cleared together so their indices stay aligned.
        USERNAME.clear()
        USERID.clear()
        USERICON.clear()
        USERVBADGE.clear()
        USER_VIP_GRADE.clear()
        USER_PAY_YEAR_BADGE.clear()
        USER_VIP_EXP_LVL.clear()
        USER_VIP_HIDE.clear()
        USERTYPE.clear()
        UNCHECKEDUSERID.clear()
    }

    private fun applyTopMargin() {
        try {
            mViewBinding?.apply {
                // A missing or non-positive margin leaves the layout's own top margin untouched.
                if ((dialogTopMargin ?: 0) > 0) {
                    val layoutParams =
                        bodyView.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topMargin =
                        UiUtils.dip2px(context, dialogTopMargin!!.toFloat())
                    bodyView.layoutParams = layoutParams
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun returnAtResult() {
        // With nothing picked, save does nothing and the dialog stays open.
        if (USERID.size == 0) {
            return
        }
        val intent = Intent()
        // The ids and names are copied into fresh lists, so the result extras do not share the
        // static lists that later opens clear; "at_ids"[i] and "at_names"[i] describe the same
        // user.
        val userIds =
            java.util.ArrayList<String>()
        userIds.addAll(USERID)
        val names =
            java.util.ArrayList<String?>()
        names.addAll(USERNAME)
        intent.putStringArrayListExtra("at_ids", userIds)
        intent.putStringArrayListExtra("at_names", names)
        // The caller receives this through the host activity's result, matching the requestCode
        // passed to showForResult.
        activity?.setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun sendForwardMessages(messageType: Short) {
        if (USERID.size == 0) {
            return
        }
        // Index i is read from every parallel list, so they all need at least USERID.size entries;
        // for example with 2 picked users two separate sends run, each with that user's name,
        // icon, badge and VIP fields.
        for (i in 0 until USERID.size) {
            BluedForwardUtils.getInstance().sendMsgMethodOrResendForward(
                StringUtils.StringToLong(USERID[i], 0L),
                USERTYPE[i],
                messageType,
                USERNAME[i],
                USERICON[i],
                USERVBADGE[i],
                forwardMsgContent,
                forwardMsgExtra,
                USER_VIP_GRADE[i],
                USER_PAY_YEAR_BADGE[i],
                USER_VIP_EXP_LVL[i],
                USER_VIP_HIDE[i]
            )
        }
        // The shared-confirmation toast is posted with a delay of 600 and finish follows right
        // away, so the toast does not depend on this view staying on screen.
        postDelayViewTask({ ToastManager.showToast(R.string.liveVideo_message_label_hadShare) }, 600)
        finish()
    }

    private fun setSaveVisible(enable: Boolean) {
        mViewBinding?.apply {
            if (enable) {
                tvSave.toVisible()
            } else {
                tvSave.toGone()
            }
        }
    }

    override fun notifyGroupInviteConfigUpdate() {
        mViewBinding?.apply {
            // In create mode save is always visible and flips between skip and a done label; for
            // example 3 picked ids gives the done text followed by "(3/8)".
            if ("group_invite_from_create" == groupInviteFrom) {
                if (USERID.size > 0) {
                    tvSave.text =
                        getString(R.string.common_done) + "(" + USERID.size + "/8)"
                } else {
                    tvSave.text = getText(R.string.common_step_skip)
                }
            } else {
                // In the other modes the button only appears once something is picked, and hides
                // again when the count drops back to 0.
                if (USERID.size > 0) {
                    tvSave.text =
                        getString(R.string.common_done) + "(" + USERID.size + "/8)"

                    setSaveVisible(true)
                } else {
                    tvSave.text = getText(R.string.common_done)

                    setSaveVisible(false)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes the result on to each tab that getItem has already created; tabs never built are
        // skipped by the null checks.
        if (pagerAdapter != null) {
            if (pagerAdapter!!.aFragment != null) {
                pagerAdapter!!.aFragment!!.onActivityResult(requestCode, resultCode, data)
            }
            if (pagerAdapter!!.dFragment != null) {
                pagerAdapter!!.dFragment!!.onActivityResult(requestCode, resultCode, data)
            }
            if (pagerAdapter!!.cFragment != null) {
                pagerAdapter!!.cFragment!!.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onClick(v: View) {
        // Repeated taps within ClickUtils' window are dropped, so one press cannot forward the
        // message twice.
        if (ClickUtils.isFastDoubleClick()) return
        when (v.id) {
            R.id.tv_save -> {
                when (groupInviteFrom) {
                    // Skip, with nothing picked, closes the dialog without inviting.
                    "group_invite_from_create" -> if (USERID.size == 0) finish()
                    "group_invite_from_feed_at" -> returnAtResult()
                    "forward_from_profile" -> {
                        sendForwardMessages(56)
                    }
                    "forward_from_doodle" -> {
                        sendForwardMessages(212)
                    }
                    "forward_from_audio_room" -> {
                        sendForwardMessages(203)
                    }
                    "forward_from_web" -> {
                        sendForwardMessages(57)
                    }
                    "forward_from_feed" -> {
                        sendForwardMessages(67)
                    }
                    "forward_from_img" -> {
                        sendForwardMessages(2)
                    }
                    "forward_from_text" -> {
                        sendForwardMessages(1)
                    }
                    "forward_from_gif" -> {
                        sendForwardMessages(58)
                    }
                    "forward_from_map" -> {
                        sendForwardMessages(4)
                    }
                    "forward_from_video" -> {
                        sendForwardMessages(5)
                    }
                    "forward_from_live_in" -> {
                        sendForwardMessages(41)
                    }
                    "forward_from_live_in_voice" -> {
                        sendForwardMessages(113)
                    }
                    "forward_from_group_share", "group_invite_from_share" -> {
                        sendForwardMessages(10)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        GroupInviteObserver.getInstance().unRegistorObserver(this)
        super.onDestroy()
    }

    /**
     * Both callbacks map a position to its tab: 0 is the chat tab, 1 the visits tab and anything
     * else the follow tab, matching MyPagerAdapter.getItem.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // onPageScrolled fires repeatedly during a drag, so the adapter of the page under
                // the scroll position is redrawn many times per swipe.
                if (pagerAdapter != null) {
                    when (position) {
                        0 -> {
                            if (pagerAdapter!!.aFragment != null && pagerAdapter!!.aFragment!!.mAdapter != null) {
                                pagerAdapter!!.aFragment!!.mAdapter!!.notifyDataSetChanged()
                            }
                        }
                        1 -> {
                            if (pagerAdapter!!.cFragment != null && pagerAdapter!!.cFragment!!.mAdapter != null) {
                                pagerAdapter!!.cFragment!!.mAdapter!!.notifyDataSetChanged()
                            }
                        }
                        else -> {
                            if (pagerAdapter!!.dFragment != null && pagerAdapter!!.dFragment!!.mAdapter != null) {
                                pagerAdapter!!.dFragment!!.mAdapter!!.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

            // Runs once per settled page change and redraws the newly selected tab's list with the
            // same position mapping.
            @SuppressLint("NotifyDataSetChanged")
            override fun onPageSelected(position: Int) {
                if (pagerAdapter != null) {
                    when (position) {
                        0 -> {
                            if (pagerAdapter!!.aFragment != null && pagerAdapter!!.aFragment!!.mAdapter != null) {
                                pagerAdapter!!.aFragment!!.mAdapter!!.notifyDataSetChanged()
                            }
                        }
                        1 -> {
                            if (pagerAdapter!!.cFragment != null && pagerAdapter!!.cFragment!!.mAdapter != null) {
                                pagerAdapter!!.cFragment!!.mAdapter!!.notifyDataSetChanged()
                            }
                        }
                        else -> {
                            if (pagerAdapter!!.dFragment != null && pagerAdapter!!.dFragment!!.mAdapter != null) {
                                pagerAdapter!!.dFragment!!.mAdapter!!.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }

    /**
     * Each field holds whatever getItem last created for its position and stays null until the
     * pager asks for that page.
     */
    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        var aFragment: SelectChatUsersFragment? = null
        var cFragment: SelectVisitUsersFragment? = null
        var dFragment: SelectFollowUsersFragment? = null
        private var titles: Array<String>

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    // A new fragment is built on every getItem call and the field is overwritten,
                    // so the field tracks the most recent instance for that position.
                    aFragment = SelectChatUsersFragment()
                    if (groupId != null) {
                        aFragment!!.setGroupId(groupId!!)
                    }
                    if ("group_invite_from_feed_at" == groupInviteFrom) {
                        // Only the @-mention mode marks the chat tab with tag 1.
                        aFragment!!.setChatTag(1)
                    }
                    aFragment!!
                }
                1 -> {
                    cFragment = SelectVisitUsersFragment()
                    cFragment!!
                }
                else -> {
                    dFragment = SelectFollowUsersFragment()
                    dFragment!!
                }
            }
        }

        override fun getCount(): Int {
            // Always 3, since titles is fixed in init; the position mapping in getItem relies on
            // exactly these three pages.
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

        init {
            titles = arrayOf(
                getString(R.string.group_chat),
                getString(R.string.group_myvisits),
                getString(R.string.group_myconcerns)
            )
        }
    }

    /**
     * Static state shared by the picker and its tabs; the lists are parallel, so index i in each
     * belongs to the same picked user, and they survive across dialogs until initView clears them.
     */
    companion object {
        @JvmField
        var USERID = ArrayList<String>()
        @JvmField
        var USERNAME = ArrayList<String?>()
        @JvmField
        var USERICON = ArrayList<String?>()
        @JvmField
        var USERVBADGE = ArrayList<String?>()
        @JvmField
        var USER_VIP_GRADE = ArrayList<Int>()
        @JvmField
        var USER_PAY_YEAR_BADGE = ArrayList<Int>()
        @JvmField
        var USER_VIP_EXP_LVL = ArrayList<Int>()
        @JvmField
        var USER_VIP_HIDE = ArrayList<Int>()
        @JvmField
        var USERTYPE = ArrayList<Short>()
        @JvmField
        var UNCHECKEDUSERID = ArrayList<String>()

        //公共透传字段
        const val DIALOG_TOP_MARGIN = "DIALOG_TOP_MARGIN"
        /**
         * Hosts this fragment in a TransparentActivity with the caller's bundle passed through
         * addWithoutFituiArgs; nothing is delivered back, so @-mention mode needs showForResult
         * instead.
         */
        @JvmStatic
        fun show(activity: Activity?, bundle: Bundle?) {
            TransparentActivity.showFragment(
                activity, UsersSelectFragment::class.java,
                TerminalActivity.addWithoutFituiArgs(
                    bundle
                )
            )
        }

        /**
         * Same hosting as show, but the host's result, such as the ids and names set in
         * returnAtResult, comes back to the calling fragment under requestCode.
         */
        @JvmStatic
        fun showForResult(fragment: Fragment?, bundle: Bundle?, requestCode: Int) {
            TransparentActivity.showFragmentForResult(
                fragment, UsersSelectFragment::class.java,
                TerminalActivity.addWithoutFituiArgs(
                    bundle
                ), requestCode
            )
        }
    }
}
