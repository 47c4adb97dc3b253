package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A time chosen for a reservation: the time (seconds), its text and its zone.
 */
public class ChooseTimeData implements Serializable {
    public String time_str;
    public long time;
    public String gmt;
    public String olson_id;

    public ChooseTimeData() {
    }

    public ChooseTimeData(String time_str, long time, String gmt, String olson_id) {
        this.time_str = time_str;
        this.time = time;
        this.gmt = gmt;
        this.olson_id = olson_id;
    }
}
