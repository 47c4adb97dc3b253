/*
 * Serializable holder of a reservation id and status, with getters for both and a setter only for
 * the id.
 */
package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A live reservation: its id and state.
 */
public class ReservationData implements Serializable {
    public long live_reserve_id;
    public int status;

    public long getLive_reserve_id() {
        return live_reserve_id;
    }

    public void setLive_reserve_id(long live_reserve_id) {
        this.live_reserve_id = live_reserve_id;
    }

    public int getStatus() {
        return status;
    }
}
