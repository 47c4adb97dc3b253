package com.bramevo.international.ui.chat.model;

/**
 * A command that the system session sends in a message's extra: its type and what it concerns.
 * The only command the app knows deletes a private session with its messages; its type number is
 * this app's choice (no line of the first commit gives it).
 */
public class SysCommandModel {
    /** Delete the private session command_info.session_id and its messages. */
    public static final int MSG_COMMAND_DELETE_SESSION_MESSAGE = 1;

    public int command_type;
    public CommandInfo command_info;

    public static class CommandInfo {
        public long session_id;
    }
}
