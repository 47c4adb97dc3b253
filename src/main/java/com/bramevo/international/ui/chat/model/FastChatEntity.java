package com.bramevo.international.ui.chat.model;

/**
 * One quick message offered to send with a tap (first chat, room chat).
 */
public class FastChatEntity {
    public String fastMsg;
}
