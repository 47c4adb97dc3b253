package com.bramevo.international.ui.chat.model;

import java.io.Serializable;

/**
 * A chat bubble of the user's choice: its id (0 or less: the plain bubble), text colour and the
 * pictures of the left and right bubble, plain and pressed.
 */
public class MessageBubbleDetail implements Serializable {
    public int bubble_id;
    public String text_color;
    public String text_left_bubble;
    public String text_right_bubble;
    public String text_left_click_bubble;
    public String text_right_click_bubble;
}
