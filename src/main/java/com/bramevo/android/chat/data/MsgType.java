package com.bramevo.android.chat.data;

/**
 * Classes of chat message types. The session lists and the chat page ask whether a message type
 * is a group state change (classify 1) or a group operation notice (a non-zero notify type), and
 * show such messages by their "group_weak_hit" text. No line of the code names the message types
 * that belong to either class, so every type is a plain message here: classify 0 and notify
 * type 0.
 */
public final class MsgType {

    private MsgType() {
    }

    /** 1 for a group state-change message, 0 for any other. */
    public static int getClassify(int msgType) {
        return 0;
    }

    public static int getClassify(short msgType) {
        return getClassify((int) msgType);
    }

    /** The kind of group operation notice a message type is (2: shown by its text), 0 if none. */
    public static int getGroupOperationNotifyType(int msgType) {
        return 0;
    }

    public static int getGroupOperationNotifyType(short msgType) {
        return getGroupOperationNotifyType((int) msgType);
    }
}
