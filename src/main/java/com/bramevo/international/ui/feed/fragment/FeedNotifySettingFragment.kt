/*
 * Shows and edits two feed notification settings held on the server: the is_followed_feed_push
 * flag and the feed_push_type range. initData fetches the settings and the fetch callback fills
 * the switch and the range text; every save reloads the settings once it finishes. The switch
 * saves directly when the user presses it. The range is picked in SettingRangeDialogFragment,
 * whose result comes back as a tag string through LiveEventBus and is mapped to a number from 0 to
 * 3. A range result is saved only while fromTag is "FROM_TAG_FEED": the feed row click sets that
 * value and each finished save clears it.
 */
package com.bramevo.international.ui.feed.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import cn.shuzilm.core.DUHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentFeedNotifySettingBinding
import com.bramevo.international.ui.chat.controller.tools.MsgCommonUtils
import com.bramevo.international.ui.chat.util.ChatHttpUtils
import com.bramevo.international.ui.mine.fragment.SettingRangeDialogFragment
import com.bramevo.international.ui.mine.model.SettingRemind
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.DialogUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class FeedNotifySettingFragment : CommonMvpFragment<FragmentFeedNotifySettingBinding>(),
    View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Shared by both requests: shown when a request starts and closed when it finishes.
     */
    var loadingDialog2: Dialog? = null
    /**
     * Set to "FROM_TAG_FEED" by the feed row click and reset to "" after each save;
     * saveFeedPushType checks it.
     */
    var fromTag: String? = null
    /**
     * The last settings loaded from the server. While it is null, the range dialog preselects the
     * tag for range 0.
     */
    var settingRemind: SettingRemind? = null
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Observed with this fragment as lifecycle owner. This mapping is the inverse of
        // getRangeTag: FRIEND gives 2, FOLLOW 1, ALL 0 and CLOSE 3, and any other tag is ignored.
        LiveEventBus.get("KEY_EVENT_NOTIFY_RANG", String::class.java)
            .observe(this) { tag: String? ->
                when (tag) {
                    "FROM_RANGE_FRIEND" -> {
                        saveFeedPushType(2)
                    }
                    "FROM_RANGE_FOLLOW" -> {
                        saveFeedPushType(1)
                    }
                    "FROM_RANGE_ALL" -> {
                        saveFeedPushType(0)
                    }

                    "FROM_RANGE_CLOSE" -> {
                        saveFeedPushType(3)
                    }
                }
            }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initTitle()
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        mViewBinding?.apply {
            notifyNewSysRoot.setOnClickListener(this@FeedNotifySettingFragment)
            // Rechecked on every resume, so the banner hides once the user turns notifications on
            // and comes back to this screen.
            if (AppUtils.isNotificationEnable()) {
                notifyNewSysRoot.toGone()
            } else {
                notifyNewSysRoot.toVisible()
            }
        }
    }

    private fun loadNotificationSetting() {
        ChatHttpUtils.getNotificationSetting(object :
            BluedUIHttpResponse<BluedEntityA<SettingRemind?>>(fragmentActive) {
            override fun onUIFinish() {
                DialogUtils.closeDialog(loadingDialog2)
            }

            override fun onUIStart() {
                DialogUtils.showDialog(loadingDialog2)
            }

            // Setting isChecked here does not trigger another save, because onCheckedChanged
            // ignores changes that were not made by a press.
            override fun onUIUpdate(result: BluedEntityA<SettingRemind?>) {
                if (result.hasData()) {
                    result.singleData?.let {
                        settingRemind = it
                        mViewBinding?.apply {
                            settingRemind?.apply {
                                // 0 turns the switch off; any other value turns it on.
                                when (is_followed_feed_push) {
                                    0 -> notifyNewTbFeedFollow.isChecked = false
                                    else -> notifyNewTbFeedFollow.isChecked = true
                                }
                                showRangeText(feed_push_type, notifyNewRangeFeed)
                            }
                        }
                    }
                }
            }
        }, fragmentActive)
    }

    private fun saveNotificationSetting(pushWitch: String, isFlag: Int) {
        ChatHttpUtils.setNotificationSetting(object :
            BluedUIHttpResponse<BluedEntityA<SettingRemind?>>(fragmentActive) {
            override fun onUIFinish() {
                DialogUtils.closeDialog(loadingDialog2)
                // With fromTag cleared, later range events are ignored until the feed row is
                // clicked again. The reload takes the place of the empty onUIUpdate below and
                // refreshes the screen with the stored values.
                fromTag = ""
                loadNotificationSetting()
            }

            override fun onUIStart() {
                DialogUtils.showDialog(loadingDialog2)
            }

            override fun onUIUpdate(result: BluedEntityA<SettingRemind?>?) {}
        }, pushWitch, isFlag)
    }

    private fun initData() {
        loadNotificationSetting()
    }

    private fun initTitle() {
        mViewBinding?.apply {
            remindV1Title.setCenterText(R.string.bd_settings_notification)
            remindV1Title.setLeftClickListener {
                activity?.finish()
            }
        }
    }

    private fun initView() {
        // Built once here and reused by every request on this screen.
        loadingDialog2 = DialogUtils.getLoadingDialog(DUHelper.mContext)
        mViewBinding?.apply {
            notifyNewRootFeed.setOnClickListener(this@FeedNotifySettingFragment)
            notifyNewTbFeedFollow.setOnCheckedChangeListener(this@FeedNotifySettingFragment)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Passes only when the view is null or pressed, so isChecked changes made in code are
        // skipped; a null view then matches no id below.
        if (!(buttonView == null || buttonView.isPressed)) {
            return
        }
        mViewBinding?.apply {
            when (buttonView?.id) {
                R.id.notify_new_tb_feed_follow -> {
                    if (isChecked) {
                        saveNotificationSetting("is_followed_feed_push", 1)
                    } else {
                        saveNotificationSetting("is_followed_feed_push", 0)
                    }
                }
            }
        }
    }

    /**
     * Text is set only while the binding exists. For example, range 2 shows the friend text, while
     * 0 and any unknown value show the all text.
     */
    fun showRangeText(range:Int, textView: TextView) {
        mViewBinding?.apply {
            when (range) {
                1 -> {
                    textView.text = getString(R.string.bd_me_settings_notification_following)
                }

                2-> {
                    textView.text = getString(R.string.bd_me_settings_notification_friend)
                }

                3 -> {
                    textView.text = getString(R.string.bd_me_settings_notification_turnoff)
                }

                0 -> {
                    textView.text = getString(R.string.bd_me_settings_notification_all)
                }

                else -> {
                    textView.text = getString(R.string.bd_me_settings_notification_all)
                }
            }
        }
    }

    // Only saves when the range dialog was opened from the feed row
    fun saveFeedPushType( isFlag: Int) {
        // Example: the dialog returns "FROM_RANGE_FRIEND", the observer calls this with 2, and
        // with fromTag at "FROM_TAG_FEED" it saves feed_push_type 2.
        when (fromTag) {
            "FROM_TAG_FEED" -> {
                saveNotificationSetting("feed_push_type", isFlag)
            }
        }
    }

    /**
     * Turns a stored range into the tag the range dialog preselects. For example, 1 gives
     * "FROM_RANGE_FOLLOW", and a value outside 0 to 3 gives an empty string.
     */
    fun getRangeTag(type: Int): String {
        var rangeTag = ""
        when (type) {
            0 ->{
                rangeTag = "FROM_RANGE_ALL"
            }
            1 -> {
                rangeTag = "FROM_RANGE_FOLLOW"
            }

            2 -> {
                rangeTag = "FROM_RANGE_FRIEND"
            }

            3 -> {
                rangeTag = "FROM_RANGE_CLOSE"
            }

        }
        return rangeTag
    }

    override fun onClick(v: View) {
        if (!ClickUtils.isFastDoubleClick()) {
            when (v.id) {
                R.id.notify_new_sys_root -> {
                    // Handles the banner that onResume shows while notifications are off.
                    MsgCommonUtils.requestNotify(activity)
                }

                R.id.notify_new_root_feed -> {
                    // The dialog gets "FROM_TAG_FEED" and the current range tag; a missing setting
                    // counts as range 0.
                    SettingRangeDialogFragment.show(
                        activity,
                        "FROM_TAG_FEED",
                        getRangeTag(settingRemind?.feed_push_type ?: 0)
                    )
                    // saveFeedPushType depends on this value when the range result arrives through
                    // the event bus.
                    fromTag = "FROM_TAG_FEED"
                }

            }
        }
    }


    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(
            context: Context?,
        ) {
            // Passes an empty bundle; the screen fetches its settings from the server.
            val args = Bundle()
            TerminalActivity.showFragment(context, FeedNotifySettingFragment::class.java, args)
        }

    }
}
