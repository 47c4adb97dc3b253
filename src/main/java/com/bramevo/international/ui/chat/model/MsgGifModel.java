package com.bramevo.international.ui.chat.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** The content (JSON) of a gif message: the gif's address and size. */
@NotProguard
public class MsgGifModel {
    public String gif;
    public int w;
    public int h;
}
