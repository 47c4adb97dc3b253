package com.bramevo.international.ui.voice.bizView

import android.content.Context
import android.util.AttributeSet

/**
 * The voice room's party list before the party starts: the rooms of the programme to come. The title opens and
 * closes the list; showListAndHide closes it again after the given seconds.
 */
class VoiceOffPartyListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    VoiceOnPartyListView(context, attrs, true)
