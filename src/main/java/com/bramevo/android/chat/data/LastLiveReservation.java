package com.bramevo.android.chat.data;

/** A host's next announced live (a reservation viewers may subscribe to). */
public class LastLiveReservation {
    public String reservation_id;
    public String uid;
    public String name;
    public String content;
    /** Start time in seconds, as text. */
    public String start_time;
    public String link;
    /** 1 when this user subscribed to it. */
    public int is_reserve;

    public String getReservation_id() {
        return reservation_id;
    }
}
