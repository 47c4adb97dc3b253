package com.bramevo.international.ui.mine.model

/** Whether an X (Twitter) authorization is still being exchanged for the user's token and name. */
class TwitterStateModel {
    var onTwitterAuthing: Boolean = false
}
