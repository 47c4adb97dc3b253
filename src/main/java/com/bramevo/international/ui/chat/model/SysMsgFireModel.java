package com.bramevo.international.ui.chat.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** The extra (JSON) of the system's chat streak ("fire") notice, posted as KEY_EVENT_MSG_FIRE. */
@NotProguard
public class SysMsgFireModel {
}
