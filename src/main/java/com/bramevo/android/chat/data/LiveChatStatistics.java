package com.bramevo.android.chat.data;

/** The figures of a live room when it ends: why it stopped, how long it ran, the next reservation. */
public class LiveChatStatistics {
    public int stopReason;
    public long elapseTimeSec;
    public String message;
    public int is_private_club;
    public int is_private_club_appointment;
    public LastLiveReservation last_live_reservation;
}
