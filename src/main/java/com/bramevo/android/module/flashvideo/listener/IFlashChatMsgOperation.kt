/*
 * Declares the callback that takes a typed chat message for sending.
 */
package com.bramevo.android.module.flashvideo.listener

interface IFlashChatMsgOperation {
    fun sendMsg(inputMsg: String)

}
