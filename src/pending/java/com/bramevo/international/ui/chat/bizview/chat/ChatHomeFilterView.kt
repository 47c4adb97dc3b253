/*
 * Shows a strip of filter tabs for the chat home list. Each tab either toggles a saved filter in
 * ChatPreferencesUtils or opens a dialog, and every tab's look is then redrawn from those saved
 * values. initView must run first: it stores the fragment, inflates the binding once, sets up four
 * background builders and registers this view as the click handler. A click flips the matching
 * preference, redraws the tabs, posts a value on the KEY_EVENT_REFRESH_FILTER_SET_DIALOG bus and
 * reports the click. For distance, album and role, a filter type of 0 without SVIP opens the VIP
 * purchase page instead.
 */
package com.bramevo.international.ui.chat.bizview.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.setSkinNoTextColor
import com.bramevo.android.module.ui.view.setSkinTextColor
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.android.module.ui.view.tool.LayerBuilder
import com.bramevo.das.message.MessageProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemChatHomeFilterDefaultBinding
import com.bramevo.international.log.protoTrack.ProtoMsgNewUtils
import com.bramevo.international.ui.chat.dialog.ChatFilterProgressDialog
import com.bramevo.international.ui.chat.dialog.ChatFilterSelectDialog
import com.bramevo.international.ui.chat.manager.MessageFilterManager
import com.bramevo.international.ui.chat.util.ChatPreferencesUtils
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.jeremyliao.liveeventbus.LiveEventBus

class ChatHomeFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
), View.OnClickListener {
    /**
     * Null before initView and after onReleaseView; refreshViewData reaches the tabs only through
     * let on this field, so it does nothing while the field is null.
     */
    private var binding: ItemChatHomeFilterDefaultBinding? = null
    /**
     * onClick returns at once while this is null, and the distance and role dialogs are shown on
     * its activity.
     */
    private var fragment: MvpFragment<*, *>? = null

    /**
     * The four builders are only configured in initView, and updateTabStyle calls build() on them
     * for each tab. Selected tabs get 15dp corners and a three-colour primary gradient at angle 0.
     */
    private val selectedBackground = DrawableCreator.Builder()
    /**
     * Unselected, non-VIP look: a transparent fill with a 1dp stroke in the skin's filter colour.
     */
    private val normalBackground = DrawableCreator.Builder()
    /**
     * vipBorderBackground and vipInnerBackground are stacked by LayerBuilder in updateTabStyle to
     * draw a gradient ring around a plain inner fill.
     */
    private val vipBorderBackground = DrawableCreator.Builder()
    private val vipInnerBackground = DrawableCreator.Builder()

    fun initView(fragment: MvpFragment<*, *>?) {
        this.fragment = fragment
        // Child views are cleared only when the binding is inflated anew; an existing binding is
        // reused, and repeated calls re-apply the backgrounds and listeners and then refresh.
        if (binding == null) {
            removeAllViews()
            binding = ItemChatHomeFilterDefaultBinding.inflate(LayoutInflater.from(getContext()), this, true)
        }
        binding?.let {
            // These setters run again on every initView call, so skin colours are read afresh each
            // time the view is set up.
            selectedBackground
                .setCornersRadius(dp2px(15, context))
                .setGradientAngle(0)
                .setGradientColor(
                    ContextCompat.getColor(context, R.color.Color_PrimaryGrad01),
                    ContextCompat.getColor(context, R.color.Color_PrimaryGrad02),
                    ContextCompat.getColor(context, R.color.Color_PrimaryGrad03)
                )

            normalBackground
                .setCornersRadius(dp2px(15, context))
                .setStrokeWidth(dp2px(1, context))
                .setSolidColor(ContextCompat.getColor(context, R.color.transparent))
                .setStrokeColor(
                    BluedSkinUtils.getSkinColor(
                        context,
                        R.color.skin_msg_filter_solid
                    )
                )

            vipBorderBackground
                .setCornersRadius(dp2px(15, context))
                .setGradientAngle(0)
                .setStrokeWidth(dp2px(1, context))
                .setGradientColor(
                    ContextCompat.getColor(context, R.color.skin_msg_border_start),
                    ContextCompat.getColor(context, R.color.skin_msg_border_center),
                    ContextCompat.getColor(context, R.color.skin_msg_border_end))

            vipInnerBackground.setCornersRadius(dp2px(15, context))
                .setSolidColor(
                    BluedSkinUtils.getSkinColor(
                        context,
                        R.color.skin_bg_common
                    )
                )
            // All eight tabs share this one listener; onClick tells them apart by view id.
            it.tvAll.setOnClickedListener(this)
            it.tvNoRead.setOnClickedListener(this)
            it.tvOnline.setOnClickedListener(this)
            it.tvWaitReply.setOnClickedListener(this)
            it.tvDistance.setOnClickedListener(this)
            it.tvPrivacyPhoto.setOnClickedListener(this)
            it.tvRole.setOnClickedListener(this)
            it.tvGroup.setOnClickedListener(this)
        }

        // Makes the tabs match the saved preferences as soon as setup ends.
        refreshViewData()
    }

    override fun onClick(v: View?) {
        // Without a fragment no click is handled, including the toggles that need no dialog.
        if (fragment == null) return
        // Read once per click; it is used both by the VIP gate and as the last field of the
        // tracking event.
        val type = MessageFilterManager.get().getType()
        when (v?.id) {
            R.id.tv_all -> {
                // Toggling "all" leaves the other filter flags untouched; only the tab styles are
                // redrawn.
                ChatPreferencesUtils.setFilterAll(!ChatPreferencesUtils.isFilterAll())
                refreshViewData()
                LiveEventBus.get("KEY_EVENT_REFRESH_FILTER_SET_DIALOG").post(0)
                //点击全部
                ProtoMsgNewUtils.pushMessage(
                    MessageProtos.Event.MSG_LIST_FILTER_BTN_CLICK,
                    null, null, null, null,
                    VipConfigManager.isSVIP, MessageProtos.MsgType.ALL,type
                )
            }

            R.id.tv_no_read -> {
                // The state is taken before the toggle so that "all" is cleared only when this
                // filter is switched on. Example: unread off and all on, then a click gives unread
                // on and all off; a second click gives unread off and all still off.
                val selected = ChatPreferencesUtils.isFilterNoRead()
                ChatPreferencesUtils.setFilterNoRead(!selected)
                if (!selected)
                    ChatPreferencesUtils.setFilterAll(false)
                refreshViewData()
                // The posted integer tells bus listeners which filter changed, with 1 for unread
                // here.
                LiveEventBus.get("KEY_EVENT_REFRESH_FILTER_SET_DIALOG").post(1)
                //点击未读
                ProtoMsgNewUtils.pushMessage(
                    MessageProtos.Event.MSG_LIST_FILTER_BTN_CLICK,
                    null, null, null, null,
                    VipConfigManager.isSVIP, MessageProtos.MsgType.UNREAD,type
                )

            } R.id.tv_online -> {
                // This captures the same value that the next line reads again before negating it.
                val selected = ChatPreferencesUtils.isFilterOnline()
                ChatPreferencesUtils.setFilterOnline(!ChatPreferencesUtils.isFilterOnline())
                if (!selected) ChatPreferencesUtils.setFilterAll(false)
                refreshViewData()
                LiveEventBus.get("KEY_EVENT_REFRESH_FILTER_SET_DIALOG").post(2)
                //点击在线
                ProtoMsgNewUtils.pushMessage(
                    MessageProtos.Event.MSG_LIST_FILTER_BTN_CLICK,
                    null, null, null, null,
                    VipConfigManager.isSVIP, MessageProtos.MsgType.ONLINE,type
                )

            } R.id.tv_wait_reply -> {
                val selected = ChatPreferencesUtils.isFilterWaitReply()
                ChatPreferencesUtils.setFilterWaitReply(!selected)
                if (!selected) ChatPreferencesUtils.setFilterAll(false)
                refreshViewData()
                LiveEventBus.get("KEY_EVENT_REFRESH_FILTER_SET_DIALOG").post(3)
                //点击待回复
                ProtoMsgNewUtils.pushMessage(
                    MessageProtos.Event.MSG_LIST_FILTER_BTN_CLICK,
                    null, null, null, null,
                    VipConfigManager.isSVIP, MessageProtos.MsgType.WAIT_REPLY,type
                )

            }
            R.id.tv_distance -> {
                // The gate applies only when type is 0 and the user is not SVIP. In that case the
                // purchase page opens with a source key, and otherwise the distance dialog opens.
                // No preference changes here, so nothing is redrawn at this point.
                if (type == 0 && !VipConfigManager.isSVIP) {
                    VipPayMainFragment.show(context, 1, "msg_filter_distinct", false)
                } else {
                    ChatFilterProgressDialog.show(fragment?.activity, 4)
                }
                //点击距离
                ProtoMsgNewUtils.pushMessage(
                    MessageProtos.Event.MSG_LIST_FILTER_BTN_CLICK,
                    null, null, null, null,
                    VipConfigManager.isSVIP, MessageProtos.MsgType.DISTINCT,type
                )

            }
            R.id.tv_privacy_photo -> {
                // Album uses the same gate as distance, but when allowed it toggles its flag
                // inline like the plain toggles, posting 5.
                if (type == 0 && !VipConfigManager.isSVIP) {
                    VipPayMainFragment.show(context, 1, "msg_filter_private_album", false)
                } else {
                    val selected = ChatPreferencesUtils.isFilterPrivacyPhoto()
                    ChatPreferencesUtils.setFilterPrivacyPhoto(!selected)
                    if (!selected) ChatPreferencesUtils.setFilterAll(false)
                    refreshViewData()
                    LiveEventBus.get("KEY_EVENT_REFRESH_FILTER_SET_DIALOG").post(5)
                }
                //点击相册
                ProtoMsgNewUtils.pushMessage(
                    MessageProtos.Event.MSG_LIST_FILTER_BTN_CLICK,
                    null, null, null, null,
                    VipConfigManager.isSVIP, MessageProtos.MsgType.PRIVATE_ALBUM,type
                )

            } R.id.tv_role -> {
                // Role opens a selection dialog instead of toggling, so its highlight depends on
                // isFilterRole as set elsewhere.
                if (type == 0&& !VipConfigManager.isSVIP) {
                    VipPayMainFragment.show(context, 1, "msg_filter_role", false)
                } else {
                    ChatFilterSelectDialog.show(fragment?.activity, 6)
                }
                //点击角色
                ProtoMsgNewUtils.pushMessage(
                    MessageProtos.Event.MSG_LIST_FILTER_BTN_CLICK,
                    null, null, null, null,
                    VipConfigManager.isSVIP, MessageProtos.MsgType.ROLE,type
                )

            } R.id.tv_group -> {
                // Group follows the same toggle pattern as unread, online and wait-reply, and is
                // never gated by VIP.
                val selected = ChatPreferencesUtils.isFilterGroup()
                ChatPreferencesUtils.setFilterGroup(!selected)
                if (!selected) ChatPreferencesUtils.setFilterAll(false)
                refreshViewData()
                LiveEventBus.get("KEY_EVENT_REFRESH_FILTER_SET_DIALOG").post(6)
                //点击群聊
                ProtoMsgNewUtils.pushMessage(
                    MessageProtos.Event.MSG_LIST_FILTER_BTN_CLICK,
                    null, null, null, null,
                    VipConfigManager.isSVIP, MessageProtos.MsgType.GROUP,type
                )

            }
        }
    }

    /**
     * After this, clicks stop at the fragment check and refreshViewData does nothing. Calling
     * initView again inflates a fresh binding, because the field is now null.
     */
    fun onReleaseView() {
        binding = null
        fragment = null
    }

    fun refreshViewData() {
        binding?.let { binding ->
            MessageFilterManager.get().initFilterData()
            // Distance counts as selected whenever the stored range differs from "0-50", so for
            // example "0-100" highlights it. Distance, album and role take the VIP look when
            // unselected only if type is 0.
            val type = MessageFilterManager.get().getType()
            //全部
            updateTabStyle(ChatPreferencesUtils.isFilterAll(), binding.tvAll,false)
            //未读
            updateTabStyle(ChatPreferencesUtils.isFilterNoRead(), binding.tvNoRead,false)
            //在线
            updateTabStyle(ChatPreferencesUtils.isFilterOnline(), binding.tvOnline,false)
            //待回复
            updateTabStyle(ChatPreferencesUtils.isFilterWaitReply(), binding.tvWaitReply,false)
            //距离
            updateTabStyle(
                "0-50" != ChatPreferencesUtils.getFilterDistance(),
                binding.tvDistance,
                type == 0
            )
            //相册
            updateTabStyle(
                ChatPreferencesUtils.isFilterPrivacyPhoto(),
                binding.tvPrivacyPhoto,
                type == 0
            )
            //角色
            updateTabStyle(ChatPreferencesUtils.isFilterRole(), binding.tvRole,type == 0)
            //群聊
            updateTabStyle(ChatPreferencesUtils.isFilterGroup(), binding.tvGroup,false)
        }
    }

    /**
     * A selected tab always gets the gradient and white text, whether or not needVip is set. An
     * unselected tab gets the VIP ring or the plain outline, both with Text02 text. Each call
     * builds new drawables, so tabs never share one drawable instance.
     */
    private fun updateTabStyle(selected: Boolean, tab: TextView?, needVip: Boolean) {
        tab?.apply {
            if (selected) {
                background = selectedBackground.build()
                setSkinNoTextColor( R.color.white)
            } else {
                if (needVip) {
                    // The border gradient is the bottom layer and the inner skin fill sits on top.
                    val layerBuilder = LayerBuilder.create(
                        vipBorderBackground.build(),
                        vipInnerBackground.build()
                    )

                    context.let {
                        val strokeWidth = dp2px(1, it).toInt()
                        // The layer at index 1 is inset by one stroke width on every side, so the
                        // border shows as a ring around it. For example, where dp2px(1) is 2px,
                        // the ring is 2px wide.
                        layerBuilder.setMargin(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth)
                    }
                    background = layerBuilder.build()
                } else {
                    background = normalBackground.build()
                }
                // The skin text colour goes back to Text02, undoing the white used for the
                // selected state.
                setSkinTextColor( R.color.Color_Text02)
            }
        }
    }
}
