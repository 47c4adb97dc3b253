/*
 * Dialog that lets the user share the current audio room. show() stores the room data in the
 * fragment arguments, and onInitView reads it back. It then builds a horizontal list of share
 * targets whose membership depends on the app package and on which external apps are installed. A
 * tap closes the dialog and, when room data is present, takes one of two paths. It either logs the
 * channel click and forwards the room inside the app after copying the room's passport, or hands
 * the chosen target id to ShareUtils.
 */
package com.bramevo.international.ui.share_custom

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.core.AppInfo
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.AudioRoomShareFragmentBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.ui.forward.BluedForwardUtils
import com.bramevo.international.ui.share_custom.adapter.VoiceShareAdapter
import com.bramevo.international.ui.share_custom.model.VoiceShareEntity
import com.bramevo.international.ui.voice.AudioConstant
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.utils.ShareUtils
import international.utils.ShareAppUtils

class AudioRoomShareDialogFragment :
    MvpDialogFragment<MvpPresenter, AudioRoomShareFragmentBinding>(),
    View.OnClickListener {

    /**
     * Filled from the arguments in onInitView; it stays null if no model was passed, and item taps
     * then only dismiss the dialog.
     */
    var chatExtraData: AudioRoomChatExtraData? = null

    /**
     * Entries are added in the order they are displayed, and the adapter is given this list.
     */
    val shareEntities: MutableList<VoiceShareEntity> = ArrayList()

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, mAudioRoomModel: AudioRoomChatExtraData?) {
            val bundle = Bundle()
            // A null model is stored as well, so the dialog still opens.
            bundle.putSerializable(AudioConstant.AUDIO_ROOM_MODEL, mAudioRoomModel)
            val dialog = AudioRoomShareDialogFragment()
            dialog.arguments = bundle
            dialog.show(fragmentManager, "AudioRoomShareDialogFragment")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the dialog stops referencing views after they are destroyed.
        mViewBinding = null
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // API 33 added the typed getSerializable overload; older releases need the untyped call
        // plus a cast.
        chatExtraData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(
                AudioConstant.AUDIO_ROOM_MODEL,
                AudioRoomChatExtraData::class.java
            )
        } else {
            arguments?.getSerializable(AudioConstant.AUDIO_ROOM_MODEL) as AudioRoomChatExtraData?
        }
        mViewBinding?.run {
            titleView.setTitleCloseClick { dismissAllowingStateLoss() }
            // The share list is only built when the fragment has a context.
            context?.let { ctx ->
                rvShare.layoutManager = LinearLayoutManager(
                    ctx,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                // The in-app forward entry and the copy-link entry are always added; the remaining
                // entries depend on the package name or on installed apps.
                shareEntities.add(
                    createShareEntity(
                        ctx,
                        R.string.ssdk_blued,
                        R.drawable.icon_shared_blued,
                        R.id.share_icon_forward
                    )
                )
                // Facebook sharing is only offered in the main app package
                if ("com.bramevo.international" == AppInfo.packageName) {
                    shareEntities.add(
                        createShareEntity(
                            ctx,
                            R.string.ssdk_facebook,
                            R.drawable.share_skin_facebook,
                            R.id.share_icon_facebook
                        )
                    )
                }
                // Each external target appears only when its app is installed, checked by package
                // name, so the list length varies per device.
                if (ShareAppUtils.isAppInstalledWithPackageName(ctx, "com.twitter.android")) {
                    shareEntities.add(
                        createShareEntity(
                            ctx,
                            R.string.ssdk_twitter,
                            R.drawable.share_skin_twitter,
                            R.id.share_icon_twitter
                        )
                    )
                }
                shareEntities.add(
                    createShareEntity(
                        ctx,
                        R.string.web_share_copy_url,
                        R.drawable.share_skin_copy,
                        R.id.share_icon_copy_url
                    )
                )
                if (ShareAppUtils.isAppInstalledWithPackageName(ctx, "jp.naver.line.android")) {
                    shareEntities.add(
                        createShareEntity(
                            ctx,
                            R.string.ssdk_line,
                            R.drawable.share_skin_line,
                            R.id.share_icon_line
                        )
                    )
                }
                if (ShareAppUtils.isAppInstalledWithPackageName(
                        ctx,
                        "com.kakao.talk"
                    )
                ) {
                    val kakaoEntity = createShareEntity(
                        ctx,
                        R.string.ssdk_kakao,
                        R.drawable.share_skin_kakao,
                        R.id.share_icon_kakao
                    )
                    shareEntities.add(kakaoEntity)
                }
                if (ShareAppUtils.isAppInstalledWithPackageName(
                        ctx,
                        "com.whatsapp"
                    )
                ) {
                    val whatsAppEntity = createShareEntity(
                        ctx,
                        R.string.ssdk_whatsapp,
                        R.drawable.share_skin_whatsapp,
                        R.id.share_icon_whatsapp
                    )
                    shareEntities.add(whatsAppEntity)
                }
                // Each entry's id is a view id resource, reused as the channel key that ShareUtils
                // receives.
                val adapter = VoiceShareAdapter(shareEntities)
                rvShare.adapter = adapter
                adapter.setOnItemClickListener { _, _, position ->
                    dismissAllowingStateLoss()
                    adapter.getItem(position)?.let {
                        val itemId = (it.id)
                        chatExtraData?.let { model ->
                            if (itemId == R.id.share_icon_forward) {
                                ProtoAudioRoomUtils.pushShareChannelMessage(
                                    ChatRoomProtos.Event.VOICE_CHAT_ROOM_SHARE_CHANNEL_CLICK,
                                    model.room_id,
                                    ChatRoomProtos.ShareChannel.BLUED
                                )
                                // The forward path copies the room's passport from
                                // VoiceChatRoomInfoManager into the model before forwarding. It
                                // writes null when no room data is loaded.
                                val info = VoiceChatRoomInfoManager.getInstance().roomData
                                model.passport = info?.passport
                                BluedForwardUtils.getInstance()
                                    .forwardForAudioRoom(context, model)
                            } else {
                                // Every other entry passes its view id, and ShareUtils picks the
                                // channel from it.
                                ShareUtils.getInstance().shareForAudioRoom(context, model, itemId)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Same dispatch as the list listener, keyed on the clicked view's id, but without copying the
     * passport into the model.
     */
    override fun onClick(v: View) {
        dismiss()
        val viewId = v.id
        if (viewId == R.id.share_icon_forward) {
            ProtoAudioRoomUtils.pushShareChannelMessage(
                ChatRoomProtos.Event.VOICE_CHAT_ROOM_SHARE_CHANNEL_CLICK,
                chatExtraData!!.room_id,
                ChatRoomProtos.ShareChannel.BLUED
            )
            BluedForwardUtils.getInstance().forwardForAudioRoom(context, chatExtraData)
            return
        }
        ShareUtils.getInstance().shareForAudioRoom(context, chatExtraData, viewId)
    }

    fun createShareEntity(
        ctx: Context,
        resId: Int,
        drawableResId: Int,
        id: Int
    ): VoiceShareEntity {
        // Resolves the label string now, so the entity holds text rather than a resource id.
        return VoiceShareEntity(ctx.getString(resId), drawableResId, id)
    }
}
