package com.bramevo.international.ui.chat.model;

/**
 * The extra of a chat message as the sender writes it and the receiver reads it: where the
 * message came from, the question tag, the sender's bubble and the message replied to, and the
 * safety marks the receiver stores on it (blocked, reported, second safety status).
 */
public class MsgReceiveNoticeModel {
    public static final String STATE_SAFE_BLOCK = "state_safe_block";
    public static final String STATE_SAFE_REPORT = "state_safe_report";
    public static final String STATE_SAFE2_STATUS = "state_safe2_status";

    public int msg_receive_from;
    public int msg_question_tag;
    public MessageBubbleDetail message_bubble_detail;
    public Reply reply;
    public int state_safe_block;
    public int state_safe_report;
    public int state_safe2_status;

    public static class Reply {
        public String replyContent;
    }
}
