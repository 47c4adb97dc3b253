package com.bramevo.international.ui.chat.model;

/**
 * One quick message offered to send with a tap (first chat, room chat): its text, its kind (0: a
 * chat text, 1: an entry of the voice room with no text) and whether its showing was reported.
 */
public class FastChatEntity {
    public String fastMsg;
    private int fastType;
    private boolean showReport;

    public int getFastType() {
        return fastType;
    }

    public boolean isShowReport() {
        return showReport;
    }

    public void setShowReport(boolean showReport) {
        this.showReport = showReport;
    }
}
