package com.bramevo.international.ui.chat.model;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * One chat background of the server's list (/blued/background_img): its id (1 is the default
 * background), the picture for the light and the dark theme, and who may use it (0 everyone,
 * 1 VIP, 2 SVIP).
 */
@NotProguard
public class MsgChattingBackgroundModel {
    public int id;
    public String img;
    public String img_black;
    public int privilege;
}
