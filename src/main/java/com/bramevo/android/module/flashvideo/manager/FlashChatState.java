package com.bramevo.android.module.flashvideo.manager;

/**
 * The flash chat page's state. The states are bits, so one check can ask for several:
 * 1 preview, 2 matching, 4 matched (waiting for both to agree), 8 both agreed, 16 connecting the
 * video, 32 chatting; isFlashState(48) is "connecting or chatting". Beside it: why the current
 * match is closed and whether matching ends with it, when the chat started, whether the other's
 * stream has come in, and whether an extra-time request is pending.
 */
public class FlashChatState {

    /** Seconds a matched pair has before the match counts as agreed. */
    private static final int AUTO_CONNECT_TIME = 10;

    private int flashState = 1;
    private int closeReason;
    private boolean exitMatching;
    private long startChatTime;
    private boolean streamImported;
    private boolean chatUseApplyAddExtraTime;

    public void setFlashState(int state) {
        flashState = state;
    }

    public int getFlashState() {
        return flashState;
    }

    /** Whether the page is in one of the states whose bits are set in states. */
    public boolean isFlashState(int states) {
        return (flashState & states) != 0;
    }

    public void setCloseReason(int reason) {
        closeReason = reason;
    }

    public int getCloseReason() {
        return closeReason;
    }

    public void setExitMatching(boolean exit) {
        exitMatching = exit;
    }

    public boolean getExitMatching() {
        return exitMatching;
    }

    /** The chat starts now. */
    public void setStartChatTime() {
        startChatTime = System.currentTimeMillis();
    }

    /** Seconds since the chat started; 0 before it starts. */
    public int getChattingTime() {
        return startChatTime == 0 ? 0 : (int) ((System.currentTimeMillis() - startChatTime) / 1000);
    }

    public void setStreamImportState() {
        streamImported = true;
    }

    public void clearStreamImportState() {
        streamImported = false;
        startChatTime = 0;
    }

    public boolean isStreamImported() {
        return streamImported;
    }

    public void setChatUseApplyAddExtraTime(boolean apply) {
        chatUseApplyAddExtraTime = apply;
    }

    public void resetApplyAddExtraTime() {
        chatUseApplyAddExtraTime = false;
    }

    public boolean isChatUseApplyAddExtraTime() {
        return chatUseApplyAddExtraTime;
    }

    public int getAutoConnectTime() {
        return AUTO_CONNECT_TIME;
    }
}
