package com.bramevo.international.ui.chat

/** The conversations list as this package's messages page shows it: the list of ui.chat.fragment. */
class MsgConversationsFragment : com.bramevo.international.ui.chat.fragment.MsgConversationsFragment()
