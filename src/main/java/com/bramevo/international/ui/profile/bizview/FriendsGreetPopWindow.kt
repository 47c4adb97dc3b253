package com.bramevo.international.ui.profile.bizview

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.international.R

/**
 * Tells the user that a follow made them friends with a profile's user (uid): both avatars, the
 * user's name, and a chat button that closes it and runs the chat listener.
 */
class FriendsGreetPopWindow private constructor(private val activity: Activity, private val view: View) :
    PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    constructor(activity: Activity, uid: String?) :
        this(activity, LayoutInflater.from(activity).inflate(R.layout.pop_friends_greet, null))

    /** Told when the chat button is tapped. */
    fun interface OnChatClickedListener {
        fun onChatClicked()
    }

    private var onChatClicked: OnChatClickedListener? = null

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        view.requireViewById<View>(R.id.tv_greet_chat).setOnClickListener {
            dismiss()
            onChatClicked?.onChatClicked()
        }
    }

    fun setData(myAvatar: String?, name: String?, avatar: String?) {
        ImageLoader.url2(view, myAvatar).circle().into(view.requireViewById<ImageView>(R.id.iv_greet_my_avatar))
        ImageLoader.url2(view, avatar).circle().into(view.requireViewById<ImageView>(R.id.iv_greet_avatar))
        view.requireViewById<TextView>(R.id.tv_greet_title).text =
            activity.getString(R.string.friends_greet_title, name ?: "")
    }

    /** The same; the user's own name is not shown. */
    fun setData(myName: String?, myAvatar: String?, name: String?, avatar: String?) {
        setData(myAvatar, name, avatar)
    }

    fun setOnChatClickedListener(listener: OnChatClickedListener) {
        onChatClicked = listener
    }

    fun show() {
        if (activity.isFinishing) {
            return
        }
        showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)
    }
}
