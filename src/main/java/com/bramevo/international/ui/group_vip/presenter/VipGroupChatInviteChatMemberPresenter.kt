package com.bramevo.international.ui.group_vip.presenter

import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter

/**
 * The chat tab of the group invite: its sessions come from the chat manager's session listener,
 * so it asks the server for nothing.
 */
class VipGroupChatInviteChatMemberPresenter : MvpPresenter()
