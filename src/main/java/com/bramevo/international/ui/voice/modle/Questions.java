package com.bramevo.international.ui.voice.modle;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * A starter question that a new user can send into the voice room, with the colour and
 * background it is shown in.
 */
@NotProguard
public class Questions {
    public int id;
    public String content;
    public String bgColor;
    public int resBg;
}
