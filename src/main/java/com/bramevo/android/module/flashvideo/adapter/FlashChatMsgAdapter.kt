/*
 * Shows a chat transcript in a RecyclerView, one row per ChattingModel, each with a message bubble
 * and a round avatar. Rows where isFromSelf() is true get the "my" bubble and the avatar read from
 * FlashChatInfo. Other rows get the other bubble and the avatar passed to setUserAvatar. Until
 * setUserAvatar runs, both avatars are null and load as an empty URL. addData and cleanMsg change
 * the list passed in and then redraw every row.
 */
package com.bramevo.android.module.flashvideo.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.ActivityFragmentActive
import com.bramevo.android.module.flashvideo.R
import com.bramevo.android.module.flashvideo.utils.FlashChatInfo

import java.util.ArrayList

/**
 * msgList is the caller's own list, kept by reference, so changes made to it elsewhere only appear
 * after a notify call.
 */
class FlashChatMsgAdapter(
    val context: Context,
    val fragmentActive: ActivityFragmentActive?,
    val msgList: ArrayList<ChattingModel>
) : RecyclerView.Adapter<FlashChatMsgAdapter.ViewHolder>() {

    private var myAvatar: String? = null
    private var hisAvatar: String? = null

    /**
     * Both avatars are set here, the own one from FlashChatInfo at call time; nothing is notified,
     * so rows already on screen keep their old images until they are rebound.
     */
    fun setUserAvatar(hisAvatar: String?) {
        this.hisAvatar = hisAvatar
        this.myAvatar = FlashChatInfo.getInstance().userIcon
    }

    @SuppressLint("LongLogTag", "NotifyDataSetChanged")
    fun addData(chattingModel: ChattingModel) {
        msgList.add(chattingModel)
        // Redraws every row rather than only the appended one; a new message lands at index
        // size-1.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun cleanMsg() {
        msgList.clear()
        notifyDataSetChanged()
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val imgAvatar: ImageView = view.findViewById<ImageView>(R.id.img_avatar)
        val tvChatMsg: TextView = view.findViewById<TextView>(R.id.tv_chat_msg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_flash_chat_msg_layout, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("LongLogTag")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // apply makes the message the receiver, so msgContent and isFromSelf() are read from it.
        msgList[position].apply {
            holder.tvChatMsg.text = msgContent
            // Each branch sets both the background and the image, so a recycled row never keeps
            // the other side's look.
            if (isFromSelf()) {
                holder.tvChatMsg.background = ContextCompat.getDrawable(
                    context, R.drawable.shape_flash_chat_msg_my_bg
                )
                // A null avatar is passed as "", and the round placeholder is set before loading
                // into the circle-cropped view.
                ImageLoader.url(fragmentActive, myAvatar ?: "")
                    .placeholder(R.drawable.user_bg_round)
                    .circle().into(holder.imgAvatar)
            } else {
                holder.tvChatMsg.background = ContextCompat.getDrawable(
                    context, R.drawable.shape_flash_chat_msg_bg
                )
                ImageLoader.url(fragmentActive, hisAvatar ?: "")
                    .placeholder(R.drawable.user_bg_round)
                    .circle().into(holder.imgAvatar)
            }
        }
    }

    override fun getItemCount(): Int {
        return msgList.size
    }
}
